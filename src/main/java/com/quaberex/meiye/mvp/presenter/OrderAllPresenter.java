/*
 * Loads orders by payment status page by page and a list of recommended goods, reporting to the
 * weakly held view. getAllOrder reads the raw response and maps its status to callbacks itself.
 * recommendGoods relies on ResponseTransformer.handleResult before the scheduler transform. Codes
 * 1 and 2 tell the calls apart, and 408 is a separate code that only the order query emits. Each
 * subscription stays in mDisposable until despose.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonObject;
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

/**
 * 订单
 */

public class OrderAllPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;

    private CompositeDisposable mDisposable;

    public OrderAllPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * 释放资源
     */
    public void despose() {
        // Cancels both kinds of pending request; requests made after this are disposed as soon as
        // they are added.
        mDisposable.dispose();
    }


    /**
     * 按支付状态分页查询订单
     *
     */
    public void getAllOrder(String state,int page) {
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            map.put("payStatus", state);
            map.put("pageNo", page);
            // pageNo comes from the caller, but pageSize is fixed at 10 rather than
            // MyApp.getLimitSize as in recommendGoods, so any paging logic in the view must assume
            // 10 per page.
            map.put("pageSize", 10);
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            // No handleResult here: the subscriber receives the response wrapper and routes on its
            // status.
            Disposable disposable = NetWorkManager.getRequest().getAllOrder(requestBody)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        try {
                            // Status 200 casts the data to a Gson JsonObject and sends its string
                            // under code 1. Status 408 uses 408 itself as the code so the view can
                            // handle it separately. Any other status, for example 500, calls
                            // onFails(1, message).
                            if (response.getStatus() == 200) {
                                mViewReference.get().onSuccess(1, ((JsonObject) response.getData()).toString());
                    } else if (response.getStatus() == 408) {
                                mViewReference.get().onFails(408, response.getMessage());
                    } else  {
                                mViewReference.get().onFails(1, response.getMessage());
                            }
                        } catch (JSONException e) {
                            // A fastjson JSONException raised in this block is only printed, and
                            // the view then gets no callback for this request.
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(1, message);
                        } else {
                            mViewReference.get().onError(1, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    /**
     * 为你推荐
     *
     */
    public void recommendGoods() {
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            // Here the size comes from MyApp.getLimitSize and is sent as limit.
            map.put("limit", MyApp.getInst().getLimitSize());
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            Disposable disposable = NetWorkManager.getRequest().recommendGoods(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonArray -> {
                        // The handled payload's string form goes to the view under code 2.
                        mViewReference.get().onSuccess(2, jsonArray.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(2, message);
                        } else {
                            mViewReference.get().onError(2, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

}
