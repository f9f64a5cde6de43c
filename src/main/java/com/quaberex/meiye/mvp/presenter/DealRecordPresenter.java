/*
 * Fetches one page of trade records for a given salon and reports it to the view under type 1. It
 * uses the same weak view reference, CompositeDisposable tracking and despose cancellation as the
 * other presenters.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.quaberex.meiye.HttpTools.Exception.ApiException;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.HttpTools.response.ResponseTransformer;
import com.quaberex.meiye.HttpTools.schedulers.BaseSchedulerProvider;
import com.quaberex.meiye.HttpTools.schedulers.SchedulerProvider;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.mvp.contract.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DealRecordPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public DealRecordPresenter(IView iView) {
        mViewReference = new WeakReference<>(iView);
        // 获取 线程调度器
        schedulerProvider = SchedulerProvider.getInstance();
        // CompositeDisposable是 一个Disposable容器，可以容纳多个Disposable
        mDisposable = new CompositeDisposable();
    }

    public void despose() {
        mDisposable.dispose();
    }

    //获取交易记录
    public void tradeRecord(int page, int salonId, String timeStatus) {
        // Returns silently when no view is attached, so no request is sent and no callback
        // follows.
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        mParam.put("salonId", salonId);//SalonId
        // orderType is always the string "1", not the number, so the JSON holds it in quotes.
        mParam.put("orderType", "1");
        mParam.put("timeStatus", timeStatus);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        // Paging uses page and limit, with limit read from MyApp rather than passed in; page 2
        // with a limit of 20 asks for the second block of twenty.
        mParam.put("page", page);
        mParam.put("limit", MyApp.getInst().getLimitSize());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        // Success passes o.toString() to the view, so it receives a String, and every callback
        // carries type 1.
        Disposable disposable = NetWorkManager.getRequest().tradeRecord(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> mViewReference.get().onSuccess(1, o.toString()),
                        throwable -> {
                            // ApiException goes to onFails with its display message; anything else
                            // goes to onError with its possibly null message.
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                mViewReference.get().onFails(1, errorMessage);
                            } else {
                                mViewReference.get().onError(1, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

}
