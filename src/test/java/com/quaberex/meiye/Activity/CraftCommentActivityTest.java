/*
 * Opens CraftCommentActivity for craftsman 1 with replies for the home page and a page of 10
 * reviews out of 12. It checks the header scores, the count and the first request, then gives the
 * list a drag that stops and checks that page 2 is asked for and appended.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A craftsman's reviews: CraftCommentActivity with "id" (from the craftsman's page or the Me tab). */
@RunWith(RobolectricTestRunner.class)
public class CraftCommentActivityTest {

    @Test
    public void theAveragesAndTheReviewsShowAndTheNextPageComesAtTheEnd() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/userCraft/craftHomePage", "{\"craftId\":1,\"attitude\":4.8,\"figure\":4.7,\"technology\":4.9,"
                + "\"userInfo\":{\"userName\":\"林师傅\"}}");
        // Ten reviews per page against a total of 12, so a second page exists; the same reply
        // serves it, giving 20 rows.
        StringBuilder page = new StringBuilder("{\"total\":12,\"list\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"userNickName\":\"用户").append(i).append("\",\"commentContent\":\"好\","
                    + "\"avgAmount\":5,\"amount\":[{\"scoreType\":\"1\",\"scoreAmount\":5}]}");
        }
        StandIn.data("api/userCraft/queryCommentsInfo", page.append("]}").toString());
        CraftCommentActivity comments = Robolectric.buildActivity(CraftCommentActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        RecyclerView list = comments.findViewById(R.id.recycler_craft_comment);
        // The list and the header come from separate requests, so the wait covers both.
        StandIn.await(() -> list.getAdapter().getItemCount() == 10 && "林师傅".equals(Views.text(comments, R.id.txt_user_name)));
        assertEquals("共 12 条评论", Views.text(comments, R.id.txt_comment_num));
        // txt_comment_avg shows 4.8 here, the same as attitude, followed by attitude, figure and
        // technology in that order.
        assertEquals("4.8 4.8 4.7 4.9", Views.text(comments, R.id.txt_comment_avg) + " " + Views.text(comments, R.id.txt_user_attitude)
                + " " + Views.text(comments, R.id.txt_user_figure) + " " + Views.text(comments, R.id.txt_user_technology));
        JSONObject first = JSONObject.parseObject(StandIn.sent("api/userCraft/queryCommentsInfo").body);
        // Pages count from 1 and hold 10 reviews.
        assertEquals("1 1 10", first.getIntValue("craftId") + " " + first.getIntValue("pageNo") + " " + first.getIntValue("pageSize"));

        // scrolled to the last row and stopped there: the next page is asked for and added
        StandIn.await(() -> list.getChildCount() == 10);
        // setScrollState is not public, so reflection calls it to give the list a drag followed by
        // idle, which reaches the list's scroll listeners as a scroll that stopped at the end.
        ReflectionHelpers.callInstanceMethod(list, "setScrollState", ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_DRAGGING));
        ReflectionHelpers.callInstanceMethod(list, "setScrollState", ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
        StandIn.await(() -> list.getAdapter().getItemCount() == 20);
        JSONObject next = JSONObject.parseObject(StandIn.sent("api/userCraft/queryCommentsInfo").body);
        // The latest request is now page 2 for the same craftsman.
        assertEquals("1 2", next.getIntValue("craftId") + " " + next.getIntValue("pageNo"));
    }
}
