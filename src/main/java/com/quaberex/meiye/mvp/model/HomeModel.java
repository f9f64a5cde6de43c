/*
 * Each method returns the observable from the matching call on NetWorkManager.getRequest(). Only
 * classMeiye builds its own body; the others pass the caller's RequestBody through unchanged.
 */
package com.quaberex.meiye.mvp.model;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.HttpTools.response.Response;
import com.quaberex.meiye.MyApp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The home screen's requests, as HomePresenter sends them.
 */
public class HomeModel {

    /**
     * The category list. Its body carries only the token, as LifePresenter.classMeiye sends it.
     */
    public Observable<Response<JsonArray>> classMeiye() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApp.getInst().getToken());
        // The body is the map serialized by fastjson as JSON, sent with the UTF-8 JSON media type.
        // The token is read at the moment of the call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        return NetWorkManager.getRequest().classMeiye(body);
    }

    public Observable<Response<JsonArray>> getInBanner(RequestBody body) {
        return NetWorkManager.getRequest().getInBanner(body);
    }

    /**
     * Forwards to getLiveRecommendation, and its reply is read as a String rather than a
     * JsonArray.
     */
    public Observable<Response<String>> getLiveRe(RequestBody body) {
        return NetWorkManager.getRequest().getLiveRecommendation(body);
    }

    public Observable<Response<JsonArray>> getLiveRoomIndex(RequestBody body) {
        return NetWorkManager.getRequest().getLiveRoomIndex(body);
    }
}
