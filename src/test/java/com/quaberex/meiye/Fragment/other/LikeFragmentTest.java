/*
 * Opens StoreDetailsActivity for store 1 with answers supplied for the store, its goods types and
 * a first page of ten goods. It then finds the LikeFragment page and checks the goods request, a
 * tap on the first goods and the load of a second page. The steps run in order: the first goods
 * request must be page 1 before scrolling asks for page 2.
 */
package com.quaberex.meiye.Fragment.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Activity.StoreDetailsActivity;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods of one goods type, here a store's campaign goods on its home page: a paged grid that opens a goods page. */
@RunWith(RobolectricTestRunner.class)
public class LikeFragmentTest {

    @Test
    public void aStoresGoodsTypeIsPagedAndOpensTheGoods() throws Exception {
        StandIn.start();
        StandIn.data("api/meiye/storeDetails", "{\"storeId\":1,\"storeName\":\"悦美生活馆\",\"goodsFlag\":\"1\",\"distance\":{}}");
        // The single goods type, type 3 with campaginTypeId 9, must be echoed in the goods request
        // as goodsType and goodsTypeId.
        StandIn.data("api/meiye/goodsTypeList", "[{\"type\":\"3\",\"typeName\":\"限时秒杀\",\"campaginTypeId\":9}]");
        StringBuilder goods = new StringBuilder();
        // Builds ten goods with cardId 101 to 110 and names numbered 1 to 10; total 15 leaves more
        // to load after this page.
        for (int i = 1; i <= 10; i++) {
            goods.append(i > 1 ? "," : "").append("{\"cardId\":").append(100 + i).append(",\"cardName\":\"商品").append(i).append("\"}");
        }
        StandIn.data("api/meiye/goodsInfoList", "{\"total\":15,\"list\":[" + goods + "]}");
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class, new Intent().putExtra("id", 1))
                .setup().get();
        StandIn.await(() -> Views.page(store, LikeFragment.class) != null
                && Views.texts(Views.page(store, LikeFragment.class)).contains("商品1"));
        View page = Views.page(store, LikeFragment.class);

        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/meiye/goodsInfoList").body);
        assertEquals("3", sent.getString("goodsType"));
        assertEquals(9, sent.getIntValue("goodsTypeId"));
        // storeId is read back as the string 1, while the type id and the paging values are read
        // as numbers.
        assertEquals("1", sent.getString("storeId"));
        assertEquals(1, sent.getIntValue("pageNo"));
        assertEquals(10, sent.getIntValue("pageSize"));

        RecyclerView grid = page.findViewById(R.id.article_recycler);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.liner_item).performClick();
        Intent card = shadowOf(store).getNextStartedActivity();
        assertEquals(MeikaDetailsActivity.class.getName(), card.getComponent().getClassName());
        // The first cell is cardId 101, which is passed to the goods page as the id extra.
        assertEquals(101, card.getIntExtra("id", 0));

        Views.scrollToEnd(grid);
        // Scrolling to the end asks for pageNo 2; the same ten goods are answered again, and the
        // expected count of 21 is one more than the 20 goods of both pages.
        StandIn.await(() -> JSONObject.parseObject(StandIn.sent("api/meiye/goodsInfoList").body).getIntValue("pageNo") == 2);
        StandIn.await(() -> grid.getAdapter().getItemCount() == 21);
    }
}
