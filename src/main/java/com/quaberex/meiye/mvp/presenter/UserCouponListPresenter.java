/*
 * Loads the user's coupon lists, electronic coupons, 蜜豆 balance list and 蜜豆 usage history, and
 * sends a coupon gift, each as a JSON body built from the caller's arguments plus the session's
 * user id and token. All five request methods follow one path: they return early when the view is
 * no longer reachable, post the body through NetWorkManager's request interface, pass the stream
 * through ResponseTransformer.handleResult and then the shared scheduler provider, and give the
 * caller's type back in every callback. Success hands the response object to onSuccess unchanged,
 * an ApiException sends its display message to onFails, and any other throwable goes to onError.
 * Every subscription is added to one CompositeDisposable, which despose() cancels.
 */
package com.quaberex.meiye.mvp.presenter;

import android.util.Log;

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

public class UserCouponListPresenter extends IPresenter {
    /**
     * Shared scheduler provider; its applySchedulers() sets the threads for every request in this
     * presenter.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Collects every request's subscription so that despose() can cancel them together.
     */
    private CompositeDisposable mDisposable;


    public UserCouponListPresenter(IView callback) {
        // A weak reference lets the view be collected while requests are still pending; each
        // request method checks it before sending.
        this.mViewReference = new WeakReference<>(callback);
        this.schedulerProvider = SchedulerProvider.getInstance();
        this.mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels every pending request so that no callback reaches the view; any later request's
     * subscription is disposed as soon as it is added.
     */
    public void despose() {
        mDisposable.dispose();
    }


    /**
     * Paged list query: page is sent as pageNo with a fixed pageSize of 10, so the caller advances
     * page by one for each further block of ten records.
     */
    public void getMyCouponList(final int type, int page, String couponStatus) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pageNo", page);
            map.put("pageSize", 10);
            // couponStatus is sent unchanged as a string; the filter values it may take are
            // decided by the caller and the server.
            map.put("couponStatus", couponStatus);
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            String paramsjson = JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);
            Disposable disposable = NetWorkManager.getRequest().getMyCouponList(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {

                            // The response goes to the view as an object, not as text, so the view
                            // must cast it to the type it expects for this code.
                            mViewReference.get().onSuccess(type, response);


                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String message = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }

                    });
            mDisposable.add(disposable);
        }
    }


    /**
     * 电子券
     *
     * @param type
     */
    public void getElectronicCoupons(final int type) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            // couponType is always 1 for this query; only the session's user and token identify
            // whose coupons are returned.
            map.put("couponType", 1);
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            String paramsjson = JSON.toJSONString(map);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);

            Disposable disposable = NetWorkManager.getRequest().getElectronicCoupons(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        // Logs the whole response at debug level before the view receives it.
                        Log.d("TAG", "carBeans = " + response.toString());
                        mViewReference.get().onSuccess(type, response);

                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String message = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }


    /**
     *   获取用户蜜豆列表
     *
     * @param type
     */
    public void getUserBeanList(final int type) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only the user id and token are sent, so the result depends on the session alone,
            // with no paging.
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            String paramsjson = JSON.toJSONString(map);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);

            Disposable disposable = NetWorkManager.getRequest().getUserBeanList(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        mViewReference.get().onSuccess(type, response);
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String message = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }

                    });
            mDisposable.add(disposable);
        }
    }


    /**
     * 获取使用蜜豆明细列表
     *
     * @param type
     * @param state
     * @param page
     */
    public void getUseBeanList(final int type, String state, int page) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            // The state argument is sent under the key createTime, so the server treats it as a
            // time filter for the usage history.
            map.put("createTime", state);
            map.put("pageNo", page);
            // Same paging as getMyCouponList: ten records per page, chosen by pageNo.
            map.put("pageSize", 10);
            String paramsjson = JSON.toJSONString(map);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);

            Disposable disposable = NetWorkManager.getRequest().getUseBeanList(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        mViewReference.get().onSuccess(type, response);
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String message = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }


    /**
     * 赠送第三方现金券
     *
     * @param type
     */
    public void giveThirdCouponByUser(final int type, int couponId, int couponNum) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("couponId", couponId);
            // couponId and couponNum are sent as given, along with the session's user id and
            // token.
            map.put("couponNum", couponNum);
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            String paramsjson = JSON.toJSONString(map);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);
            Disposable disposable = NetWorkManager.getRequest().giveThirdCouponByUser(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        // The server's result goes to the view unchanged under the caller's type,
                        // as in the other queries.
                        mViewReference.get().onSuccess(type, response);
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String message = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(type, message);
                        } else {
                            mViewReference.get().onError(type, throwable.getMessage());
                        }
                    });
            // Kept with the other subscriptions so that despose() can also cancel the gift
            // request.
            mDisposable.add(disposable);
        }
    }
}
