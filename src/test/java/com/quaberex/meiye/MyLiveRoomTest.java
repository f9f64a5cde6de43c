/*
 * Opens MyLiveBroadcastActivity with and without a storeId, and MyLiveBrodcastXqActivity with a
 * show passed as a parcelable, each fed by answers set per path with StandIn. Shows are built from
 * one JSON template, show, and its playStatus chooses the case. Status "2" is live, with time in
 * seconds on air; "1" is upcoming, with time in milliseconds to start; "3" is ended. Tests read
 * labels and launches through Views and wait with StandIn.await wherever a request comes first.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.MyLiveActivity;
import com.quaberex.meiye.Activity.MyLiveAddPlayActivity;
import com.quaberex.meiye.Activity.MyLiveAddRoomActivity;
import com.quaberex.meiye.Activity.MyLiveBroadcastActivity;
import com.quaberex.meiye.Activity.MyLiveBrodcastXqActivity;
import com.quaberex.meiye.Bean.LiveBroadCastBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** My live room and its shows (MyLiveBroadcastActivity) and one show's details (MyLiveBrodcastXqActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyLiveRoomTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // A one-room answer every test can use; roomId 7 reappears in the add-show intent.
        StandIn.data("api/liveRoom/myRoomList", "{\"total\":1,\"list\":[{\"roomId\":7,\"roomName\":\"美妆直播间\"}]}");
    }

    @Test
    public void myStoresRoomListsItsShowsWhichOpenTheirRoomAndDetails() throws Exception {
        // Show 11 is live with 1800 seconds on air; show 14 is upcoming with 7200000 milliseconds
        // to start.
        StandIn.data("api/livePlay/listByStoreId", "{\"total\":2,\"list\":[" + show(11, "春季护肤课", "2", 1800) + ","
                + show(14, "夏日防晒指南", "1", 7200000) + "]}");
        ActivityController<MyLiveBroadcastActivity> c = Robolectric.buildActivity(MyLiveBroadcastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLiveBroadcastActivity.class).putExtra("storeId", 3)).setup();
        Activity mine = c.get();
        View screen = mine.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(screen, "夏日防晒指南") != null);
        // The room name from myRoomList heads the screen.
        assertEquals("美妆直播间", Views.text(mine, R.id.txt_store_name));
        JSONObject rooms = JSONObject.parseObject(StandIn.sent("api/liveRoom/myRoomList").body);
        assertEquals(3, rooms.getIntValue("storeId"));
        assertEquals(1, rooms.getIntValue("pageNo"));
        JSONObject shows = JSONObject.parseObject(StandIn.sent("api/livePlay/listByStoreId").body);
        assertEquals(3, shows.getIntValue("storeId"));
        assertEquals(1, shows.getIntValue("pageNo"));
        View live = Views.row(screen, "春季护肤课");
        assertEquals("直播进行中", Views.text(live, R.id.tv_live_progress));
        // A live show hides the enter-studio button and opens its room through Enter_live with
        // livetype 1, while the upcoming show's studio button opens it with livetype 0.
        assertEquals(View.GONE, live.findViewById(R.id.enter_the_studio).getVisibility());
        assertEquals("即将进行", Views.text(Views.row(screen, "夏日防晒指南"), R.id.tv_live_progress));

        Views.clearStarted();
        live.findViewById(R.id.Enter_live).performClick();
        Intent enter = Views.opened(MyLiveActivity.class);
        assertEquals(11, enter.getIntExtra("playId", 0));
        assertEquals(1, enter.getIntExtra("livetype", 0));
        Views.row(screen, "夏日防晒指南").findViewById(R.id.enter_the_studio).performClick();
        assertEquals(0, Views.opened(MyLiveActivity.class).getIntExtra("livetype", 0));
        Views.row(screen, "夏日防晒指南").findViewById(R.id.linear_item).performClick();
        // Tapping the row itself hands the whole show to the details screen as a parcelable.
        LiveBroadCastBean picked = Views.opened(MyLiveBrodcastXqActivity.class).getParcelableExtra("listbean");
        assertEquals(14, picked.getPlayId());

        mine.findViewById(R.id.txt_store_insert_room).performClick();
        Intent add = Views.opened(MyLiveAddPlayActivity.class);
        assertEquals(3, add.getIntExtra("storeId", 0));
        // The add-show page gets roomId 7 from the room list answer along with the store.
        assertEquals(7, add.getIntExtra("roomId", 0));
        mine.findViewById(R.id.txt_room_add).performClick();
        assertEquals(3, Views.opened(MyLiveAddRoomActivity.class).getIntExtra("storeId", 0));

        // Back from the page it opened, the screen is built again and lists the shows again.
        int loads = StandIn.count("api/livePlay/listByStoreId");
        // Pausing, stopping and restarting the same controller models coming back from the page
        // that was opened.
        c.pause().stop();
        c.restart().resume();
        StandIn.await(() -> StandIn.count("api/livePlay/listByStoreId") > loads && Views.withText(screen, "夏日防晒指南") != null);
    }

    @Test
    public void eachLiveShowCountsItsOwnTimeOnAir() throws Exception {
        // Two live shows with different times check that each row counts its own: 60 seconds reads
        // 0 hours and 1 minute, and 7200 seconds reads 2 hours.
        StandIn.data("api/livePlay/listByStoreId", "{\"total\":2,\"list\":[" + show(11, "春季护肤课", "2", 60) + ","
                + show(12, "秋季美甲课", "2", 7200) + "]}");
        View screen = open(MyLiveBroadcastActivity.class, new Intent().putExtra("storeId", 3)).getWindow().getDecorView();
        // The rows fill their times after opening, so the test waits until both have shown their
        // values.
        StandIn.await(() -> Views.withText(screen, "秋季美甲课") != null
                && "2".equals(Views.text(Views.row(screen, "秋季美甲课"), R.id.tv_out_hours))
                && "1".equals(Views.text(Views.row(screen, "春季护肤课"), R.id.tv_out_minutes)));
        assertEquals("0", Views.text(Views.row(screen, "春季护肤课"), R.id.tv_out_hours));
    }

    /** Check: the next page of a store's shows is asked for the same store. */
    @Test
    public void theNextPageKeepsTheStoreAndWithoutAStoreNoneIsSent() throws Exception {
        StringBuilder page = new StringBuilder();
        // Ten shows of status "3" with a total of 12, so the list shows 10 rows plus a footer.
        for (int i = 1; i <= 10; i++) page.append(i == 1 ? "" : ",").append(show(100 + i, "场次 " + i, "3", 0));
        StandIn.data("api/livePlay/listByStoreId", "{\"total\":12,\"list\":[" + page + "]}");
        Activity mine = open(MyLiveBroadcastActivity.class, new Intent().putExtra("storeId", 3));
        RecyclerView list = mine.findViewById(R.id.ry_myconcerns);
        StandIn.await(() -> list.getAdapter().getItemCount() == 11);
        StandIn.data("api/livePlay/listByStoreId", "{\"total\":12,\"list\":[" + show(111, "场次 11", "3", 0) + ","
                + show(112, "场次 12", "3", 0) + "]}");
        // scrollToPosition reports no scroll state, so after layout the idle state is dispatched
        // by reflection to reach the listener that asks for the next page.
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.callInstanceMethod(list, "dispatchOnScrollStateChanged",
                ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
        StandIn.await(() -> list.getAdapter().getItemCount() == 13);
        JSONObject next = JSONObject.parseObject(StandIn.sent("api/livePlay/listByStoreId").body);
        // The second page keeps storeId 3.
        assertEquals(2, next.getIntValue("pageNo"));
        assertEquals(3, next.getIntValue("storeId"));

        // Rooms requests so far; without a storeId, no further rooms request is expected.
        int rooms = StandIn.count("api/liveRoom/myRoomList");
        Activity all = open(MyLiveBroadcastActivity.class, new Intent());
        // Waits until the latest shows request has no storeId key at all.
        StandIn.await(() -> !JSONObject.parseObject(StandIn.sent("api/livePlay/listByStoreId").body).containsKey("storeId"));
        assertEquals(rooms, StandIn.count("api/liveRoom/myRoomList"));
        // With no store, the store room header is hidden.
        assertEquals(View.GONE, all.findViewById(R.id.relative_store_room).getVisibility());
    }

    @Test
    public void aShowsDetailsCountDownToItsStartAndNameItsAnchor() throws Exception {
        // Both names come back, and the labels prefix them.
        StandIn.data("api/livePlay/playDetails", "{\"playUserName\":\"小美\",\"fieldUserName\":\"小悦\"}");
        // 2 h 5 min 30 s in milliseconds to start reads 2 hours and 5 minutes, with the seconds
        // dropped.
        Activity details = details(bean(14, "1", 2 * 3600 * 1000 + 5 * 60 * 1000 + 30 * 1000));
        StandIn.await(() -> "本场主播：小美".equals(Views.text(details, R.id.tv_anchor)));
        assertEquals("本场场控：小悦", Views.text(details, R.id.tv_changkong));
        assertEquals(14, JSONObject.parseObject(StandIn.sent("api/livePlay/playDetails").body).getIntValue("playId"));
        assertEquals("夏日防晒指南", Views.text(details, R.id.tv_title));
        assertEquals("距开始:  ", Views.text(details, R.id.tv_live_On_air));
        StandIn.await(() -> !Views.text(details, R.id.tv_out_hours).isEmpty());
        assertEquals("2", Views.text(details, R.id.tv_out_hours));
        assertEquals("5", Views.text(details, R.id.tv_out_minutes));
        // 26 h minus 30 s is 1 day 1 h 59 min 30 s, and the hours read 25, with the day folded in
        // as 24.
        Activity dayAway = details(bean(15, "1", 26 * 3600 * 1000 - 30 * 1000));
        StandIn.await(() -> !Views.text(dayAway, R.id.tv_out_hours).isEmpty());
        assertEquals("whole days count as 24 h each", "25", Views.text(dayAway, R.id.tv_out_hours));

        Views.clearStarted();
        details.findViewById(R.id.tv_enter_live).performClick();
        assertEquals(14, Views.opened(MyLiveActivity.class).getIntExtra("playId", 0));
    }

    @Test
    public void aLiveShowCountsItsTimeOnAirAndAnEndedOneHasNoEntry() throws Exception {
        StandIn.data("api/livePlay/playDetails", "{\"playUserName\":\"小美\"}");
        // 3600 + 120 seconds on air reads 1 hour and 2 minutes.
        Activity onAir = details(bean(11, "2", 3600 + 2 * 60));
        StandIn.await(() -> "2".equals(Views.text(onAir, R.id.tv_out_minutes)));
        assertEquals("1", Views.text(onAir, R.id.tv_out_hours));
        assertEquals("已开播:  ", Views.text(onAir, R.id.tv_live_On_air));

        // An ended show hides the time block and the enter button and keeps only its label.
        Activity ended = details(bean(13, "3", 0));
        assertEquals("已结束:  ", Views.text(ended, R.id.tv_live_On_air));
        assertEquals(View.GONE, ended.findViewById(R.id.ll_time).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.tv_enter_live).getVisibility());
    }

    static String show(int playId, String name, String status, int time) {
        return "{\"playId\":" + playId + ",\"roomId\":7,\"roomName\":\"美妆直播间\",\"playName\":\"" + name + "\",\"playStatus\":\""
                + status + "\",\"isPullOrPush\":\"2\",\"time\":" + time + ",\"startTime\":1735689600000,\"endTime\":1735697100000}";
    }

    private static LiveBroadCastBean bean(int playId, String status, int time) {
        // Parses the list's JSON template straight into a LiveBroadCastBean, always titled 夏日防晒指南.
        LiveBroadCastBean b = JSONObject.parseObject(show(playId, "夏日防晒指南", status, time), LiveBroadCastBean.class);
        return b;
    }

    private static Activity details(LiveBroadCastBean bean) {
        return open(MyLiveBrodcastXqActivity.class, new Intent().putExtra("listbean", bean));
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setClass fills in the component, so callers can pass a bare Intent carrying only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
