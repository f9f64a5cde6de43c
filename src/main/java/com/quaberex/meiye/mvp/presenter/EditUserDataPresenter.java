/*
 * Loads and saves the current user's profile data for a view. getEditDetailUser sends only the
 * session fields, while setEditUserData sends caller-supplied fields merged with them. Both go
 * through ResponseTransformer.handleResult and the scheduler transform and are tracked in a
 * CompositeDisposable that despose clears. Results reach the view through its weak reference, with
 * ApiException failures going to onFails and all others to onError.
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

public class EditUserDataPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public EditUserDataPresenter(IView iView) {
        mViewReference = new WeakReference<>(iView);
        // 获取 线程调度器
        schedulerProvider = SchedulerProvider.getInstance();
        // CompositeDisposable是一个Disposable容器，可以容纳多个Disposable
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels both kinds of request; any request started afterwards on this instance is disposed
     * as soon as it is added.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * Every callback in this method uses type 1; the type argument does not reach the view.
     */
    public void getEditDetailUser(final int type) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        // The body holds only userId and token from MyApp, with no other parameters.
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().getEditDetailUser(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("carBeans = " + o.toString());
                            // The result object is passed as is, not converted to a String as the
                            // hours and trade presenters do.
                            mViewReference.get().onSuccess(1, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                mViewReference.get().onFails(1, errorMessage);
                            } else {
                                mViewReference.get().onError(1, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    //修改
    public void setEditUserData(final int type, Map mParam) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        // Writes userId and token into the caller's raw Map, changing it and overwriting any
        // entries under those keys; an unmodifiable map would make put throw here.
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().setEditUserData(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            // Unlike getEditDetailUser, every callback here echoes the caller's
                            // type.
                            mViewReference.get().onSuccess(type, o);
                        },
                        throwable -> {
                            // ApiException goes to onFails with its display message; any other
                            // throwable goes to onError with getMessage, which can be null.
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                mViewReference.get().onFails(type, errorMessage);
                            } else {
                                mViewReference.get().onError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }
}
