/*
 * Fetches two paged lists and hands each result to a weakly held view: pickWeek under code 1 and
 * hotCardList under code 2. Both methods send page, the page limit from MyApp and the token as a
 * fastjson JSON body. The reply passes through ResponseTransformer.handleResult and the shared
 * scheduler transformer. Errors are split into onFails for ApiException and onError for anything
 * else, and subscriptions collect in one CompositeDisposable that despose cancels.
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

public class HosLivePresenter extends IPresenter {

    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * Requests are sent only while the weak reference still holds the view.
     */
    public HosLivePresenter(IView callback) {
        mViewReference = new WeakReference<IView>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    // 防止rx泄露
    public void despose() {
        // Requests started after this are disposed as soon as they are added to the composite.
        mDisposable.dispose();
    }

    /**
     * The page number is sent as given, and the page size comes from MyApp.getLimitSize() rather
     * than a fixed value.
     */
    public void pickWeek(int page) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("limit", MyApp.getInst().getLimitSize());
            map.put("token", MyApp.getInst().getToken());
            String json = JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = NetWorkManager.getRequest().pickWeek(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(data -> {
                        mViewReference.get().onSuccess(1, data.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            // fillInStackTrace returns the same throwable, so the cast applies to
                            // the instance already checked.
                            String msg = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(1, msg);
                        } else {
                            mViewReference.get().onError(1, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    /**
     * Same body as pickWeek but sent to hotCardList and reported under code 2, so the view can
     * tell the two lists apart.
     */
    public void hotCardList(int page) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("limit", MyApp.getInst().getLimitSize());
            map.put("token", MyApp.getInst().getToken());
            String json = JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = NetWorkManager.getRequest().hotCardList(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(data -> {
                        mViewReference.get().onSuccess(2, data.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String msg = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(2, msg);
                        } else {
                            mViewReference.get().onError(2, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

}
