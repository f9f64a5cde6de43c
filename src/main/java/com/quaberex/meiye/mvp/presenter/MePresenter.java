/*
 * Runs the profile-area network requests (personal info, publishing, and the user's address list
 * with add, update and delete) and reports each result back to a weakly held view. Each request
 * method first checks that the view is still reachable. It then builds a JSON body from session
 * values in MyApp and any caller input, sends it through NetWorkManager, switches threads with the
 * shared scheduler provider, and registers the subscription in one CompositeDisposable. Results
 * reach the view through onSuccess, through onFails for an ApiException, or through onError for
 * any other throwable, always tagged with a request code. despose() cancels every outstanding
 * subscription at once.
 */
package com.quaberex.meiye.mvp.presenter;

import android.util.Log;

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

public class MePresenter extends IPresenter{

    /**
     * Obtained once from the singleton; its applySchedulers() is composed into every request
     * chain, so the network call and the view callbacks run on the threads it chooses.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Collects every subscription this presenter starts so despose() can cancel them together.
     * After it is disposed, RxJava's CompositeDisposable disposes any newly added Disposable
     * immediately, so requests made after despose() are cancelled as soon as they are registered.
     */
    private CompositeDisposable mDisposable;

    public MePresenter(IView callback){
        // Held weakly so the presenter does not keep the view alive; every request method
        // re-checks get() before sending anything.
        mViewReference = new WeakReference<>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }
    /**
     * Cancels all in-flight requests started by this presenter; call it when the view is torn down
     * so no further callbacks arrive.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * 获取个人信息
     */
    public void getMyInfo(){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            // The request body carries the session's user id and token, read from the application
            // object at the moment of the call rather than cached.
            Map<String,Object> map = new HashMap<>();
            map.put("userid",MyApp.getInst().getUserId_2());
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            // The map is serialised with fastjson and sent as a UTF-8 encoded JSON body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = NetWorkManager.getRequest()
                    .getMyInfo(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->{
                        // Debug log of the payload before it is handed to the view.
                        Log.d("TAG", "carBeans = " + str.toString());
                        // Unlike the other methods in this class, the payload object itself is
                        // passed to the view here, not its toString() form, under request code 1.
                        mViewReference.get().onSuccess(1,str);},throwable -> {
                        if (throwable instanceof ApiException) {

                            // fillInStackTrace() returns the same throwable, so this cast only
                            // re-records the stack; the object is the ApiException just tested
                            // for.
                            ApiException ex = (ApiException) throwable.fillInStackTrace();

                            // The display message is what the view receives for server-side
                            // failures. Non-API errors fall through to onError with getMessage(),
                            // which can be null.
                            String displayMsg = ex.getDisplayMessage();
//                            回调给view
                            mViewReference.get().onFails(1,displayMsg);
                        }
                        else {
                            mViewReference.get().onError(1,throwable.getMessage());
                        }
                    });
            // Registered so that despose() can cancel this request.
            mDisposable.add(disposable);
        }
    }

    /**
     * 发布文章
     */
    public void pushArticle(){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            // No request body is built here; the call takes no arguments, and all answers reach
            // the view under request code 2.
            Disposable disposable = NetWorkManager.getRequest()
                    .pushArticle()
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->mViewReference.get().onSuccess(2,str.toString()),throwable -> {
                        if (throwable instanceof ApiException) {

                            ApiException ex = (ApiException) throwable.fillInStackTrace();

                            String displayMsg = ex.getDisplayMessage();
//                            回调给view
                            mViewReference.get().onFails(2,displayMsg);
                        }
                        else {
                            mViewReference.get().onError(2,throwable.getMessage());
                        }
                    });
            mDisposable.add(disposable);
        }
    }

    /**
     * 获取用户地址列表
     */
    public void getUserAddress(int type){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            Map<String,Object> map = new HashMap<>();
            map.put("userid",MyApp.getInst().getUserId_2());
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // The caller-chosen type is echoed in every callback, so one view can issue this
            // request for different purposes and tell the answers apart. For example,
            // getUserAddress(3) answers with onSuccess(3, ...), onFails(3, ...) or onError(3,
            // ...).
            Disposable disposable = NetWorkManager.getRequest()
                    .getUserAddress(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->mViewReference.get().onSuccess(type,str.toString()),throwable -> {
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
     * 添加用户地址
     */
    public void insertUserAddress(int type,Map<String,Object> map){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            // The token is written into the caller's own map, so that map is modified and any
            // existing "token" entry is replaced. The caller supplies all the other address
            // fields.
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = NetWorkManager.getRequest()
                    .insertUserAddress(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->mViewReference.get().onSuccess(type,str.toString()),throwable -> {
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
     * 更新用户地址
     */
    public void updateUserAddress(int type,Map<String,Object> map){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            // As with inserting, the token is put into the caller's map and overwrites any "token"
            // key already there; the remaining address fields come from the caller.
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = NetWorkManager.getRequest()
                    .updateUserAddress(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->mViewReference.get().onSuccess(type,str.toString()),throwable -> {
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
     * 删除用户地址
     */
    public void deleteUserAddress(int type,int addressId){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            // Only the address id and the token are sent; unlike the list query, no user id is
            // included.
            Map<String,Object> map = new HashMap<>();
            map.put("addressId",addressId);
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = NetWorkManager.getRequest()
                    .deleteUserAddress(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->mViewReference.get().onSuccess(type,str.toString()),throwable -> {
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
