/*
 * Fetches the user's follow list and checks whether the user follows a given live room, returning
 * the results to a weakly held view under request codes 1 and 2. The follow-list call applies
 * ResponseTransformer.handleResult() like the other presenters. The room check omits it and reads
 * the response's status, data and message itself, so a non-200 status arrives at the view through
 * onFails rather than onError. Both subscriptions are kept in a CompositeDisposable that despose()
 * releases.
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

public class MyConcernsPresenter extends IPresenter {

    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public MyConcernsPresenter(IView callback){
        mViewReference = new WeakReference<>(callback);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }
    /**
     * Cancels both kinds of pending requests; requests made after this call are disposed as soon
     * as they are added.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * 获取我的关注
     */
    public void getMyFollow(){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            Map<String,Object> map = new HashMap<>();
            // The body sends the current user id under "userId" along with the session token.
            map.put("userId",MyApp.getInst().getUserId_2());
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = NetWorkManager.getRequest()
                    .getMyFollow(body)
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

    /**
     * 是否已关注直播间
     */
    public void roomFollowWhether(int roomId){
//        如果view是非空的状态就继续网络请求
        if(mViewReference!=null && mViewReference.get()!=null){
            Map<String,Object> map = new HashMap<>();
            map.put("userId",MyApp.getInst().getUserId_2());
            // The room id from the caller is sent together with the user id and token.
            map.put("roomId",roomId);
            map.put("token",MyApp.getInst().getToken());
            String json=JSON.toJSONString(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // No handleResult() appears in this chain, so the subscriber receives the whole
            // response wrapper, with its status, data and message, instead of only the payload.
            Disposable disposable = NetWorkManager.getRequest()
                    .roomFollowWhether(body)
                    .compose(schedulerProvider.applySchedulers())//线程异步转换
                    .subscribe(str->{
                        // Only status 200 reaches the view as success, and only the data part is passed. Any
                        // other status is reported to the view as a failure carrying the server's message.
                        if (str.getStatus()==200){
                            mViewReference.get().onSuccess(2,str.getData());
                        } else {
                            // For example, a response whose status is 500 reaches the view as
                            // onFails(2, message), not as onError.
                            mViewReference.get().onFails(2,str.getMessage());
                        }
                    },throwable -> {
                        // Errors raised while making the request still split the same way: an
                        // ApiException goes to onFails(2, ...) and anything else, such as a
                        // network failure, goes to onError(2, ...).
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
}
