package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.views.Dialogs.AgreementDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the splash checks the version with the server, asks for the agreement, then opens the login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // start() must run before the activity is built: it clears the previous test's data files
        // and request mark and points the app's host property at the stub.
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // Grants the same four permissions SplashLaunchTest asks about, on the shadow application,
        // so permission checks in this test succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void firstStartAsksForTheAgreementThenOpensTheLogin() throws Exception {
        // A needUpdate of "0" is the no-update reply; the agreement dialog is expected next.
        StandIn.data("system/systemUpdateVersion/checkVersion", "{\"needUpdate\":\"0\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The version check completes asynchronously, so waiting for the agreement dialog also
        // ensures the request is recorded before sent() reads it.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("system/systemUpdateVersion/checkVersion").body);
        assertEquals("1.0", sent.getString("versionNo"));
        assertEquals("2", sent.getString("updatePlatType"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK must start LoginActivity, finish the splash and store isFirstUse false;
        // getNextStartedActivity pops that intent from the shadow application's queue.
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The default of true makes a missing key fail, so only an explicit false write passes.
        assertFalse(app.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).getBoolean("isFirstUse", true));
    }

    @Test
    public void aFailedVersionCheckIsRetried() throws Exception {
        // The reply holds "status", so it is sent as the whole envelope; status 500 makes the call
        // fail, and the splash must toast and ask again.
        StandIn.data("system/systemUpdateVersion/checkVersion", "{\"status\":500,\"message\":\"busy\",\"data\":null}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.await(() -> StandIn.sent("system/systemUpdateVersion/checkVersion") != null);
        // first is the count once the first request has landed; the next wait ends only when
        // another request reaches the same path, e.g. first = 1 needs a count of 2.
        int first = StandIn.count("system/systemUpdateVersion/checkVersion");
        StandIn.await(() -> StandIn.count("system/systemUpdateVersion/checkVersion") > first);
        assertEquals("网络链接失败!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Either no dialog or one that is not showing passes: a failed check must not reach the
        // update or agreement dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
