/*
 * Sends the live-room actions of a view to the server as JSON requests and reports each reply back
 * to that view. Each public method checks that the weakly held view still exists and builds a
 * parameter map that always includes the session token from MyApp. It serializes the map with
 * fastjson into an OkHttp body, subscribes to the matching NetWorkManager request, and stores the
 * subscription in one CompositeDisposable that despose cancels as a group. Replies reach the view
 * through onSuccess, onFails or onError, tagged with an integer request code. Some chains unwrap
 * the reply through ResponseTransformer.handleResult, while the rest inspect the raw Response
 * status themselves.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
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

public class MyLivePresenter extends IPresenter {
    /**
     * Captured once at construction, but only getListByStoreId uses this field; every other method
     * calls SchedulerProvider.getInstance() again.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds every subscription this presenter starts, so that despose can cancel all in-flight
     * requests in one call.
     */
    private CompositeDisposable mDisposable;

    public MyLivePresenter(IView callback) {
        // mViewReference is inherited from IPresenter. Holding the view weakly lets it be
        // collected while a request is still running, which is why every method checks get()
        // before it starts anything.
        mViewReference = new WeakReference<>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Call this when the view goes away. An RxJava CompositeDisposable stays disposed, so any
     * disposable added to it afterwards is disposed at once; a request started after this call is
     * cancelled instead of delivered.
     */
    public void despose(){
        mDisposable.dispose();
    }

    public void getListByStoreId(int playId){
        // When the view is gone, the method returns quietly with no request and no callback, so
        // the caller never learns that nothing was sent.
        if (mViewReference == null || mViewReference.get() ==null){return;}
        // Map keys must match the server's field names. userId and token are read from MyApp at
        // call time, so a new token takes effect on the next request.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("playId", playId);
        map.put("token", MyApp.getInst().getToken());

        // fastjson turns the map into one JSON object, for example
        // {"playId":12,"userId":…,"token":…}. The key order follows the HashMap, which JSON does
        // not care about.
        String content = JSON.toJSONString(map);
        // The body is labeled application/json with UTF-8. Every request in this class is built
        // the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // handleResult is composed before the schedulers, so the success lambda gets whatever
        // value handleResult emits, and errors it raises reach the throwable lambda. The view
        // receives code 1 with the value's toString.
        Disposable disposable =
                NetWorkManager.getRequest().getListByPlayId(requestBody)
                        .compose(ResponseTransformer.handleResult())
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(jsonObject -> mViewReference.get().onSuccess(1,jsonObject.toString()), throwable -> {
                            // ApiException carries a display message meant for the user, and it
                            // goes to onFails. Any other throwable goes to onError with
                            // getMessage(), which may be null.
                            if (throwable instanceof ApiException) {
                                // fillInStackTrace returns the same throwable, so this cast never
                                // changes the object. It only re-records the stack before the
                                // display message is read.
                                String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                                mViewReference.get().onFails(1, displayMessage);
                            } else {
                                mViewReference.get().onError(1, throwable.getMessage());
                            }
                        });

        // Registering here is what lets despose cancel this request. Without it, the callback
        // could still run after the view has been closed.
        mDisposable.add(disposable);
    }

    /**
     * 直播时随机导入用户信息
     */
    public void getImportOneUser() {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        // Only the caller's identity and token are sent; no room or play id goes with this
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyApp.getInst().getUserId_2());
        params.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Uses the same unwrap-then-schedule chain as getListByStoreId. Success and both kinds of
        // failure are reported under code 4.
        Disposable disposable = NetWorkManager.getRequest().importOneUser(requestBody)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(jsonObject ->
                        mViewReference.get().onSuccess(4, jsonObject.toString()), throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(4, displayMessage);
                    } else {
                        mViewReference.get().onError(4, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Unlike the other methods, this takes userId from the caller instead of MyApp, so the caller
     * decides which user the request is for. Results use code 5.
     */
    public void inGroup(String userId, int groupId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("groupId", groupId);
        params.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Disposable disposable = NetWorkManager.getRequest().inGroup(requestBody)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(jsonObject ->
                        mViewReference.get().onSuccess(5, jsonObject.toString()), throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(5, displayMessage);
                    } else {
                        mViewReference.get().onError(5, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    public void getGive(int playId){
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("playId", playId);
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // There is no handleResult here, so the raw Response arrives. Only status 200 calls
        // onSuccess, with code 3 and an empty string. Any other status, such as 424, produces no
        // callback at all.
        Disposable disposable =  NetWorkManager.getRequest().getGive(requestBody)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(response -> {
                    if (response.getStatus() == 200) {
                        mViewReference.get().onSuccess(3, "");
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        // Failures are reported under code 3, the same code the success uses.
                        mViewReference.get().onFails(3, displayMessage);
                    } else {
                        mViewReference.get().onError(3, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    public void startPlay(int playId){
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("playId", playId);
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Raw Response handling. Status 200 sends the data's toString under code 6. Status 424 is
        // reported through onSuccess, not onFails, with code 20 and the server message. Any other
        // status is dropped silently.
        Disposable disposable =  NetWorkManager.getRequest().startPlay(requestBody)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(response -> {
                    if (response.getStatus() == 200) {
                        mViewReference.get().onSuccess(6, response.getData().toString());
                    }else if (response.getStatus() == 424){
                        mViewReference.get().onSuccess(20,response.getMessage());
                    }
                }, throwable -> {
                    // Failures use code 20. That code is shared by the 424 case and by the
                    // failures of endPlay, goodsList, liveRoomCouponList and forbidden, so code 20
                    // alone does not tell the view which request it came from.
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(20, displayMessage);
                    } else {
                        mViewReference.get().onError(20, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    public void endPlay(int playId){
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("playId", playId);
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Same status handling as startPlay, written as an anonymous Consumer of
        // Response<JsonObject>. Status 200 gives code 7 with the Gson object's JSON text, and 424
        // gives code 20 with the message.
        Disposable disposable =  NetWorkManager.getRequest().endPlay(requestBody)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Response<JsonObject>>() {
                    @Override
                    public void accept(Response<JsonObject> jsonObjectResponse) throws Exception {
                    if (jsonObjectResponse.getStatus()==200){
                        mViewReference.get().onSuccess(7,jsonObjectResponse.getData().toString());
                    }else if (jsonObjectResponse.getStatus() ==424){
                        mViewReference.get().onSuccess(20, jsonObjectResponse.getMessage());
                    }
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                                mViewReference.get().onFails(20, displayMessage);
                            } else {
                                mViewReference.get().onError(20, throwable.getMessage());
                            }
                        });
                 mDisposable.add(disposable);
            }

    public void goodsList(int playId){
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        // The playId argument is sent under the key roomId, while the other live calls send it as
        // playId.
        map.put("roomId", playId);
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // The data is a Gson JsonArray. On status 200, its JSON text, for example "[{...},{...}]",
        // is delivered with code 8. Status 424 maps to code 20, and other statuses produce no
        // callback.
        Disposable disposable =  NetWorkManager.getRequest().goodsList(requestBody)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Response<JsonArray>>() {
                    @Override
                    public void accept(Response<JsonArray> jsonObjectResponse) throws Exception {
                        if (jsonObjectResponse.getStatus()==200){
                            mViewReference.get().onSuccess(8,jsonObjectResponse.getData().toString());
                        }else if (jsonObjectResponse.getStatus() ==424){
                            mViewReference.get().onSuccess(20, jsonObjectResponse.getMessage());
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(20, displayMessage);
                    } else {
                        mViewReference.get().onError(20, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }


    public void liveRoomCouponList(int playId){
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("playId", playId);
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Same JsonArray handling as goodsList. Status 200 reports code 9, and 424 reports code 20
        // with the message.
        Disposable disposable =  NetWorkManager.getRequest().liveRoomCouponList(requestBody)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Response<JsonArray>>() {
                    @Override
                    public void accept(Response<JsonArray> jsonObjectResponse) throws Exception {
                        if (jsonObjectResponse.getStatus()==200){
                            mViewReference.get().onSuccess(9,jsonObjectResponse.getData().toString());
                        }else if (jsonObjectResponse.getStatus() ==424){
                            mViewReference.get().onSuccess(20, jsonObjectResponse.getMessage());
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(20, displayMessage);
                    } else {
                        mViewReference.get().onError(20, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    /*
    *禁言
    * */
    public void forbidden(String groupId){
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        // groupId arrives as a String here, whereas inGroup takes an int. fastjson therefore
        // writes it as a quoted JSON string.
        map.put("groupId", groupId);
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Status 200 sends the data's toString under code 11. Status 424 goes to onSuccess with
        // code 20, and any other status is ignored.
        Disposable disposable =  NetWorkManager.getRequest().forbidden(requestBody)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(response -> {
                    if (response.getStatus() == 200) {
                        mViewReference.get().onSuccess(11, response.getData().toString());
                    }else if (response.getStatus() == 424){
                        mViewReference.get().onSuccess(20,response.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(20, displayMessage);
                    } else {
                        mViewReference.get().onError(20, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    /*
    * 关注
    * */
    public void roomFollowWhether(int roomId){
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", MyApp.getInst().getUserId_2());
        map.put("roomId",roomId);
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Only status 200 is reported. The data is passed to onSuccess(2, ...) as it is, with no
        // toString call. A non-200 reply produces no callback.
        Disposable disposable =  NetWorkManager.getRequest().roomFollowWhether(requestBody)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(response -> {
                    if (response.getStatus() == 200) {
                        mViewReference.get().onSuccess(2, response.getData());
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(2, displayMessage);
                    } else {
                        mViewReference.get().onError(2, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    public void imagesUrl(){
        if (mViewReference == null || mViewReference.get() ==null){return;}
        Map<String, Object> map = new HashMap<String, Object>();
        // commonType is put as the string "1", so the JSON carries "1" rather than the number 1.
        map.put("commonType", "1");
        map.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // The reply is a Response<String>. On status 200, the string data itself goes to the view
        // under code 100, and other statuses are ignored.
        Disposable disposable =  NetWorkManager.getRequest().imagesUrl(requestBody)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Response<String>>() {
                    @Override
                    public void accept(Response<String> jsonObjectResponse) throws Exception {
                        if (jsonObjectResponse.getStatus()==200){
                            mViewReference.get().onSuccess(100,jsonObjectResponse.getData());
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(100, displayMessage);
                    } else {
                        mViewReference.get().onError(100, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 获取视频直播优惠券
     */
    public void getCoupon(int couponId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("userId", MyApp.getInst().getUserId_2());
        params.put("token", MyApp.getInst().getToken());

        String content = JSON.toJSONString(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Builds the same request body as getCoupon in MyShopPresenter, but reports success and
        // both kinds of failure under code 15 instead of 5.
        Disposable disposable = NetWorkManager.getRequest().getCoupon(requestBody)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(jsonObject ->
                        mViewReference.get().onSuccess(15, jsonObject.toString()), throwable -> {
                    if (throwable instanceof ApiException) {
                        String displayMessage = ((ApiException) throwable.fillInStackTrace()).getDisplayMessage();
                        mViewReference.get().onFails(15, displayMessage);
                    } else {
                        mViewReference.get().onError(15, throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

}
