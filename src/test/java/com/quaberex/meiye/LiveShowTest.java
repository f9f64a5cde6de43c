/*
 * Runs the live room screen under Robolectric in its viewer and anchor roles, with the goods,
 * coupon, IM and mute endpoints answered by StandIn data from setUp and each test adding its own
 * room. The room's isPullOrPush picks the role: "1" gets a player on pullUrl, "2" a camera preview
 * and pusher on pushUrl. Player and pusher state is read by reflection on private fields such as
 * mTXLivePlayer and mPlaying, and pause/stop/restart/resume cycles check that the room is rebuilt
 * with fresh instances. A second V2TIMManager instance joins the same group to check chat in both
 * directions.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.LiveSharingActivity;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Activity.MyLiveActivity;
import com.quaberex.meiye.Activity.ReportActivity;
import com.quaberex.meiye.Bean.LiveBean;
import com.quaberex.meiye.Tools.LiveUtils;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The live room (MyLiveActivity): watching a show as a viewer, its chat, and hosting one as the anchor. */
@RunWith(RobolectricTestRunner.class)
public class LiveShowTest {

    @Before
    public void setUp() throws Exception {
        // StandIn is started and logged in before any data is registered, since every test's
        // requests depend on both.
        StandIn.start();
        StandIn.login();
        // Two goods, one with isPull 2 and one with 1; the room's shop title shows the first of
        // them, and the goods sheet lists both.
        StandIn.data("api/liveGoods/goodsList", "[{\"goodsSkuId\":101,\"goodsName\":\"补水保湿护理\",\"goodsPrice\":99.0,\"isPull\":\"2\"},"
                + "{\"goodsSkuId\":102,\"goodsName\":\"精致洗剪吹\",\"goodsPrice\":49.0,\"isPull\":\"1\"}]");
        StandIn.data("api/couponInfo/liveRoomCouponList", "[{\"couponId\":31,\"couponName\":\"满100减20\",\"fullPrice\":100}]");
        // The identifier and signature the room uses for its IM login, which is why the logged-in
        // IM user is 10001 in the chat test.
        StandIn.data("api/imUser/importOneUser", "{\"Identifier\":\"10001\",\"userSig\":\"sig-10001\"}");
        StandIn.data("api/imGroupUser/inGroup", "{}");
        StandIn.data("api/imGroupUser/forbidden", "{}");
    }

