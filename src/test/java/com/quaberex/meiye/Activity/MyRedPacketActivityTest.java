/*
 * Exercises MyRedPacketActivity and RedPacketDetailsActivity against replies registered with
 * StandIn for the packet list, packet detail, share and expand paths. The list test checks the
 * totals, each row's texts, a pull-to-refresh that grows the list, and that tapping a row starts
 * the details screen with that row's recordId as the id extra. The details tests open
 * RedPacketDetailsActivity directly for packet 501 and branch on packetType and expandType. An
 * expandable packet is shared and then expanded when a successful MessageWXShare is posted on the
 * default EventBus. A plain packet's button finishes the screen, and a friend-help packet sends no
 * expand request.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Message.MessageWXShare;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** My red packets: totals and the list, refresh, a row's details with its records, sharing to expand it. */
@RunWith(RobolectricTestRunner.class)
public class MyRedPacketActivityTest {
    private static final String LIST = "api/user/userPacketRecord/userUsePacketList";
    private static final String DETAIL = "api/redPacket/redPacketDetail";
    /**
     * Row template; %d is the recordId, later read back as the id extra, and %s the packet name.
     * fullAmount 50 and packetResource together make the row subtitle.
     */
    private static final String ROW = "{\"recordId\":%d,\"packetName\":\"%s\",\"packetAmount\":5,\"fullAmount\":50,"
            + "\"packetResource\":\"福利中心\",\"expireTime\":\"2030-12-31\"}";

    /**
     * Holds every controller built through start(), including both details screens opened in one
     * test, so tearDown can pause, stop and destroy each of them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/topImages/myRedPacket", "\"${HOST}images/top.png\"");
    }

    static String rowText(RecyclerView list, int position, int id) {
        // Idles the main looper first so pending layout after a data change has bound the holder.
        // The position must be laid out, because findViewHolderForAdapterPosition returns null
        // otherwise.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void totalsListRefreshAndARowOpensItsDetails() throws Exception {
        StandIn.data(LIST, "{\"wholeAmount\":18.5,\"overdueAmount\":3.5,\"list\":[" + String.format(ROW, 501, "新人红包") + "]}");
        Activity activity = start(MyRedPacketActivity.class, new Intent());
        // wholeAmount 18.5 is shown as ¥ 18.50 and overdueAmount 3.5 as 3.50 in the notice. The
        // list request carries the token that StandIn.login() set up.
        StandIn.await(() -> Views.text(activity, R.id.txt_frozen_amount).equals("¥ 18.50"));
        assertEquals("红包有3.50元即将过期", Views.text(activity, R.id.notice));
        assertEquals("t-1", JSONObject.parseObject(StandIn.sent(LIST).body).getString("token"));
        RecyclerView list = activity.findViewById(R.id.recycler_rebate_detailed);
        assertEquals("新人红包", rowText(list, 0, R.id.txt_packet_name));
        // The subtitle joins fullAmount 50, formatted as 50.00, with the packetResource text.
        assertEquals("满50.00可用，福利中心", rowText(list, 0, R.id.txt_packet_title));

        // The refresh's rows are added after the adapter was notified: the next layout shows them all.
        StandIn.data(LIST, "{\"wholeAmount\":20,\"overdueAmount\":0,\"list\":[" + String.format(ROW, 501, "新人红包")
                + "," + String.format(ROW, 502, "下单返红包") + "]}");
        Views.refresh(activity.findViewById(R.id.refresh_layout));
        StandIn.await(() -> Views.text(activity, R.id.txt_frozen_amount).equals("¥ 20.00"));
        shadowOf(Looper.getMainLooper()).idle();
        // Both records are now laid out: the second reply lists ids 501 and 502, and wholeAmount
        // 20 shows as ¥ 20.00.
        assertEquals(2, list.getChildCount());
        assertEquals("下单返红包", rowText(list, 1, R.id.txt_packet_name));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_main).performClick();
        // The click starts RedPacketDetailsActivity with the clicked row's recordId as the id
        // extra, which is 502 for position 1.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPacketDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(502, next.getIntExtra("id", 0));
    }

    private Activity start(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Registers the detail reply before the activity starts, then opens details for id 501. It
     * waits until the action button has text, which shows the reply has been applied.
     */
    private Activity details(String packet) throws Exception {
        StandIn.data(DETAIL, packet);
        Intent intent = new Intent().putExtra("id", 501);
        Activity activity = start(RedPacketDetailsActivity.class, intent);
        StandIn.await(() -> !Views.text(activity, R.id.txt_sand).isEmpty());
        return activity;
    }

