/*
 * Fetches data for an article list and reports each outcome to a weakly held view: the articleType
 * call, a paged article search, and a like through setArticleGive. Each method builds a parameter
 * map with the MyApp token and sends it as a fastjson-serialized JSON body to the matching
 * NetWorkManager call. Replies go to onSuccess, onFails or onError under code 1, 2 or 3, and a
 * like response with status 408 is reported under code 408. Every subscription is kept in one
 * CompositeDisposable that despose cancels.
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

public class FindPresenter extends IPresenter {

    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * The view is held weakly, and a request is sent only while both the reference and the view
     * are non-null.
     */
    public FindPresenter(IView callback) {
        mViewReference = new WeakReference<IView>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    // 防止rx泄露
    public void despose() {
        // Once disposed, the composite disposes any subscription added later at once, so this
        // presenter delivers no further callbacks.
        mDisposable.dispose();
    }

    /**
     * Code 1: the body carries only the token.
     */
    public void articleType() {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("token", MyApp.getInst().getToken());
            String json = JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = NetWorkManager.getRequest().articleType(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(data -> {
                        mViewReference.get().onSuccess(1, data.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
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
     * Code 2: page size is fixed at 10, and a negative tagId leaves the tagId key out. For
     * example, page 3 with tagId -1 sends pageNo 3, pageSize 10, articleTitle and token, while
     * tagId 4 also sends tagId 4.
     */
    public void queryArticle(int page, int tagId, String keywords) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            if (tagId >= 0) {
                map.put("tagId", tagId);
            }
            map.put("articleTitle", keywords);
            map.put("pageNo", page);
            map.put("pageSize", 10);
            map.put("token", MyApp.getInst().getToken());
            String json = JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            // handleResult yields the data or an error; an ApiException goes to onFails with its
            // display message, any other throwable to onError.
            Disposable disposable = NetWorkManager.getRequest().queryArticle(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(data -> {
                        mViewReference.get().onSuccess(2, data.toString());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            // fillInStackTrace returns this same throwable, so the cast targets
                            // the instance just checked.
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
     * Code 3: sends articleId and token, and the reply is read raw without handleResult, so its
     * status is checked in the consumer below.
     */
    public void giveLike(int articleId) {
        if (null != mViewReference && null != mViewReference.get()) {
            Map<String, Object> map = new HashMap<>();
            map.put("articleId", articleId);
            map.put("token", MyApp.getInst().getToken());
            String json= JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = NetWorkManager.getRequest().setArticleGive(body)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(new Consumer<Response>() {
                        @Override
                        public void accept(Response response)  {
                            try {
                                // Status 200 passes the data, cast to a Gson JsonObject, as a
                                // string under code 3; 408 goes to onFails under code 408 rather
                                // than 3; any other status goes to onFails under code 3 with the
                                // server message.
                                if (response.getStatus() == 200) {
                                    mViewReference.get().onSuccess(3, ((JsonObject)response.getData()).toString());
                                } else if (response.getStatus() == 408) {
                                    mViewReference.get().onFails(408, response.getMessage());
                                } else {
                                    mViewReference.get().onFails(3, response.getMessage());
                                }
                            } catch (JSONException e) {
                                // A fastjson JSONException is only printed, and the view gets no
                                // callback.
                                e.printStackTrace();
                            }
                        }

                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String msg = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(3, msg);
                        } else {
                            mViewReference.get().onError(3, throwable.getMessage());
                        }
                    });
            // Kept with the other subscriptions, so despose cancels it if it is still running.
            mDisposable.add(disposable);
        }
    }
}
