/*
 * Robolectric tests for the settings screen, each run after StandIn.start and StandIn.login so
 * that a session exists. The logout test clicks the quit row twice: the first time it cancels the
 * dialog and checks that nothing changed, and the second time it confirms and checks that the
 * token and user id are cleared, the login screen is started and settings is finishing. The row
 * test clicks each row through tap, which takes the next activity started on the application's
 * shadow.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings: its rows, and the logout, which after a confirmation ends the session and opens the login. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;
    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        app = RuntimeEnvironment.getApplication();
        // setup() drives create, start and resume, so the click listeners are bound before any
        // test clicks a row.
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void logoutAfterConfirmingClearsTheSessionAndOpensTheLogin() {
        setting.findViewById(R.id.relat_quit).performClick();
        // The dialog is read right after the click, so the latest dialog is the confirmation that
        // this click showed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Views.texts(confirm.getWindow().getDecorView()).contains("是否登出账户?"));
        Views.tap(confirm.getWindow().getDecorView(), "取消");
        assertFalse(confirm.isShowing());
        assertTrue(MyApp.getInst().isLogin());
        // Null here means cancelling started nothing. getNextStartedActivity also removes what it
        // returns, so the later check sees only the activity started by the confirmation.
        assertNull(shadowOf(app).getNextStartedActivity());

        setting.findViewById(R.id.relat_quit).performClick();
        Views.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(MyApp.getInst().isLogin());
        assertNull(MyApp.getInst().getToken());
        // After logout the second user id is reset to zero, not just the token to null.
        assertEquals(0, MyApp.getInst().getUserId_2());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void eachRowOpensItsPage() {
        assertEquals(EditUserDataActivity.class.getName(), tap(R.id.relat_update).getComponent().getClassName());
        assertEquals(MyAddressActivity.class.getName(), tap(R.id.relat_address).getComponent().getClassName());
        Intent service = tap(R.id.relat_service);
        assertEquals(MyNotActivity.class.getName(), service.getComponent().getClassName());
        // Title and id are joined with a slash so one assertion checks both extras; the id travels
        // as a string extra, not an int.
        assertEquals("服务协议/3", service.getStringExtra("title") + "/" + service.getStringExtra("id"));
        Intent privacy = tap(R.id.relat_privacy);
        assertEquals("隐私协议/2", privacy.getStringExtra("title") + "/" + privacy.getStringExtra("id"));
    }

    private Intent tap(int id) {
        setting.findViewById(id).performClick();
        // Reads from the application's shadow and consumes the intent, so each call returns the
        // activity started by this click, or null if the row started none.
        return shadowOf(app).getNextStartedActivity();
    }
}
