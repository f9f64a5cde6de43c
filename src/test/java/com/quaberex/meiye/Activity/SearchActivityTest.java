/*
 * Runs SearchActivity with the term from its "search" extra and checks the store and goods
 * requests, the result list, and the saved history. setUp gives one channel with a single child,
 * whose shortcut is opened in the first test. stores builds a store reply with a chosen total and
 * number of rows. Stores come before goods in the list. The paging test shows that once the stores
 * are past one page, the end of the list asks for store page 2 and then for goods again. The
 * history is kept in SpfUtils under "search" as a colon-joined list capped at eight terms, and a
 * reused term moves to the end.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Tools.SpfUtils;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Search goods and stores: stores first, then goods, with counts and paging; the history; the channel shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.data("api/channel/goodsNearbyChannel/v3", "[{\"name\":\"美容节\",\"channelId\":7,\"type\":\"2\",\"list\":"
                + "[{\"channelName\":\"面部护理\",\"channelId\":7,\"childId\":71}]}]");
    }

    /**
     * total and count are separate so a reply can claim more stores than it lists; stores(12, 10)
     * gives total 12 and rows with storeId 1 to 10, named "门店1" to "门店10".
     */
    private static String stores(int total, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // Each row after the first is preceded by a comma, so stores(0, 0) yields an empty
            // list.
            list.append(i > 1 ? "," : "").append("{\"storeId\":").append(i).append(",\"storeName\":\"门店").append(i)
                    .append("\",\"storeActivityList\":[]}");
        }
        // Example: stores(1, 1) gives
        // {"total":1,"list":[{"storeId":1,"storeName":"门店1","storeActivityList":[]}]}.
        return "{\"total\":" + total + ",\"list\":[" + list + "]}";
    }

    private SearchActivity open(String search) {
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("search", search)).setup().get();
    }

    @Test
    public void aCategorySearchListsStoresThenGoodsAndOpensThem() throws Exception {
        StandIn.data("api/meiye/storeNearby", stores(1, 1));
        StandIn.data("api/goodsInfo/goodsNearby", "{\"total\":2,\"list\":[{\"cardId\":101,\"cardName\":\"补水保湿护理\"},"
                + "{\"cardId\":102,\"cardName\":\"精致洗剪吹\"}]}");
        SearchActivity search = open("美容");
        View root = search.getWindow().getDecorView();
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // The wait needs both count labels, the first store's name, and four adapter items built
        // from one store and two cards.
        StandIn.await(() -> Views.texts(root).containsAll(Arrays.asList("共计1间", "共计 2个", "门店1"))
                && results.getAdapter().getItemCount() == 4);

        JSONObject stores = JSONObject.parseObject(StandIn.sent("api/meiye/storeNearby").body);
        assertEquals("美容", stores.getString("searchContent"));
        assertEquals(1, stores.getIntValue("pageNo"));
        // Stores are requested 10 per page, and goods 20 per page, as the next lines check.
        assertEquals(10, stores.getIntValue("pageSize"));
        JSONObject goods = JSONObject.parseObject(StandIn.sent("api/goodsInfo/goodsNearby").body);
        assertEquals("美容", goods.getString("searchContent"));
        assertEquals(20, goods.getIntValue("pageSize"));
        // The submitted term is saved to the history right away.
        assertEquals("美容", SpfUtils.getInstance().getParam("search", ""));

        Views.tap(root, "门店1");
        Intent store = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("id", 0));
        // Row 1, the first card 101 right after the single store, must be scrolled into view
        // before its holder exists.
        Views.scrollToEnd(results);
        results.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.liner_item).performClick();
        Intent card = shadowOf(search).getNextStartedActivity();
        assertEquals(MeikaDetailsActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(101, card.getIntExtra("id", 0));
        // The channel shortcut carries the channel id 7 and the child id 71 from the setUp reply.
        Views.tap(root, "面部护理");
        Intent channel = shadowOf(search).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(7, channel.getIntExtra("id", 0));
        assertEquals(71, channel.getIntExtra("childId", 0));
    }

    @Test
    public void storesArePagedBeforeGoodsAndNothingFoundShowsTheEmptyView() throws Exception {
        StandIn.data("api/meiye/storeNearby", stores(12, 10));
        StandIn.data("api/goodsInfo/goodsNearby", "{\"total\":0,\"list\":[]}");
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("search", "美")).setup();
        SearchActivity search = c.get();
        StandIn.await(() -> Views.texts(search.getWindow().getDecorView()).contains("共计12间"));
        // The first load makes a single goods request, even though more stores remain.
        assertEquals(1, StandIn.count("api/goodsInfo/goodsNearby"));

        // Back from a store, the results stay, and the end of the list asks for the next page once.
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // The row count and store request count are taken before the stop and restart, so the test
        // can show afterwards that nothing was reloaded.
        int rows = results.getAdapter().getItemCount();
        int stores = StandIn.count("api/meiye/storeNearby");
        c.pause().stop();
        c.restart().resume();
        assertEquals(rows, results.getAdapter().getItemCount());
        Views.scrollToEnd(results);
        StandIn.await(() -> JSONObject.parseObject(StandIn.sent("api/meiye/storeNearby").body).getIntValue("pageNo") == 2);
        StandIn.await(() -> StandIn.count("api/goodsInfo/goodsNearby") == 2);
        // Exactly one more store request is made: the restart adds none, and the end of the list
        // adds page 2.
        assertEquals(stores + 1, StandIn.count("api/meiye/storeNearby"));
        assertEquals(20, JSONObject.parseObject(StandIn.sent("api/goodsInfo/goodsNearby").body).getIntValue("pageSize"));

        // The store reply is emptied before the new search; the goods reply is already empty.
        StandIn.data("api/meiye/storeNearby", stores(0, 0));
        ((EditText) search.findViewById(R.id.et_share)).setText("无此物");
        search.findViewById(R.id.txt_share).performClick();
        // With no results, the empty view shows and the list container is hidden.
        StandIn.await(() -> search.findViewById(R.id.txt_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.relative_recycler).getVisibility());
    }

    @Test
    public void theHistoryKeepsTheLastEightTermsAndIsCleared() throws Exception {
        StandIn.data("api/meiye/storeNearby", stores(0, 0));
        StandIn.data("api/goodsInfo/goodsNearby", "{\"total\":0,\"list\":[]}");
        // Eight terms fill the history to its cap before the screen opens.
        SpfUtils.getInstance().setParam("search", "a:b:c:d:e:f:g:h");
        SearchActivity search = open("");
        View flow = search.findViewById(R.id.flow);
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h"), Views.texts(flow));

        Views.tap(flow, "c");
        // Tapping "c" searches it and moves it to the end, giving a:b:d:e:f:g:h:c.
        StandIn.await(() -> "a:b:d:e:f:g:h:c".equals(SpfUtils.getInstance().getParam("search", "")));
        assertEquals("c", JSONObject.parseObject(StandIn.sent("api/meiye/storeNearby").body).getString("searchContent"));
        ((EditText) search.findViewById(R.id.et_share)).setText("新");
        search.findViewById(R.id.txt_share).performClick();
        // The new term is appended and the oldest, "a", is dropped to keep eight: b:d:e:f:g:h:c:新.
        StandIn.await(() -> "b:d:e:f:g:h:c:新".equals(SpfUtils.getInstance().getParam("search", "")));

        search.findViewById(R.id.clean_str).performClick();
        // Clearing stores an empty string and empties the flow.
        assertEquals("", SpfUtils.getInstance().getParam("search", ""));
        assertTrue(Views.texts(flow).isEmpty());
    }
}
