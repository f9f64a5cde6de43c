/*
 * Sends JSON and multipart requests to the server and reports each outcome to an IView, tagged
 * with the caller's request code so one view can tell concurrent requests apart. Each public
 * request method first checks that the weakly held view still exists. It then builds a body,
 * usually JSON via fastjson carrying the app's token and often its location. It gets an Observable
 * from NetWorkManager, passes it through ResponseTransformer.handleResult and the provider's
 * schedulers, and subscribes two consumers. Success goes to onSuccess, an ApiException goes to
 * onFails with its display message, and any other throwable goes to onError. Each subscription is
 * kept in one CompositeDisposable, so despose cancels all of them.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.meiye.HttpTools.Exception.ApiException;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.HttpTools.response.ResponseTransformer;
import com.quaberex.meiye.HttpTools.schedulers.BaseSchedulerProvider;
import com.quaberex.meiye.HttpTools.schedulers.SchedulerProvider;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.mvp.contract.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The view is held only through the weak mViewReference, so a pending request does not by itself
 * keep the view reachable.
 */
public class CommonPresenter extends IPresenter {

    /**
     * Shared singleton scheduler provider; its applySchedulers transformer is applied to every
     * request chain in this class.
     */
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Collects the Disposable of every request. In RxJava, a disposed CompositeDisposable also
     * disposes anything added later, so requests started after despose are cancelled at once.
     */
    private CompositeDisposable mDisposable;
    /**
     * Results reach the given view only while something else keeps it reachable, since only a weak
     * reference to it is stored.
     */
    public CommonPresenter(IView view){
        mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable=new CompositeDisposable();
    }

    /**
     * Cancels every pending request so no further callbacks reach the view. The composite stays
     * disposed, so this presenter cannot issue working requests afterwards.
     */
    public void despose(){
        mDisposable.dispose();
    }