    @Test
    public void anExpandablePacketIsSharedAndExpandedWhenWeChatReportsTheShare() throws Exception {
        Activity activity = details("{\"recordId\":501,\"packetType\":\"20\",\"expandType\":\"10\",\"packetMax\":30,"
                + "\"list\":[{\"userNickName\":\"小美\",\"packetAmount\":10},{\"userNickName\":\"小丽\",\"packetAmount\":5}]}");
        assertEquals(501, JSONObject.parseObject(StandIn.sent(DETAIL).body).getIntValue("recordId"));
        // The received amount is the sum of the record list: 10 + 5 = 15.00. packetMax 30 appears
        // as 30.00 in the cap text.
        assertEquals("15.00", Views.text(activity, R.id.txt_get_price));
        assertEquals("分享到群聊膨胀红包", Views.text(activity, R.id.txt_sand));
        assertEquals("红包记录", Views.text(activity, R.id.txt_list_title));
        assertEquals("最多膨胀至30.00元", Views.text(activity, R.id.txt_max_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_expand).getVisibility());
        // Idling lets both records lay out before the child count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_list)).getChildCount());

        StandIn.data("api/redPacket/shareRedPacket", "{\"packetWapUrl\":\"https://h5.example/p/501\",\"packetName\":\"红包\","
                + "\"wechatShareContent\":\"帮我膨胀\"}");
        activity.findViewById(R.id.txt_sand).performClick();
        // Clicking the share button first requests share data for this recordId; the test waits
        // because that request arrives asynchronously.
        StandIn.await(() -> StandIn.sent("api/redPacket/shareRedPacket") != null);
        assertEquals(501, JSONObject.parseObject(StandIn.sent("api/redPacket/shareRedPacket").body).getIntValue("recordId"));

        StandIn.data("api/redPacket/shareExpand", "{\"packetAmount\":5,\"packetMax\":30,\"redPacketAmount\":20}");
        // A successful share message leads to the expand request for recordId 501. The reply's
        // packetAmount 5 then replaces the received amount with 5.00 and makes the expand banner
        // visible.
        EventBus.getDefault().post(new MessageWXShare(true));
        StandIn.await(() -> Views.text(activity, R.id.txt_price_title).equals("本次膨胀了"));
        assertEquals(501, JSONObject.parseObject(StandIn.sent("api/redPacket/shareExpand").body).getIntValue("recordId"));
        assertEquals("5.00", Views.text(activity, R.id.txt_get_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_expand_top).getVisibility());
    }

    @Test
    public void aPlainPacketIsUsedAndAFriendHelpPacketIsNotExpandedByTheServer() throws Exception {
        Activity plain = details("{\"recordId\":501,\"packetType\":\"10\",\"list\":[{\"packetAmount\":3.5}]}");
        assertEquals("立刻使用", Views.text(plain, R.id.txt_sand));
        assertEquals("3.50", Views.text(plain, R.id.txt_get_price));
        assertEquals(View.GONE, plain.findViewById(R.id.linear_expand).getVisibility());
        plain.findViewById(R.id.txt_sand).performClick();
        // For packetType 10 the action button simply finishes the details screen.
        assertTrue(plain.isFinishing());

        Activity help = details("{\"recordId\":501,\"packetType\":\"20\",\"expandType\":\"20\",\"packetMax\":10,\"list\":[]}");
        assertEquals("分享给好友帮忙", Views.text(help, R.id.txt_sand));
        assertEquals("红包互助榜", Views.text(help, R.id.txt_list_title));
        EventBus.getDefault().post(new MessageWXShare(true));
        assertEquals(View.VISIBLE, help.findViewById(R.id.relative_expand_top).getVisibility());
        // The friend-help packet (expandType 20) still shows the banner on a share message. The
        // sleep and idle give any expand request time to be recorded before the test checks that
        // none was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(StandIn.sent("api/redPacket/shareExpand"));
    }
}
