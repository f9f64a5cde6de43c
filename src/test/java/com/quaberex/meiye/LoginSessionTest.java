/*
 * Logs in through LoginActivity against an answer set with StandIn. It then builds a second MyApp
 * over the same base context to check which session fields survive a restart. The two tests cover
 * both sides of the expire check: an expire far ahead keeps the user, and one a second in the past
 * drops it.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Login by phone and code; the session it makes is kept across a restart of the app, until it expires. */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @Test
    public void loginKeepsTheSessionAcrossARestart() throws Exception {
        // The expire value is far enough ahead that the restarted app still counts the session as
        // live.
        StandIn.data("api/login/usersPhoneLogin", "{\"userId\":10001,\"token\":\"t-1\",\"inviteCode\":\"MY1\","
                + "\"expire\":\"4102415999000\",\"userName\":\"13800000000\",\"userNickName\":\"小美\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_code)).setText("1234");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        login.findViewById(R.id.but_login).performClick();
        // The activity finishes once the login answer is handled, so waiting on isFinishing waits
        // for the whole flow.
        StandIn.await(login::isFinishing);

        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/login/usersPhoneLogin").body);
        assertEquals("13800000000", sent.getString("userPhone"));
        assertEquals("1234", sent.getString("code"));
        // After login, MainActivity is the next screen started.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        MyApp restarted = restart();
        assertTrue(restarted.isLogin());
        // userId 10001 from the answer is read back through getUserId_2 on the new instance.
        assertEquals(10001, restarted.getUserId_2());
        assertEquals("t-1", restarted.getToken());
        assertEquals("小美", restarted.getUserNickName());
    }

    @Test
    public void anExpiredSessionIsDroppedAtTheRestart() {
        MyApp app = MyApp.getInst();
        // The session is set directly on the running app instead of through a login.
        app.setLogin(true);
        app.setUserId(7);
        app.setToken("old");
        // The expire is written in the same milliseconds as System.currentTimeMillis, one second
        // in the past.
        app.setExpire(String.valueOf(System.currentTimeMillis() - 1000));
        app.updateUser();

        MyApp restarted = restart();
        assertFalse(restarted.isLogin());
        // A dropped session also resets the user id to 0.
        assertEquals(0, restarted.getUserId_2());
    }

    /** A new process: a new MyApp on the same storage. */
    private static MyApp restart() {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        MyApp fresh = new MyApp();
        // Application.attach is not public, so it is called by reflection; without a base context,
        // onCreate would have no storage to read.
        ReflectionHelpers.callInstanceMethod(fresh, "attach", ClassParameter.from(Context.class, base));
        fresh.onCreate();
        return fresh;
    }
}
