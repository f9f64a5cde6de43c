/*
 * Sends a coupon choice for a card to the server and reports the outcome to a weakly held IView.
 * chooseCoupon builds a JSON body with the card ID and token and sends it through NetWorkManager
 * with the shared result handling and schedulers. The subscription is added to a
 * CompositeDisposable that despose cancels. Both callbacks use request code 1 and check that the
 * view still exists before reporting.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.quaberex.meiye.HttpTools.Exception.ApiException;
import com.quaberex.meiye.HttpTools.NetWorkManager;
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

public class CouponPresenter extends IPresenter {

    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    /**
     * Only a weak reference to the view is kept; a later despose cancels any pending chooseCoupon
     * call.
     */
    public CouponPresenter(IView view){
        mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable=new CompositeDisposable();
    }
    /**
     * After this call, new requests are disposed as soon as they are added, so a new presenter is
     * needed to send again.
     */
    public void despose(){
        mDisposable.dispose();
    }

    /**
     * Does nothing if the view is already gone. Otherwise it sends cardId as a JSON number
     * together with the token.
     */
    public void chooseCoupon(int cardId){

        if (null != mViewReference && null != mViewReference.get()) {

            Map<String,Object> map=new HashMap<>();
            map.put("cardId", cardId);
            map.put("token", MyApp.getInst().getToken());

            String s= JSON.toJSONString(map);

            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

            Disposable disposable = NetWorkManager.getRequest().chooseCoupon(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<JsonObject>applySchedulers())
                    .subscribe(
                            new Consumer<JsonObject>() {
                                @Override
                                public void accept(JsonObject js) throws Exception {
                                    // The result is reported with the fixed code 1 and as the
                                    // JsonObject's JSON text rather than the object, so receivers
                                    // get a String to parse.
                                    IView view = mViewReference.get();
                                    if (view != null) {
                                        view.onSuccess(1,js.toString());
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors are dropped if the view was collected. Otherwise an
                                    // ApiException goes to onFails and anything else goes to
                                    // onError, both with code 1.
                                    IView view = mViewReference.get();
                                    if (view == null) {
                                        return;
                                    }
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException= (ApiException) throwable.fillInStackTrace();
                                        view.onFails(1,apiException.getDisplayMessage());
                                    } else {
                                        view.onError(1,throwable.getMessage());
                                    }
                                }

                            }
                    );
            mDisposable.add(disposable);
        }

    }


}
