/*
 * Loads a membership card's details and sends a like for a card, reporting each result to a weakly
 * held view under a type code the caller supplies. Both methods share one flow: verify that the
 * view is reachable, build a JSON body with the card id and session token, call NetWorkManager,
 * apply the shared schedulers, and register the subscription in a CompositeDisposable that
 * despose() cancels. Errors split into ApiException, which goes to onFails with its display
 * message, and any other throwable, which goes to onError with its raw message.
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

public class MeikaPresenter extends IPresenter {

    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public MeikaPresenter(IView callback){
        mViewReference = new WeakReference<>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }
    /**
     * Cancels all pending detail and like requests; any request made afterwards is disposed as
     * soon as it is added.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * 获取会员卡详情
     * @param type
     */
    public void detailedCard(int type,int cardId){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            Map<String,Object> map = new HashMap<>();
            map.put("cardId",cardId);
            // Longitude and latitude stored on the application object are sent alongside the card
            // id and token.
            map.put("storeLongitude",MyApp.inst.getLng());
            map.put("storeLatitude",MyApp.inst.getLat());
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = NetWorkManager.getRequest()
                    .detailedCard(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->mViewReference.get().onSuccess(type,str),throwable -> {
                        if (throwable instanceof ApiException) {

                            ApiException ex = (ApiException) throwable.fillInStackTrace();

                            String displayMsg = ex.getDisplayMessage();
//                            回调给view
                            mViewReference.get().onFails(type,displayMsg);
                        }
                        else {
                            mViewReference.get().onError(type,throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    /**
     * 会员卡点赞
     * @param type
     * @param cardId
     */
    public void salonLike(int type,int cardId){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            Map<String,Object> map = new HashMap<>();
            // This body holds only the card id and the token; no user id or location is sent.
            map.put("cardId",cardId);
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = NetWorkManager.getRequest()
                    .salonLike(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->mViewReference.get().onSuccess(type,str),throwable -> {
                        if (throwable instanceof ApiException) {

                            ApiException ex = (ApiException) throwable.fillInStackTrace();

                            String displayMsg = ex.getDisplayMessage();
//                            回调给view
                            mViewReference.get().onFails(type,displayMsg);
                        }
                        else {
                            mViewReference.get().onError(type,throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
}
