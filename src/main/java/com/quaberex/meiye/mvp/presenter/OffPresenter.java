/*
 * Wraps five off-shelf endpoints: paged records by createTime, monthly records, one record's
 * details by offNo, a user list by offNo and storeId, and posting a confirmation. Every method
 * takes its callback code type from the caller and echoes it back in onSuccess, onFails or
 * onError, so one view can reuse this presenter for several screens or lists. Each chain runs
 * ResponseTransformer.handleResult and then the shared scheduler transform, and it is registered
 * in mDisposable. Nothing is sent when the weak view reference has been cleared.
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

/**
 * 美业下架相关
 */
public class OffPresenter extends IPresenter {
    /**
     * Both fields are final: set once in the constructor and shared by every request method.
     */
    private final BaseSchedulerProvider schedulerProvider;
    private final CompositeDisposable mDisposable;
    public OffPresenter(IView view) {
        this.mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }
    /**
     * 释放资源
     */
    public void despose() {
        // Cancels every pending request. Later requests added to the disposed composite are
        // disposed at once and never call back.
        mDisposable.dispose();
    }
    /**
     * 按创建时间分页获取下架记录列表
     * @param page 页码
     */
    public void getOffRecord(int type,int page, String createTime) {

        // A cleared view means no request is made and no callback will arrive.
        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            // fastjson skips null map values by default, so a null createTime is left out of the
            // body instead of being sent as null.
            map.put("createTime", createTime);
            map.put("page", page);
            // Page size comes from MyApp.getLimitSize, so it is set app-wide and not by the
            // caller; only the page number varies per call.
            map.put("limit", MyApp.getInst().getLimitSize());
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            // type is never sent to the server; it only labels the callbacks, for example
            // getOffRecord(5, 2, t) reports under code 5.
            Disposable disposable = NetWorkManager.getRequest().getOffRecord(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonObject -> {
                        mViewReference.get().onSuccess(type, jsonObject.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
    /**
     * 获取所有下架月记录列表
     *
     */
    public void getOffMonthsRecord(int type) {

        if (mViewReference != null && mViewReference.get() != null) {

            // Only the token is sent, so the month list is not narrowed by any argument.
            Map<String, Object> map = new HashMap<>();
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            Disposable disposable = NetWorkManager.getRequest().getOffMonthsRecord(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonObject -> {
                        mViewReference.get().onSuccess(type, jsonObject.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
    /**
     * 通过offNo获取下架详情
     *
     */
    public void getOffOrderDetails(int type,String offNo) {

        if (mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            // offNo selects the single record whose details are returned.
            map.put("offNo", offNo);
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            Disposable disposable = NetWorkManager.getRequest().getOffOrderDetails(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonObject -> {
                        mViewReference.get().onSuccess(type, jsonObject.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    /**
     * 获取技师（门店员工列表）
     *
     * @param type     请求类型
     * @param offNo    下架记录主键
     * @param storeId  门店主键id
     */
    public void getUserCraftList(final int type, String offNo,int storeId) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<>();
            // offNo and storeId together select the list; storeId is sent as a number.
            map.put("offNo", offNo);
            map.put("storeId", storeId);
            map.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            Disposable disposable = NetWorkManager.getRequest().getUserCraftList(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonArray -> {
                        // The result is logged and then handed to onSuccess as the payload object,
                        // not as a string, so the view must accept that object for this type.
                        LG.i("type = " + type);
                        LG.i("carBeans = " + jsonArray.toString());
                        mViewReference.get().onSuccess(type, jsonArray);
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
    /**
     * 确认下架方法
     *
     * @param type     请求类型
     * @param params    参数
     */
    public void setConfirmOff(final int type,Map<String, Object> params){
        // Same guard as the other methods: no view means no request.
        if (mViewReference != null && mViewReference.get() != null) {

            LG.i("setRegisterCraft");
            // The token is put into the caller's own map, so the caller sees it afterwards. params
            // must be a non-null mutable map, or this line throws.
            params.put("token", MyApp.getInst().getToken());
            String toJSONString = JSON.toJSONString(params);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJSONString);
            Disposable disposable = NetWorkManager.getRequest().setConfirmOff(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(jsonArray -> {
                        LG.i("type = " + type);
                        LG.i("carBeans = " + jsonArray.toString());
                        // As in getUserCraftList, the payload object itself reaches the view under
                        // the caller's type.
                        mViewReference.get().onSuccess(type, jsonArray);
                    }, throwable -> {
                        // ApiException errors reach onFails with their display message; any other
                        // throwable reaches onError with its raw message.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable.fillInStackTrace();
                            String message = apiException.getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
}
