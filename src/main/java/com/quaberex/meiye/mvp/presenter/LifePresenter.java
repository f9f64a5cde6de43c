/*
 * Sends a group of backend requests for one view and reports each reply back to that view. Every
 * public method first checks the weak view reference, then builds a JSON body carrying the user's
 * token from MyApp, sends it through NetWorkManager and subscribes with the shared schedulers.
 * Replies reach onSuccess, onFails or onError tagged with the caller's type number, so one view
 * can tell several requests apart. Each subscription is added to one CompositeDisposable, and
 * despose() cancels all of them together, so it belongs in the view's teardown.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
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

public class LifePresenter extends IPresenter {
    /**
     * Singleton fetched once in the constructor; its applySchedulers() is composed into every
     * request chain below.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds the Disposable of every request so despose() can cancel them in one call. Once it has
     * been disposed, RxJava disposes anything added to it afterwards, so later requests are
     * cancelled as soon as they are registered.
     */
    private CompositeDisposable mDisposable;

    public LifePresenter(IView callback) {
        // Only a weak reference to the view is kept, so this presenter does not keep the view
        // alive on its own; each request method tests this reference before doing any work.
        mViewReference = new WeakReference<>(callback);
        // 使用获取单例对象的方式实例化BaseSchedulerProvider
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }
    /**
     * <p>Description: 页面销毁操作 </p >
     */
    public void despose() {
        // Cancels all registered requests at once; this is one-way, as the composite stays
        // disposed for the rest of this presenter's life.
        mDisposable.dispose();
    }

    /**
     * 项目分类
     *
     * @param type
     */
    public void classMeiye(final int type) {
        // Skips the call entirely when no view was given or it has been collected; the same guard
        // opens every request method in this class.
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            // The body is a JSON object with the token as its only key, serialised by fastjson
            // from this map.
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            // The reply first passes through ResponseTransformer.handleResult() and then the
            // scheduler switch; whatever handleResult() emits is turned into text with toString()
            // before onSuccess sees it.
            Disposable disposable = NetWorkManager.getRequest().classMeiye(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(array -> mViewReference.get().onSuccess(type, array.toString()), e -> {
                        // ApiException errors go to onFails with the exception's display message;
                        // any other Throwable goes to onError with getMessage(), which Throwable
                        // allows to be null.
                        if (e instanceof ApiException) {
                            // fillInStackTrace() returns the same exception object, so after the
                            // instanceof check this cast always succeeds.
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            // Registering here is what lets despose() cancel this request along with the others.
            mDisposable.add(disposable);
        }
    }

    public void getInBanner(final int type) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            // typeId is a fixed 1; only the token changes from call to call.
            loginMap.put("typeId", 1);
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().getInBanner(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(array -> mViewReference.get().onSuccess(type, array.toString()), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    public void getLiveRecommendation(final int type) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            // configType is a fixed 1 sent next to the token.
            loginMap.put("configType", 1);
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            // Unlike the other requests, this chain leaves out handleResult() and subscribes to
            // the whole Response<String>, so the status and message are read in the success
            // handler; errors raised before a response arrives still go to the error handler.
            Disposable disposable = NetWorkManager.getRequest().getLiveRecommendation(requestBody)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(new Consumer<Response<String>>() {
                        @Override
                        public void accept(Response<String> stringResponse) throws Exception {
                            // Only status 200 reaches onSuccess with getData(). Any other status
                            // goes to onFails with the server's message.
                            if (stringResponse.getStatus() == 200) {
                                mViewReference.get().onSuccess(type, stringResponse.getData());
                            } else {
                                mViewReference.get().onFails(type, stringResponse.getMessage());
                            }
                        }
                    }, e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    public void getgetLiveRoomIndex(final int type) {

        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            // Asks for at most 2 entries by sending limit 2; the reply's toString() is what the
            // view receives.
            loginMap.put("limit", 2);
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().getLiveRoomIndex(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(array -> mViewReference.get().onSuccess(type, array.toString()), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    public void getChannelActivityList(final int type) {

        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().getChannelActivityList(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(object -> mViewReference.get().onSuccess(type, object), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
    public void getChannelCraftList(final int type) {

        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().getChannelCraftList(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(object -> mViewReference.get().onSuccess(type, object), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
    public void getGoodsTypeList(final int type) {

        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().getGoodsTypeList(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(array -> mViewReference.get().onSuccess(type, array), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
    /**
     * Unlike the other methods, this one takes a page from the caller.
     */
    public void getStoreList(final int type,int page) {

        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            loginMap.put("token", MyApp.getInst().getToken());
            // page is sent as given and limit is fixed at 20, so each call asks for one block of
            // 20 stores, and the caller steps page to load the next block.
            loginMap.put("page", page);
            loginMap.put("limit", 20);
            // Latitude and longitude are read from MyApp when the call runs, so the list is built
            // around whatever position MyApp holds at that moment.
            loginMap.put("lat", MyApp.getInst().getLat());
            loginMap.put("lng", MyApp.getInst().getLng());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().getStoreList(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(object -> mViewReference.get().onSuccess(type, object), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    //获取顶部背景网络图片
    public void getTopImagesUrl(final int type) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            // commonType is the string "10", not a number, so fastjson writes it quoted, unlike
            // typeId and configType above.
            loginMap.put("commonType", "10");
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            // The images request goes through imagesUrl(); its handled result reaches onSuccess
            // unconverted under the caller's type.
            Disposable disposable = NetWorkManager.getRequest().imagesUrl(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(result -> mViewReference.get().onSuccess(type, result), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(type, displayMsg);
                        } else {
                            mViewReference.get().onError(type, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

}
