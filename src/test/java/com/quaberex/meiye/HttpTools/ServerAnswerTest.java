/*
 * Sends one keyed request through CommonPresenter with request code 7 and records which IView
 * callback answered it in seen. Each of three supplied answers for the account path can then be
 * checked as a single string. ask clears seen, sends page 1 and waits until a callback has written
 * something.
 */
package com.quaberex.meiye.HttpTools;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Every keyed request goes to the path of its Request method, and its answer reaches the screen one of three ways:
 * data (onSuccess), a server failure with the server's message (onFails), anything else (onError).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswerTest {
    private static final String PATH = "api/userInfo/myAccount/v3";
    /**
     * Cleared before each request; any text in it is the signal that ask waits for.
     */
    private final StringBuilder seen = new StringBuilder();
    private final IView view = new IView() {
        @Override
        public void onSuccess(int code, Object data) {
            // The data arrives as a Gson JsonObject, so balance is read as a string and keeps its
            // form, 12.50.
            seen.append("success ").append(code).append(' ').append(((JsonObject) data).get("balance").getAsString());
        }

        @Override
        public void onFails(int code, String message) {
            seen.append("fails ").append(code).append(' ').append(message);
        }

        @Override
        public void onError(int code, String message) {
            // Only the code is recorded, so the error case does not depend on any message text.
            seen.append("error ").append(code);
        }
    };

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    private void ask() throws Exception {
        seen.setLength(0);
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        new CommonPresenter(view).getRequestAsJsonObject(7, NetWorkManager.URLJsonObjectKey.getMyAccount, map);
        StandIn.await(() -> seen.length() > 0);
    }

    @Test
    public void dataAServerFailureAndAnUnreadableAnswerEachReachTheScreenTheirWay() throws Exception {
        StandIn.data(PATH, "{\"balance\":\"12.50\"}");
        ask();
        assertEquals("success 7 12.50", seen.toString());
        JSONObject sent = JSONObject.parseObject(StandIn.sent(PATH).body);
        assertEquals(1, sent.getIntValue("page"));
        // userId reads as 0 in this test, which never logs in; getIntValue also gives 0 for a
        // missing key.
        assertEquals(0, sent.getIntValue("userId"));

        // An answer with status and message fields goes to onFails, carrying the server's message.
        StandIn.data(PATH, "{\"status\":424,\"message\":\"账户已冻结\",\"data\":null}");
        ask();
        assertEquals("fails 7 账户已冻结", seen.toString());

        // Truncated JSON cannot be parsed, so this answer goes to onError.
        StandIn.data(PATH, "{\"balance\":");
        ask();
        assertEquals("error 7", seen.toString());
    }
}
