/*
 * Drives FindDetailsActivity under Robolectric. Each endpoint path is answered with JSON
 * registered through StandIn, and the tests check the requests the activity sends and the screens
 * it starts. setUp registers the related-article, like and share answers. open registers the
 * article and the salon-or-card answers, builds the activity for id 201 and waits until both
 * titles and exactly one of the two link blocks are settled. The first test runs logged in through
 * likes, share, the salon, a related article, a picture preview and a restart; the second runs
 * logged out with a video article linked to a card.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A headline: the article, its like, its share, the salon or card it links to, related articles, its pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FindDetailsActivityTest {
    /**
     * Kept so the first test can drive the pause, stop, restart and resume cycle after the picture
     * preview.
     */
    private ActivityController<FindDetailsActivity> controller;
    private FindDetailsActivity details;
    private View root;

    @Before
    public void setUp() throws Exception {
        // Must run before any data call, since every answer below is registered on the server it
        // starts.
        StandIn.start();
        // The single related article, id 205, starts at giveNumber 4, so any count of 13 in its
        // row can only come from the like answer.
        StandIn.data("api/beautyArticle/browseArticle", "{\"stulist\":[{\"id\":205,\"articleTitle\":\"春季补水三步走\",\"salonName\":\"丝悦发艺\","
                + "\"giveStatus\":0,\"giveNumber\":4,\"isVideo\":\"0\",\"imagesList\":[{\"imagesPath\":\"" + StandIn.server().url() + "no.png\"}]}]}");
        // Serves both like calls with sum 13: the article goes 12 to 13 and the related row 4 to
        // 13, which shows the count is taken from the answer and not counted up locally.
        StandIn.data("api/beautyArticle/giveALike", "{\"status\":200,\"message\":\"ok\",\"data\":{\"status\":\"1\",\"sum\":13}}");
        // An empty object is enough, because the test only checks that a share request went out
        // and what shareId it held.
        StandIn.data("api/beautyArticle/share", "{}");
    }

    /**
     * Each fragment is wrapped under "stulist" and registered before the activity is built,
     * because setup() runs creation and the first requests read these answers.
     */
    private void open(String article, String shop) throws Exception {
        StandIn.data("api/beautyArticle/lessaySelect", "{\"stulist\":" + article + "}");
        StandIn.data("api/beautyArticle/selectShopOrBoss", "{\"stulist\":" + shop + "}");
        // setup() takes the activity through create, start and resume; the "id" extra of 201 is
        // the id each of the first three requests carries.
        controller = Robolectric.buildActivity(FindDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindDetailsActivity.class).putExtra("id", 201)).setup();
        details = controller.get();
        // The decor view is searched so that text anywhere in the window, lists included, can be
        // found.
        root = details.getWindow().getDecorView();
        // the article, its related articles, and its salon or card, which hides the other one
        StandIn.await(() -> Views.withText(root, "换季护肤小心得") != null && Views.withText(root, "春季补水三步走") != null
                && (details.findViewById(R.id.relat_sol1).getVisibility() == View.GONE
                || details.findViewById(R.id.relat_sol2).getVisibility() == View.GONE));
    }

    /**
     * Parses the body of the latest request recorded for path and reads key as an int; fastjson's
     * getIntValue gives 0 for an absent key, so a missing field fails the equality check.
     */
    private int sentInt(String path, String key) {
        return JSONObject.parseObject(StandIn.sent(path).body).getIntValue(key);
    }

    @Test
    public void theArticleItsSalonAndRelatedArticlesShowAndItCanBeLikedSharedAndOpened() throws Exception {
        // Logging in before open makes the first request carry the logged-in user, checked as
        // 10001.
        StandIn.login();
        String host = StandIn.server().url();
        // State 2 selects the salon block relat_sol1 and hides the card block; salonId 6 is the id
        // passed on to StoreDetailsActivity, and the two images become the two picture rows.
        open("{\"id\":201,\"articleTitle\":\"换季护肤小心得\",\"salonName\":\"悦美生活馆\",\"salonId\":6,\"giveNumber\":12,\"shareNumber\":5,"
                + "\"isVideo\":\"0\",\"createTime\":\"2025-03-01\",\"articleDetail\":\"<p>先补水</p>\","
                + "\"images\":[{\"imagesPath\":\"" + host + "images/goods1.png\"},{\"imagesPath\":\"" + host + "images/goods2.png\"}]}",
                "{\"state\":2,\"salonName\":\"悦美生活馆\",\"salonAddress\":\"中山路88号\",\"distance\":\"1.2km\",\"salonType\":\"美容院\"}");
        // The article, the salon-or-card and the related-article queries are three separate
        // requests, all keyed by the same article id.
        assertEquals(201, sentInt("api/beautyArticle/lessaySelect", "id"));
        assertEquals(10001, sentInt("api/beautyArticle/lessaySelect", "userId"));
        assertEquals(201, sentInt("api/beautyArticle/selectShopOrBoss", "id"));
        assertEquals(201, sentInt("api/beautyArticle/browseArticle", "id"));
        assertEquals("中山路88号", Views.text(details, R.id.txt_shop_address));
        assertEquals(View.VISIBLE, details.findViewById(R.id.relat_sol1).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.relat_sol2).getVisibility());

        // Liking while logged in sends giveId 201 and replaces the shown count with the answer's
        // sum.
        details.findViewById(R.id.img_give).performClick();
        StandIn.await(() -> "13".equals(Views.text(details, R.id.txt_give_number)));
        assertEquals(201, sentInt("api/beautyArticle/giveALike", "giveId"));
        RecyclerView related = details.findViewById(R.id.browse_recycler);
        // The related row has its own like button, which sends that row's id, 205, rather than the
        // page's id.
        related.getChildAt(0).findViewById(R.id.good).performClick();
        StandIn.await(() -> Views.withText(related, "13") != null);
        // sent returns only the latest request, so after the second like the recorded giveId is
        // the related article's.
        assertEquals(205, sentInt("api/beautyArticle/giveALike", "giveId"));

        // Sharing is asynchronous, so the test waits for the request before reading its shareId.
        details.findViewById(R.id.txt_share).performClick();
        StandIn.await(() -> StandIn.sent("api/beautyArticle/share") != null);
        assertEquals(201, sentInt("api/beautyArticle/share", "shareId"));

        // getNextStartedActivity pops started intents in order, so each click is checked straight
        // after it.
        details.findViewById(R.id.relat_sol1).performClick();
        Intent store = shadowOf(details).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(6, store.getIntExtra("id", 0));
        // Tapping a related title opens another FindDetailsActivity for that article, id 205.
        Views.tap(related, "春季补水三步走");
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(FindDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(205, next.getIntExtra("id", 0));

        // Picture rows load their drawables from the server, so the test waits until both are set
        // before clicking the second one.
        RecyclerView pictures = details.findViewById(R.id.find_recycler);
        StandIn.await(() -> pictures.getChildCount() == 2
                && ((ImageView) pictures.getChildAt(0).findViewById(R.id.img_details)).getDrawable() != null
                && ((ImageView) pictures.getChildAt(1).findViewById(R.id.img_details)).getDrawable() != null);
        // Clicking the second of two pictures makes the preview open at position 2 of 2, shown as
        // "2/2".
        pictures.getChildAt(1).findViewById(R.id.img_details).performClick();
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is built from the very intent the details screen produced, so the position
        // and list it reads are the ones that screen passed.
        PreviewActivity shown = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertNotNull(Views.withText(shown.getWindow().getDecorView(), "2/2"));
        // back from the preview: the picture grid and the related list keep their spacing
        controller.pause().stop().restart().resume();
        // Exactly one decoration each: a restart that added its spacing again would make the count
        // 2.
        assertEquals(1, pictures.getItemDecorationCount());
        assertEquals(1, related.getItemDecorationCount());
    }

    @Test
    public void aVideoArticleLinkedToACardWithoutLoginAsksForTheLoginToLike() throws Exception {
        // Logged out before open, so likes must be turned away.
        MyApp.getInst().setLogin(false);
        // isVideo "1" shows the player and hides the picture list; state 1 shows the card block
        // relat_sol2, priced from the current price and unit as "¥99/次", with the original price
        // left out.
        open("{\"id\":201,\"articleTitle\":\"换季护肤小心得\",\"salonName\":\"林师傅\",\"giveNumber\":12,\"isVideo\":\"1\","
                + "\"articleVideo\":\"" + StandIn.server().url() + "videos/a.mp4\"}",
                "{\"state\":1,\"cardId\":601,\"cardName\":\"补水保湿护理\",\"cardOriginalprice\":\"198\",\"cardCurrentprice\":\"99\",\"cardUnit\":\"次\"}");
        assertEquals(View.VISIBLE, details.findViewById(R.id.jcPlayer_view).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.find_recycler).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.relat_sol2).getVisibility());
        assertEquals("¥99/次", Views.text(details, R.id.txt_pro_price));

        // Logged out, a like opens LoginActivity instead of sending a request.
        details.findViewById(R.id.img_give).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // The share click starts no screen, or the next intent popped would be its and not the
        // card's.
        details.findViewById(R.id.txt_share).performClick();
        details.findViewById(R.id.relat_sol2).performClick();
        Intent card = shadowOf(details).getNextStartedActivity();
        // The card block opens MeikaDetailsActivity with the cardId 601 from the answer.
        assertEquals(MeikaDetailsActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(601, card.getIntExtra("id", 0));
        // Null means no request for the path was ever recorded, so neither the like nor the share
        // reached the server while logged out.
        assertNull(StandIn.sent("api/beautyArticle/giveALike"));
        assertNull(StandIn.sent("api/beautyArticle/share"));
    }
}
