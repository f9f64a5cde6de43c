/*
 * Covers the screens around a show that is not live: the waiting page with its countdown, the
 * ended page with its statistics, and the sharing poster. Each test registers StandIn answers,
 * builds the activity with a playId or a LiveBean extra, waits for the answers to be bound, then
 * checks the texts. Both show pages toggle following by roomId through roomFollowWhether. The
 * poster test reads the save path from the last toast and checks that a non-empty file exists
 * there.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.LiveEndedActivity;
import com.quaberex.meiye.Activity.LiveSharingActivity;
import com.quaberex.meiye.Activity.StartLiveActivity;
import com.quaberex.meiye.Bean.LiveBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A show before it starts (StartLiveActivity), after it ended (LiveEndedActivity), and its poster (LiveSharingActivity). */
@RunWith(RobolectricTestRunner.class)
public class LiveStatesTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts StandIn and logs in before registering its answers.
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void aScheduledShowCountsDownTheTimeLeftAndFollowsItsRoom() throws Exception {
        // 2 h 3 min 30 s ahead is 7410 s, so the countdown shows 2 hours and 3 minutes; the 30 s
        // left over keeps the minute from dropping to 2 while the test runs.
        long start = System.currentTimeMillis() + (2 * 3600 + 3 * 60 + 30) * 1000L;
        StandIn.data("api/livePlay/listByPlayId", "{\"playId\":12,\"roomId\":2,\"roomName\":\"美发直播间\",\"playStatus\":\"1\","
                + "\"isFollow\":\"0\",\"groupUserNum\":5,\"startTime\":" + start + "}");
        StandIn.data("api/roomFollow/roomFollowWhether", "\"1\"");
        // playStatus 1 is the waiting state this page is built for.
        Activity waiting = Robolectric.buildActivity(StartLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartLiveActivity.class).putExtra("playId", 12)).setup().get();
        StandIn.await(() -> "美发直播间".equals(Views.text(waiting, R.id.tv_shop_title)));
        assertEquals(12, JSONObject.parseObject(StandIn.sent("api/livePlay/listByPlayId").body).getIntValue("playId"));
        assertEquals("5人观看", Views.text(waiting, R.id.tv_watch));
        assertEquals("关注主播", Views.text(waiting, R.id.tv_anchor_live));
        // The countdown fills in after the room answer, so hours are waited on before both fields
        // are read.
        StandIn.await(() -> !Views.text(waiting, R.id.tv_out_hours).isEmpty());
        assertEquals("2", Views.text(waiting, R.id.tv_out_hours));
        assertEquals("3", Views.text(waiting, R.id.tv_out_minutes));

        // One follow tap with roomId 2 changes both the anchor label and the tv_guanzhu label.
        waiting.findViewById(R.id.tv_anchor_live).performClick();
        StandIn.await(() -> "已关注主播".equals(Views.text(waiting, R.id.tv_anchor_live)));
        assertEquals("已关注", Views.text(waiting, R.id.tv_guanzhu));
        assertEquals(2, JSONObject.parseObject(StandIn.sent("api/roomFollow/roomFollowWhether").body).getIntValue("roomId"));
    }

    @Test
    public void anEndedShowGivesItsDurationViewersAndNewFansAndFollowsItsRoom() throws Exception {
        // endTime minus startTime is 7,500,000 ms, which is 7500 s, printed as 2 hours, 5 minutes
        // and 0 seconds.
        StandIn.data("api/livePlay/listByPlayId", "{\"playId\":13,\"roomId\":3,\"roomName\":\"美甲直播间\",\"playStatus\":\"3\","
                + "\"isFollow\":\"1\",\"groupUserNum\":256,\"startTime\":1735689600000,\"endTime\":1735697100000}");
        StandIn.data("api/livePlay/endStatiscs", "{\"followUserNum\":12,\"groupUserNum\":256}");
        StandIn.data("api/roomFollow/roomFollowWhether", "\"0\"");
        // The page is opened with end set to 1 and asks endStatiscs for its playId.
        Activity ended = Robolectric.buildActivity(LiveEndedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveEndedActivity.class).putExtra("playId", 13).putExtra("end", 1)).setup().get();
        // Both fields are waited on because they come from two separate answers: new fans from
        // followUserNum 12, the title from the room.
        StandIn.await(() -> "12".equals(Views.text(ended, R.id.new_fans)) && "美甲直播间".equals(Views.text(ended, R.id.tv_shop_title)));
        assertEquals("直播时长2小时5分0秒", Views.text(ended, R.id.tv_time));
        // look_num and the watch text both come from groupUserNum 256.
        assertEquals("256", Views.text(ended, R.id.look_num));
        assertEquals("256人观看", Views.text(ended, R.id.tv_watch));
        assertEquals(13, JSONObject.parseObject(StandIn.sent("api/livePlay/endStatiscs").body).getIntValue("playId"));
        // isFollow "1" shows the followed label, and tv_guanzhu is hidden on this page.
        assertEquals("已关注主播", Views.text(ended, R.id.tv_anchor_live));
        assertEquals(View.GONE, ended.findViewById(R.id.tv_guanzhu).getVisibility());

        // The answer "0" turns the label back to unfollowed; the request carries roomId 3.
        ended.findViewById(R.id.tv_anchor_live).performClick();
        StandIn.await(() -> "关注主播".equals(Views.text(ended, R.id.tv_anchor_live)));
        assertEquals(3, JSONObject.parseObject(StandIn.sent("api/roomFollow/roomFollowWhether").body).getIntValue("roomId"));
    }

    @Test
    public void aRoomsPosterIsSharedToWeChatOrSaved() throws Exception {
        // imagesUrl answers with an address on the StandIn server, so the code image is fetched
        // from it.
        StandIn.data("api/common/imagesUrl", "\"" + StandIn.server().url() + "images/code.png\"");
        LiveBean room = new LiveBean();
        room.setRoomName("美妆直播间");
        room.setPlayName("春季护肤课");
        room.setPlayStatus("2");
        room.setGroupUserNum(128);
        Activity poster = Robolectric.buildActivity(LiveSharingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveSharingActivity.class).putExtra("data", room)).setup().get();
        assertEquals("美妆直播间", Views.text(poster, R.id.tv_roomName));
        assertEquals("春季护肤课", Views.text(poster, R.id.tv_title));
        assertEquals("直播中", Views.text(poster, R.id.tv_live));
        assertEquals("128人观看", Views.text(poster, R.id.tv_groupname));
        StandIn.await(() -> StandIn.sent("api/common/imagesUrl") != null);
        // The poster asks imagesUrl with commonType "1".
        assertEquals("1", JSONObject.parseObject(StandIn.sent("api/common/imagesUrl").body).getString("commonType"));

        poster.findViewById(R.id.ll_wx_shape).performClick();
        assertEquals("正在分享", ShadowToast.getTextOfLatestToast());
        poster.findViewById(R.id.ll_savehaibao).performClick();
        // The save toast carries the path after a fixed prefix, so the file is found by cutting
        // that prefix off; a length over zero shows data was written.
        String saved = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(saved, saved.startsWith("本地文件保存路径"));
        File file = new File(saved.substring("本地文件保存路径".length()));
        assertTrue(file + " saved", file.length() > 0);
    }
}
