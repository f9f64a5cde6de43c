/*
 * Drives phone-number login in two steps: code() asks the server for a verification code for the
 * phone number the view reports, and Login() sends that number with the entered code. Both read
 * their inputs from the LoginCallback view at call time, build a JSON body, send it through
 * NetWorkManager and check the reply status themselves instead of using ResponseTransformer. Each
 * subscription is registered so despose() can cancel it. Login outcomes use code 2; code() uses 1
 * for server replies and 3 for errors.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonObject;
import com.quaberex.meiye.HttpTools.Exception.ApiException;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.HttpTools.schedulers.BaseSchedulerProvider;
import com.quaberex.meiye.HttpTools.schedulers.SchedulerProvider;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.mvp.contract.LoginCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends IPresenter {
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable mDisposable;

    public LoginPresenter(LoginCallback callback) {
        // The view is stored as a plain weak reference and cast back to LoginCallback wherever its
        // phone number or code is needed.
        mViewReference = new WeakReference<>(callback);
        // 使用获取单例对象的方式实例化BaseSchedulerProvider
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * <p>Description: 页面销毁操作 </p >
     */
    public void despose() {
        // Cancels any pending code or login request; the composite stays disposed afterwards.
        mDisposable.dispose();
    }
    public void Login() {
        if (mViewReference != null && mViewReference.get() != null) {
            // The phone number and code are read from the view when Login() runs, so whatever the
            // form holds at that moment is what gets sent.
            String userName = ((LoginCallback) mViewReference.get()).getUserName();
            String code = ((LoginCallback) mViewReference.get()).getCode();
            Map<String, Object> loginMap = new HashMap<>();
            loginMap.put("userPhone", userName);
            loginMap.put("code", code);
            // This logs getInviteCode(), while the value actually sent below comes from
            // getJMLinkInviteCode().
            LG.i("MyApp.inst.getInviteCode() = "+MyApp.inst.getInviteCode());
            // inviteCode is added only when getJMLinkInviteCode() returns a value, so the key is
            // left out of the body otherwise.
            if (MyApp.inst.getJMLinkInviteCode() != null) {
                loginMap.put("inviteCode", MyApp.inst.getJMLinkInviteCode());
            }
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().getLogin(requestBody)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        try {
                            // A 200 reply casts its data to a Gson JsonObject and passes its JSON
                            // text to onSuccess under code 2; any other status passes the server
                            // message to onFails.
                            if (response.getStatus() == 200) {
                                ((LoginCallback) mViewReference.get()).onSuccess(2, ((JsonObject) response.getData()).toString());
                            } else {
                                ((LoginCallback) mViewReference.get()).onFails(2, response.getMessage());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, e -> {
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

    public void code() {
        if (mViewReference != null && mViewReference.get() != null) {
            String userName = ((LoginCallback) mViewReference.get()).getUserName();
            Map<String, Object> loginMap = new HashMap<>();
            // Only the phone number is sent, since asking for a code needs no code field from the
            // view.
            loginMap.put("userPhone", userName);
            String loginRequest = JSON.toJSONString(loginMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest);
            Disposable disposable = NetWorkManager.getRequest().getCode(requestBody)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(response -> {
                        try {
                            // A 200 reply passes its data as a string under code 1; any other
                            // status reports the server message, also under code 1.
                            if (response.getStatus() == 200) {
                                ((LoginCallback) mViewReference.get()).onSuccess(1, ((String) response.getData()).toString());
                            } else {
                                ((LoginCallback) mViewReference.get()).onFails(1, response.getMessage());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, e -> {
                        // Errors here report code 3, not the 1 used for server replies above, so
                        // the view has to treat both codes as outcomes of this request.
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
