/*
 * Drives VideoDetailActivity through its server call and its player. The first test answers the
 * video list with one video article and one picture article. It then checks the request and what
 * the pager shows, and taps the play icon twice. The second test opens the screen with no intent
 * extras and checks that it refuses and finishes.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** An article's videos on a vertical pager: the first plays, a tap pauses and plays it; no article closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @Test
    public void theVideosOfTheArticlePlayAndPause() throws Exception {
        // Two articles are answered. Article 204 has articleType "2" and an mp4 file; article 205
        // has articleType "1" and a png. Only the first should reach the pager.
        StandIn.data("api/articleInfo/articleInfoVideos/v3", "{\"total\":2,\"list\":["
                + "{\"articleId\":204,\"articleTitle\":\"三分钟编发教程\",\"articleType\":\"2\",\"createLocation\":\"丝悦发艺\","
                + "\"commonFile\":[{\"fileUrl\":\"http://127.0.0.1:1/braid.mp4\",\"fileType\":\"2\"}],"
                + "\"userInfo\":{\"userId\":10003,\"userNickName\":\"陈师傅\"},\"tagList\":[{\"tagId\":3,\"tagName\":\"编发\",\"relationType\":\"1\"}]},"
                + "{\"articleId\":205,\"articleTitle\":\"图文日记\",\"articleType\":\"1\",\"commonFile\":[{\"fileUrl\":\"http://127.0.0.1:1/a.png\",\"fileType\":\"1\"}]}]}");
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("articleId", 204)).setup().get();
        View root = video.getWindow().getDecorView();
        // The list loads asynchronously, so the test waits for the first title before reading the
        // request or the views.
        StandIn.await(() -> Views.withText(root, "三分钟编发教程") != null);
        // The request carries the articleId from the intent extra and asks for page 1 with 10 per
        // page.
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/articleInfo/articleInfoVideos/v3").body);
        assertEquals(204, sent.getIntValue("articleId"));
        assertEquals(1, sent.getIntValue("pageNo"));
        assertEquals(10, sent.getIntValue("pageSize"));
        // The author's nickname is shown with a leading "@", beside the tag name and the
        // createLocation.
        assertTrue(Views.texts(root).containsAll(java.util.Arrays.asList("@陈师傅", "编发", "丝悦发艺")));
        RecyclerView pager = video.findViewById(R.id.recycler);
        // The pager holds one item of the two answered: the picture article is dropped, and the
        // next line checks that its title is absent.
        assertEquals(1, pager.getAdapter().getItemCount());
        assertNull(Views.withText(root, "图文日记"));

        View page = pager.getChildAt(0);
        VideoView player = page.findViewById(R.id.video_view);
        // The first page starts playing by itself once it is laid out.
        assertTrue(player.isPlaying());
        page.findViewById(R.id.img_play).performClick();
        assertFalse(player.isPlaying());
        page.findViewById(R.id.img_play).performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void withoutAnArticleTheScreenSaysSoAndCloses() {
        // Built without the articleId extra.
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class).setup().get();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.sent("api/articleInfo/articleInfoVideos/v3"));
        // The screen closes only after a delay, so the main looper is run two seconds forward
        // before finishing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(video.isFinishing());
    }
}
