/*
 * Tests MyDiaryActivity on a tall screen qualifier. The page endpoint serves two diaries but
 * reports a total of 3, so after the first page more remain and scrolling asks for page 2. The
 * like endpoint answers a wrapped status with a new sum. The test checks the first page's paging
 * parameters, likes one row and waits for the next page request.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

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
import org.robolectric.annotation.Config;

/** My diaries, from the Me tab's diary row (MeFragmentTest): the list, paged, and liking one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyDiaryActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/articleInfo/page", "{\"total\":3,\"list\":["
                + "{\"articleId\":203,\"articleTitle\":\"我的第一篇美丽日记\",\"articleType\":\"1\",\"giveNum\":5,\"selfGive\":\"0\",\"checkStatus\":\"3\"},"
                + "{\"articleId\":206,\"articleTitle\":\"美甲打卡\",\"articleType\":\"2\",\"giveNum\":0,\"selfGive\":\"0\",\"checkStatus\":\"2\"}]}");
    }

    @Test
    public void myDiariesArePagedAndOneIsLiked() throws Exception {
        // Unlike the other answers, this one is wrapped in status and message. Its sum of 6 is the
        // count the liked row should show, one above the served 5.
        StandIn.data("api/articleInfo/articleGive/v3", "{\"status\":200,\"message\":\"ok\",\"data\":{\"status\":\"1\",\"sum\":6}}");
        MyDiaryActivity diaries = Robolectric.buildActivity(MyDiaryActivity.class).setup().get();
        View root = diaries.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(root, "美甲打卡") != null);
        JSONObject first = JSONObject.parseObject(StandIn.sent("api/articleInfo/page").body);
        assertEquals(1, first.getIntValue("pageNo"));
        assertEquals(10, first.getIntValue("pageSize"));

        RecyclerView list = diaries.findViewById(R.id.recycler_list);
        // Climbs from the title's view up to the list's direct child, the whole row, so the like
        // button and count are looked up within that row only.
        View row = (View) Views.withText(root, "我的第一篇美丽日记").getParent();
        while (row.getParent() != list) row = (View) row.getParent();
        row.findViewById(R.id.good).performClick();
        View liked = row;
        // The row's own text is searched for the sum from the like answer.
        StandIn.await(() -> Views.withText(liked, "6") != null);
        assertEquals(203, JSONObject.parseObject(StandIn.sent("api/articleInfo/articleGive/v3").body).getIntValue("articleId"));

        // Two of three diaries are shown, so scrolling toward the end makes the list request the
        // next page.
        list.smoothScrollBy(0, 100);
        StandIn.await(() -> JSONObject.parseObject(StandIn.sent("api/articleInfo/page").body).getIntValue("pageNo") == 2);
    }
}
