/*
 * Searches orders for the current salon and hands the result back to a view that is held only
 * weakly. Each call builds a JSON body from the arguments plus the salon id, page size and token
 * read from the app singleton. It runs the request through the shared result transformer and
 * scheduler provider and keeps the subscription in one composite, so despose can cancel every
 * pending search at once. Success goes to onSuccess under code 1 with the JSON as text.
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

public class SearchOrderPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * The view is wrapped in a WeakReference so that a pending request does not keep a closed
     * screen in memory; the scheduler provider is a shared singleton.
     */
    public SearchOrderPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Disposing the composite cancels all in-flight searches. A disposed CompositeDisposable also
     * disposes anything added to it later, so searches started after this never deliver results.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * state, title and page are sent as given; page size comes from the app singleton, so the
     * caller only chooses which page to ask for.
     */
    public void searchOrder(String state, String title, int page) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }

        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        map.put("salonId", MyApp.getInst().getSalonId());
        map.put("title", title);
        map.put("page", page);
        map.put("limit", MyApp.getInst().getLimitSize());
        map.put("token", MyApp.getInst().getToken());

        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .searchOrder(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonElement -> {
                    // The view is read again here because it may have been collected while the
                    // request was running.
                    IView view = mViewReference.get();
                    if (view == null) {
                        return;
                    }
                    view.onSuccess(1, jsonElement.toString());
                }, throwable -> {
                    IView view = mViewReference.get();
                    if (view == null) {
                        return;
                    }
                    // An ApiException carries a message meant for display and goes to onFails; any
                    // other throwable goes to onError with its raw message.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String displayMessage = apiException.getDisplayMessage();
                        view.onFails(1, displayMessage);
                    } else {
                        view.onError(1, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
