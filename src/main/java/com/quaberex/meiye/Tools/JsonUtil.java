package com.quaberex.meiye.Tools;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson parsing. The Type form takes a TypeToken's type for generic lists.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
