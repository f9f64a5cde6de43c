/*
 * Issues three backend requests for a live-room screen: a paged goods list, the user's followed
 * play list, and whether the user follows a given room. Each method guards the weak view
 * reference, builds a JSON body with the user id from getUserId_2() and the token, sends it
 * through NetWorkManager and registers the subscription so despose() cancels them all. Replies use
 * fixed codes instead of a caller-supplied type: 1 for goods, 2 for the followed list and 3 for
 * the follow state.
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

public class LiveMorePresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public LiveMorePresenter(IView callback) {
        // Only a weak reference to the view is held; every request method checks it before sending
        // anything.
        mViewReference = new WeakReference<>(callback);
        // 使用获取单例对象的方式实例化BaseSchedulerProvider
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }
    /**
     * <p>Description: 页面销毁操作 </p >
     */
    public void despose() {
        // Cancels every registered request together; once disposed, later subscriptions added here
        // are disposed at once.
        mDisposable.dispose();
    }
    //直播间商品列表
    public void roomGoodsList(int page) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            // pageNo comes from the caller and pageSize is fixed at 10, so each page asks for the
            // next block of ten goods.
            loginMap.put("pageNo", page);
            loginMap.put("pageSize", 10);
            loginMap.put("userId", MyApp.getInst().getUserId_2());
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            // The handled result is converted with toString() and reported under code 1 for every
            // outcome of this request.
            Disposable disposable = NetWorkManager.getRequest().getRoomGoodsList(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(object -> mViewReference.get().onSuccess(1, object.toString()), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(1, displayMsg);
                        } else {
                            mViewReference.get().onError(1, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
    public void myFollowPlayList() {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            loginMap.put("userId", MyApp.getInst().getUserId_2());
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().myFollowPlayList(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(object -> mViewReference.get().onSuccess(2, object.toString()), e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(2, displayMsg);
                        } else {
                            mViewReference.get().onError(2, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
    //当前房间是否关注
    public void roomFollowWhether(int roomId) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> loginMap = new HashMap<>();
            loginMap.put("userId", MyApp.getInst().getUserId_2());
            loginMap.put("roomId", roomId);
            loginMap.put("token", MyApp.getInst().getToken());
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            // This chain leaves out handleResult(), so the status and message are read directly in
            // the success handler; ApiExceptions and other errors still arrive in the error
            // handler under code 3.
            Disposable disposable = NetWorkManager.getRequest().roomFollowWhether(requestBody)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        // Only status 200 reports the follow state. Any other status is reported
                        // as a failure carrying the server's message.
                        if (response.getStatus() == 200) {
                            mViewReference.get().onSuccess(3, response.getData());
                        } else {
                            mViewReference.get().onFails(3, response.getMessage());
                        }
                    }, e -> {
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e.fillInStackTrace();
                            String displayMsg = ex.getDisplayMessage();
                            mViewReference.get().onFails(3, displayMsg);
                        } else {
                            mViewReference.get().onError(3, e.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

}
