/*
 * Drives LoginActivity under Robolectric with answers set per path through StandIn, then checks
 * what the screen shows and which requests were or were not sent. Each test starts from a fresh
 * StandIn and a fully set-up activity. The phone, code and get-code views are looked up once in
 * setUp and shared by the test.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.Activity.MyNotActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The login beyond LoginSessionTest: the SMS code and its countdown, every input check, the terms' links, a refusal. */
@RunWith(RobolectricTestRunner.class)
public class LoginChecksTest {
    private LoginActivity login;
    private EditText phone;
    private EditText code;
    private TextView getCode;

    @Before
    public void setUp() throws Exception {
        // StandIn.start() runs before the activity is built, so any request the activity sends on
        // creation meets the answers set from here on.
        StandIn.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        phone = login.findViewById(R.id.et_phone);
        code = login.findViewById(R.id.et_code);
        getCode = login.findViewById(R.id.txt_code);
    }

    @Test
    public void theSmsCodeIsSentAndCountsDownBeforeItCanBeAskedAgain() throws Exception {
        // The answer here is a bare JSON string, not an object.
        StandIn.data("api/aliyun/zyhSms", "\"验证码已发送\"");
        phone.setText("13800000000");
        getCode.performClick();
        // Waits for the countdown text instead of asserting at once, because the send completes
        // after the click returns.
        StandIn.await(() -> getCode.getText().toString().endsWith("秒后可重新发送"));
        assertEquals("13800000000", JSONObject.parseObject(StandIn.sent("api/aliyun/zyhSms").body).getString("userPhone"));
        // While the countdown runs, the button cannot be clicked again.
        assertFalse(getCode.isClickable());

        // Idling the main looper 61 simulated seconds lets the countdown run out, and the asserts
        // below show the button reset and clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    @Test
    public void everyInputIsCheckedBeforeARequest() {
        // With no phone, both the code button and the login button stop at the phone check.
        getCode.performClick();
        assertEquals("手机号不能为空", phone.getError().toString());
        login.findViewById(R.id.but_login).performClick();
        assertEquals("手机号不能为空", phone.getError().toString());

        phone.setText("13800000000");
        login.findViewById(R.id.but_login).performClick();
        assertEquals("验证码不能为空", code.getError().toString());

        // With a phone and a code but the terms box unchecked, only a toast is shown.
        code.setText("1234");
        login.findViewById(R.id.but_login).performClick();
        assertEquals("请勾选阅读条款", ShadowToast.getTextOfLatestToast());
        // One simulated second gives any request started by the clicks time to be recorded, so the
        // nulls below mean none was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(StandIn.sent("api/aliyun/zyhSms"));
        assertNull(StandIn.sent("api/login/usersPhoneLogin"));

        // Clears the launches recorded so far, so Views.opened sees only the agreement pages
        // opened next.
        Views.clearStarted();
        login.findViewById(R.id.privacy).performClick();
        Intent privacy = Views.opened(MyNotActivity.class);
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        // The privacy page gets id "2" and the service page gets id "3", each as a string extra.
        assertEquals("2", privacy.getStringExtra("id"));
        login.findViewById(R.id.service).performClick();
        Intent service = Views.opened(MyNotActivity.class);
        assertEquals("服务协议", service.getStringExtra("title"));
        assertEquals("3", service.getStringExtra("id"));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndStays() throws Exception {
        // A status of 500 with a message is a refusal: the message is shown as a toast, and the
        // screen neither finishes nor marks the app logged in.
        StandIn.data("api/login/usersPhoneLogin", "{\"status\":500,\"message\":\"验证码错误\",\"data\":null}");
        phone.setText("13800000000");
        code.setText("0000");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        login.findViewById(R.id.but_login).performClick();
        StandIn.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(MyApp.getInst().isLogin());
    }
}
