/*
 * Presenter for search: querySalon turns the search text and an optional card category into a JSON
 * body and sends it through SearchModel. It reports the result to the view under request code 1,
 * or sends a fixed failure message on any error. Subscriptions are tracked in a
 * CompositeDisposable that despose clears, and the view is held weakly.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.quaberex.meiye.HttpTools.response.ResponseTransformer;
import com.quaberex.meiye.HttpTools.schedulers.BaseSchedulerProvider;
import com.quaberex.meiye.HttpTools.schedulers.SchedulerProvider;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.model.SearchModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchPresenter extends IPresenter {

    private BaseSchedulerProvider schedulerProvider;

    private CompositeDisposable mDisposable;

    public SearchPresenter(IView view) {
        mIModel = new SearchModel();
        mViewReference = new WeakReference<>(view);
        schedulerProvider = SchedulerProvider.getInstance();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Once this has run, any later querySalon subscription is disposed as soon as it is added, so
     * its result is never delivered.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /*
     * 查询沙龙 1
     *
     * */
    public void querySalon(String searchContent, int cardCategory) {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("searchContent", searchContent);
            // A category of zero or below is left out. For example, querySalon("nail", 0) sends
            // only searchContent, while querySalon("nail", 3) also sends cardCategory 3.
            if (cardCategory>0) {
                map.put("cardCategory", cardCategory);
            }
            String json = JSON.toJSONString(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Disposable disposable = ((SearchModel) mIModel).querySalon(requestBody)
                    .compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers()).subscribe(response -> {
                        mViewReference.get().onSuccess(1, response.toString());
                    }, throwable -> mViewReference.get().onFails(1, "服务器连接失败"));

            mDisposable.add(disposable);
        }
    }


}
