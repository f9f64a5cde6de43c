/*
 * Drives a shop advert screen: it fetches the salon's card data, uploads an image file and submits
 * a banner list. The three methods share one weakly held view, the singleton scheduler provider
 * and one composite of subscriptions that despose cancels. Each method reports under a fixed code,
 * 1 for the card fetch, 2 for the upload and 3 for the banner submit. This lets the view route a
 * single onSuccess, onFails or onError callback. The calls are independent of each other, so any
 * order between them, such as uploading before submitting banners, is left to the view.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.quaberex.meiye.Bean.UpBean;
import com.quaberex.meiye.HttpTools.Exception.ApiException;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.HttpTools.response.ResponseTransformer;
import com.quaberex.meiye.HttpTools.schedulers.BaseSchedulerProvider;
import com.quaberex.meiye.HttpTools.schedulers.SchedulerProvider;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.mvp.contract.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopAdvertPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * The view is kept as a WeakReference so that requests still in flight do not hold a closed
     * screen.
     */
    public ShopAdvertPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels every pending fetch, upload and submit. The composite stays disposed, so later calls
     * add subscriptions that are disposed at once.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * Sends only the salon id and token from the app singleton; the result text arrives at the
     * view as code 1.
     */
    public void myCard() {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }

        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();
        map.put("salonId", MyApp.getInst().getSalonId());

        map.put("token", MyApp.getInst().getToken());

        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .myCard(body)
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
     * Sends the file as a one-part multipart form field named "file", under the file's own name
     * and a generic binary content type. Unlike the JSON calls, this request carries no token or
     * salon id.
     */
    public void upload(File file) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);

        builder.addFormDataPart("file", file.getName(), requestFile);

        // The request method takes a single Part rather than a whole body, so the built form is
        // unpacked. Index 0 exists because exactly one part was added just above.
        MultipartBody.Part part = builder.build().part(0);

        Disposable disposable = NetWorkManager.getRequest()
                .upload(part)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonElement -> {
                    mViewReference.get().onSuccess(2, jsonElement.toString());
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
     * fastjson writes the list as a JSON array under "list", with each UpBean as an object, next
     * to the salon id and token. An empty list is sent as an empty array.
     */
    public void upBanner(ArrayList<UpBean> list) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }

        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();
        map.put("salonId", MyApp.getInst().getSalonId());
        map.put("list", list);
        map.put("token", MyApp.getInst().getToken());

        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .upBanner(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonElement -> {
                    mViewReference.get().onSuccess(3, jsonElement.toString());
                }, throwable -> {
                    // Server-reported failures carry a display message for onFails under code 3;
                    // other throwables go to onError with their raw message.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String displayMessage = apiException.getDisplayMessage();
                        mViewReference.get().onFails(3, displayMessage);
                    } else {
                        mViewReference.get().onError(3, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
