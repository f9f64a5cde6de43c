/*
 * Presenter for the home screen: each public method runs one of HomeModel's requests through the
 * scheduler provider and reports the outcome to the view as onSuccess or onFails. Each outcome is
 * tagged with a fixed request code: 1 for the classification list, 2 for the banner, 3 for the
 * live recommendation and 4 for the live room index. All subscriptions are gathered in one
 * CompositeDisposable created in the constructor, and despose cancels every pending request. The
 * view is held through a WeakReference, so the presenter does not keep it from being collected.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.quaberex.meiye.HttpTools.Exception.ApiException;
import com.quaberex.meiye.HttpTools.response.Response;
import com.quaberex.meiye.HttpTools.response.ResponseTransformer;
import com.quaberex.meiye.HttpTools.schedulers.BaseSchedulerProvider;
import com.quaberex.meiye.HttpTools.schedulers.SchedulerProvider;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.model.HomeModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomePresenter extends IPresenter {

    private BaseSchedulerProvider schedulerProvider;

    /**
     * Holds every request's subscription so that despose can cancel them all at once; a disposed
     * CompositeDisposable also disposes anything added to it later, so requests started after
     * despose never reach the view.
     */
    private CompositeDisposable mDisposable;

    public HomePresenter(IView view) {
        mIModel = new HomeModel();
        mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    public void despose() {
        mDisposable.dispose();
    }

    /*
     *  分类列表：1
     * */
    public void classMeiye() {
        // A request is skipped silently when there is no model or the view has already been
        // collected, and no callback fires in that case.
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            Disposable disposable = ((HomeModel) mIModel).classMeiye()
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers()).subscribe(jsonArray -> {
                        // Code 1 lets the view tell this reply apart from the others that share
                        // onSuccess; the result is passed as its toString form.
                        mViewReference.get().onSuccess(1, jsonArray.toString());
                    }, throwable -> {

                        // The failure is treated as an ApiException so that its display message
                        // reaches the view, while the other requests send a fixed message instead.
                        ApiException apiException = (ApiException) throwable.fillInStackTrace();
                        String msg = apiException.getDisplayMessage();

                        mViewReference.get().onFails(1, msg);
                    });

            mDisposable.add(disposable);
        }

    }

    /*
     *  getInBanner: 2
     * */
    public void getInBanner() {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {

            // The request body is a JSON object with the single key typeId set to 1, serialized by
            // fastjson.
            Map<String, Object> map = new HashMap<>();
            map.put("typeId", 1);
            String json = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = ((HomeModel) mIModel).getInBanner(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers()).subscribe(jsonArray -> {
                        mViewReference.get().onSuccess(2, jsonArray.toString());
                    }, throwable -> mViewReference.get().onFails(2, "服务器连接失败"));

            mDisposable.add(disposable);
        }

    }

    /*
     * 直播推荐 3
     * */
    public void getLiveRecommendation() {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {

            Map<String, Object> map = new HashMap<>();
            map.put("configType", 1);
            String json = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            // This request skips ResponseTransformer and checks the status itself. A response with
            // a status other than 200 is reported through onFails.
            Disposable disposable = ((HomeModel) mIModel).getLiveRe(requestBody)
                    .compose(schedulerProvider.applySchedulers()).subscribe(new Consumer<Response<String>>() {
                        @Override
                        public void accept(Response<String> response) throws Exception {
                            // Only status 200 counts as success, and its data string goes to the
                            // view unchanged under code 3.
                            if (response.getStatus() == 200) {
                                mViewReference.get().onSuccess(3, response.getData());
                            } else {
                                mViewReference.get().onFails(3, "服务器连接失败");
                            }
                        }
                    }, throwable -> mViewReference.get().onFails(3, "服务器连接失败"));
            mDisposable.add(disposable);
        }
    }

    /*
     * getLiveRoomIndex: 4
     * */
    public void getgetLiveRoomIndex() {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<>();
            // The limit is fixed at 2, so the body always sends the single key limit with the
            // value 2.
            map.put("limit", 2);
            String json = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Disposable disposable = ((HomeModel) mIModel).getLiveRoomIndex(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers()).subscribe(jsonArray -> {
                        mViewReference.get().onSuccess(4, jsonArray.toString());
                    }, throwable -> mViewReference.get().onFails(4, "服务器连接失败"));

            mDisposable.add(disposable);
        }

    }


}
