/*
 * Sends one query for the current user's latest data and forwards the outcome to a weakly held
 * view under request code 1. The request method checks that the view is still reachable and posts
 * a JSON body through NetWorkManager with the shared scheduler provider. It keeps the subscription
 * in a CompositeDisposable, which despose() cancels.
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

public class MeSharePresenter extends IPresenter {

    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public MeSharePresenter(IView callback){
        mViewReference = new WeakReference<>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels the pending query; call it when the view is torn down, since later requests are
     * disposed as soon as they are added.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * 查询最新数据
     */
    public void myBeauty(){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            Map<String,Object> map = new HashMap<>();
            // The body pairs a fixed app id string with the current user id from MyApp; no token
            // is sent with this query.
            map.put("appId","YOUR_WECHAT_APP_ID");
            map.put("userId", MyApp.getInst().getUserId_2());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = NetWorkManager.getRequest()
                    .queryNew(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->mViewReference.get().onSuccess(1,str.toString()),throwable -> {
                        if (throwable instanceof ApiException) {

                            ApiException ex = (ApiException) throwable.fillInStackTrace();

                            String displayMsg = ex.getDisplayMessage();
//                            回调给view
                            mViewReference.get().onFails(1,displayMsg);
                        }
                        else {
                            mViewReference.get().onError(1,throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }
}
