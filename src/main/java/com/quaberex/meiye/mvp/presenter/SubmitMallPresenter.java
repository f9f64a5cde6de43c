/*
 * Builds JSON order, payment and coupon requests from the app session's token and user id plus the
 * caller's arguments, sends them through NetWorkManager's request interface, and reports each
 * outcome to a weakly held view. Each request method runs only while the view is still reachable,
 * switches threads with the shared scheduler provider, and adds its subscription to one
 * CompositeDisposable that dispose() cancels. The view tells results apart by a code: upOrder
 * passes the caller's type, subOrder 2, payOrderApp 3, chooseCoupon 4, while subOrder and
 * payOrderApp send 408 as the code for a 408 status. upOrder, subOrder and payOrderApp read the
 * raw response status, while chooseCoupon first passes the stream through
 * ResponseTransformer.handleResult.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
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

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubmitMallPresenter extends IPresenter {
    /**
     * Supplies the thread switching that every request applies with applySchedulers(); it is taken
     * from the SchedulerProvider singleton, so all presenters share it.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds every request subscription so that dispose() can cancel all pending calls at once;
     * after that, RxJava's CompositeDisposable disposes anything added to it straight away.
     */
    private CompositeDisposable mDisposable;


    public SubmitMallPresenter(IView callback) {
        // The view is held through a WeakReference so that a pending request does not keep it in
        // memory; each request method checks get() before it builds anything.
        this.mViewReference = new WeakReference<>(callback);
        this.schedulerProvider = SchedulerProvider.getInstance();
        this.mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels all outstanding subscriptions, so no success or failure callback reaches the view
     * for those requests; call it when the view goes away.
     */
    public void dispose() {
        mDisposable.dispose();
    }

    /**
     * 宝贝兑换提交订单
     *
     * @param type
     * @param cardId
     * @param goodsNum
     * @param beanType
     * @param couponId
     * @param recordId
     */
    public void upOrder(final int type, int cardId, int goodsNum, boolean beanType, int couponId, int recordId) {
        // When the view was never set or has been collected, no request is built or sent and no
        // callback fires.
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", MyApp.getInst().getToken());
            map.put("userId", MyApp.getInst().getUserId_2());
            map.put("cardId", cardId);
            map.put("goodsNum", goodsNum);
            map.put("recordId", recordId);
            // The boolean becomes the server's numeric code: true sends beanType 1 and false sends
            // beanType 2.
            if (beanType) {
                map.put("beanType", 1);
            } else {
                map.put("beanType", 2);
            }
            map.put("couponId", couponId);
            map.put("token", MyApp.getInst().getToken());
            // fastjson turns the map into the request text, for example
            // {"cardId":7,"goodsNum":1,"beanType":1,...}; a HashMap gives no fixed key order, so
            // the server must match keys by name.
            String paramsjson = JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);
            // The Observable posts the body, gets thread switching from applySchedulers(), and
            // sends its result to one of the two lambdas below; the returned Disposable is kept so
            // dispose() can cancel it.
            Disposable disposable = NetWorkManager.getRequest().upOrder(body)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        try {
                            // For a 200 status the data is cast to a Gson JsonObject and its JSON
                            // text goes to onSuccess; any other status passes the server's message
                            // to onFails with the caller's type.
                            if (response.getStatus() == 200) {
                                mViewReference.get().onSuccess(type, ((JsonObject) response.getData()).toString());
                            } else if (response.getStatus() == 408) {
                                mViewReference.get().onFails(type, response.getMessage());
                            } else {
                                mViewReference.get().onFails(type, response.getMessage());
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }, throwable -> {
                        // An ApiException carries a display message meant for the user, which goes
                        // to onFails; any other throwable goes to onError with its raw message.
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
     * 优惠卡 提交订单
     *
     * @param cardId
     * @param sum
     * @param couponId
     * @param userAddressId
     * @param beanType
     * @param recordId
     * @param payType
     * @param orderRemark
     */
    public void subOrder(int cardId, int sum, int couponId, int userAddressId, int beanType, int recordId, int payType, String orderRemark) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", MyApp.getInst().getToken());
            map.put("cardId", cardId);
            map.put("sum", sum);
            map.put("couponId", couponId);
            map.put("userAddressId", userAddressId);
            map.put("beanType", beanType);
            map.put("recordId", recordId);
            map.put("orderResource", "20");
            // 将界面的支付方式转换为服务端的支付方式编码
            if (payType == 1) {
                // The app's pay type codes differ from the server's: 1 is sent as "2", 2 as "1",
                // and 5 stays "5"; for any other value the payType key is left out of the body.
                map.put("payType", "2");
            } else if (payType == 2) {
                map.put("payType", "1");
            } else if (payType == 5) {
                map.put("payType", "5");
            }

            map.put("orderRemark", orderRemark);
            // inviteCode is added only when the stored link type is "g" and the stored link id
            // equals this cardId; because of the && short-circuit, getJMLinkId() is read only for
            // type "g", and it must then be non-null.
            if ("g".equals(MyApp.inst.getJMLinkType()) && MyApp.inst.getJMLinkId().intValue() == cardId) {//如果存在邀请码 提交邀请码
                map.put("inviteCode", MyApp.getInst().getJMLinkInviteCode());
            }
            String paramsjson = JSON.toJSONString(map);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);
            Disposable disposable = NetWorkManager.getRequest().subOrder(body)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        try {
                            if (response.getStatus() == 200) {
                                // On success the data object goes to the view unchanged, not
                                // turned into text as in upOrder.
                                mViewReference.get().onSuccess(2, response.getData());
                            } else if (response.getStatus() == 408) {
                                // A 408 status reports 408 as the result code instead of 2, so the
                                // view can handle it apart from other failures.
                                mViewReference.get().onFails(408, response.getMessage());
                            } else {
                                mViewReference.get().onFails(2, response.getMessage());
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String message = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(2, message);
                        } else {
                            mViewReference.get().onError(2, throwable.getMessage());
                        }

                    });
            mDisposable.add(disposable);
        }
    }


    /**
     * 提交支付请求
     *
     * @param orderNo
     * @param payType
     */
    public void payOrderApp(String orderNo, int payType) {
        // Nothing is sent and no callback fires when the view is gone.
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", MyApp.getInst().getToken());
            map.put("orderNo", orderNo);
            // orderType is always 1 for this request.
            map.put("orderType", 1);
            map.put("payType", payType);
            // payType 1 selects the first appId value; every other payType, including 0 or a
            // negative number, selects the second.
            if (payType == 1) {
                map.put("appId", "YOUR_WECHAT_APP_ID");
            } else {
                map.put("appId", "YOUR_ALIPAY_APP_ID");
            }
            map.put("token", MyApp.getInst().getToken());
            String paramsjson = JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);
            Disposable disposable = NetWorkManager.getRequest().payOrderApp(body)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        try {
                            if (response.getStatus() == 200) {
                                // A 200 status casts the data to a JsonObject and passes its JSON
                                // text with code 3.
                                mViewReference.get().onSuccess(3, ((JsonObject) response.getData()).toString());
                            } else if (response.getStatus() == 408) {
                                // As in subOrder, a 408 status reports 408 as the result code
                                // instead of 3.
                                mViewReference.get().onFails(408, response.getMessage());
                            } else {
                                mViewReference.get().onFails(3, response.getMessage());
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String message = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(3, message);
                        } else {
                            mViewReference.get().onError(3, throwable.getMessage());
                        }

                    });
            mDisposable.add(disposable);
        }
    }


    /**
     * 选择优惠券
     *
     * @param cardId
     */
    public void chooseCoupon(int cardId) {
        if (mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", MyApp.getInst().getToken());
            map.put("cardId", cardId);
            map.put("userId", MyApp.getInst().getUserId_2());


            String paramsjson = JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsjson);
            // Unlike the other three requests, this stream goes through
            // ResponseTransformer.handleResult before applySchedulers, and the success lambda
            // below reads no status at all.
            Disposable disposable = NetWorkManager.getRequest().chooseCoupon(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {

                            // The value's toString() goes to the view with code 4; failures reach
                            // only the error lambda, as code 4 through onFails or onError.
                            mViewReference.get().onSuccess(4, response.toString());


                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            String message = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                            mViewReference.get().onFails(4, message);
                        } else {
                            mViewReference.get().onError(4, throwable.getMessage());
                        }

                    });
            mDisposable.add(disposable);
        }
    }


}
