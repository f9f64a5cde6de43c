/*
 * Backs a report flow: it loads report types, uploads one image file at a time as a multipart form
 * part, and submits a report with a type, phone number and image list. JSON requests follow the
 * same path as the other presenters: check the weak view reference, add the token, serialize with
 * fastjson, run handleResult and then applySchedulers, and keep the subscription in mDisposable.
 * Callbacks use code 1 for types, 2 for upload and 3 for the insert.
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

/**
 * 维权
 */

public class ReportPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;

    private CompositeDisposable mDisposable;

    public ReportPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * 释放资源
     */
    public void despose() {
        // Cancels pending type, upload and insert requests; later requests are disposed on being
        // added.
        mDisposable.dispose();
    }

    /**
     * 分类列表接口
     *
     */
    public void getTypeList() {
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            // The type list takes no filter; only the token is sent.
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            Disposable disposable = NetWorkManager.getRequest().getTypeList(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonObject -> {
                        // The handled payload's string form reaches the view under code 1.
                        mViewReference.get().onSuccess(1, jsonObject.toString());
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
     * 新增维权信息
     *
     */
    public void getInsert(int typeId, String userPhone, Object[] imagesList) {
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            // The user id comes from MyApp.getUserId_2, not from a parameter.
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("typeId", typeId);
            map.put("userPhone", userPhone);
            // fastjson writes the Object array as a JSON array; a null array drops the imagesList
            // key, since null map values are skipped by default.
            map.put("imagesList", imagesList);
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            Disposable disposable = NetWorkManager.getRequest().getInsert(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonObject -> {
                        // Success for the insert is reported under code 3.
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
    /**
     * 图片上传
     *
     * @param file 待上传的文件
     */
    public void upload(File file) {
        if (mViewReference != null && mViewReference.get() != null) {

            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // OkHttp reads the file when the request body is written, not here, so the file must
            // still exist and be readable when the upload runs.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //参数分别为：请求的key、文件名、RequestBody
            builder.addFormDataPart("file", file.getName(), requestBody);
            // The form holds only the one part added under the key file, so part(0) takes it back
            // out; the upload call takes a single Part, not a whole body.
            MultipartBody.Part part = builder.build().part(0);

            Disposable disposable = NetWorkManager.getRequest().upload(part)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(s -> {
                        // The upload result's string form goes to the view under code 2.
                        mViewReference.get().onSuccess(2, s.toString());
                    }, throwable -> {
                        // ApiException errors reach onFails with their display message; other
                        // throwables reach onError with the raw message, both under code 2.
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
