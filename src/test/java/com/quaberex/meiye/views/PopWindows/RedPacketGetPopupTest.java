/*
 * Exercises the red-packet popup opened from MyWelfareActivity's RedPacketFragment list against
 * StandIn. open() builds the activity, waits for the welfare-centre list to fill, taps the first
 * row's get button and takes the latest PopupWindow. Each test then taps the open button and
 * checks the receive request and which panel, expand or normal, appears. The share result is fed
 * in by posting MessageWXShare on the default EventBus. tearDown relies on open() having set
 * controller and popup, and dismisses the popup before tearing the activity down.
 */
package com.quaberex.meiye.views.PopWindows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.Activity.MyWelfareActivity;
import com.quaberex.meiye.Fragment.other.RedPacketFragment;
import com.quaberex.meiye.Message.MessageWXShare;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opening a red packet from the welfare centre: the login first, the amount, sharing to expand it. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGetPopupTest {
    private static final String RECEIVE = "api/redPacket/receive";
    private ActivityController<MyWelfareActivity> controller;
    private PopupWindow popup;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // Written before every test, this reply lists one packet with packetId 33, which the
        // receive request is expected to carry.
        StandIn.data("api/redPacket/welfareCentre", "{\"total\":1,\"redPackets\":[{\"packetId\":33,\"packetName\":\"福利红包\"}]}");
    }

    @After
    public void tearDown() {
        // popup and controller are assigned only in open(), which every test calls, so neither is
        // null here.
        if (popup.isShowing()) popup.dismiss();
        controller.pause().stop().destroy();
    }

    /** The welfare centre's red packet row, its "get" tapped: the popup on its open panel. */
    private View open() throws Exception {
        controller = Robolectric.buildActivity(MyWelfareActivity.class).setup();
        RecyclerView list = Views.page(controller.get(), RedPacketFragment.class).findViewById(R.id.recycler_list);
        // The list fills asynchronously; the wait ends once it holds more than one child, and
        // child 0 is then taken as the packet's row.
        StandIn.await(() -> list.getChildCount() > 1);
        list.getChildAt(0).findViewById(R.id.txt_get).performClick();
        // Read from the application's shadow as the most recent PopupWindow shown, which here is
        // the one the get tap opened.
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View view = popup.getContentView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.relative_open).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.relative_expand).getVisibility());
        return view;
    }

    @Test
    public void openingAsksForTheLoginFirst() throws Exception {
        // Signed out, the open tap must start LoginActivity and send no receive request, which
        // sent() returning null confirms.
        MyApp.getInst().setLogin(false);
        View view = open();
        view.findViewById(R.id.img_open_btn).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(StandIn.sent(RECEIVE));
    }

    @Test
    public void anExpandablePacketIsReceivedSharedAndExpanded() throws Exception {
        // login() signs in user 10001; the invite code set here must come back in the receive
        // body.
        StandIn.login().setInviteCode("MY1");
        // A packetType of "20" with expandType "10" is the expandable case; redPacketAmount 8 and
        // packetMax 20 must show with two decimals, as "8.00" and "20.00".
        StandIn.data(RECEIVE, "{\"recordId\":503,\"packetType\":\"20\",\"expandType\":\"10\",\"packetMax\":20,\"redPacketAmount\":8}");
        View view = open();
        view.findViewById(R.id.img_open_btn).performClick();
        StandIn.await(() -> view.findViewById(R.id.relative_expand).getVisibility() == View.VISIBLE);
        JSONObject sent = JSONObject.parseObject(StandIn.sent(RECEIVE).body);
        assertEquals(33, sent.getIntValue("packetId"));
        assertEquals(20, sent.getIntValue("packetResource"));
        assertEquals("MY1", sent.getString("inviteCode"));
        assertEquals("8.00", Views.text(view, R.id.txt_expand_price));
        assertEquals("最多膨胀至20.00元", Views.text(view, R.id.txt_expand_max_price));
        assertEquals("分享到群聊膨胀红包", Views.text(view, R.id.txt_expand_use));
        // Before any expansion, the top part of the expand panel stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.relative_expand_top).getVisibility());

        StandIn.data("api/redPacket/shareRedPacket", "{\"packetWapUrl\":\"https://h5.example/p/503\",\"packetName\":\"红包\","
                + "\"wechatShareContent\":\"帮我膨胀\"}");
        view.findViewById(R.id.txt_expand_use).performClick();
        StandIn.await(() -> StandIn.sent("api/redPacket/shareRedPacket") != null);
        assertEquals(503, JSONObject.parseObject(StandIn.sent("api/redPacket/shareRedPacket").body).getIntValue("recordId"));

        // The shareExpand reply is written before the event is posted, because the popup requests
        // it once the share succeeds.
        StandIn.data("api/redPacket/shareExpand", "{\"packetAmount\":4,\"packetMax\":20,\"redPacketAmount\":12}");
        EventBus.getDefault().post(new MessageWXShare(true));
        StandIn.await(() -> Views.text(view, R.id.txt_expand_title).equals("本次膨胀了"));
        assertEquals(503, JSONObject.parseObject(StandIn.sent("api/redPacket/shareExpand").body).getIntValue("recordId"));
        // After expanding, the price shows packetAmount, 4 as "4.00", not the new redPacketAmount
        // of 12.
        assertEquals("4.00", Views.text(view, R.id.txt_expand_price));
        assertEquals(View.VISIBLE, view.findViewById(R.id.relative_expand_top).getVisibility());

        // Closed after a receipt: the welfare centre's list is asked for again.
        int asked = StandIn.server().requests().size();
        // asked counts every request made before the close, so the wait below matches only a
        // welfare-centre request sent after it.
        view.findViewById(R.id.img_expand_close).performClick();
        assertFalse(popup.isShowing());
        StandIn.await(() -> StandIn.server().requests().stream().skip(asked)
                .anyMatch(r -> r.path.equals("api/redPacket/welfareCentre")));
    }

    @Test
    public void aPlainPacketShowsItsAmountAndIsUsed() throws Exception {
        StandIn.login();
        // A packetType of "10" is the plain packet: 3.5 must show as "3.50" on the normal panel,
        // with the expand panel hidden.
        StandIn.data(RECEIVE, "{\"recordId\":504,\"packetType\":\"10\",\"redPacketAmount\":3.5}");
        View view = open();
        view.findViewById(R.id.img_open_btn).performClick();
        StandIn.await(() -> view.findViewById(R.id.relative_normal).getVisibility() == View.VISIBLE);
        assertEquals("3.50", Views.text(view, R.id.txt_normal_price));
        assertEquals(View.GONE, view.findViewById(R.id.relative_expand).getVisibility());
        // Using a plain packet must close the popup.
        view.findViewById(R.id.txt_normal_use).performClick();
        assertFalse(popup.isShowing());
    }
}
