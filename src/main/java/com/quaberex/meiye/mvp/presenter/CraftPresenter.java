/*
 * Sends craft and store requests for a view and reports each outcome back to it under the caller's
 * integer type tag. Every public request method follows one path: it returns early when no view is
 * attached, builds or takes a parameter map, adds userId from getUserId_2 and the token from the
 * MyApp singleton, and serializes the map with fastjson into a UTF-8 JSON body. It then subscribes
 * to the matching NetWorkManager call through ResponseTransformer.handleResult and the scheduler
 * transform. Results, ApiException failures and other failures reach the view through three
 * helpers that re-read the weak reference. All subscriptions share one CompositeDisposable, so
 * despose cancels them together.
 */
package com.quaberex.meiye.mvp.presenter;

import com.alibaba.fastjson.JSON;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The view is held only through the inherited weak reference, so a pending request does not keep
 * the view alive. The type value a caller passes is echoed unchanged into every callback, which
 * lets one view tell several responses apart.
 */
public class CraftPresenter extends IPresenter {
    /**
     * Shared by all request methods; taken once from the SchedulerProvider singleton rather than
     * fetched for each call.
     */
    private final BaseSchedulerProvider schedulerProvider;
    /**
     * Collects the subscription of every request this presenter starts, and is the only handle for
     * cancelling them.
     */
    private final CompositeDisposable mDisposable;

    /**
     * Assigns the inherited mViewReference, which every request method checks before sending. A
     * presenter built with a null view therefore sends nothing, because get() on that reference
     * returns null.
     */
    public CraftPresenter(IView iView) {
        mViewReference = new WeakReference<>(iView);
        // 获取 线程调度器
        schedulerProvider = SchedulerProvider.getInstance();
        // CompositeDisposable是 一个Disposable容器，可以容纳多个Disposable
        mDisposable = new CompositeDisposable();

    }

    /**
     * Disposes every collected subscription, so pending responses no longer reach the view. Under
     * CompositeDisposable rules, a disposable added after this point is disposed at once. Request
     * methods called later on the same instance never deliver a result, so build a new presenter
     * instead.
     */
    public void despose() {
        mDisposable.dispose();
    }

    /**
     * Reads the weak reference again at delivery time, because the view can be collected between
     * sending the request and receiving the answer; in that case the result is dropped silently.
     */
    private void showSuccess(int type, Object o) {
        IView view = mViewReference.get();
        if (view != null) {
            view.onSuccess(type, o);
        }
    }

    /**
     * Receives the display message of an ApiException and follows the same null-view rule as
     * showSuccess.
     */
    private void showFails(int type, String message) {
        IView view = mViewReference.get();
        if (view != null) {
            view.onFails(type, message);
        }
    }

    /**
     * Receives the raw exception message for failures that are not ApiException; that message can
     * be null when the throwable was created without one.
     */
    private void showError(int type, String message) {
        IView view = mViewReference.get();
        if (view != null) {
            view.onError(type, message);
        }
    }



    //查询美容店（发型屋）信息
    public void getSeekStore(final int type, int pageNo, String storeName) {
        // Both the missing-reference case and the collected-view case end in a silent return, so
        // the caller gets no request and no callback at all.
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        mParam.put("pageNo", pageNo);
        // The page size is fixed at 10 here and only pageNo varies, so successive pageNo values
        // step through the results ten at a time.
        mParam.put("pageSize", 10);
        mParam.put("storeName", storeName);
        // userId and token are read from the MyApp singleton at call time, so a session change
        // between calls shows up in the next request.
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        // For example, pageNo 2 and storeName "abc" give a body holding pageNo 2, pageSize 10 and
        // storeName "abc", plus the userId and token entries.
        String params = JSON.toJSONString(mParam);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8, which keeps
        // non-ASCII store names intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        // The subscription starts here, but despose can only cancel it once it has been added to
        // mDisposable at the end of the method.
        Disposable disposable = NetWorkManager.getRequest().getSeekStore(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> showSuccess(type, o),
                        throwable -> {
                            // Only ApiException goes to onFails, with its display message; every
                            // other throwable goes to onError.
                            if (throwable instanceof ApiException) {
                                // fillInStackTrace returns the same throwable, so the cast applies
                                // to the exception already matched by instanceof; as a side effect
                                // it also refreshes that exception's stack trace.
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                // getMessage can be null here, and it is passed on unchanged.
                                showError(type, throwable .getMessage());
                            }
                        });
        // Adding the disposable ties this request to despose; if despose has already run, the
        // request is disposed here immediately.
        mDisposable.add(disposable);
    }

