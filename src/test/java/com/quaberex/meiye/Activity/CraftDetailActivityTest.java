/*
 * Opens CraftDetailActivity through open(), which keeps each controller so tearDown can pause,
 * stop and destroy it. setUp sets a full craftsman profile and three reviews, two with checkStatus
 * "3" and one with "1". The first case checks the profile fields, that only the two status "3"
 * reviews show, and where the second goods row and the more link lead. The second opens a
 * craftsman with a diary and no store. The last two use the review sheet from openReview: one
 * sends stars, text and a picture; the other is refused when empty and by the server, then
 * succeeds.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** A craftsman's page, opened from the Life tab's craftsmen row with "CraftId", and the review written there. */
@RunWith(RobolectricTestRunner.class)
public class CraftDetailActivityTest {
    /**
     * A review template filled as nickname, text and checkStatus; every review scores type 1 as 5
     * and type 2 as 4, with an average of 4.5.
     */
    private static final String REVIEW = "{\"userNickName\":\"%s\",\"commentContent\":\"%s\",\"checkStatus\":\"%s\","
            + "\"avgAmount\":4.5,\"amount\":[{\"scoreType\":\"1\",\"scoreAmount\":5},{\"scoreType\":\"2\",\"scoreAmount\":4}]}";
    /**
     * Every activity opened in a case, not just detail, so tearDown can take each one down.
     */
    private final List<ActivityController<CraftDetailActivity>> opened = new ArrayList<>();
    private CraftDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/userCraft/craftHomePage", "{\"craftId\":1,\"levelName\":\"金牌\",\"totalScore\":4.5,"
                + "\"attitude\":4.8,\"technology\":4.9,\"figure\":4.7,\"orderNumm\":128,\"craftDesc\":\"擅长日式美甲\","
                + "\"tagsName\":[\"温柔细心\"],\"craftGoodsName\":[\"美甲\"],\"userInfo\":{\"userName\":\"林师傅\"},"
                + "\"storeInfo\":{\"storeName\":\"悦美生活馆\",\"storeAddress\":\"科技园南路88号\",\"goodInfoList\":["
                + "{\"skuId\":3011,\"goodsName\":\"日式美甲套餐\",\"skuPrice\":99.0},{\"skuId\":3021,\"goodsName\":\"睫毛嫁接\"}]}}");
        StandIn.data("api/userCraft/queryCommentsInfo", "{\"total\":3,\"list\":["
                + String.format(REVIEW, "小雨", "做得很精致", "3") + "," + String.format(REVIEW, "阿珍", "很耐心", "3") + ","
                + String.format(REVIEW, "路人甲", "待审核", "1") + "]}");
        detail = open(1);
        // Waits for both the first review and the name, as reviews and profile come from separate
        // requests.
        StandIn.await(() -> Views.withText(root(), "小雨") != null && "林师傅".equals(Views.text(detail, R.id.txt_craftsman_detail_name)));
    }

    @After
    public void tearDown() {
        // Cleared so the picture directory set by one case does not reach the next.
        System.clearProperty("stub.album.dir");
        // Sticky events outlive the activity, so they are removed after every case.
        EventBus.getDefault().removeAllStickyEvents();
        for (ActivityController<CraftDetailActivity> c : opened) c.pause().stop().destroy();
    }

    /** A craftsman's page; it is closed after the case, so it leaves EventBus. */
    private CraftDetailActivity open(int craftId) {
        opened.add(Robolectric.buildActivity(CraftDetailActivity.class, new Intent().putExtra("CraftId", craftId)).setup());
        return opened.get(opened.size() - 1).get();
    }

    @Test
    public void theProfileTwoApprovedReviewsAndTheGoodsAreShownAndOpen() throws Exception {
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/userCraft/craftHomePage").body).getIntValue("craftId"));
        JSONObject asked = JSONObject.parseObject(StandIn.sent("api/userCraft/queryCommentsInfo").body);
        assertEquals(1, asked.getIntValue("pageNo"));
        // The page asks for only two reviews; of the three returned, only the two with checkStatus
        // "3" are shown, so the reviewer with status "1" is absent below.
        assertEquals(2, asked.getIntValue("pageSize"));
        assertEquals("林师傅", Views.text(detail, R.id.txt_craftsman_detail_name));
        // The three scores are joined with their labels in the order attitude, technology, figure,
        // not the order of the reply.
        assertEquals("态度4.8 技术4.9 形象4.7", Views.text(detail, R.id.txt_craftsman_detaile_figure));
        assertEquals("128次", Views.text(detail, R.id.txt_craftsman_detail_info_business_times));
        assertEquals("悦美生活馆", Views.text(detail, R.id.txt_craftsman_detaile_shop_name));
        assertEquals("日式美甲套餐", Views.text(detail, R.id.txt_craftsman_detaile_goods_name1));
        // The price is shown after a ¥ sign, with the double as Java prints it, 99.0.
        assertEquals("¥99.0", Views.text(detail, R.id.txt_craftsman_detaile_goods_price1));
        // The count is total 3 from the reply, not the 2 rows shown.
        assertEquals("共3条评论", Views.text(detail, R.id.txt_craftsman_detaile_review_title));
        RecyclerView reviews = detail.findViewById(R.id.recycler_craftsman_detaile_review);
        assertEquals(2, reviews.getAdapter().getItemCount());
        assertTrue(Views.withText(root(), "温柔细心") != null && Views.withText(root(), "阿珍") != null);
        assertNull(Views.withText(root(), "路人甲"));

        // The second goods row opens MeikaDetailsActivity with its skuId 3021.
        detail.findViewById(R.id.linear_craftsman_detaile_goods_2).performClick();
        Intent goods = shadowOf(detail).getNextStartedActivity();
        assertEquals(MeikaDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(3021, goods.getIntExtra("id", 0));
        detail.findViewById(R.id.relative_more).performClick();
        Intent more = shadowOf(detail).getNextStartedActivity();
        assertEquals(CraftCommentActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(1, more.getIntExtra("id", 0));
    }

    @Test
    public void aCraftsmansNotesAreShownWithoutAStore() throws Exception {
        // A new reply for craftsman 2 with a diary and no storeInfo; the detail from setUp stays
        // open beside it.
        StandIn.data("api/userCraft/craftHomePage", "{\"craftId\":2,\"userInfo\":{\"userName\":\"周师傅\"},"
                + "\"craftDiary\":[{\"articleId\":51,\"articleTitle\":\"春日美甲\"}]}");
        CraftDetailActivity alone = open(2);
        StandIn.await(() -> "周师傅".equals(Views.text(alone, R.id.txt_craftsman_detail_name)));
        // With no storeInfo the shop block is gone, and the one diary entry fills the notes list,
        // so the empty text stays hidden.
        assertEquals(View.GONE, alone.findViewById(R.id.relative_craftsman_detaile_shop).getVisibility());
        assertEquals(1, ((RecyclerView) alone.findViewById(R.id.recycler_craftsman_detaile_note)).getAdapter().getItemCount());
        assertEquals(View.GONE, alone.findViewById(R.id.txt_empty).getVisibility());
    }

    @Test
    public void aReviewWithStarsTextAndAPictureIsSentAndTheReviewsReload() throws Exception {
        // Set for the picture pick below; tearDown clears it.
        System.setProperty("stub.album.dir", "stubs/server/data/images");
        StandIn.data("api/userCraft/addComments", "{}");
        // Review loads so far, so the reload after sending can be counted as exactly one more.
        int loads = StandIn.count("api/userCraft/queryCommentsInfo");
        PopupWindow popup = openReview();
        View sheet = popup.getContentView();
        // Stars 3, 4 and 2 for manner, skill and form; they are sent as score types 1, 2 and 3.
        sheet.findViewById(R.id.img_service_reviews_manner_star3).performClick();
        sheet.findViewById(R.id.img_service_reviews_skill_star4).performClick();
        sheet.findViewById(R.id.img_service_reviews_form_star2).performClick();
        ((TextView) sheet.findViewById(R.id.edit_service_reviews)).setText("手法很好");
        RecyclerView pictures = sheet.findViewById(R.id.recycler_service_reviews);
        // The picture list starts with one item; tapping it picks a picture and the count becomes
        // 2.
        StandIn.await(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        StandIn.await(() -> pictures.getAdapter().getItemCount() == 2);
        sheet.findViewById(R.id.relative_sand).performClick();
        StandIn.await(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));

        // One picture means one file in the batch upload, whose URL then goes in fileList with
        // fileType "1".
        assertEquals(1, StandIn.sent("api/file/batchUpload").fileNames.size());
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userCraft/addComments").body);
        assertEquals(1, sent.getIntValue("craftId"));
        assertEquals("手法很好", sent.getString("commentContent"));
        JSONArray scores = sent.getJSONArray("scoreTypeList");
        // Scores are read back as doubles, so a 3-star tap reads as 3.0.
        assertEquals("1 3.0, 2 4.0, 3 2.0", score(scores, 0) + ", " + score(scores, 1) + ", " + score(scores, 2));
        JSONObject file = sent.getJSONArray("fileList").getJSONObject(0);
        assertEquals("1", file.getString("fileType"));
        assertTrue(file.getString("fileUrl").startsWith(StandIn.server().url() + "uploads/"));
        // the reviews are asked for again, and the sheet closes
        StandIn.await(() -> StandIn.count("api/userCraft/queryCommentsInfo") == loads + 1);
        StandIn.await(() -> !popup.isShowing());
    }

    @Test
    public void anEmptyReviewIsRefusedAndARefusedSendCanBeRetried() throws Exception {
        // The server refuses with status 500, and its message is what the toast must show.
        StandIn.data("api/userCraft/addComments", "{\"status\":500,\"message\":\"评论过于频繁\",\"data\":null}");
        PopupWindow popup = openReview();
        View sheet = popup.getContentView();
        sheet.findViewById(R.id.relative_sand).performClick();
        // Empty text is checked before sending, so nothing reaches the server.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.sent("api/userCraft/addComments"));

        ((TextView) sheet.findViewById(R.id.edit_service_reviews)).setText("不错");
        sheet.findViewById(R.id.relative_sand).performClick();
        StandIn.await(() -> "评论过于频繁".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray scores = JSONObject.parseObject(StandIn.sent("api/userCraft/addComments").body).getJSONArray("scoreTypeList");
        // No stars were tapped, so each of the three types goes as 5.0.
        assertEquals("1 5.0, 2 5.0, 3 5.0", score(scores, 0) + ", " + score(scores, 1) + ", " + score(scores, 2));
        // The sheet stays open after a refusal, so the same send button retries against the new
        // reply.
        StandIn.data("api/userCraft/addComments", "{}");
        sheet.findViewById(R.id.relative_sand).performClick();
        StandIn.await(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private PopupWindow openReview() {
        detail.findViewById(R.id.txt_craftsman_detaile_review_add).performClick();
        // The sheet is kept in the private field takePhotoPopWin, read by reflection.
        PopupWindow popup = ReflectionHelpers.getField(detail, "takePhotoPopWin");
        assertTrue(popup.isShowing());
        return popup;
    }

    private static String score(JSONArray scores, int i) {
        // Formats one entry as "type amount", for example "1 3.0", so three entries compare in one
        // string.
        return scores.getJSONObject(i).getString("scoreType") + " " + scores.getJSONObject(i).getDoubleValue("scoreAmount");
    }

    private View root() {
        return detail.getWindow().getDecorView();
    }
}
