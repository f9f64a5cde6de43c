/*
 * Handles a salon picture: upload sends a file and reports under code 1, and upHead saves a
 * salonPicture string for the salon held in the app singleton and reports under code 2. The two
 * calls are not linked here, so passing what upload returns into upHead is left to the view. Both
 * methods share one weakly held view, the singleton scheduler provider and a composite of
 * subscriptions that despose cancels together.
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopLogoPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * A WeakReference keeps a pending upload from holding a closed screen.
     */
    public ShopLogoPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels both upload and upHead requests still running; the composite disposes anything added
     * afterwards.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * The file goes as the only part of a multipart form, in a field named "file" under the file's
     * own name. The part itself is labelled multipart/form-data, and no token or salon id is sent
     * with it.
     */
    public void upload(File file) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }


        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("file", file.getName(), requestFile);

        // The request takes a single Part, so the built body is unpacked. Index 0 exists because
        // exactly one part was added above.
        MultipartBody.Part part = builder.build().part(0);

        Disposable disposable = NetWorkManager.getRequest()
                .upload(part)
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
     * salonPicture is sent as given. The salon id and token are read from the app singleton when
     * the call is made, not when the answer arrives.
     */
    public void upHead(String salonPicture) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }

        // 创建用数据类型map
        Map<String, Object> map = new HashMap<>();

        map.put("salonId", MyApp.getInst().getSalonId());
        map.put("salonPicture", salonPicture);

        map.put("token", MyApp.getInst().getToken());

        String mapJson = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);
        // 执行请求结果
        Disposable disposable = NetWorkManager.getRequest()
                .upHead(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(jsonObject -> {
                    mViewReference.get().onSuccess(2, jsonObject.toString());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String displayMessage = apiException.getDisplayMessage();
                        mViewReference.get().onFails(2, displayMessage);
                    } else {
                        mViewReference.get().onFails(2, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
