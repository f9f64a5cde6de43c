/*
 * Loads the data for a salon's page for a view and sends coupon requests. The data covers the
 * salon's details, banner, paged staff list and coupon list, and each request also carries the
 * session token from MyApp. Every method checks the weakly held view, serializes its parameters
 * with fastjson into a JSON body, and unwraps the reply with ResponseTransformer.handleResult.
 * Each reports to the view with its own code: details 1, banner 2, staff 3, coupon list 4, claim
 * 5. All subscriptions share one CompositeDisposable that despose cancels together.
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
 * 主顾-商家页
 */

public class MyShopPresenter extends IPresenter {
    /**
     * Captured at construction and used by every method except getCoupon, which calls
     * SchedulerProvider.getInstance() again.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Collects every request subscription, so a single despose call stops all of them.
     */
    private CompositeDisposable mDisposable;

    public MyShopPresenter(IView callback) {
        // mViewReference is inherited from IPresenter. The weak reference lets the view be
        // collected while requests run, so each method tests get() first.
        mViewReference = new WeakReference<>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Call this when the view is closed. After this, adding to the disposed composite disposes the
     * new subscription at once, so later requests never deliver.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * 美容师列表
     *
     * @param salonId
     * @param page
     */
    public void myBeauty(int salonId, int page) {
        // Gives up without a request or callback when the view is gone.
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("salonId", salonId);
        map.put("page", page);
        // The page size comes from MyApp.getLimitSize; only the page number varies between calls.
        map.put("limit", MyApp.getInst().getLimitSize());
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Disposable disposable =
                NetWorkManager.getRequest().myBeauty(requestBody)
                        .compose(ResponseTransformer.handleResult())
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(jsonObject -> mViewReference.get().onSuccess(3, jsonObject.toString()), throwable -> {
                            if (throwable instanceof ApiException) {
                                String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                                mViewReference.get().onFails(3, displayMessage);
                            } else {
                                mViewReference.get().onError(3, throwable.getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    /**
     * 主顾 商家页头部轮播图
     *
     * @param salonId
     */
    public void myBanner(int salonId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("salonId", salonId);
        map.put("token", MyApp.getInst().getToken());
        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Disposable disposable =
                NetWorkManager.getRequest().myBanner(requestBody)
                        .compose(ResponseTransformer.handleResult())
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(jsonObject -> mViewReference.get().onSuccess(2, jsonObject.toString()), throwable -> {
                            if (throwable instanceof ApiException) {
                                String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                                mViewReference.get().onFails(2, displayMessage);
                            } else {
                                mViewReference.get().onError(2, throwable.getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    /**
     * 主顾  商家详情
     *
     * @param salonId
     */
    public void myDetails(int salonId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("salonId", salonId);
        // Coordinates are read from MyApp at call time and sent as they are, alongside salonId.
        map.put("lng", MyApp.getInst().getLng());
        map.put("lat", MyApp.getInst().getLat());
        map.put("token", MyApp.getInst().getToken());
        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Disposable disposable =
                NetWorkManager.getRequest().myDetails(requestBody)
                        .compose(ResponseTransformer.handleResult())
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(jsonObject -> mViewReference.get().onSuccess(1, jsonObject.toString()), throwable -> {
                            if (throwable instanceof ApiException) {
                                String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                                mViewReference.get().onFails(1, displayMessage);
                            } else {
                                mViewReference.get().onError(1, throwable.getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    /**
     * 美容院优惠券列表
     *
     * @param salonId
     */
    public void beautyCoupon(int salonId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        // The salonId argument is sent under the key storeId, together with the current user's id
        // from MyApp.
        map.put("storeId", salonId);
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Disposable disposable =
                NetWorkManager.getRequest().beautyCoupon(requestBody)
                        .compose(ResponseTransformer.handleResult())
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(jsonObject -> mViewReference.get().onSuccess(4, jsonObject.toString()), throwable -> {
                            if (throwable instanceof ApiException) {
                                String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                                mViewReference.get().onFails(4, displayMessage);
                            } else {
                                mViewReference.get().onError(4, throwable.getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    /**
     * 获取优惠券
     */
    public void getCoupon(int couponId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("userId", MyApp.getInst().getUserId_2());
        params.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Uses the same request body as the live presenter's getCoupon but reports under code 5.
        // It also fetches the scheduler provider again instead of using the field.
        Disposable disposable = NetWorkManager.getRequest().getCoupon(requestBody)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(object ->
                        mViewReference.get().onSuccess(5, object.toString()), throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(5, displayMessage);
                    } else {
                        mViewReference.get().onError(5, throwable.getMessage());
                    }
                });
        // Adding to the composite lets despose cancel the request if the view closes before the
        // reply arrives.
        mDisposable.add(disposable);
    }



}