    /**
     * Requests the address list with only the token in the body, and delivers the result as a
     * JsonArray.
     */
    public void getAllAddress(final int code){


        // If the view is gone, nothing is sent and no callback fires, so the caller gets no signal
        // in that case.
        if (null != mViewReference && null != mViewReference.get()) {

            Map<String,Object> map=new HashMap<>();
            map.put("token", MyApp.getInst().getToken());
            String s= JSON.toJSONString(map);

            // The JSON text is sent as UTF-8 with an application/json type. The same body
            // construction repeats in every JSON request below.
            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

            Disposable disposable = NetWorkManager.getRequest().getAllAddress(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<JsonArray>applySchedulers())
                    .subscribe(
                            new Consumer<JsonArray>() {
                                @Override
                                public void accept(JsonArray jsonArray) throws Exception {
                                    // The view is read again at delivery time because it may have
                                    // been collected while the request was in flight. A null view
                                    // drops the result silently.
                                    IView view = mViewReference.get();
                                    if (view == null) return;
                                    view.onSuccess(code,jsonArray);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    IView view = mViewReference.get();
                                    if (view == null) return;
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException= (ApiException) throwable.fillInStackTrace();
                                        view.onFails(code,apiException.getDisplayMessage());
                                    } else {
                                        view.onError(code,throwable.getMessage());
                                    }
                                }

                            }
                    );
            // Adding the subscription to the composite ties this request to despose.
            mDisposable.add(disposable);
        }

    }

    /**
     * Uploads one file as a form part named file, carrying the file's own name. The result is
     * passed to onSuccess as a plain Object.
     */
    public void upload(final int code, File file){

        if (null != mViewReference && null != mViewReference.get()) {
            // FORM gives the whole request the multipart/form-data content type.
            MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型

            // The file part's own content type is also multipart/form-data.
            RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file",file.getName(),requestBody);
            MultipartBody body=builder.build();

            // The endpoint takes a single Part, so the full body is built only to pull out its
            // first and only part.
            MultipartBody.Part part=body.part(0);

            Disposable disposable = NetWorkManager.getRequest().upload(part)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<Object>applySchedulers())
                    .subscribe(
                            new Consumer<Object>() {
                                @Override
                                public void accept( Object object) throws Exception {
                                    // The request code is logged on success only.
                                    LG.i("type = "+code);
                                    mViewReference.get().onSuccess(code, object);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException=(ApiException) throwable.fillInStackTrace();
                                        mViewReference.get().onFails(code, apiException.getDisplayMessage());
                                    } else {
                                        mViewReference.get().onError(code, throwable.getMessage());
                                    }
                                }

                            }
                    );
            mDisposable.add(disposable);
        }
    }


    /**
     * Uploads all files in one multipart request, each under the field name file, and expects a
     * JsonArray back.
     */
    public void batchUpload(final int code, ArrayList<File> files){


        if (null != mViewReference && null != mViewReference.get()) {

            MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
            // Each filename is prefixed with its index, so duplicates stay distinct: two files
            // named a.jpg become 0a.jpg and 1a.jpg. An empty list adds no part, and OkHttp's
            // build() throws IllegalStateException for a multipart body without parts.
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file",i+file.getName(),requestBody);
            }
            // All file parts go into one body in list order.
            MultipartBody body=builder.build();

            Disposable disposable = NetWorkManager.getRequest().batchUpload(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<JsonArray>applySchedulers())
                    .subscribe(
                            new Consumer<JsonArray>() {
                                @Override
                                public void accept(JsonArray jsonArray) throws Exception {
                                    LG.i("type = "+code);
                                    mViewReference.get().onSuccess(code,jsonArray);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException= (ApiException) throwable.fillInStackTrace();
                                        mViewReference.get().onFails(code,apiException.getDisplayMessage());
                                    } else {
                                        mViewReference.get().onError(code,throwable.getMessage());
                                    }
                                }

                            }
                    );
            mDisposable.add(disposable);
        }

    }

    /**
     * Uploads one file the same way as upload, but sends the whole MultipartBody to uploadVideo
     * instead of a single Part.
     */
    public void VideoUpload(final int code, File file){

        if (null != mViewReference && null != mViewReference.get()) {


            MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型

            RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file",file.getName(),requestBody);
            MultipartBody body=builder.build();

            Disposable disposable = NetWorkManager.getRequest().uploadVideo(body)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<Object>applySchedulers())
                    .subscribe(
                            new Consumer<Object>() {
                                @Override
                                public void accept( Object object) throws Exception {
                                    LG.i("type = "+code);
                                    mViewReference.get().onSuccess(code, object);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException=(ApiException) throwable.fillInStackTrace();
                                        mViewReference.get().onFails(code, apiException.getDisplayMessage());
                                    } else {
                                        mViewReference.get().onError(code, throwable.getMessage());
                                    }
                                }

                            }
                    );
            mDisposable.add(disposable);
        }
    }

    /**
     * Convenience overload that starts from an empty map, so the body holds only token, lat, lng
     * and the app's userId.
     */
    public void getRequestAsJsonObject(final int code, NetWorkManager.URLJsonObjectKey key){


        getRequestAsJsonObject(code, key, new HashMap<>());


    }

    /**
     * The caller's map is changed in place. token, lat, lng are added, replacing any entries with
     * those keys, and userId unless the caller gives one (a show's anchor). The map must not be null.
     */
    public void getRequestAsJsonObject(final int code, NetWorkManager.URLJsonObjectKey key, Map<String, Object> map){

        // This log runs before the view check, so the code is logged even when no request is sent.
        LG.i("type = "+code);

        if (null != mViewReference && null != mViewReference.get()) {

            map.put("token", MyApp.getInst().getToken());
            map.put("lat", MyApp.getInst().getLat());
            map.put("lng", MyApp.getInst().getLng());
            // The check is on the key, so a caller-supplied userId entry is never overwritten,
            // even when its value is null.
            if (!map.containsKey("userId")) map.put("userId", MyApp.getInst().getUserId_2());
            String s= JSON.toJSONString(map);

            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

            // key is handed to NetWorkManager along with the body; this variant expects a
            // JsonObject result.
            Disposable disposable = NetWorkManager.getRequestAsJsonObject(requestBody, key)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<JsonObject>applySchedulers())
                    .subscribe(
                            new Consumer<JsonObject>() {
                                @Override
                                public void accept(JsonObject jsonObject) throws Exception {
                                    mViewReference.get().onSuccess(code,jsonObject);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // The error consumer has three branches. An ApiException sends
                                    // its display message to onFails, any other throwable sends
                                    // its own message to onError, and a null throwable sends a
                                    // fixed fallback text to onError.
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException= (ApiException) throwable.fillInStackTrace();
                                        mViewReference.get().onFails(code,apiException.getDisplayMessage());
                                    } else if (throwable != null){
                                        mViewReference.get().onError(code,throwable.getMessage());
                                    }else{
                                        mViewReference.get().onError(code,"未知错误");
                                    }                                }

                            }
                    );
            mDisposable.add(disposable);
        }

    }

    /**
     * Passes null, which the full overload replaces with a new map.
     */
    public void getRequestAsJsonArray(final int code, NetWorkManager.URLJsonArrayKey key){


        getRequestAsJsonArray(code, key, null);


    }
    /**
     * Unlike the JsonObject variant, no userId is added. A null map is replaced with a new one,
     * and a non-null map is changed in place.
     */
    public void getRequestAsJsonArray(final int code, NetWorkManager.URLJsonArrayKey key, Map<String, Object> map){


        if (null != mViewReference && null != mViewReference.get()) {

            if (map==null){
                 map=new HashMap<>();

            }
            // These three keys are written last, so they always replace caller entries with the
            // same names.
            map.put("token", MyApp.getInst().getToken());
            map.put("lat", MyApp.getInst().getLat());
            map.put("lng", MyApp.getInst().getLng());
            String s= JSON.toJSONString(map);


            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

            Disposable disposable = NetWorkManager.getRequestAsJsonArray(requestBody, key)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<JsonArray>applySchedulers())
                    .subscribe(
                            new Consumer<JsonArray>() {
                                @Override
                                public void accept(JsonArray jsonArray) throws Exception {
                                    mViewReference.get().onSuccess(code,jsonArray);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException= (ApiException) throwable.fillInStackTrace();
                                        mViewReference.get().onFails(code,apiException.getDisplayMessage());
                                    } else {
                                        mViewReference.get().onError(code,throwable.getMessage());
                                    }
                                }

                            }
                    );
            mDisposable.add(disposable);
        }

    }

    /**
     * Same as the full overload with a null map, so only token, lat and lng are sent.
     */
    public void getRequestAsString(final int code, NetWorkManager.URLStringKey key){

        getRequestAsString(code, key, null);

    }
    /**
     * Builds the body exactly as getRequestAsJsonArray does. Only the expected result type
     * differs: the String from the server is passed to onSuccess.
     */
    public void getRequestAsString(final int code, NetWorkManager.URLStringKey key, Map<String, Object> map){

        if (null != mViewReference && null != mViewReference.get()) {

            if (map==null){
                map=new HashMap<>();
            }

            map.put("token", MyApp.getInst().getToken());
            map.put("lat", MyApp.getInst().getLat());
            map.put("lng", MyApp.getInst().getLng());
            String s= JSON.toJSONString(map);

            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

            Disposable disposable = NetWorkManager.getRequestAsString(requestBody, key)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<String>applySchedulers())
                    .subscribe(
                            new Consumer<String>() {
                                @Override
                                public void accept(String jsonArray) throws Exception {
                                    mViewReference.get().onSuccess(code,jsonArray);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException= (ApiException) throwable.fillInStackTrace();
                                        mViewReference.get().onFails(code,apiException.getDisplayMessage());
                                    } else {
                                        mViewReference.get().onError(code,throwable.getMessage());
                                    }
                                }

                            }
                    );
            mDisposable.add(disposable);
        }

    }

    /**
     * Delegates with a null map, so the body carries only token, lat and lng.
     */
    public void getRequestAsBoolean(final int code, NetWorkManager.URLBooleanKey key){

        getRequestAsBoolean(code, key, null);


    }
    /**
     * Uses the same body rules as the String variant. The server's Boolean result is reported
     * through onSuccess as an Object.
     */
    public void getRequestAsBoolean(final int code, NetWorkManager.URLBooleanKey key, Map<String, Object> map){

        if (null != mViewReference && null != mViewReference.get()) {

            if (map==null) {
                map = new HashMap<>();
            }
            map.put("token", MyApp.getInst().getToken());
            map.put("lat", MyApp.getInst().getLat());
            map.put("lng", MyApp.getInst().getLng());
            String s= JSON.toJSONString(map);

            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

            Disposable disposable = NetWorkManager.getRequestAsBoolean(requestBody, key)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<Boolean>applySchedulers())
                    .subscribe(
                            new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean jsonArray) throws Exception {
                                    mViewReference.get().onSuccess(code,jsonArray);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException= (ApiException) throwable.fillInStackTrace();
                                        mViewReference.get().onFails(code,apiException.getDisplayMessage());
                                    } else {
                                        mViewReference.get().onError(code,throwable.getMessage());
                                    }
                                }

                            }
                    );
            mDisposable.add(disposable);
        }

    }

    /**
     * Requests image URLs for a given commonType. The body has only commonType and token, with no
     * location fields.
     */
    public void imagesUrl(final int code, String commonType){

        if (null != mViewReference && null != mViewReference.get()) {

            // A fresh map is built on each call, so nothing from a caller is mixed in. A null
            // commonType is still put under its key.
            Map<String,Object> map=new HashMap<>();
            map.put("commonType", commonType);
            map.put("token", MyApp.getInst().getToken());

            String s= JSON.toJSONString(map);

            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

            Disposable disposable = NetWorkManager.getRequest().imagesUrl(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.<Object>applySchedulers())
                    .subscribe(
                            new Consumer<Object>() {
                                @Override
                                public void accept( Object object) throws Exception {
                                    mViewReference.get().onSuccess(code, object);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ApiException) {
                                        // 服务器返回的错误
                                        ApiException apiException=(ApiException) throwable.fillInStackTrace();
                                        mViewReference.get().onFails(code, apiException.getDisplayMessage());
                                    } else {
                                        mViewReference.get().onError(code, throwable.getMessage());
                                    }

                                }

                            }
                    );
            mDisposable.add(disposable);
        }
    }


}
