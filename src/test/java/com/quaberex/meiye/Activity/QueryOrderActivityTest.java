/*
 * Exercises the salon order search. setUp logs in with salon 7, gives a two-order reply and starts
 * the screen. Each status tab is a SearchOrderFragment, found by its "index" argument once its
 * page has a view. One test checks the first request, opens order 9002 from the second row, and
 * checks that the tab count survives a stop and restart. The other test loads two tabs, submits a
 * keyword, and checks that each loaded tab searched again with its own status, reading only the
 * requests recorded after a count taken before the search.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.Fragment.other.SearchOrderFragment;
import com.quaberex.meiye.Message.MessageOrder;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.StubServer;

/** Searching the salon's orders (from the dashboard, which has set the salon): status tabs, keyword, rows. */
@RunWith(RobolectricTestRunner.class)
public class QueryOrderActivityTest {
    private ActivityController<QueryOrderActivity> controller;
    private QueryOrderActivity screen;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // Setting salon 7 here stands for what the dashboard sets, and every search body must
        // carry salonId 7.
        StandIn.login().setSalonId(7);
        // This reply holds two orders, yet the tests wait for three adapter items, so the list
        // adapter holds one item beyond the order rows.
        StandIn.data("api/meiye/searchSalonOrder", "{\"total\":2,\"list\":["
                + "{\"orderId\":9001,\"orderNo\":\"O1\",\"orderPrice\":99.0,\"orderInfoStatus\":\"23\",\"payStatus\":\"0\"},"
                + "{\"orderId\":9002,\"orderNo\":\"O2\",\"orderPrice\":49.0,\"orderInfoStatus\":\"10\",\"payStatus\":\"1\"}]}");
        // setup() runs create through resume, so the first tab's search is already under way when
        // the tests start.
        controller = Robolectric.buildActivity(QueryOrderActivity.class).setup();
        screen = controller.get();
    }

    @After
    public void tearDown() {
        // The order pages leave EventBus, which outlives the test, so no later search reaches them.
        controller.pause().stop().destroy();
        // A sticky event stays on the process-wide default EventBus and would be handed to the
        // next test's pages when they register, so it is removed here.
        EventBus.getDefault().removeStickyEvent(MessageOrder.class);
    }

    @Test
    public void theOrdersAreListedAndOpenTheirDetails() throws Exception {
        StandIn.await(() -> list(0) != null && list(0).getAdapter().getItemCount() == 3);
        RecyclerView orders = list(0);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/meiye/searchSalonOrder").body);
        assertEquals(7, sent.getIntValue("salonId"));
        // The first tab sends no state key at all; the second test shows that the other loaded tab
        // sends state "1".
        assertFalse(sent.containsKey("state"));
        assertEquals(1, sent.getIntValue("page"));

        // Row 1 is the second order in the reply, O2, so the details intent must carry 9002.
        row(orders, 1).findViewById(R.id.liner_item).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(9002, details.getIntExtra("id", 0));
        // Stop and restart stand for coming back from the details screen; the tab count must still
        // be 4 afterwards.
        controller.pause().stop();
        controller.restart().resume();
        assertEquals(4, ((TabLayout) screen.findViewById(R.id.order_tablayout)).getTabCount());
    }

    @Test
    public void aSearchKeepsEachLoadedTabOnItsOwnStatus() throws Exception {
        StandIn.await(() -> list(0) != null && list(0).getAdapter().getItemCount() == 3);
        ((ViewPager) screen.findViewById(R.id.viewpager_order)).setCurrentItem(1);
        StandIn.await(() -> list(1) != null && list(1).getAdapter().getItemCount() == 3);

        // This snapshot of the request count lets searches() skip every request made before the
        // keyword is submitted.
        int before = StandIn.server().requests().size();
        EditText keyword = screen.findViewById(R.id.et_share);
        keyword.setText("补水");
        // The search runs from the keyboard's search action on the field, not from a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each loaded tab sends its own search, so at least two requests are expected.
        StandIn.await(() -> searches(before).size() >= 2);
        Set<String> states = new HashSet<>();
        for (JSONObject search : searches(before)) {
            assertEquals("补水", search.getString("title"));
            states.add(search.getString("state"));
        }
        // Tab 0 adds null, because its body has no state key, and tab 1 adds "1"; the set merges
        // repeats, so extra searches from the same tab still pass.
        assertEquals(new HashSet<>(Arrays.asList(null, "1")), states);
    }

    private static List<JSONObject> searches(int since) {
        List<StubServer.Recorded> all = StandIn.server().requests();
        // Only bodies sent to the order-search path are kept, in the order they were recorded.
        return all.subList(since, all.size()).stream().filter(r -> r.path.equals("api/meiye/searchSalonOrder"))
                .map(r -> JSONObject.parseObject(r.body)).collect(Collectors.toList());
    }

    /** The row at position, scrolled into view. */
    private static View row(RecyclerView orders, int position) throws InterruptedException {
        // RecyclerView binds holders only near the visible area, so the list is scrolled to the
        // row and the test waits for layout before reading its holder.
        orders.scrollToPosition(position);
        StandIn.await(() -> orders.findViewHolderForAdapterPosition(position) != null);
        return orders.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The order list of the tab at index, once its page has a view. */
    private RecyclerView list(int index) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            // The fragment manager can hold other fragments and pages whose views do not exist
            // yet, so a page counts only if it is a SearchOrderFragment with a matching index and
            // a view.
            if (page instanceof SearchOrderFragment && page.requireArguments().getInt("index") == index && page.getView() != null) {
                return page.getView().findViewById(R.id.all_recycler);
            }
        }
        // null means the page has no view yet; callers poll through StandIn.await until it
        // appears.
        return null;
    }
}
