/*
 * Redeems a lucky-bag word on WelfareCommandActivity with a logged-in user, and each test covers
 * one kind of answer: a red packet, a coupon or a failure. Each test types a word and taps send
 * through send, then waits for the panel the answer selects. It then checks that the other panels
 * are gone. tearDown dismisses any popup still showing and then destroys the activity.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Redeeming a lucky-bag word: a red packet that opens itself, a coupon to claim, a failure to try again. */
@RunWith(RobolectricTestRunner.class)
public class WelfareCommandActivityTest {
    /**
     * Every test answers this redeem path and then reads back what was sent to it.
     */
    private static final String BAG_WORD = "api/redPacket/bagWord";
    private ActivityController<WelfareCommandActivity> controller;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        controller = Robolectric.buildActivity(WelfareCommandActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The red-packet test leaves its popup showing, so it is dismissed before the activity is
        // destroyed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) popup.dismiss();
        controller.pause().stop().destroy();
    }

    /**
     * Replaces the field's whole text before tapping send, so each call sends exactly the given
     * word.
     */
    private void send(String word) {
        ((EditText) activity.findViewById(R.id.et_command)).setText(word);
        activity.findViewById(R.id.txt_sand).performClick();
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so a view inside a
     * hidden panel counts as not shown.
     */
    private boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void aBlankWordIsRefusedAndAWordGivesARedPacketThatOpensItself() throws Exception {
        // Two spaces count as blank: the field gets an error and no request goes out.
        send("  ");
        assertEquals("福袋口令不能为空", ((EditText) activity.findViewById(R.id.et_command)).getError().toString());
        assertNull(StandIn.sent(BAG_WORD));

        // type "1" selects the red-packet result.
        StandIn.data(BAG_WORD, "{\"type\":\"1\",\"redPacket\":{\"packetId\":33,\"packetName\":\"福袋红包\",\"receiveType\":\"0\"}}");
        send("春天");
        StandIn.await(() -> shown(R.id.linear_red_packet));
        // The word is sent as bagWord and echoed on the result panel.
        assertEquals("春天", JSONObject.parseObject(StandIn.sent(BAG_WORD).body).getString("bagWord"));
        assertEquals("春天", Views.text(activity, R.id.txt_command));
        assertEquals("福袋红包", Views.text(activity, R.id.txt_packet_name));
        // Only the prefix is checked, because the text goes on with a value in brackets.
        assertTrue(Views.text(activity, R.id.txt_get).startsWith("去拆红包("));
        assertEquals(View.GONE, activity.findViewById(R.id.linear_start).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_coupon).getVisibility());

        // After six seconds of main-looper time, the red packet opens by itself in a popup whose
        // open view is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.relative_open).getVisibility());
    }

    @Test
    public void aCouponWordGivesACouponToClaim() throws Exception {
        // type "2" selects the coupon result. userCoupon "0" leaves the success text empty and the
        // claim button tappable.
        StandIn.data(BAG_WORD, "{\"type\":\"2\",\"coupon\":{\"id\":701,\"couponName\":\"美容8折券\",\"couponPrice\":20,"
                + "\"fullPrice\":100,\"userCoupon\":\"0\"}}");
        send("美容");
        StandIn.await(() -> shown(R.id.linear_coupon));
        assertEquals("美容8折券", Views.text(activity, R.id.txt_name));
        assertEquals("", Views.text(activity, R.id.txt_success));
        assertEquals(View.GONE, activity.findViewById(R.id.linear_red_packet).getVisibility());

        StandIn.data("api/couponInfo/getCoupon", "{}");
        activity.findViewById(R.id.txt_ling).performClick();
        StandIn.await(() -> Views.text(activity, R.id.txt_success).equals("领取成功"));
        // The coupon's numeric id 701 goes out as the string couponId. Once the coupon is claimed,
        // the claim button is hidden.
        assertEquals("701", JSONObject.parseObject(StandIn.sent("api/couponInfo/getCoupon").body).getString("couponId"));
        assertEquals(View.GONE, activity.findViewById(R.id.txt_ling).getVisibility());
    }

    @Test
    public void aFailedWordShowsTheErrorPanelAndTryAgainGoesBack() throws Exception {
        // A full answer with status 500 makes the call fail, and its message is what the toast
        // shows.
        StandIn.data(BAG_WORD, "{\"status\":500,\"message\":\"口令无效\",\"data\":null}");
        send("秋天");
        StandIn.await(() -> shown(R.id.linear_error));
        assertEquals("口令无效", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_start).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_result).getVisibility());

        // Trying again hides the error panel and brings back the send button.
        activity.findViewById(R.id.txt_again).performClick();
        assertTrue(shown(R.id.txt_sand));
        assertEquals(View.GONE, activity.findViewById(R.id.linear_error).getVisibility());
    }
}
