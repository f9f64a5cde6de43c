/*
 * Loads one page of a record list for a view. getStateList sends the page number, the app-wide
 * page size and the token as JSON. It reports the result unwrapped by
 * ResponseTransformer.handleResult with code 1, or reports onFails or onError with the same code.
 * The view is held weakly, and the subscription goes into a CompositeDisposable that despose
 * cancels.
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

public class MyNotPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public MyNotPresenter(IView callback) {
        mViewReference = new WeakReference<>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels any request that is still running. Since a disposed CompositeDisposable disposes
     * later additions at once, requests started after this are cancelled immediately.
     */
    public void despose(){
        mDisposable.dispose();
    }
    /*
        * 美分记录
        * */
    public void getStateList(int companyId,int page){
        // Returns without any callback when the view has already gone.
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        // The companyId argument is sent under the key contentType. The limit comes from
        // MyApp.getLimitSize, so every page requested here has the same size.
        map.put("contentType", companyId);
        map.put("page", page);
        map.put("limit", MyApp.getInst().getLimitSize());
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Disposable disposable =
                NetWorkManager.getRequest().getStateList(requestBody)
                        .compose(ResponseTransformer.handleResult())
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(jsonArray -> mViewReference.get().onSuccess(1,jsonArray.toString()), throwable -> {
                            if (throwable instanceof ApiException) {
                                String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                                mViewReference.get().onFails(1, displayMessage);
                            } else {
                                mViewReference.get().onError(1, throwable.getMessage());
                            }
                        });

        mDisposable.add(disposable);
        
    }
}