    @Test
    public void aViewerWatchesLikesFollowsAndOpensGoodsShareAndReport() throws Exception {
        // Role "1" makes this user a viewer of the room.
        StandIn.data("api/livePlay/listByPlayId", room("1", "@TGS#watch"));
        StandIn.data("api/livePlay/give", "{}");
        StandIn.data("api/roomFollow/roomFollowWhether", "\"1\"");
        // The controller is kept so the lifecycle cycle further down can rebuild this same
        // activity.
        ActivityController<MyLiveActivity> c = controller(new Intent().putExtra("playId", 11));
        MyLiveActivity live = c.get();
        // Waiting on the shop title means the goods answer is bound; the three requests checked
        // next key on different ids: playId for the room and coupons, roomId for goods.
        StandIn.await(() -> "补水保湿护理".equals(Views.text(live, R.id.shop_title)));
        assertEquals(11, JSONObject.parseObject(StandIn.sent("api/livePlay/listByPlayId").body).getIntValue("playId"));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/liveGoods/goodsList").body).getIntValue("roomId"));
        assertEquals(11, JSONObject.parseObject(StandIn.sent("api/couponInfo/liveRoomCouponList").body).getIntValue("playId"));

        // The player plays the pull URL; once it plays, the video replaces the blurred background.
        Object player = ReflectionHelpers.getField(live, "mTXLivePlayer");
        // The player is captured now so it can be compared after the rebuild; its URL is the
        // pullUrl from room().
        assertEquals("rtmp://127.0.0.1/live/11", ReflectionHelpers.getField(player, "mPlayUrl"));
        StandIn.await(() -> live.findViewById(R.id.anchor_video_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.findViewById(R.id.img_play_back).getVisibility());
        // groupUserNum 128 gives the watch text, goodsPrice 99.0 is printed after the ¥ sign as
        // Java prints a double, and the anchor's tools row stays hidden for a viewer.
        assertEquals("128人观看", Views.text(live, R.id.tv_watch));
        assertEquals("¥99.0", Views.text(live, R.id.shop_price));
        assertEquals(View.GONE, live.findViewById(R.id.ll_tools).getVisibility());

        // giveNum 36 from room() plus one like gives 37; the like request carries the playId.
        live.findViewById(R.id.img_give_the_thumbsup).performClick();
        StandIn.await(() -> "37".equals(Views.text(live, R.id.tv_dianzhan_number)));
        assertEquals(11, JSONObject.parseObject(StandIn.sent("api/livePlay/give").body).getIntValue("playId"));

        // isFollow "0" from room() and the follow answer "1" turn the label to followed; the
        // request carries roomId 1.
        live.findViewById(R.id.tv_guanzhu).performClick();
        StandIn.await(() -> "已关注".equals(Views.text(live, R.id.tv_guanzhu)));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/roomFollow/roomFollowWhether").body).getIntValue("roomId"));

        Views.clearStarted();
        // The goods sheet shows both goods and the single coupon with counts in its headers, 2
        // goods and 1 coupon; a goods tap opens its detail page with goodsSkuId as the id extra.
        live.findViewById(R.id.img_shop_list).performClick();
        StandIn.await(() -> Views.withText("精致洗剪吹") != null);
        assertNotNull(Views.withText("直播商品2"));
        assertNotNull(Views.withText("直播优惠券1"));
        assertNotNull(Views.withText("满100减20"));
        Views.tap("精致洗剪吹");
        assertEquals(102, Views.opened(MeikaDetailsActivity.class).getIntExtra("id", 0));

        live.findViewById(R.id.img_share).performClick();
        // Sharing passes the whole room as a parcelable LiveBean under the data extra.
        LiveBean shared = Views.opened(LiveSharingActivity.class).getParcelableExtra("data");
        assertEquals("美妆直播间", shared.getRoomName());
        // Back from the poster the room is built again: the first player stops, a new one plays.
        c.pause().stop();
        c.restart().resume();
        // The captured first player must be stopped while the one now in mTXLivePlayer reaches
        // playing, so a rebuild must create a new player rather than reuse the old one.
        assertFalse(ReflectionHelpers.<Boolean>getField(player, "mPlaying"));
        StandIn.await(() -> ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(live, "mTXLivePlayer"), "mPlaying"));

        live.findViewById(R.id.img_more).performClick();
        live.findViewById(R.id.tv_reporp).performClick();
        // Without the overlay permission for the floating window, its settings page opens too.
        assertEquals(ReportActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertEquals("请开启悬浮窗权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theViewerChatsInTheRoomsGroup() throws Exception {
        StandIn.data("api/livePlay/listByPlayId", room("1", "@TGS#chat"));
        // Another member of the room's group, as a second IM client.
        V2TIMManager other = V2TIMManager.createInstance();
        List<String> heard = new ArrayList<>();
        other.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                heard.add(sender.getUserID() + ":" + text);
            }
        });
        List<String> entered = new ArrayList<>();
        other.setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                for (V2TIMGroupMemberInfo m : memberList) entered.add(m.getUserID());
            }
        });
        other.initSDK(RuntimeEnvironment.getApplication(), 0, null, null);
        // This client logs in as 20001, a different user from the room's 10001, so the two are
        // separate members of one group.
        other.login("20001", "sig-20001", null);
        StandIn.await(() -> other.getLoginUser() != null);
        other.joinGroup("@TGS#chat", "", null);
        // The log is cleared after the other client's setup, so the tag checked later only holds
        // lines written after the room opened.
        ShadowLog.clear();

        MyLiveActivity live = open(new Intent().putExtra("playId", 11));
        // The join report carries the IM identifier 10001 and the numeric groupId 501, not the
        // groupImId string.
        StandIn.await(() -> StandIn.sent("api/imGroupUser/inGroup") != null);
        JSONObject in = JSONObject.parseObject(StandIn.sent("api/imGroupUser/inGroup").body);
        assertEquals("10001", in.getString("userId"));
        assertEquals(501, in.getIntValue("groupId"));
        assertEquals("10001", V2TIMManager.getInstance().getLoginUser());

        // The other member seeing 10001 enter shows the room joined groupImId before any chat is
        // sent.
        StandIn.await(() -> entered.contains("10001"));

        // The joined viewer's text reaches the group, through the server's mute check.
        EditText box = live.findViewById(R.id.ed_edtext);
        box.setText("主播好");
        // Both key events of one press are dispatched, as a keyboard would send them; the room
        // must act on only one of them.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        StandIn.await(() -> !heard.isEmpty());
        assertEquals("10001:主播好", heard.get(0));
        // The mute check is keyed by the groupImId string, unlike the join report, which uses the
        // numeric groupId.
        assertEquals("@TGS#chat", JSONObject.parseObject(StandIn.sent("api/imGroupUser/forbidden").body).getString("groupId"));

        // And the group's messages reach the room.
        other.sendGroupTextMessage("欢迎", "@TGS#chat", 2, null);
        // The room writes received group text under this log tag, which is what this test can
        // observe of its receipt.
        StandIn.await(() -> !ShadowLog.getLogsForTag("-----to-message").isEmpty());
        // One press of Enter sent the text once.
        assertEquals(1, StandIn.count("api/imGroupUser/forbidden"));
        // heard still holding one entry means the room's text reached the other member exactly
        // once.
        assertEquals(1, heard.size());
    }

    @Test
    public void playerEventsSwitchVideoAndBackgroundAndEmptyGoodsSaySo() throws Exception {
        StandIn.data("api/livePlay/listByPlayId", room("1", "@TGS#events"));
        // An empty goods list for this test, so the goods button has nothing to show.
        StandIn.data("api/liveGoods/goodsList", "[]");
        MyLiveActivity live = open(new Intent().putExtra("playId", 11));
        // Both views show before the room's answer; its player's start event leaves the video alone.
        StandIn.await(() -> live.findViewById(R.id.img_play_back).getVisibility() == View.GONE
                && live.findViewById(R.id.anchor_video_view).getVisibility() == View.VISIBLE);

        // A -2301 event with its message toasts, hides the video, shows the blurred background and
        // stops the player.
        live.onPlayEvent(-2301, event("disconnected"));
        assertEquals("网络断连，正在重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, live.findViewById(R.id.anchor_video_view).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.img_play_back).getVisibility());
        assertFalse(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(live, "mTXLivePlayer"), "mPlaying"));
        // 2004 brings the video back; 2006 toasts and shows the background again.
        live.onPlayEvent(2004, event("play started"));
        assertEquals(View.VISIBLE, live.findViewById(R.id.anchor_video_view).getVisibility());
        live.onPlayEvent(2006, event("play ended"));
        assertEquals("播放已结束", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, live.findViewById(R.id.img_play_back).getVisibility());
        // An event without its message is let go.
        live.onPlayEvent(2004, new Bundle());
        // The video is still hidden from the 2006 event, which shows the message-less 2004 changed
        // nothing.
        assertEquals(View.GONE, live.findViewById(R.id.anchor_video_view).getVisibility());

        // mListShopBean becomes non-null once the empty goods answer is stored; tapping before
        // that would hit the not-yet-loaded case instead of the empty one.
        StandIn.await(() -> ReflectionHelpers.getField(live, "mListShopBean") != null);
        live.findViewById(R.id.img_shop_list).performClick();
        assertEquals("暂时没有商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheOverlayPermissionTheShowFloatsWhileTheRoomIsReported() throws Exception {
        StandIn.data("api/livePlay/listByPlayId", room("1", "@TGS#float"));
        // The overlay permission is granted before the room is opened, unlike the first test.
        ShadowSettings.setCanDrawOverlays(true);
        MyLiveActivity live = open(new Intent().putExtra("playId", 11));
        StandIn.await(() -> "补水保湿护理".equals(Views.text(live, R.id.shop_title)));
        Views.clearStarted();
        live.findViewById(R.id.img_more).performClick();
        live.findViewById(R.id.tv_reporp).performClick();
        Views.opened(ReportActivity.class);
        // With the permission, reporting finishes the room, and the static LiveUtils.sPlayer holds
        // a player on the same pullUrl.
        assertTrue(live.isFinishing());
        Object floating = ReflectionHelpers.getStaticField(LiveUtils.class, "sPlayer");
        assertEquals("rtmp://127.0.0.1/live/11", ReflectionHelpers.getField(floating, "mPlayUrl"));
    }

    @Test
    public void theAnchorTriesOutThenPushesSwitchesCameraAndEnds() throws Exception {
        // Role "2" makes this user the anchor; startPlay and endPlay both answer with playId 11.
        StandIn.data("api/livePlay/listByPlayId", room("2", "@TGS#host"));
        StandIn.data("api/livePlay/startPlay", "{\"playId\":11}");
        StandIn.data("api/livePlay/endPlay", "{\"playId\":11}");
        // livetype 1 opens the anchor in trial mode: preview on, tools and start button shown, and
        // no startPlay request sent.
        ActivityController<MyLiveActivity> c = controller(new Intent().putExtra("playId", 11).putExtra("livetype", 1));
        MyLiveActivity live = c.get();
        StandIn.await(() -> "试播中".equals(Views.text(live, R.id.tv_shibo)));
        Object pusher = ReflectionHelpers.getField(live, "mTXLivePusher");
        assertNotNull("camera preview", ReflectionHelpers.getField(pusher, "mPreviewView"));
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_tools).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.livepusher_btn_start).getVisibility());
        assertNull(StandIn.sent("api/livePlay/startPlay"));

        live.findViewById(R.id.close_live).performClick();
        // Closing before any push has started only toasts and leaves the room open.
        assertEquals("没有推流信息", ShadowToast.getTextOfLatestToast());
        live.findViewById(R.id.ll_xiangji).performClick();
        // After one camera switch the pusher's mFrontCamera is false.
        assertFalse(ReflectionHelpers.<Boolean>getField(pusher, "mFrontCamera"));

        // Back from another screen the room is built again, and the camera goes to the new pusher.
        c.pause().stop();
        c.restart().resume();
        // The rebuild clears the old pusher's preview and hands the camera to the pusher now in
        // mTXLivePusher.
        assertNull(ReflectionHelpers.getField(pusher, "mPreviewView"));
        Object again = ReflectionHelpers.getField(live, "mTXLivePusher");
        StandIn.await(() -> ReflectionHelpers.getField(again, "mPreviewView") != null);

        // Starting pushes to pushUrl, sends startPlay with the playId, and swaps the start button
        // for the close button.
        live.findViewById(R.id.livepusher_btn_start).performClick();
        StandIn.await(() -> ReflectionHelpers.<Boolean>getField(again, "mPushing"));
        assertEquals("rtmp://127.0.0.1/push/11", ReflectionHelpers.getField(again, "mPushUrl"));
        assertEquals(11, JSONObject.parseObject(StandIn.sent("api/livePlay/startPlay").body).getIntValue("playId"));
        assertEquals(View.VISIBLE, live.findViewById(R.id.close_live).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.livepusher_btn_start).getVisibility());

        // Closing while pushing sends endPlay, finishes the room, stops the push and clears the
        // preview.
        live.findViewById(R.id.close_live).performClick();
        StandIn.await(live::isFinishing);
        assertEquals(11, JSONObject.parseObject(StandIn.sent("api/livePlay/endPlay").body).getIntValue("playId"));
        assertFalse(ReflectionHelpers.<Boolean>getField(again, "mPushing"));
        assertNull(ReflectionHelpers.getField(again, "mPreviewView"));
    }

    @Test
    public void theAnchorsShowStartsAtOnceAndARefusedStartIsShown() throws Exception {
        // Without a livetype extra the anchor asks startPlay at once; the answer's status 424 and
        // its message are what the room shows instead of pushing.
        StandIn.data("api/livePlay/listByPlayId", room("2", "@TGS#host2"));
        StandIn.data("api/livePlay/startPlay", "{\"status\":424,\"message\":\"直播未到开始时间\",\"data\":null}");
        MyLiveActivity live = open(new Intent().putExtra("playId", 11));
        StandIn.await(() -> StandIn.sent("api/livePlay/startPlay") != null);
        // String.valueOf keeps the check from failing on a null before any toast has been shown.
        StandIn.await(() -> "直播未到开始时间".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused start leaves the pusher idle and the start button hidden, so the anchor has no
        // button to retry from.
        assertFalse(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(live, "mTXLivePusher"), "mPushing"));
        assertEquals(View.GONE, live.findViewById(R.id.livepusher_btn_start).getVisibility());
    }

    /** The room as api/livePlay/listByPlayId answers it, for role "1" (viewer) or "2" (anchor). */
    static String room(String role, String groupImId) {
        // Both pullUrl and pushUrl are present for every role; giveNum 36 is the base of the like
        // count and groupId 501 the numeric id sent to inGroup.
        return "{\"playId\":11,\"roomId\":1,\"roomName\":\"美妆直播间\",\"playName\":\"春季护肤课\",\"playStatus\":\"2\","
                + "\"isPullOrPush\":\"" + role + "\",\"isFollow\":\"0\",\"groupUserNum\":128,\"giveNum\":36,"
                + "\"groupId\":501,\"groupImId\":\"" + groupImId + "\",\"pullUrl\":\"rtmp://127.0.0.1/live/11\","
                + "\"pushUrl\":\"rtmp://127.0.0.1/push/11\"}";
    }

    /**
     * Drops the controller, for tests that need no lifecycle cycle.
     */
    private static MyLiveActivity open(Intent intent) {
        return controller(intent).get();
    }

    private static ActivityController<MyLiveActivity> controller(Intent intent) {
        // The component is set on the caller's intent so its extras stay with the activity being
        // built.
        intent.setClass(RuntimeEnvironment.getApplication(), MyLiveActivity.class);
        return Robolectric.buildActivity(MyLiveActivity.class, intent).setup();
    }

    /**
     * Puts the message under EVT_MSG; a test leaves out the key by passing a bare Bundle instead.
     */
    private static Bundle event(String message) {
        Bundle b = new Bundle();
        b.putString("EVT_MSG", message);
        return b;
    }
}
