/*
 * Starts MainActivity as a logged-in user and checks the bottom tab bar, the middle button and
 * back handling. It also checks the two popups that can appear at start: the first-visit coupon
 * gift and the scene red packet. After each tab tap the main looper is idled before assertShowing
 * counts the visible fragments, and the test waits for a red packet request carrying that tab's
 * scene id. The popup tests supply their answers before building the activity, because the
 * requests go out during setup.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.KeepBeautifulDiaryActivity;
import com.quaberex.meiye.Fragment.FindFragment;
import com.quaberex.meiye.Fragment.LifeFragment;
import com.quaberex.meiye.Fragment.MeFragment;
import com.quaberex.meiye.Fragment.NewMessageFragment;
import com.quaberex.meiye.views.PopWindows.RedPacketGetPopup;
import com.quaberex.meiye.views.PopWindows.RedPacketPopupWindow;
import com.jpeng.jptabbar.JPTabBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home shell: its four tabs, the middle button, the first-visit coupon gift and the scene red packet. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void theTabsSwitchTheirPagesAndTheMiddleButtonOpensTheDiary() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        View bar = main.findViewById(R.id.jp_tabbar);
        assertShowing(main, LifeFragment.class);
        // Tabs are tapped by label and the loop ends on Life, so returning to the start page is
        // covered too; pages and scenes match the tabs by index.
        String[] tabs = {"发现", "消息", "我的", "生活"};
        Class<?>[] pages = {FindFragment.class, NewMessageFragment.class, MeFragment.class, LifeFragment.class};
        // Scene ids are Life 1, Find 2, Message 3 and Me 4; each tab switch must send its own id.
        int[] scenes = {2, 3, 4, 1};
        for (int i = 0; i < tabs.length; i++) {
            Views.tap(bar, tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertShowing(main, pages[i]);
            // Copied into a local so the lambda can capture it, since i keeps changing.
            int scene = scenes[i];
            StandIn.await(() -> StandIn.sent("api/redPacket/popup") != null
                    && JSONObject.parseObject(StandIn.sent("api/redPacket/popup").body).getIntValue("sceneId") == scene);
        }

        // Back from another screen, the tab showing stays.
        Views.tap(bar, "消息");
        // Pausing and stopping, then restarting and resuming, acts out leaving for another screen
        // and coming back.
        c.pause().stop();
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertShowing(main, NewMessageFragment.class);

        // Clears earlier started intents so that opened sees only the middle button's.
        Views.clearStarted();
        ((JPTabBar) bar).getMiddleView().performClick();
        Views.opened(KeepBeautifulDiaryActivity.class);

        // The first back press from a tab other than Life returns to Life without finishing; only
        // a second press, on Life, finishes the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertShowing(main, LifeFragment.class);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theFirstVisitCouponGiftIsReceived() throws Exception {
        // receiver 1 with one coupon makes the gift popup appear; the coupon's useTypeLimit text
        // is checked in the popup below.
        StandIn.data("api/userThirdCoupon/chekReceiveCoupon/v3", "{\"receiver\":\"1\",\"storeCouponVoList\":[{\"id\":1,"
                + "\"couponName\":\"新人券\",\"couponPrice\":20,\"useTypeLimit\":\"美容项目可用\",\"useAmountLimit\":\"满100可用\"}]}");
        StandIn.data("api/userThirdCoupon/receiveCoupon/v3", "true");
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> latestPopup() instanceof RedPacketPopupWindow && latestPopup().isShowing());
        PopupWindow gift = latestPopup();
        assertNotNull(Views.withText(gift.getContentView(), "美容项目可用"));

        gift.getContentView().findViewById(R.id.relative_red_packet_get).performClick();
        StandIn.await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(StandIn.sent("api/userThirdCoupon/receiveCoupon/v3"));
        // The popup stays open after the success toast and closes only once three seconds of
        // looper time have passed.
        assertTrue(gift.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(gift.isShowing());
    }

    @Test
    public void theScenesRedPacketIsShown() throws Exception {
        // hasRedPacket 1 with packetId 7 makes the red packet popup appear at start.
        StandIn.data("api/redPacket/popup", "{\"hasRedPacket\":1,\"redPacket\":{\"packetId\":7,\"packetName\":\"新人红包\",\"packetAmount\":5}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> latestPopup() instanceof RedPacketGetPopup && latestPopup().isShowing());
        assertEquals(7, ((RedPacketGetPopup) latestPopup()).getRedPacket().getPacketId());
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/redPacket/popup").body).getIntValue("sceneId"));
        // Startup must send the popup request for scene 1 once and only once.
        assertEquals("asked for once", 1, StandIn.count("api/redPacket/popup"));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The tab page of that class is the one shown, the others are hidden. */
    private static void assertShowing(MainActivity main, Class<?> page) {
        // Exactly one fragment in the manager may be visible, and it must be of the given class; a
        // switch that left two pages visible fails the count.
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown++;
                assertEquals(page, f.getClass());
            }
        }
        assertEquals(1, shown);
    }
}
