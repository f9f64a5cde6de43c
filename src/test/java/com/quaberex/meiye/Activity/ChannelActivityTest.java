/*
 * Opens ChannelActivity for channel 7 against StandIn replies and checks what it asks for and what
 * it shows. setUp sets a goods page of 20 items against a total of 25, one child channel and a red
 * packet popup. open() sets the channel reply with the given child list, notes how many requests
 * were recorded so far, starts the activity and waits for the channel title. sent() then reads
 * only requests made after that mark, so setUp and earlier opens do not count. One case walks
 * tabs, paging, the red packet and the banner; the other refreshes a child that has no id.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Fragment.other.ChildrenChannelFragment;
import com.quaberex.meiye.Fragment.other.MainChannelFragment;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** A channel: its colours, banner and tabs, the "全部" page and one page per child channel, and its scene red packet. */
@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {
    /**
     * Index into the server's request list where the current open() began; sent() skips everything
     * before it.
     */
    private int start;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StringBuilder goods = new StringBuilder();
        // Every page answers these same 20 goods, ids 101 to 120, while the total says 25, so the
        // "全部" list always has a further page to ask for.
        for (int i = 1; i <= 20; i++) {
            goods.append(i > 1 ? "," : "").append("{\"cardId\":").append(100 + i).append(",\"cardName\":\"商品").append(i).append("\"}");
        }
        StandIn.data("api/channel/goodsPageByChannel", "{\"total\":25,\"list\":[" + goods + "]}");
        StandIn.data("api/channel/childChannel", "{\"childId\":72,\"childShowName\":\"身体护理\",\"bannerList\":[],\"channelActivityList\":[]}");
        StandIn.data("api/redPacket/popup", "{\"hasRedPacket\":1,\"redPacket\":{\"packetId\":5,\"packetName\":\"美容节红包\"}}");
    }

    /**
     * children is the JSON array for systemChannelChildTypeList and childId the child to open on.
     * The banner links with type "3" to "1", which the first case follows to a store.
     */
    private ChannelActivity open(String children, int childId) throws Exception {
        StandIn.data("api/channel/allChannel", "{\"channelId\":7,\"channelCategory\":\"1\",\"navigationBarText\":\"美容节\","
                + "\"topContentBackgroudColor\":\"#FFE4EC\",\"bannerList\":[{\"adverId\":11,\"adverImageUrl\":\"\",\"linkType\":\"3\","
                + "\"redictUrlApp\":\"1\"}],\"channelActivityList\":[],\"systemChannelChildTypeList\":" + children + "}");
        // Taken before the activity starts, so its first requests fall after the mark and are
        // counted.
        start = StandIn.server().requests().size();
        Intent intent = new Intent().putExtra("id", 7).putExtra("childId", childId);
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        // Returns once the navigation text is on screen, which needs the channel reply to have
        // been handled.
        StandIn.await(() -> Views.texts(channel.getWindow().getDecorView()).contains("美容节"));
        return channel;
    }

    /**
     * Parses the body of each request to path made since start, oldest first.
     */
    private List<JSONObject> sent(String path) {
        List<server.StubServer.Recorded> all = StandIn.server().requests();
        List<JSONObject> out = new java.util.ArrayList<>();
        for (server.StubServer.Recorded r : all.subList(start, all.size())) {
            if (r.path.equals(path)) out.add(JSONObject.parseObject(r.body));
        }
        return out;
    }

    @Test
    public void aChannelShowsItsTabsAndGoodsOpensTheChosenChildAndItsSceneRedPacket() throws Exception {
        ChannelActivity channel = open("[{\"channelId\":7,\"childId\":71,\"childShowName\":\"面部护理\"},"
                + "{\"channelId\":7,\"childId\":72,\"childShowName\":\"身体护理\"}]", 72);
        View root = channel.getWindow().getDecorView();
        assertEquals(7, sent("api/channel/allChannel").get(0).getIntValue("channelId"));
        assertTrue(Views.texts(root).containsAll(Arrays.asList("全部", "面部护理", "身体护理")));

        ViewPager pager = channel.findViewById(R.id.tab_viewpager);
        // With childId 72 the pager lands on item 2: item 0 is "全部", then the two children in
        // reply order, so 72 is the third.
        StandIn.await(() -> pager.getCurrentItem() == 2
                && sent("api/channel/childChannel").stream().anyMatch(b -> b.getIntValue("childId") == 72));
        StandIn.await(() -> sent("api/channel/goodsPageByChannel").stream().anyMatch(b -> b.getIntValue("childId") == 72
                && b.getIntValue("pageNo") == 1));
        List<JSONObject> goods = sent("api/channel/goodsPageByChannel");
        // The first goods page is asked with pageNo 1 and pageSize 20.
        assertTrue(goods.stream().anyMatch(b -> b.getIntValue("channelId") == 7 && b.getIntValue("pageNo") == 1
                && b.getIntValue("pageSize") == 20));

        // the channel's category "1" is red packet scene 5
        StandIn.await(() -> Views.window(R.id.img_open_btn) != null);
        assertEquals(5, sent("api/redPacket/popup").get(0).getIntValue("sceneId"));

        // the "全部" page loads its next page at the end of its list
        RecyclerView all = Views.page(channel, MainChannelFragment.class).findViewById(R.id.recycler_list);
        // 20 goods give 21 items here and 41 after the second page adds 20, so the adapter holds
        // one item beyond the goods.
        StandIn.await(() -> all.getAdapter().getItemCount() == 21);
        // Reaching the end of the list is what leads to the pageNo 2 request.
        Views.scrollToEnd(all);
        StandIn.await(() -> sent("api/channel/goodsPageByChannel").stream()
                .anyMatch(b -> b.getIntValue("channelId") == 7 && b.getIntValue("pageNo") == 2));
        StandIn.await(() -> all.getAdapter().getItemCount() == 41);

        ((ViewGroup) channel.findViewById(R.id.banner_img)).getChildAt(0).performClick();
        // The banner's first child opens StoreDetailsActivity with id 1, from redictUrlApp "1" in
        // the reply.
        Intent store = shadowOf(channel).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("id", 0));
    }

    @Test
    public void refreshingAChildWithoutAnIdAsksNothingAndSaysThereAreNoGoods() throws Exception {
        // The only child has no childId and the activity opens with childId 0; item 1 is that
        // child, after "全部".
        ChannelActivity channel = open("[{\"channelId\":7,\"childShowName\":\"无编号\"}]", 0);
        ((ViewPager) channel.findViewById(R.id.tab_viewpager)).setCurrentItem(1);
        StandIn.await(() -> Views.page(channel, ChildrenChannelFragment.class) != null);
        View child = Views.page(channel, ChildrenChannelFragment.class);
        StandIn.await(() -> !sent("api/channel/childChannel").isEmpty());
        // Counts the child requests made so far, so the refresh below can be shown to add none.
        int asked = sent("api/channel/childChannel").size();

        SwipeRefreshLayout refresh = child.findViewById(R.id.refresh_layout);
        Views.refresh(refresh);
        // The refresh must end with the no-more-goods text and the spinner stopped, without a new
        // childChannel request.
        StandIn.await(() -> Views.texts(child).contains("没有更多商品~"));
        assertEquals(asked, sent("api/channel/childChannel").size());
        assertFalse(refresh.isRefreshing());
    }
}
