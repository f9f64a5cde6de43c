/*
 * Drives the room list screen under Robolectric, with canned JSON answers registered per API path
 * through StandIn and the rows and started intents read back through Views. The first test loads
 * the hot list and checks the paging request, then opens each room by its playStatus. It then
 * follows one room and waits for the list to be fetched again, switches tabs and rebuilds the
 * activity. The second test checks that a logged-out user is sent to login. Every row comes from
 * room(), so one room can be swapped in the list by exact string replacement.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.Activity.LiveEndedActivity;
import com.quaberex.meiye.Activity.LiveMoreActivity;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.Activity.MyLiveActivity;
import com.quaberex.meiye.Activity.StartLiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Browsing the live rooms (LiveMoreActivity: hot and followed), following a room and opening it by its state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveRoomsTest {

    /**
     * Three rooms with playStatus 2, 1 and 3 and playIds 11, 12 and 13, so each status leads to a
     * different screen and playId in the taps below; only room 2 is followed.
     */
    private static final String HOT = "{\"total\":3,\"list\":["
            + room(1, 11, "春季护肤课", "2", "0") + "," + room(2, 12, "发型设计分享", "1", "1") + ","
            + room(3, 13, "秋冬美甲教程", "3", "0") + "]}";

    @Before
    public void setUp() throws Exception {
        // StandIn.start() runs before each test, ahead of the login, data and sent calls the tests
        // make.
        StandIn.start();
    }

    @Test
    public void hotRoomsOpenByStateAndFollowReloadsTheList() throws Exception {
        StandIn.login();
        StandIn.data("api/liveRoom/roomGoodsList", HOT);
        StandIn.data("api/liveRoom/myFollowPlayList", "{\"total\":1,\"list\":[" + room(2, 12, "发型设计分享", "1", "1") + "]}");
        StandIn.data("api/roomFollow/roomFollowWhether", "\"1\"");
        // setup() takes the activity through create, start and resume, so the first list request
        // goes out here.
        ActivityController<LiveMoreActivity> c = Robolectric.buildActivity(LiveMoreActivity.class).setup();
        View screen = c.get().getWindow().getDecorView();
        // The third room's title appearing means the whole hot list is bound, so the row lookups
        // below can find all three rooms.
        StandIn.await(() -> Views.withText(screen, "秋冬美甲教程") != null);
        assertNull(Views.withText(screen, "is login"));
        JSONObject asked = JSONObject.parseObject(StandIn.sent("api/liveRoom/roomGoodsList").body);
        // The first request asks for page 1 with 10 items per page.
        assertEquals(1, asked.getIntValue("pageNo"));
        assertEquals(10, asked.getIntValue("pageSize"));
        // Status 2 gives the live label, and groupUserNum 128 from room() becomes the watch count;
        // room 2's follow label comes from its isFollow of 1.
        assertEquals("直播中", Views.text(Views.row(screen, "春季护肤课"), R.id.tv_live));
        assertEquals("128人观看", Views.text(Views.row(screen, "春季护肤课"), R.id.tv_watch));
        assertEquals("已关注", Views.text(Views.row(screen, "发型设计分享"), R.id.tv_follow));

        // Earlier started intents are cleared so that each opened() call below sees only the tap
        // just made.
        Views.clearStarted();
        // Status 2 opens MyLiveActivity, 1 opens StartLiveActivity and 3 opens LiveEndedActivity,
        // each given the room's playId (11, 12, 13) rather than its roomId.
        Views.tap(screen, "春季护肤课");
        assertEquals(11, Views.opened(MyLiveActivity.class).getIntExtra("playId", 0));
        Views.tap(screen, "发型设计分享");
        assertEquals(12, Views.opened(StartLiveActivity.class).getIntExtra("playId", 0));
        Views.tap(screen, "秋冬美甲教程");
        assertEquals(13, Views.opened(LiveEndedActivity.class).getIntExtra("playId", 0));

        // The request count before the follow tap, so the wait below can tell a fresh fetch from
        // the earlier ones.
        int loads = StandIn.count("api/liveRoom/roomGoodsList");
        // the reloaded list has the first room in a state of its own, which leaves its row blank
        StandIn.data("api/liveRoom/roomGoodsList", HOT.replace(room(1, 11, "春季护肤课", "2", "0"), room(1, 11, "春季护肤课", "4", "1")));
        // The follow label of a row sends that row's roomId, here 1, not its playId 11.
        Views.row(screen, "春季护肤课").findViewById(R.id.tv_follow).performClick();
        StandIn.await(() -> StandIn.sent("api/roomFollow/roomFollowWhether") != null);
        JSONObject follow = JSONObject.parseObject(StandIn.sent("api/roomFollow/roomFollowWhether").body);
        assertEquals(1, follow.getIntValue("roomId"));
        // The follow request carries the session token set up by StandIn.login().
        assertEquals("t-1", follow.getString("token"));
        StandIn.await(() -> StandIn.count("api/liveRoom/roomGoodsList") > loads);
        // The wait is on the text, not only on the request count, because the new list is bound
        // after its answer arrives.
        StandIn.await(() -> "".equals(Views.text(Views.row(screen, "春季护肤课"), R.id.tv_watch)));
        assertEquals("", Views.text(Views.row(screen, "春季护肤课"), R.id.tv_live));

        // Tab index 1 is the followed tab; selecting it is what sends the myFollowPlayList
        // request.
        TabLayout tabs = c.get().findViewById(R.id.tab_layout_str);
        tabs.getTabAt(1).select();
        StandIn.await(() -> StandIn.sent("api/liveRoom/myFollowPlayList") != null);

        // Back from a room, the screen is built again with its two tabs.
        c.pause().stop();
        c.restart().resume();
        // The tab layout is looked up again after the cycle and must still hold exactly two tabs,
        // so a rebuild must not add tabs to the ones already there.
        TabLayout again = c.get().findViewById(R.id.tab_layout_str);
        assertEquals(2, again.getTabCount());
        assertEquals("关注", again.getTabAt(1).getText().toString());
    }

    @Test
    public void withoutLoginTheListAsksForIt() throws Exception {
        // Login is switched off on the application object before the activity is built, and the
        // test passes only if LoginActivity is started.
        MyApp.getInst().setLogin(false);
        StandIn.data("api/liveRoom/roomGoodsList", HOT);
        Robolectric.buildActivity(LiveMoreActivity.class).setup();
        Views.opened(LoginActivity.class);
    }

    /**
     * One room entry as the list endpoints return it; status and follow are written as JSON
     * strings, and groupUserNum is fixed at 128, so every row shows the same watch count.
     */
    static String room(int roomId, int playId, String name, String status, String follow) {
        return "{\"roomId\":" + roomId + ",\"playId\":" + playId + ",\"playName\":\"" + name + "\",\"roomName\":\"直播间"
                + roomId + "\",\"playStatus\":\"" + status + "\",\"isFollow\":\"" + follow
                + "\",\"groupUserNum\":128,\"startTime\":4070908800000,\"goodsList\":[]}";
    }
}
