/*
 * Sends requests about a single article and reports each outcome to a weakly held view: details,
 * two kinds of like, a shop-or-boss lookup that uses location, and share. Each public method
 * builds a parameter map with the user id (or, for shopOrBoss, longitude and latitude) and the
 * MyApp token. It serializes the map with fastjson into a JSON request body and subscribes to the
 * matching NetWorkManager call. Replies reach the view through onSuccess, onFails or onError,
 * tagged with a per-method code from 1 to 5 so one view can tell them apart; giveLike reports
 * status 408 under code 408. Every subscription goes into one CompositeDisposable that despose
 * cancels.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonObject;
import com.quaberex.meiye.HttpTools.Exception.ApiException;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.HttpTools.response.Response;
import com.quaberex.meiye.HttpTools.response.ResponseTransformer;
import com.quaberex.meiye.HttpTools.schedulers.BaseSchedulerProvider;
import com.quaberex.meiye.HttpTools.schedulers.SchedulerProvider;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.mvp.contract.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FindDetailsPresenter extends IPresenter {

    /**
     * Fetched once in the constructor; each request composes its applySchedulers() transformer as
     * the last step before subscribing.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds the subscription of every request so that all pending requests can be cancelled
     * together by despose.
     */
    private CompositeDisposable mDisposable;

    /**
     * The view is held only through a WeakReference so a pending request does not keep it alive;
     * each request method first checks that the reference and its target are non-null and
     * otherwise sends nothing.
     */
    public FindDetailsPresenter(IView callback) {
        mViewReference = new WeakReference<IView>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    // 防止rx泄露
    public void despose() {
        // Pending requests are cancelled, so their callbacks never reach the view; a disposed
        // CompositeDisposable also disposes anything added later at once, so requests made after
        // this are cancelled immediately.
        mDisposable.dispose();
    }

    /**
     * Code 1: the body carries id, userId and token, and on success the view gets the data
     * object's toString().
     */
    public void queryArticle(int articleId) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", articleId);
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            String json= JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            // handleResult yields the data or an error before scheduling; an ApiException goes to
            // onFails with its display message, any other throwable to onError with its raw
            // message.
            Disposable disposable = NetWorkManager.getRequest().articleDetails(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(data -> {
                        mViewReference.get().onSuccess(1, data.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            // fillInStackTrace returns the same throwable, so the cast applies to
                            // the instance just checked; it only refills the stack trace before
                            // the display message is read.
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
     * Code 2: the article id goes under the key giveId, and this call skips handleResult, so the
     * raw Response status is checked in the consumer below.
     */
    public void giveLike(int articleId) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("giveId", articleId);
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            String json= JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = NetWorkManager.getRequest().giveLike(body)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(new Consumer<Response>() {
                        @Override
                        public void accept(Response response) {
                            try {
                                // Status 200 passes the data, cast to a Gson JsonObject, as a
                                // string under code 2; 408 goes to onFails with 408 itself as the
                                // code; any other status, e.g. 500, goes to onFails under code 2
                                // with the server message.
                                if (response.getStatus() == 200) {
                                    mViewReference.get().onSuccess(2, ((JsonObject)response.getData()).toString());
                                } else if (response.getStatus() == 408) {
                                    mViewReference.get().onFails(408, response.getMessage());
                                } else {
                                    mViewReference.get().onFails(2, response.getMessage());
                                }
                            } catch (JSONException e) {
                                // A fastjson JSONException is only printed, and the view gets no
                                // callback for it.
                                e.printStackTrace();
                            }
                        }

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

    /**
     * Code 3: sends the article id with the longitude and latitude held by MyApp and the token,
     * but no user id.
     */
    public void shopOrBoss(int articleId) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", articleId);
            map.put("lng", MyApp.getInst().getLng());
            map.put("lat", MyApp.getInst().getLat());
            map.put("token", MyApp.getInst().getToken());
            String json= JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = NetWorkManager.getRequest().shopOrBoss(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(data -> {
                        mViewReference.get().onSuccess(3, data.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String msg = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(3, msg);
                        } else {
                            mViewReference.get().onError(3, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    /**
     * Code 4: same body shape as queryArticle (id, userId, token), sent to the articleLike
     * endpoint instead.
     */
    public void articleLike(int articleId) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", articleId);
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            String json= JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = NetWorkManager.getRequest().articleLike(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(data -> {
                        mViewReference.get().onSuccess(4, data.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String msg = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(4, msg);
                        } else {
                            mViewReference.get().onError(4, throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    /**
     * Code 5: the article id goes under the key shareId.
     */
    public void share(int articleId) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("shareId", articleId);
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("token", MyApp.getInst().getToken());
            String json= JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = NetWorkManager.getRequest().share(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(data -> {
                        // Success, failures and errors below are all reported with code 5.
                        mViewReference.get().onSuccess(5, data.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String msg = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(5, msg);
                        } else {
                            mViewReference.get().onError(5, throwable.getMessage());
                        }
                    });

            // Added to the shared composite like every other request, so despose cancels it if it
            // is still pending.
            mDisposable.add(disposable);
        }
    }

}
