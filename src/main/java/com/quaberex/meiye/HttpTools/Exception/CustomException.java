/*
 * Maps any throwable to an ApiException that carries one of the codes below along with the
 * throwable's message. Parse failures from Gson, org.json or Android give PARSE_ERROR, connection,
 * unknown-host and timeout failures give NETWORK_ERROR, and everything else gives UNKNOWN.
 */
package com.quaberex.meiye.HttpTools.Exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {

    //未知错误
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;

    public static final int HTTP_ERROR = 1003;

    /**
     * The checks run in order and the first match wins. e must not be null: every type test fails,
     * and e.getMessage() then throws. The stored message can itself be null.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
            ex = new ApiException(PARSE_ERROR, e.getMessage());
            return ex;
        } else if (e instanceof ConnectException) {
            //连接失败
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
            return ex;
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            //网络错误
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
            return ex;
        } else {
            //未知错误
            ex = new ApiException(UNKNOWN, e.getMessage());
            return ex;
        }
    }


}
