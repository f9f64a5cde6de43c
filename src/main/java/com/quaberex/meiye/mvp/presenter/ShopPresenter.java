/*
 * Gathers four shop requests for one screen: a fetch with no body, a nearby list by location and
 * type, a store settlement submit and an account center lookup. All four share one weakly held
 * view, the singleton scheduler provider and a composite of subscriptions that despose cancels
 * together. shopMeiye and nearbyList report under fixed codes 1 and 2 and pass the result as text.
 * setStoreSettled and getAccountCenter echo the caller's type and pass the JSON element itself.
 * User id, token and coordinates are read from the app singleton when each request starts.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.quaberex.meiye.HttpTools.Exception.ApiException;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.HttpTools.response.ResponseTransformer;
import com.quaberex.meiye.HttpTools.schedulers.BaseSchedulerProvider;
import com.quaberex.meiye.HttpTools.schedulers.SchedulerProvider;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.mvp.contract.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * The view is held weakly so that requests still running do not keep a closed screen alive.
     */
    public ShopPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels all four kinds of pending request. The composite stays disposed, so any request
     * started later is disposed as soon as it is added.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * The request sends no body, so no token or user id goes with it from here; the result text
     * reaches the view as code 1.
     */
    public void shopMeiye() {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .shopMeiye()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonElement -> {
                    mViewReference.get().onSuccess(1, jsonElement.toString());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String displayMessage = apiException.getDisplayMessage();
                        mViewReference.get().onFails(1, displayMessage);
                    } else {
                        mViewReference.get().onError(1, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * lat and lng are whatever the app singleton holds at call time, so a location update after
     * this call does not change the request. page and idType are sent as given.
     */
    public void nearbyList(String idType, int page) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }

        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();
        map.put("lat", MyApp.getInst().getLat());
        map.put("lng", MyApp.getInst().getLng());
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("idType", idType);
        map.put("page", page);
        map.put("token", MyApp.getInst().getToken());

        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .nearbyList(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonArray -> {
                    mViewReference.get().onSuccess(2, jsonArray.toString());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String displayMessage = apiException.getDisplayMessage();
                        mViewReference.get().onFails(2, displayMessage);
                    } else {
                        mViewReference.get().onError(2, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * The caller's map is changed in place: userId and token are put into it, replacing any values
     * already under those keys, and the map keeps them after the call. A null map, or one that
     * rejects put, throws before any request starts.
     */
    public void setStoreSettled(final int type, Map<String, Object> params) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        LG.i("setRegisterCraft");
        params.put("userId", MyApp.getInst().getUserId_2());
        params.put("token", MyApp.getInst().getToken());
        String mapJson = JSON.toJSONString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .setStoreSettled(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonElement -> {
                    LG.i("type = " + type);
                    LG.i("carBeans = " + jsonElement.toString());
                    // type comes from the caller, so one view can share this callback with other
                    // requests; the element is passed unconverted.
                    mViewReference.get().onSuccess(type, jsonElement);
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String displayMessage = apiException.getDisplayMessage();
                        mViewReference.get().onFails(type, displayMessage);
                    } else {
                        mViewReference.get().onError(type, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Only storeId and token are sent, with no user id. type labels the callbacks; for example,
     * getAccountCenter(4, id) answers through onSuccess(4, json), onFails(4, msg) or onError(4,
     * msg).
     */
    public void getAccountCenter(final int type, String storeId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }

        LG.i("getAccountCenter");
        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("token", MyApp.getInst().getToken());

        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .getAccountCenter(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonElement -> {
                    LG.i("type = " + type);
                    LG.i("carBeans = " + jsonElement.toString());
                    mViewReference.get().onSuccess(type, jsonElement);
                }, throwable -> {
                    // Server-reported errors give a display message to onFails; every other
                    // throwable goes to onError with its own message, both under the caller's
                    // type.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String displayMessage = apiException.getDisplayMessage();
                        mViewReference.get().onFails(type, displayMessage);
                    } else {
                        mViewReference.get().onError(type, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