    //发型屋（美容店）注册
    public void setRegisterCraft(final int type, Map<String, Object> mParam) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        LG.i("setRegisterCraft");
        // Writes userId and token into the caller's map, so that map is changed after the call and
        // any userId or token it already held is overwritten.
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        // Apart from taking the body fields from the caller, the chain and the three-way routing
        // match getSeekStore.
        Disposable disposable = NetWorkManager.getRequest().setRegisterCraft(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    //发型屋信息
    public void getCraftHomePage(final int type, int craftId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        LG.i("getCraftHomePage");
        Map<String, Object> mParam = new HashMap();
        mParam.put("craftId", craftId);
        // lat and lng come from the MyApp singleton, so the request carries whatever position the
        // app last stored rather than one passed in by the caller.
        mParam.put("lat", MyApp.getInst().getLat());
        mParam.put("lng", MyApp.getInst().getLng());
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().getCraftHomePage(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    //发型屋（美容店）评论
    public void getQueryCommentsInfo(final int type, int craftId, int pageNo,int pageSize) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        mParam.put("pageNo", pageNo);
        // Unlike getSeekStore, this sends the caller's pageSize unchanged; pageNo 1 with pageSize
        // 20 gives a body holding those two numbers plus craftId, userId and token.
        mParam.put("pageSize", pageSize);
        mParam.put("craftId", craftId);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().getQueryCommentsInfo(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    /**
     * Sends only craftId plus the session fields, and the success object goes to the view exactly
     * as handleResult emits it, without conversion.
     */
    public void getCraftDetail(final int type, int craftId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        mParam.put("craftId", craftId);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().getCraftDetail(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    public void updateTag(final int type, int craftId, ArrayList<String> craftTags) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        // fastjson writes the list as a JSON array under tags, so a list of "a" and "b" becomes a
        // two-element array in the body.
        mParam.put("tags", craftTags);
        mParam.put("craftId", craftId);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().updateTag(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    public void updateCraftGood(final int type, int craftId, ArrayList<String> craftGoods) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        // Same shape as updateTag, but the list goes under the craftGoods key.
        mParam.put("craftGoods", craftGoods);
        mParam.put("craftId", craftId);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().updateCraftGood(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    /**
     * Each update method from here on sends craftId plus one changed field. A caller changing
     * several fields makes one request per field and gets one callback per request, each under its
     * own type.
     */
    public void updateCraftDesc(final int type, int craftId, String craftDesc) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        mParam.put("craftDesc", craftDesc);
        mParam.put("craftId", craftId);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().updateCraftDesc(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    /**
     * storeId and craftId are sent as numbers exactly as given, with no range check here.
     */
    public void updateStore(final int type, int craftId, int storeId) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        mParam.put("storeId", storeId);
        mParam.put("craftId", craftId);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().updateStore(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    /**
     * The address text goes under storeAddress as given, and the body's media type makes it UTF-8.
     */
    public void updateStoreAddress(final int type, int craftId, String storeAddress) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        mParam.put("storeAddress", storeAddress);
        mParam.put("craftId", craftId);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().updateStoreAddress(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    public void updateCraftHeadImage(final int type, int craftId, String url) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        Map<String, Object> mParam = new HashMap();
        // The url argument is sent under the key headImage, not under url.
        mParam.put("headImage", url);
        mParam.put("craftId", craftId);
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Disposable disposable = NetWorkManager.getRequest().updateCraftHeadImage(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }

    //发型屋（美容店）评论 添加
    public void addComments(final int type, Map<String, Object> mParam) {
        if (mViewReference == null || mViewReference.get() == null) {
            return;
        }
        LG.i("setRegisterCraft");
        // Like setRegisterCraft, this writes userId and token into the caller's map, overwriting
        // any values the caller put there.
        mParam.put("userId", MyApp.getInst().getUserId_2());
        mParam.put("token", MyApp.getInst().getToken());
        String params = JSON.toJSONString(mParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        // Results reach the view through the same helpers as the other methods, so nothing is
        // delivered once the view is gone.
        Disposable disposable = NetWorkManager.getRequest().addComments(body)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> {
                            LG.i("type = " + type);
                            LG.i("carBeans = " + o.toString());
                            showSuccess(type, o);
                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                String errorMessage = ((ApiException) (throwable.fillInStackTrace())).getDisplayMessage();
                                showFails(type, errorMessage);
                            } else {
                                showError(type, throwable .getMessage());
                            }
                        });
        mDisposable.add(disposable);
    }
}
