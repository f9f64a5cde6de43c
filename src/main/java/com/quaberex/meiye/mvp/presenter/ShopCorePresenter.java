/*
 * Fetches the details of one salon for the current user and delivers the result text to a weakly
 * held view under code 1. The request body joins the given salon id with the user id and token
 * from the app singleton. The stream passes through the shared result transformer and scheduler
 * provider, and its subscription lives in a composite that despose cancels.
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

public class ShopCorePresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * The view is held through a WeakReference so that a pending detail request does not keep it
     * in memory.
     */
    public ShopCorePresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels any detail request still running. Requests added after this are disposed immediately
     * because the composite stays disposed.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * salonId comes from the caller and not from the app singleton, so details can be asked for
     * any salon id, not only the one stored there.
     */
    public void salonDetails(int salonId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();
        map.put("salonId", salonId);
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("token", MyApp.getInst().getToken());

        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .salonDetails(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonObject -> {
                    mViewReference.get().onSuccess(1, jsonObject.toString());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String displayMessage = apiException.getDisplayMessage();
                        mViewReference.get().onFails(1, displayMessage);
                    } else {
                        // Errors other than ApiException are also logged before going to onError;
                        // ApiException display messages go only to onFails.
                        LG.i(throwable.getLocalizedMessage());
                        mViewReference.get().onError(1, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
