/*
 * Fetches one order's details and asks the server to start app payment for an order, reporting to
 * the weakly held view under codes 1 and 2. orderDetails unwraps the response with
 * ResponseTransformer.handleResult. payOrderApp inspects the raw status itself so that it can
 * route 200, 408 and 0 to different callbacks. Both methods add their subscription to mDisposable,
 * which despose cancels.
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
 * 订单详情
 * */


public class OrderDetailsPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;

    private CompositeDisposable mDisposable;

    public OrderDetailsPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * 释放资源
     */
    public void despose() {
        // Cancels the pending detail or payment request; anything added afterwards is disposed
        // immediately.
        mDisposable.dispose();
    }


    /**
     * 根据id获取订单详情
     *
     */
    public void orderDetails(int orderId) {
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            // orderId is sent as a number together with the token.
            map.put("orderId", orderId);
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            Disposable disposable = NetWorkManager.getRequest().orderDetails(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonObject -> {
                        // The payload object reaches onSuccess as is, not converted to a string.
                        mViewReference.get().onSuccess(1, jsonObject);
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
     * @param type 支付类型：1微信app支付，其他为支付宝支付
     *
     */
    public void payOrderApp(String orderNo,int type) {
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            map.put("orderNo", orderNo);
            map.put("payType", type);
            // payType echoes type and orderType is always 1. appId follows type: 1 picks the first
            // constant, and any other value, 0 or 2 included, picks the second.
            map.put("orderType", 1);
            if (type==1) {
                map.put("appId", "YOUR_WECHAT_APP_ID");
            }else {
                map.put("appId", "YOUR_ALIPAY_APP_ID");
            }
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            // Without handleResult the subscriber sees the response wrapper, which is what lets
            // the status 0 case below exist.
            Disposable disposable = NetWorkManager.getRequest().payOrderApp(requestBody)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        try {
                            // Status 200 sends the Gson JsonObject data as a string under code 2,
                            // and 408 uses code 408. Status 0 counts as success under code 0 and
                            // carries only the message: status 0 with message m calls onSuccess(0,
                            // m). Anything else is onFails under code 2.
                            if (response.getStatus() == 200) {
                                mViewReference.get().onSuccess(2, ((JsonObject) response.getData()).toString());
                        } else if (response.getStatus() == 408) {
                                mViewReference.get().onFails(408, response.getMessage());
                        } else if (response.getStatus() == 0) {
                                mViewReference.get().onSuccess(0, response.getMessage());
                            }
                        else  {
                                mViewReference.get().onFails(2, response.getMessage());

                            }
                        } catch (JSONException e) {
                            // A JSONException here is only printed, so the view receives no
                            // callback for that reply.
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        // Transport and API errors use code 2, the same code as a failed payment
                        // status.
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
