/*
 * Sends a business-hours change for the salon stored in MyApp and reports the outcome to the view
 * under type 1. The constructor holds the view weakly, the request is tracked in a
 * CompositeDisposable, and despose cancels it.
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

public class DailyHoursPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public DailyHoursPresenter(IView iView) {
        mViewReference = new WeakReference<>(iView);
        // 获取 线程调度器
        schedulerProvider = SchedulerProvider.getInstance();
        // CompositeDisposable是 一个Disposable容器，可以容纳多个Disposable
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels the tracked request; a request started afterwards on this instance is disposed as
     * soon as it is added.
     */
    public void despose() {
        mDisposable.dispose();
    }

    //修改营业时间
    public void upTime(String time, String day) {
        // Returns silently when no view is attached, and sends nothing.
        if(mViewReference==null||mViewReference.get()==null)return;

        Map<String, Object> mParam = new HashMap();
        // salonId and token come from the MyApp singleton; unlike the craft requests, this body
        // carries no userId.
        mParam.put("salonId", MyApp.getInst().getSalonId());//SalonId
        mParam.put("time", time);
        mParam.put("day", day);
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        // Every callback uses the fixed type 1, and success passes o.toString() rather than the
        // object itself, so the view receives a String.
        Disposable disposable = NetWorkManager.getRequest().upTime(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> mViewReference.get().onSuccess(1, o.toString()),
                        throwable -> {
                            // ApiException goes to onFails with its display message; any other
                            // throwable goes to onError with getMessage, which can be null.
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
