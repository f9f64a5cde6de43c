/*
 * Covers SplashActivity's other launch paths, each scripted through StandIn: the update offer in
 * its optional and required forms, the agreement dialog's two clickable links and its decline, and
 * the permission request a signed-in user meets. Dialogs are found with awaitDialog, which pumps
 * the main looper until a new, showing dialog of a given class is the latest. Permission answers
 * go through answer, which ends the pending request as Android does and then calls
 * onRequestPermissionsResult. Started activities are read from the shadow queues of either the
 * application or the activity.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.quaberex.meiye.Activity.MyNotActivity;
import com.quaberex.meiye.views.Dialogs.AgreementDialog;
import com.quaberex.meiye.views.Dialogs.CheckVersionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The launch beyond SplashActivityTest: the update dialog, the agreement's links and its decline, the permissions, a signed-in start. */
@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {
    private static final String CHECK = "system/systemUpdateVersion/checkVersion";
    /**
     * Order matters: DENIED lines up with this array by index, so its entry 1 denies the coarse
     * location permission, and answer passes both together.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /** The second permission denied, the others granted. */
    private static final int[] DENIED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
            PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aNewVersionIsOfferedClosingGoesOnUpdatingOpensTheDownload() throws Exception {
        // An updateType of "1" is the optional update: the dialog shows the version and remark and
        // hides the must-update button.
        StandIn.data(CHECK, "{\"needUpdate\":\"1\",\"updateType\":\"1\",\"versionNo\":\"1.2.0\",\"updateRemark\":\"修复问题\","
                + "\"downloadUrl\":\"https://dl.example.com/app.apk\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // null because no earlier dialog needs skipping yet.
        Dialog offer = awaitDialog(CheckVersionDialog.class, null);
        assertNotNull(Views.withText(offer.getWindow().getDecorView(), "1.2.0"));
        assertNotNull(Views.withText(offer.getWindow().getDecorView(), "修复问题"));
        assertEquals(View.GONE, offer.findViewById(R.id.txt_bank_must_update).getVisibility());
        // Closing the optional offer goes on to the agreement, as when there is no update.
        offer.findViewById(R.id.txt_bank_close).performClick();
        awaitDialog(AgreementDialog.class, null);

        // A second splash reads the same CHECK file and offers the update again; passing offer
        // makes awaitDialog skip the first dialog, which may still be the latest.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitDialog(CheckVersionDialog.class, offer).findViewById(R.id.txt_bank_update).performClick();
        // The update tap's intent is read from this activity's own shadow: an ACTION_VIEW of
        // downloadUrl, after which the splash finishes.
        Intent download = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://dl.example.com/app.apk", download.getDataString());
        assertTrue(second.isFinishing());

        // A required update leaves only its own button.
        StandIn.data(CHECK, "{\"needUpdate\":\"1\",\"updateType\":\"2\",\"versionNo\":\"2.0.0\",\"downloadUrl\":\"https://dl.example.com/2.apk\"}");
        // The current latest dialog is saved so that the wait below returns only the third
        // splash's dialog.
        Dialog update = ShadowDialog.getLatestDialog();
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // An updateType of "2" is the required update: close and the optional update are GONE,
        // leaving only txt_bank_must_update.
        Dialog must = awaitDialog(CheckVersionDialog.class, update);
        assertEquals(View.GONE, must.findViewById(R.id.txt_bank_close).getVisibility());
        assertEquals(View.GONE, must.findViewById(R.id.txt_bank_update).getVisibility());
        must.findViewById(R.id.txt_bank_must_update).performClick();
        assertEquals("https://dl.example.com/2.apk", shadowOf(third).getNextStartedActivity().getDataString());
        assertTrue(third.isFinishing());
    }

    @Test
    public void theAgreementLinksItsPagesAndADeclineCloses() throws Exception {
        StandIn.data(CHECK, "{\"needUpdate\":\"0\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = awaitDialog(AgreementDialog.class, null);
        // spannedText walks the window's view tree for the first TextView whose text carries a
        // ClickableSpan.
        Spanned text = spannedText(agreement.getWindow().getDecorView());
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Drains intents left over from setup so that opened() sees only what each link starts.
        Views.clearStarted();
        for (ClickableSpan link : links) {
            link.onClick(agreement.getWindow().getDecorView());
            // The span's covered text decides the page it must open: "《服务协议》" expects id "3" and
            // the first title, and the other link expects id "2" and the second.
            String word = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            Intent page = Views.opened(MyNotActivity.class);
            assertEquals(word.equals("《服务协议》") ? "3" : "2", page.getStringExtra("id"));
            assertEquals(word.equals("《服务协议》") ? "服务协议" : "隐私协议", page.getStringExtra("title"));
        }

        // Declining must finish the splash, start nothing and leave isFirstUse unwritten, so the
        // default true is read back.
        agreement.findViewById(R.id.tv_dialog_no).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(app.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).getBoolean("isFirstUse", true));
    }

    @Test
    public void deniedPermissionsAreAskedAgainAndASignedInUserGoesToTheMainScreen() throws Exception {
        SplashActivity splash = signedInAskingForPermissions();
        // Signed in and past the agreement, the splash shows no dialog and asks for permissions
        // with request code 100.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);

        // Clears the shadow's record so the next assertion sees only a new request made while
        // handling the answer below.
        ReflectionHelpers.setField(shadowOf(splash), "lastRequestedPermission", null);
        // With a rationale to show for the denied coarse permission, the answer is expected to
        // toast and request again, keeping the splash open.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[1], true);
        answer(splash, DENIED);
        assertEquals("未拥有相应权限", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        assertFalse(splash.isFinishing());

        // Once all four are granted, new int[4] is all zeros, i.e. PERMISSION_GRANTED, and the
        // signed-in user goes on to MainActivity.
        shadowOf(app).grantPermissions(PERMISSIONS);
        answer(splash, new int[4]);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aPermissionDeniedForGoodIsNotAskedAgainAndTheAppStarts() throws Exception {
        SplashActivity splash = signedInAskingForPermissions();

        // No rationale is set here, so the same denial is not asked again: the splash starts
        // MainActivity anyway and finishes.
        answer(splash, DENIED);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A signed-in person past the agreement: the splash, once it asks for its permissions. */
    private SplashActivity signedInAskingForPermissions() throws Exception {
        // All three steps come before the activity is built: the no-update reply, isFirstUse false
        // to skip the agreement, and a signed-in session; commit() writes at once, so the splash
        // reads false.
        StandIn.data(CHECK, "{\"needUpdate\":\"0\"}");
        app.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", false).commit();
        StandIn.login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returns once the splash has issued its permission request, which the shadow records.
        StandIn.await(() -> shadowOf(splash).getLastRequestedPermission() != null);
        return splash;
    }

    /** The person's answer to the permission request, handed back as Android does (the request is over). */
    private static void answer(SplashActivity splash, int[] results) {
        // Android clears this flag when a request ends; leaving it set would make a second
        // requestPermissions from the handler count as overlapping the first.
        ReflectionHelpers.setField(splash, "mHasCurrentPermissionsRequest", false);
        splash.onRequestPermissionsResult(100, PERMISSIONS, results);
    }

    /** The latest dialog of that kind once it shows, other than the one given. */
    private static Dialog awaitDialog(Class<? extends Dialog> kind, Dialog other) throws InterruptedException {
        // Requiring an instance other than other, and one that is showing, keeps an earlier or
        // dismissed dialog of the same class from being returned; StandIn fails after its 10 s
        // limit.
        StandIn.await(() -> kind.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog() != other
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static Spanned spannedText(View v) {
        // Depth-first, children in index order: returns the first TextView whose Spanned text has
        // at least one ClickableSpan, or null if none does.
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned
                && ((Spanned) ((TextView) v).getText()).getSpans(0, 1000, ClickableSpan.class).length > 0) {
            return (Spanned) ((TextView) v).getText();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                Spanned s = spannedText(g.getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
