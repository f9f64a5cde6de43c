/*
 * Opens the Messages tab of MainActivity, ServiceMessageActivity and PlatformMessageActivity with
 * answers set per path through StandIn. Each test taps rows by their text via Views and checks the
 * page each tap opens and the request it sends. Every test begins logged in through StandIn.login.
 * The paging test runs one shared routine, pageThrough, over both list screens. It feeds a first
 * page of 10 of 12 items and a second page of 2, then checks the page number each request carries
 * after scrolls, a return to the screen and a refresh.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.MessageDetailsActivity;
import com.quaberex.meiye.Activity.MyCardActivity;
import com.quaberex.meiye.Activity.MyNotActivity;
import com.quaberex.meiye.Activity.OrderDetailsActivity;
import com.quaberex.meiye.Activity.PlatformMessageActivity;
import com.quaberex.meiye.Activity.ServiceMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.IntFunction;

/** The message centre (the Messages tab), its service notices and its platform messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void theMessagesTabShowsTheCentreAndOpensItsRows() throws Exception {
        // The service row has 3 unread and whetherRead "2"; the other two rows have none, which
        // drives the badge checks below.
        StandIn.data("api/systemNews/materialList", "{\"newsList\":["
                + "{\"newsType\":\"1\",\"newsTitle\":\"服务消息\",\"newsContent\":\"订单已核销\",\"whetherRead\":\"2\",\"noReadCount\":3},"
                + "{\"newsType\":\"2\",\"newsTitle\":\"平台消息\",\"newsContent\":\"会员日\",\"whetherRead\":\"1\",\"noReadCount\":0},"
                + "{\"newsType\":\"3\",\"newsTitle\":\"在线客服\",\"newsContent\":\"随时联系\",\"whetherRead\":\"1\",\"noReadCount\":0}],"
                + "\"meterialList\":[{\"storeName\":\"悦美\",\"commonMaterialInfoVo\":[{\"infoTitle\":\"春季上新\","
                + "\"addressUrl\":\"https://h5.example.com/spring.html\"}]}]}");
        StandIn.data("api/meiye/customersAddress", "{\"url\":\"https://kf.example.com/chat\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is chosen by its label, and the centre loads into the main window, so rows are
        // searched from the decor view.
        Views.tap(main.findViewById(R.id.jp_tabbar), "消息");
        View centre = main.getWindow().getDecorView();
        // Waits for the last row, so all three rows are bound before any check.
        StandIn.await(() -> Views.withText(centre, "在线客服") != null);

        // A noReadCount of 3 is shown as "3", and a count of 0 hides the badge entirely.
        assertEquals("3", ((TextView) Views.row(centre, "服务消息").findViewById(R.id.txt_count)).getText().toString());
        assertEquals(View.GONE, Views.row(centre, "平台消息").findViewById(R.id.txt_count).getVisibility());

        // Drops earlier launches, so each Views.opened below sees only the screen its tap started.
        Views.clearStarted();
        Views.tap(centre, "服务消息");
        Views.opened(ServiceMessageActivity.class);
        Views.tap(centre, "平台消息");
        Views.opened(PlatformMessageActivity.class);
        // The support row first asks customersAddress and only then starts the page, so the test
        // waits for the request and then for a started activity before reading it.
        Views.tap(centre, "在线客服");
        StandIn.await(() -> StandIn.sent("api/meiye/customersAddress") != null);
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = Views.opened(MyNotActivity.class);
        assertEquals("客服服务", chat.getStringExtra("title"));
        assertEquals("https://kf.example.com/chat", chat.getStringExtra("url"));

        // A material entry opens MessageDetailsActivity with its addressUrl.
        Views.tap(centre, "春季上新");
        assertEquals("https://h5.example.com/spring.html", Views.opened(MessageDetailsActivity.class).getStringExtra("url"));

        // Counting before the pull-to-refresh lets the await tell a new materialList request from
        // the one made on opening.
        int before = StandIn.count("api/systemNews/materialList");
        Views.refresh(Views.row(centre, "在线客服"));
        StandIn.await(() -> StandIn.count("api/systemNews/materialList") > before);
    }

    @Test
    public void serviceNoticesOpenTheirPageAndAreMarkedRead() throws Exception {
        // Notice 501 is unread with userNewsType 1 and a relationId; 502 is read with type 2, so
        // the two taps below take different routes.
        StandIn.data("api/systemNews/systemNewsList", "{\"total\":2,\"list\":["
                + "{\"newsId\":501,\"newsTitle\":\"订单核销成功\",\"whetherRead\":\"2\",\"userNewsType\":\"1\",\"relationId\":\"3001\"},"
                + "{\"newsId\":502,\"newsTitle\":\"会员卡已到账\",\"whetherRead\":\"1\",\"userNewsType\":\"2\",\"relationId\":\"0\"}]}");
        StandIn.data("api/systemNews/readNews", "{}");
        StandIn.data("api/systemNews/readNewsList", "{}");
        ServiceMessageActivity notices = Robolectric.buildActivity(ServiceMessageActivity.class).setup().get();
        View screen = notices.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(screen, "会员卡已到账") != null);
        JSONObject asked = JSONObject.parseObject(StandIn.sent("api/systemNews/systemNewsList").body);
        // The first load asks for page 1 with 10 items per page.
        assertEquals(1, asked.getIntValue("pageNo"));
        assertEquals(10, asked.getIntValue("pageSize"));

        View unread = Views.row(screen, "订单核销成功").findViewById(R.id.view_new);
        assertEquals(View.VISIBLE, unread.getVisibility());
        Views.clearStarted();
        Views.tap(screen, "订单核销成功");
        // relationId arrives as the string "3001" and is passed on as the int extra id.
        assertEquals(3001, Views.opened(OrderDetailsActivity.class).getIntExtra("id", 0));
        // Marking a notice read is a request made after the tap, so the test waits for it and then
        // for the unread dot to hide.
        StandIn.await(() -> StandIn.sent("api/systemNews/readNews") != null);
        assertEquals(501, JSONObject.parseObject(StandIn.sent("api/systemNews/readNews").body).getIntValue("newsId"));
        StandIn.await(() -> Views.row(screen, "订单核销成功").findViewById(R.id.view_new).getVisibility() == View.GONE);

        Views.tap(screen, "会员卡已到账");
        Views.opened(MyCardActivity.class);

        int loads = StandIn.count("api/systemNews/systemNewsList");
        // The mark-all button sends readNewsList and reloads the list from page 1.
        Views.tap(screen, "全部已读");
        StandIn.await(() -> StandIn.count("api/systemNews/systemNewsList") > loads);
        assertNotNull(StandIn.sent("api/systemNews/readNewsList"));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/systemNews/systemNewsList").body).getIntValue("pageNo"));

        // The list is emptied for the reload, and the screen shows that while no answer has come.
        StandIn.data("api/systemNews/systemNewsList", "{\"status\":500,\"message\":\"busy\",\"data\":null}");
        // Taking the count here makes the await require a fresh request, not the earlier one.
        int reloads = StandIn.count("api/systemNews/systemNewsList");
        Views.tap(screen, "全部已读");
        StandIn.await(() -> StandIn.count("api/systemNews/systemNewsList") > reloads && Views.withText(screen, "会员卡已到账") == null);
    }

    @Test
    public void platformMessagesOpenTheirPages() throws Exception {
        // material(1) yields store "悦美 1" with two entries, "第一条 1" and "第二条 1".
        StandIn.data("api/commonMaterial/list", "{\"total\":1,\"list\":[" + material(1) + "]}");
        PlatformMessageActivity messages = Robolectric.buildActivity(PlatformMessageActivity.class).setup().get();
        View screen = messages.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(screen, "第二条 1") != null);
        assertNotNull(Views.withText(screen, "悦美 1"));
        assertNotNull(Views.withText(screen, "第一条 1"));

        Views.clearStarted();
        // The first entry sits in its own layout and is clicked through that view, not by its
        // text.
        screen.findViewById(R.id.linear_message_first).performClick();
        assertEquals("https://h5.example.com/1a.html", Views.opened(MessageDetailsActivity.class).getStringExtra("url"));
        Views.tap(screen, "第二条 1");
        assertEquals("https://h5.example.com/1b.html", Views.opened(MessageDetailsActivity.class).getStringExtra("url"));
    }

    /** Check: both lists show their end only once every item the server counts is loaded. */
    @Test
    public void theListsPageUntilTheServersTotalAndStartAgainWhenBack() throws Exception {
        // Service items carry userNewsType 3 and no read flag, which is enough to fill rows.
        pageThrough(ServiceMessageActivity.class, "api/systemNews/systemNewsList",
                i -> "{\"newsId\":" + i + ",\"newsTitle\":\"通知 " + i + "\",\"userNewsType\":\"3\"}");
        pageThrough(PlatformMessageActivity.class, "api/commonMaterial/list", MessageCentreTest::material);
    }

    /**
     * A first page of 10 of 12: the footer still loads; the scroll to the end asks page 2, whose 2 items end
     * the list. A return to the screen starts again at page 1, and the next scroll asks page 2 once; a
     * refresh empties the list (a scroll before the answer finds no rows) and starts again at page 1.
     */
    private void pageThrough(Class<? extends Activity> screenClass, String path, IntFunction<String> item) throws Exception {
        // page(12, 1, 10, item) gives items 1 to 10 with a total of 12.
        String first = page(12, 1, 10, item);
        StandIn.data(path, first);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screenClass).setup();
        RecyclerView list = c.get().findViewById(R.id.recycler_message);
        // 10 rows plus the footer row make 11 adapter items.
        StandIn.await(() -> list.getAdapter().getItemCount() == 11);

        // The count taken here lets the assert below prove the scroll asked exactly once more.
        int asked = StandIn.count(path);
        // page(12, 11, 2, item) gives items 11 and 12.
        StandIn.data(path, page(12, 11, 2, item));
        Views.scrollToEnd(list);
        // The loading footer shows as soon as the scroll reaches the end, before the answer lands.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.loadingItem).getVisibility());
        // 12 rows plus the footer make 13.
        StandIn.await(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(asked + 1, StandIn.count(path));
        assertEquals(2, pageNo(path));
        Views.scrollToEnd(list);
        // With 12 of 12 loaded, a further scroll shows the no-data footer instead of asking again.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.no_dataItem).getVisibility());

        StandIn.data(path, first);
        // Stopping and restarting the same controller models a return to the screen; since the
        // list reloads from page 1, the first-page answer is set back beforehand.
        c.pause().stop();
        c.restart().resume();
        RecyclerView back = c.get().findViewById(R.id.recycler_message);
        StandIn.await(() -> back.getAdapter().getItemCount() == 11);
        assertEquals(1, pageNo(path));
        int again = StandIn.count(path);
        StandIn.data(path, page(12, 11, 2, item));
        Views.scrollToEnd(back);
        StandIn.await(() -> back.getAdapter().getItemCount() == 13);
        assertEquals(again + 1, StandIn.count(path));
        assertEquals(2, pageNo(path));

        StandIn.data(path, first);
        // The first-page answer is already set, so the reload fills 11 items again.
        Views.refresh(back);
        // a scroll before the answer finds the emptied list
        back.scrollBy(0, -1000);
        StandIn.await(() -> back.getAdapter().getItemCount() == 11);
        // The refresh asked for page 1, not page 3.
        assertEquals(1, pageNo(path));
    }

    private static String material(int i) {
        return "{\"storeName\":\"悦美 " + i + "\",\"commonMaterialInfoVo\":["
                + "{\"infoTitle\":\"第一条 " + i + "\",\"addressUrl\":\"https://h5.example.com/" + i + "a.html\"},"
                + "{\"infoTitle\":\"第二条 " + i + "\",\"addressUrl\":\"https://h5.example.com/" + i + "b.html\"}]}";
    }

    private static String page(int total, int from, int size, IntFunction<String> item) {
        StringBuilder list = new StringBuilder();
        // A comma precedes every item but the first, and item numbers run from from to from + size
        // - 1.
        for (int i = from; i < from + size; i++) list.append(i == from ? "" : ",").append(item.apply(i));
        return "{\"total\":" + total + ",\"list\":[" + list + "]}";
    }

    private static int pageNo(String path) {
        // Reads pageNo from the request last sent on path; the asserts above rely on it being the
        // latest.
        return JSONObject.parseObject(StandIn.sent(path).body).getIntValue("pageNo");
    }
}
