/*
 * Sends three JSON POST requests, for a room's follow state, a play list and a play's statistics,
 * and forwards each result to the view held weakly in mViewReference. Each public method first
 * checks that the view is still present. It then builds a map with the current token from MyApp,
 * serializes it with fastjson into a UTF-8 JSON body, subscribes, and adds the subscription to
 * mDisposable. Results carry a fixed code, 1, 2 or 3, so one view can tell the calls apart in
 * onSuccess, onFails and onError. despose cancels every subscription still held in the composite.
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

/**
 * 首页（我）
 */
public class MyStartPresenter extends IPresenter {
    /**
     * Shared provider instance; its applySchedulers transform is composed into every request chain
     * in this class.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds the subscription of each request so that despose can cancel them all at once.
     */
    private CompositeDisposable mDisposable;
    /**
     * The view is held through a WeakReference, so this presenter does not keep it reachable;
     * every callback reads it back through get().
     */
    public MyStartPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }
    /**
     * 释放资源
     */
    public void despose() {
        // Disposing cancels all pending requests. An already disposed CompositeDisposable disposes
        // anything added later at once, so requests made after this never deliver a result.
        mDisposable.dispose();
    }

    /**
     * 获取关注状态接口
     *
     */
    public void roomFollowWhether(int roomId) {
        // When the view is gone, no request is built or sent at all.
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("roomId", roomId);
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            // This chain skips ResponseTransformer.handleResult, so the subscriber receives the
            // whole response wrapper and must read its status itself, unlike the other two
            // methods.
            Disposable disposable = NetWorkManager.getRequest().roomFollowWhether(requestBody)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        // Status 200 reaches the view as success. Any other status is reported
                        // through onFails with the server's message.
                        if (response.getStatus() == 200) {
                            mViewReference.get().onSuccess(1, response.getData());
                        } else {
                            mViewReference.get().onFails(1, response.getMessage());
                        }
                    }, throwable -> {
                        // ApiException errors go to onFails with their display message; any other
                        // throwable goes to onError with its raw message, both under code 1.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(1, message);
                        } else {
                            mViewReference.get().onError(1, throwable.getMessage());
                        }
                    });
            // Registering the subscription lets despose cancel it if the view is torn down before
            // the reply arrives.
            mDisposable.add(disposable);
        }
    }
    /**
     * 获取视频播放列表接口
     *
     */
    public void getListByStoreId(int playId) {
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("playId", playId);
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            // The body carries playId and the call is getListByPlayId. handleResult runs before
            // the scheduler transform, so the success handler gets the payload it yields and sends
            // its string form under code 2.
            Disposable disposable = NetWorkManager.getRequest().getListByPlayId(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonObject -> {
                        mViewReference.get().onSuccess(2, jsonObject.toString());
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
    /**
     * 根据播放id获取对应统计数据接口
     *
     */
    public void endStatiscs(int playId) {
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("playId", playId);
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            // Same pattern for the statistics call: its payload's string form reaches onSuccess
            // under code 3, and both error paths also use 3.
            Disposable disposable = NetWorkManager.getRequest().endStatiscs(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonObject -> {
                        mViewReference.get().onSuccess(3, jsonObject.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(3, message);
                        } else {
                            mViewReference.get().onError(3, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

}
