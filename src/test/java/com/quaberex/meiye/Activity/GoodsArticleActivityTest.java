/*
 * Drives GoodsArticleActivity, which is opened with either a goodsId or a storeId extra, and each
 * extra has its own endpoint. Goods reports come from api/articleInfo/goodsArticle/v3 in pages of
 * ten, and store reports come from api/meiye/article. The first test serves a ten-row page out of
 * a total of twelve, likes the first row and scrolls to the end to load page two. The second
 * serves an empty store list and checks that the list hides behind the empty text.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The experience reports of a goods or of a store: paged, and each can be liked. */
@RunWith(RobolectricTestRunner.class)
public class GoodsArticleActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    /**
     * The extra's name is what chooses between the goods and the store endpoints.
     */
    private static GoodsArticleActivity open(String extra, int id) {
        return Robolectric.buildActivity(GoodsArticleActivity.class, new Intent().putExtra(extra, id)).setup().get();
    }

    @Test
    public void aGoodsReportsArePagedAndLiked() throws Exception {
        StringBuilder list = new StringBuilder();
        // Builds ten reports with articleIds 41 to 50 and titles 体验1 to 体验10, one full page of
        // pageSize 10.
        for (int i = 1; i <= 10; i++) {
            list.append(i > 1 ? "," : "").append("{\"articleId\":").append(40 + i).append(",\"articleTitle\":\"体验").append(i)
                    .append("\",\"giveStatus\":\"0\",\"userInfo\":{\"userNickName\":\"小雅\"},\"commonFile\":[]}");
        }
        // A total of 12 against ten rows leaves more to load; the same answer serves every page,
        // so page two appends the same ten rows again.
        StandIn.data("api/articleInfo/goodsArticle/v3", "{\"total\":12,\"list\":[" + list + "]}");
        StandIn.data("api/articleInfo/articleGive/v3", "{\"status\":200,\"message\":\"ok\",\"data\":{\"status\":\"1\",\"sum\":1}}");
        GoodsArticleActivity reports = open("goodsId", 101);
        StandIn.await(() -> Views.texts(reports.getWindow().getDecorView()).contains("体验1"));
        // The first query asks for page 1 of size 10 for goods 101.
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/articleInfo/goodsArticle/v3").body);
        assertEquals(101, sent.getIntValue("goodsId"));
        assertEquals(1, sent.getIntValue("pageNo"));
        assertEquals(10, sent.getIntValue("pageSize"));

        RecyclerView rows = reports.findViewById(R.id.recycler_list);
        // Row 0 holds the first report, articleId 40 + 1 = 41.
        ImageView like = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_article_like);
        like.performClick();
        StandIn.await(() -> StandIn.sent("api/articleInfo/articleGive/v3") != null);
        assertEquals(41, JSONObject.parseObject(StandIn.sent("api/articleInfo/articleGive/v3").body).getIntValue("articleId"));
        // The holder is looked up again on each poll, since the row may be rebound after the like
        // answer arrives.
        StandIn.await(() -> {
            ImageView now = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_article_like);
            return shadowOf(now.getDrawable()).getCreatedFromResId() == R.mipmap.icon_diary_like_selected;
        });

        // Reaching the end with 10 of 12 loaded asks for the next page.
        Views.scrollToEnd(rows);
        StandIn.await(() -> JSONObject.parseObject(StandIn.sent("api/articleInfo/goodsArticle/v3").body).getIntValue("pageNo") == 2);
        // 10 rows from page one plus 10 from page two makes 20.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 20);
    }

    @Test
    public void aStoreWithoutReportsSaysSo() throws Exception {
        // A total of 0 and an empty list are what make the activity hide the list.
        StandIn.data("api/meiye/article", "{\"total\":0,\"list\":[]}");
        GoodsArticleActivity reports = open("storeId", 1);
        // The empty text stands there before the answer: wait for the answer, which hides the list.
        StandIn.await(() -> reports.findViewById(R.id.recycler_list).getVisibility() == View.GONE);
        // The store id goes out as storeId, not goodsId.
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/meiye/article").body).getIntValue("storeId"));
        assertTrue(Views.texts(reports.getWindow().getDecorView()).contains("没有更多消费体验！"));
    }
}
