/*
 * Loads category and tag lists for the current user and passes each JSON result back to a weakly
 * held view. Both request methods build a JSON body with the user id and token from the app
 * singleton. They send it through the shared response transformer and scheduler provider and
 * register the subscription in one composite that despose clears. The caller's type value is
 * echoed back as the callback code, so one view can tell which request answered. The success
 * callback receives the JSON element itself rather than its text.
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

public class SetLabelPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * The view is held weakly so that a running request does not keep a closed screen alive; the
     * scheduler provider is a shared singleton.
     */
    public SetLabelPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels pending category and tag requests together. A disposed composite disposes anything
     * added later, so calls made after this never reach the view.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * type is not sent to the server and only labels the callbacks; for example, getCategory(5)
     * answers through onSuccess(5, json), onFails(5, msg) or onError(5, msg).
     */
    public void getCategory(final int type) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("token", MyApp.getInst().getToken());
        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .getCategory(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonElement -> {
                    // Logs the echoed code and the raw response before handing the element to the
                    // view.
                    LG.i("type = "+type);
                    LG.i("carBeans = "+jsonElement.toString());
                    mViewReference.get().onSuccess(type, jsonElement);
                }, throwable -> {
                    // An ApiException supplies a display message for onFails; any other throwable
                    // goes to onError with its own message.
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
     * tagType is sent as given alongside the user id and token. As in getCategory, type only tags
     * the callbacks and never goes into the request.
     */
    public void getTag(final int type, String tagType) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();
        map.put("tagType", tagType);
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("token", MyApp.getInst().getToken());
        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .getTag(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonElement -> {
                    LG.i("type = "+type);
                    LG.i("carBeans = "+jsonElement.toString());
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
}
