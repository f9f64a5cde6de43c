/*
 * Opens MainActivity, switches its tab bar to index 1, and checks that tab against answered tags
 * and articles. setUp answers the tags and articles once, and openFindTab waits until the last
 * article shows. The logged-in test reads the list request, likes one card, then taps each title
 * and the search icon, reading each started intent in turn. The logged-out test checks that a like
 * asks for the login and sends nothing.
 */
package com.quaberex.meiye.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jpeng.jptabbar.JPTabBar;
import com.quaberex.meiye.Activity.DiaryDetailActivity;
import com.quaberex.meiye.Activity.FindDetailsActivity;
import com.quaberex.meiye.Activity.FindSearchActivity;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.Activity.VideoDetailActivity;
import com.quaberex.meiye.MainActivity;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Find tab: its tags, each tag's article waterfall, liking an article, opening one, the search icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FindFragmentTest {
    /**
     * Three articles, one for each screen a card can open. Article 301 is type "1" with
     * articleIsOld "0", 302 is type "1" with articleIsOld "1", and 303 is type "2". Article 301
     * starts with giveNum 12 and giveStatus "0".
     */
    public static final String ARTICLES = "{\"total\":3,\"list\":["
            + "{\"articleId\":301,\"articleTitle\":\"春日妆容\",\"articleType\":\"1\",\"articleIsOld\":\"0\",\"giveNum\":12,\"giveStatus\":\"0\","
            + "\"userInfo\":{\"userId\":10002,\"userNickName\":\"林师傅\"}},"
            + "{\"articleId\":302,\"articleTitle\":\"我的美甲日记\",\"articleType\":\"1\",\"articleIsOld\":\"1\",\"giveNum\":3,\"giveStatus\":\"1\"},"
            + "{\"articleId\":303,\"articleTitle\":\"护发小视频\",\"articleType\":\"2\",\"articleIsOld\":\"1\",\"giveNum\":0,\"giveStatus\":\"0\"}]}";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // One tag comes from the server, and the tab row shows it together with "全部".
        StandIn.data("api/articleInfo/taglist/v3", "[{\"tagId\":1,\"tagName\":\"美妆\",\"relationType\":\"0\"}]");
        StandIn.data("api/articleInfo/list/v3", ARTICLES);
    }

    private View openFindTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((JPTabBar) main.findViewById(R.id.jp_tabbar)).setSelectTab(1);
        View root = main.getWindow().getDecorView();
        // Waits for the third article's title, so all three cards are laid out before the tests
        // use them.
        StandIn.await(() -> Views.withText(root, "护发小视频") != null);
        return root;
    }

    @Test
    public void theAllTabListsArticlesLikesOneAndOpensEachKind() throws Exception {
        StandIn.login();
        StandIn.data("api/articleInfo/articleGive/v3", "{\"status\":200,\"message\":\"ok\",\"data\":{\"status\":\"1\",\"sum\":13}}");
        View root = openFindTab();

        assertNotNull(Views.withText(root, "全部"));
        assertNotNull(Views.withText(root, "美妆"));
        JSONObject query = JSONObject.parseObject(StandIn.sent("api/articleInfo/list/v3").body);
        // The "全部" tab sends no tagId and asks for page 1 with 10 per page.
        assertFalse(query.containsKey("tagId"));
        assertEquals(1, query.getIntValue("pageNo"));
        assertEquals(10, query.getIntValue("pageSize"));

        // The title's parent is the card, and the card holds the like button.
        View card = (View) Views.withText(root, "春日妆容").getParent();
        card.findViewById(R.id.good).performClick();
        // The like answer carries sum 13, one more than the card's giveNum of 12, and the card
        // shows that number.
        StandIn.await(() -> Views.withText(root, "13") != null);
        assertEquals(301, JSONObject.parseObject(StandIn.sent("api/articleInfo/articleGive/v3").body).getIntValue("articleId"));

        Views.tap(root, "春日妆容");
        // Each tap starts one activity, read off in order. Article 301 opens FindDetailsActivity
        // under "id". Article 302 (articleIsOld "1") opens DiaryDetailActivity under "articleId".
        // Article 303 (articleType "2") opens VideoDetailActivity under "articleId".
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(FindDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(301, details.getIntExtra("id", 0));
        Views.tap(root, "我的美甲日记");
        Intent diary = shadowOf(main).getNextStartedActivity();
        assertEquals(DiaryDetailActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals(302, diary.getIntExtra("articleId", 0));
        Views.tap(root, "护发小视频");
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(303, video.getIntExtra("articleId", 0));

        main.findViewById(R.id.img_search).performClick();
        assertEquals(FindSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLikeWithoutLoginAsksForTheLogin() throws Exception {
        // Set to logged out before the screen opens.
        MyApp.getInst().setLogin(false);
        View root = openFindTab();
        View card = (View) Views.withText(root, "春日妆容").getParent();
        card.findViewById(R.id.good).performClick();
        // The login screen is read from the application's queue of started activities.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(StandIn.sent("api/articleInfo/articleGive/v3"));
        // The like sent no request and left the user logged out.
        assertFalse(MyApp.getInst().isLogin());
    }
}
