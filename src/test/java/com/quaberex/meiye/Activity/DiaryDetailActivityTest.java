/*
 * Drives DiaryDetailActivity under Robolectric with replies from StandIn. setUp logs in and gives
 * replies for the diary detail and its first comment page. open() starts the screen for article
 * 203 and waits for both. Each test then clicks through the screen and checks what it shows and
 * the JSON bodies it sent. The first test goes through follow, like, favourite, comment, reply and
 * goods in that order, because each comment count it asserts builds on the step before. tearDown
 * ends the activity and clears sticky EventBus events so nothing reaches the next test.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A diary: its pictures, text, place, tags, craftsmen, goods and comments; follow, like, favourite, comment and reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DiaryDetailActivityTest {
    /**
     * One picture, one tag, one goods row with skuId 601, author userId 10002, and all three
     * statuses "0" with giveNum 5 and collectNum 2, so the like and favourite steps can check the
     * counts move to 6 and 3.
     */
    public static final String DIARY = "{\"articleId\":203,\"articleTitle\":\"我的第一篇美丽日记\",\"articleContent\":\"皮肤透亮了很多\","
            + "\"createLocation\":\"悦美生活馆\",\"followStatus\":\"0\",\"giveStatus\":\"0\",\"collectStatus\":\"0\",\"giveNum\":5,\"collectNum\":2,"
            + "\"commonFile\":[{\"fileUrl\":\"http://127.0.0.1:1/a.png\",\"fileType\":\"1\"}],"
            + "\"userInfo\":{\"userId\":10002,\"userNickName\":\"林师傅\"},\"tagList\":[{\"tagId\":1,\"tagName\":\"补水\",\"relationType\":\"0\"}],"
            + "\"goodsInfoVoList\":[{\"skuId\":601,\"goodsName\":\"补水保湿护理\",\"skuPrice\":99.0,\"skuOldPrice\":198.0,\"skuSaleStock\":58}]}";
    /**
     * Set only by open(), so it stays null when a test fails before the screen starts.
     */
    private ActivityController<DiaryDetailActivity> controller;
    private DiaryDetailActivity diary;
    private View root;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/articleInfo/articleInfoTaskDetail/v3", DIARY);
        StandIn.data("api/articleInfo/queryCommentsInfo/v3", "{\"total\":1,\"totalCount\":1,\"list\":[{\"commentId\":701,\"userNickName\":\"小美\","
                + "\"commentContent\":\"看起来效果很好！\",\"giveStatus\":\"0\",\"giveNum\":2}]}");
    }

    @After
    public void tearDown() {
        // The guard covers the null case; the activity built directly in the second test is never
        // held here, so it is not taken down.
        if (controller != null) controller.pause().stop().destroy();
        // Sticky events posted while the screen ran would otherwise still be in the default bus
        // for the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Detail and comment page are two requests that can finish in either order, so the wait needs
     * both the title and the first comment on screen before any assertion.
     */
    private void open() throws Exception {
        controller = Robolectric.buildActivity(DiaryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiaryDetailActivity.class).putExtra("articleId", 203)).setup();
        diary = controller.get();
        root = diary.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(root, "我的第一篇美丽日记") != null && Views.withText(root, "看起来效果很好！") != null);
    }

    /**
     * Only rows the RecyclerView has laid out are searched, so a comment scrolled off screen is
     * reported as missing.
     */
    private View commentRow(String comment) {
        RecyclerView comments = diary.findViewById(R.id.recycler_comment);
        for (int i = 0; i < comments.getChildCount(); i++) {
            if (Views.withText(comments.getChildAt(i), comment) != null) return comments.getChildAt(i);
        }
        throw new AssertionError("no comment " + comment);
    }

    private JSONObject sent(String path) {
        return JSONObject.parseObject(StandIn.sent(path).body);
    }

    @Test
    public void theDiaryShowsAndTheReaderFollowsLikesFavouritesCommentsAndReplies() throws Exception {
        // The replies for all four actions are set before open() so each later click finds one;
        // the like reply carries sum 6, which the screen shows in place of its own count.
        StandIn.data("api/articleInfo/userFollowAuthor/v3", "\"1\"");
        StandIn.data("api/articleInfo/articleGive/v3", "{\"status\":200,\"message\":\"ok\",\"data\":{\"status\":\"1\",\"sum\":6}}");
        StandIn.data("api/articleInfo/userCollectArticle/v3", "\"1\"");
        StandIn.data("api/articleInfo/insertCommentArticle/v3", "{\"commentId\":702,\"userNickName\":\"小美\",\"commentContent\":\"谢谢\",\"giveStatus\":\"0\"}");
        open();
        // Both requests carry the intent's articleId 203, and the comment page starts at pageNo 1.
        assertEquals(203, sent("api/articleInfo/articleInfoTaskDetail/v3").getIntValue("articleId"));
        JSONObject page = sent("api/articleInfo/queryCommentsInfo/v3");
        assertEquals(203, page.getIntValue("relationId"));
        assertEquals(1, page.getIntValue("pageNo"));
        assertEquals("皮肤透亮了很多", Views.text(diary, R.id.txt_diary_note));
        assertEquals("悦美生活馆", Views.text(diary, R.id.txt_diary_store_address));
        assertEquals("共 1 条评论", Views.text(diary, R.id.txt_diary_comment_num));
        // Tags and goods are waited for separately because they can appear after the title and
        // comment that open() waited for.
        StandIn.await(() -> Views.withText(root, "补水") != null && Views.withText(root, "补水保湿护理") != null);

        // Follow sends the author's userId 10002 from userInfo, not the articleId.
        diary.findViewById(R.id.txt_diary_follow).performClick();
        StandIn.await(() -> "已关注".equals(Views.text(diary, R.id.txt_diary_follow)));
        assertEquals(10002, sent("api/articleInfo/userFollowAuthor/v3").getIntValue("userId"));
        diary.findViewById(R.id.relative_diary_like).performClick();
        StandIn.await(() -> "6".equals(Views.text(diary, R.id.txt_diary_like)));
        assertEquals(203, sent("api/articleInfo/articleGive/v3").getIntValue("articleId"));
        // The favourite reply is only "1", yet the shown count goes from 2 to 3, so the screen
        // adds one itself.
        diary.findViewById(R.id.relative_diary_favorite).performClick();
        StandIn.await(() -> "3".equals(Views.text(diary, R.id.txt_diary_favorite)));
        assertEquals(203, sent("api/articleInfo/userCollectArticle/v3").getIntValue("articleId"));

        // The comment bar must be opened before its field and send button are used; a comment
        // raises "共 1 条评论" to 2.
        diary.findViewById(R.id.relative_reader_comment).performClick();
        assertEquals(View.VISIBLE, diary.findViewById(R.id.relative_comment).getVisibility());
        EditText edit = diary.findViewById(R.id.edit_comment);
        edit.setText("我也想试试");
        diary.findViewById(R.id.txt_comment_sand).performClick();
        StandIn.await(() -> "共 2 条评论".equals(Views.text(diary, R.id.txt_diary_comment_num)));
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        JSONObject comment = sent("api/articleInfo/insertCommentArticle/v3");
        assertEquals(203, comment.getIntValue("relationId"));
        assertEquals("我也想试试", comment.getString("commentContent"));
        // A top-level comment carries no parentId; that key is what separates it from a reply.
        assertFalse(comment.containsKey("parentId"));

        // Tapping a comment row fills the field with "回复 小美:" and turns the next send into a
        // reply; idling the main looper runs the posted work before the field is read.
        commentRow("看起来效果很好！").findViewById(R.id.relative_main).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("回复 小美:", edit.getText().toString());
        // The prefix stays in the field, yet the body sent holds only "谢谢" with parentId 701, the
        // tapped comment's id. Sending from the keyboard action does the same as the send button.
        edit.append("谢谢");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        StandIn.await(() -> "共 3 条评论".equals(Views.text(diary, R.id.txt_diary_comment_num)));
        JSONObject reply = sent("api/articleInfo/insertCommentArticle/v3");
        assertEquals("谢谢", reply.getString("commentContent"));
        assertEquals(701, reply.getIntValue("parentId"));

        ((RecyclerView) diary.findViewById(R.id.recycler_goods)).getChildAt(0).findViewById(R.id.main).performClick();
        // A goods row starts MeikaDetailsActivity with the row's skuId 601 as "id".
        Intent goods = shadowOf(diary).getNextStartedActivity();
        assertEquals(MeikaDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(601, goods.getIntExtra("id", 0));
        // the goods section of a diary with a goods list: its rows open the goods, the section itself nothing
        diary.findViewById(R.id.relative_diary_goods).performClick();
        assertNull(shadowOf(diary).getNextStartedActivity());
    }

    @Test
    public void anEmptyCommentOrReplyIsRefusedAndNoArticleClosesTheScreen() throws Exception {
        // No action replies are set, so nothing here may reach the server.
        open();
        EditText edit = diary.findViewById(R.id.edit_comment);
        // An empty field is refused with a toast before any request.
        diary.findViewById(R.id.txt_comment_sand).performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        commentRow("看起来效果很好！").findViewById(R.id.relative_main).performClick();
        ShadowLooper.idleMainLooper();
        // Resetting the toasts makes sure the next assertion sees a new toast, not the one from
        // the first refusal.
        ShadowToast.reset();
        diary.findViewById(R.id.txt_comment_sand).performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        // With only the reply prefix in the field, the text still counts as empty: neither attempt
        // sent a comment, and the prefix is left as it was.
        assertNull(StandIn.sent("api/articleInfo/insertCommentArticle/v3"));
        assertEquals("回复 小美:", edit.getText().toString());

        // Without the articleId extra the screen shows "参数错误" and stays open at first. Moving the
        // main looper's clock two seconds lets its delayed finish run.
        DiaryDetailActivity none = Robolectric.buildActivity(DiaryDetailActivity.class).setup().get();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(none.isFinishing());
    }
}
