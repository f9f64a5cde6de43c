/*
 * Passes the caller-built search body straight to querySalon on NetWorkManager.getRequest() and
 * returns that observable, whose reply is read as a JsonObject.
 */
package com.quaberex.meiye.mvp.model;

import com.google.gson.JsonObject;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.HttpTools.response.Response;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * The search screen's request, as SearchPresenter sends it.
 */
public class SearchModel {

    public Observable<Response<JsonObject>> querySalon(RequestBody body) {
        return NetWorkManager.getRequest().querySalon(body);
    }
}
