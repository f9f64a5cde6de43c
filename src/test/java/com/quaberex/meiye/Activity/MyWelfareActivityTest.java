/*
 * Checks MyWelfareActivity. Its two pages, RedPacketFragment and MyCouponFragment, both load from
 * the welfare-centre path and differ by the request's type field: 1 for red packets, 2 for
 * coupons. open() builds the activity and waits until each page has sent its first request.
 * sent(type) then reads those bodies from the requests recorded since setUp. The tests cover
 * listing packets and coupons, claiming a coupon and opening the word screen, the empty texts when
 * total is 0, and asking for pageNo 2 once a scroll comes to rest.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.Fragment.other.MyCouponFragment;
import com.quaberex.meiye.Fragment.other.RedPacketFragment;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The welfare centre: red packets and coupons to claim, their empty texts and pages, the lucky-bag word. */
@RunWith(RobolectricTestRunner.class)
public class MyWelfareActivityTest {
    static final String CENTRE = "api/redPacket/welfareCentre";
    static final String PACKET = "{\"packetId\":33,\"packetName\":\"福利红包\",\"packetResource\":\"福利中心\",\"receiveType\":\"0\"}";
    static final String COUPON = "{\"id\":701,\"couponName\":\"美容8折券\",\"couponPrice\":20,\"fullPrice\":100,\"receiveType\":\"0\"}";
    /**
     * Request count right after StandIn.start() in setUp; sent() skips everything recorded before
     * it, so only this test's requests are read.
     */
    private static int from;
    private ActivityController<MyWelfareActivity> controller;

    @Before
    public void setUp() throws Exception {
        from = StandIn.start().requests().size();
        StandIn.login();
        StandIn.data("api/topImages/welfareCentre", "\"${HOST}images/top.png\"");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Builds one welfare-centre reply. packets and coupons are comma-joined JSON objects or empty
     * strings, and the same reply answers both request types.
     */
    static String centre(int total, String packets, String coupons) {
        return "{\"total\":" + total + ",\"redPackets\":[" + packets + "],\"coupons\":[" + coupons + "]}";
    }

    FragmentActivity open() throws Exception {
        controller = Robolectric.buildActivity(MyWelfareActivity.class).setup();
        FragmentActivity activity = controller.get();
        // Both pages must have sent their first request before any test reads sent(1) or sent(2).
        StandIn.await(() -> sent(1).size() > 0 && sent(2).size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The welfare-centre requests of one type (1 red packets, 2 coupons), in order. */
    static List<JSONObject> sent(int type) {
        List<JSONObject> out = new ArrayList<>();
        List<StubServer.Recorded> all = StandIn.server().requests();
        for (StubServer.Recorded r : all.subList(from, all.size())) {
            if (!r.path.equals(CENTRE)) continue;
            JSONObject body = JSONObject.parseObject(r.body);
            if (body.getIntValue("type") == type) out.add(body);
        }
        return out;
    }

    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> cls) throws Exception {
        RecyclerView list = Views.page(activity, cls).findViewById(R.id.recycler_list);
        // With a one-entry reply this still waits for a second laid-out child and a visible list
        // before returning.
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 1);
        return list;
    }

    @Test
    public void packetsAndCouponsAreListedACouponIsClaimedAndTheWordScreenOpens() throws Exception {
        StandIn.data(CENTRE, centre(1, PACKET, COUPON));
        FragmentActivity activity = open();
        RecyclerView packets = list(activity, RedPacketFragment.class);
        assertEquals("福利红包", ((TextView) packets.getChildAt(0).findViewById(R.id.txt_packet_name)).getText());
        RecyclerView coupons = list(activity, MyCouponFragment.class);
        View coupon = coupons.getChildAt(0);
        assertEquals("美容8折券", ((TextView) coupon.findViewById(R.id.txt_name)).getText());
        // fullPrice 100 is shown with two decimals in the requirement line.
        assertEquals("满¥100.00可用", ((TextView) coupon.findViewById(R.id.txt_requirement)).getText());

        StandIn.data("api/couponInfo/getCoupon", "{}");
        coupon.findViewById(R.id.txt_get).performClick();
        StandIn.await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Claiming sends the coupon's id, 701, as couponId. After the success toast and an idle,
        // the row shows the claimed image and hides its claim button.
        assertEquals(701, JSONObject.parseObject(StandIn.sent("api/couponInfo/getCoupon").body).getIntValue("couponId"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, coupons.getChildAt(0).findViewById(R.id.img_got).getVisibility());
        assertEquals(View.GONE, coupons.getChildAt(0).findViewById(R.id.txt_get).getVisibility());

        // The top-right text opens WelfareCommandActivity.
        TextView word = activity.findViewById(R.id.top_right);
        assertEquals("福袋口令", word.getText());
        word.performClick();
        assertEquals(WelfareCommandActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back from the word screen: the same two tabs and pages.
        controller.pause().stop().restart().start().resume();
        // After the restart cycle the tab layout still has two tabs, and the red-packet page still
        // lists the packet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_rebate)).getTabCount());
        assertEquals("福利红包", ((TextView) list(activity, RedPacketFragment.class).getChildAt(0)
                .findViewById(R.id.txt_packet_name)).getText());
    }

    @Test
    public void nothingToClaimShowsTheEmptyTexts() throws Exception {
        // total 0 with empty arrays: each page must hide its list and show its own empty text.
        StandIn.data(CENTRE, centre(0, "", ""));
        FragmentActivity activity = open();
        for (Class<? extends Fragment> cls : List.of(RedPacketFragment.class, MyCouponFragment.class)) {
            TextView empty = Views.page(activity, cls).findViewById(R.id.txt_empty);
            View list = Views.page(activity, cls).findViewById(R.id.recycler_list);
            StandIn.await(() -> list.getVisibility() == View.GONE);
            assertTrue(empty.isShown());
            assertEquals(cls == RedPacketFragment.class ? "没有可领红包！" : "没有可领优惠券！", empty.getText());
        }
    }

    @Test
    public void bothListsAskForTheirPagesByPageNo() throws Exception {
        // total 12 with pageSize 10 leaves a second page, so a scroll that comes to rest should
        // request it.
        StandIn.data(CENTRE, centre(12, PACKET, COUPON));
        FragmentActivity activity = open();
        for (int type = 1; type <= 2; type++) {
            RecyclerView list = list(activity, type == 1 ? RedPacketFragment.class : MyCouponFragment.class);
            // dispatchOnScrollStateChanged is not public, so it is called by reflection with
            // SCROLL_STATE_IDLE to notify the list's scroll listeners as if a scroll had just
            // ended.
            ReflectionHelpers.callInstanceMethod(list, "dispatchOnScrollStateChanged",
                    ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
            int t = type;
            // Each type is awaited separately. The first request of each type must use pageNo 1
            // and pageSize 10, and must not carry a page key.
            StandIn.await(() -> sent(t).stream().anyMatch(body -> body.getIntValue("pageNo") == 2));
            JSONObject first = sent(type).get(0);
            assertEquals(1, first.getIntValue("pageNo"));
            assertFalse(first.containsKey("page"));
            assertEquals(10, first.getIntValue("pageSize"));
        }
    }
}
