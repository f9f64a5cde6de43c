/*
 * Robolectric tests for the salon dashboard, opened with salonId 7. setUp logs in, sets the JSON
 * answer for the salon-details path, starts the screen and waits until the shop name is filled,
 * because that answer arrives asynchronously. The first test checks each figure against that JSON,
 * the request body and the salon id now held by MyApp, then clicks every management row through
 * open. The second test builds the introduction, article and product pages from the intents those
 * rows start. For the first two it walks a gallery pick in pickedFromTheGallery.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

/** The salon dashboard (opened with the salon's id): its figures, and the management pages its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ShopCoreActivityTest {
    /**
     * Made absolute so that the file Uri handed back and PICTURE.getPath(), compared against
     * dataList, name the same path string.
     */
    private static final File PICTURE = new File("stubs/server/data/images/goods1.png").getAbsoluteFile();
    private ShopCoreActivity screen;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/meiye/beautySalonDetails", "{\"stulist\":{\"salonName\":\"悦美生活馆\",\"salonPhone\":\"0571-88886666\","
                + "\"userName\":\"李美\",\"userBalance\":\"1280.50\",\"beautyOrderSum\":36,\"beautyOrderPrice\":\"7128.00\",\"beautyCardSum\":12}}");
        // salonId is an int extra; the same 7 is later checked in the request body and in MyApp's
        // salon id.
        Intent intent = new Intent().putExtra("salonId", 7).setClassName("com.quaberex.meiye", ShopCoreActivity.class.getName());
        screen = Robolectric.buildActivity(ShopCoreActivity.class, intent).setup().get();
        // Without this wait the assertions could run before the details answer is shown and read
        // empty views.
        StandIn.await(() -> Views.text(screen, R.id.shop_name).length() > 0);
    }

    @Test
    public void showsTheSalonAndOpensItsManagementPages() {
        assertEquals("店铺管理", Views.text(screen, R.id.top_title));
        assertEquals("悦美生活馆", Views.text(screen, R.id.shop_name));
        assertEquals("联系人：李美", Views.text(screen, R.id.txt_name));
        assertEquals("手机号：0571-88886666", Views.text(screen, R.id.txt_phone));
        // The price string is shown after a ¥ sign as it came, so 7128.00 keeps both decimals.
        assertEquals("¥7128.00", Views.text(screen, R.id.moth_price));
        assertEquals("36", Views.text(screen, R.id.moth_cunt));
        assertEquals("¥1280.50", Views.text(screen, R.id.txt_balance));
        assertEquals("12", Views.text(screen, R.id.txt_shelves));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/meiye/beautySalonDetails").body);
        assertEquals(7, sent.getIntValue("salonId"));
        assertEquals(10001, sent.getIntValue("userId"));
        // Opening the dashboard also stores the salon id on the app instance, not only in this
        // screen.
        assertEquals(7, MyApp.getInst().getSalonId());

        // Only the deal-record row is checked for passing the salon id on; the other rows are
        // checked for their target class alone.
        assertEquals(7, open(R.id.txt_deal, DealRecordActivity.class).getIntExtra("salonId", 0));
        open(R.id.txt_introduce, IntroduceActivity.class);
        open(R.id.txt_pro, ProductMgActivity.class);
        open(R.id.txt_advert, ShopAdvertActivity.class);
        open(R.id.txt_issue, ArticleEditorActivity.class);
        open(R.id.shop_logo, ShopLogoActivity.class);
        open(R.id.txt_hours, DailyHoursActivity.class);
        open(R.id.txt_query, QueryOrderActivity.class);
    }

    @Test
    public void theIntroductionArticleAndProductPagesShowWhatTheyHold() {
        // The intent a row started is fed back into buildActivity, so each page opens with the
        // extras the dashboard gave it.
        ActivityController<IntroduceActivity> introduce = Robolectric.buildActivity(IntroduceActivity.class, open(R.id.txt_introduce, IntroduceActivity.class)).setup();
        assertEquals("品牌介绍", Views.text(introduce.get(), R.id.top_title));
        // A fresh page holds one item, the upload tile that starts the pick.
        assertEquals(1, ((RecyclerView) introduce.get().findViewById(R.id.img_recycler)).getAdapter().getItemCount());
        pickedFromTheGallery(introduce);
        ActivityController<ArticleEditorActivity> article = Robolectric.buildActivity(ArticleEditorActivity.class, open(R.id.txt_issue, ArticleEditorActivity.class)).setup();
        assertEquals("文章编辑", Views.text(article.get(), R.id.top_title));
        assertEquals(1, ((RecyclerView) article.get().findViewById(R.id.img_recycler)).getAdapter().getItemCount());
        pickedFromTheGallery(article);
        Activity products = Robolectric.buildActivity(ProductMgActivity.class, open(R.id.txt_pro, ProductMgActivity.class)).setup().get();
        assertEquals("商品管理", Views.text(products, R.id.top_title));
        assertEquals(6, ((RecyclerView) products.findViewById(R.id.mg_recycler)).getAdapter().getItemCount());
    }

    /** The upload tile opens the gallery, which covers the page and hands back a picture: one upload tile, then the picture. */
    private static void pickedFromTheGallery(ActivityController<? extends Activity> page) {
        // Runs the queued main-thread work so the list has laid out its first child before
        // getChildAt(0) reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) page.get().findViewById(R.id.img_recycler)).getChildAt(0).findViewById(R.id.relat_img).performClick();
        // The gallery is asked for a result, and its request code is kept so the picture is routed
        // back to the same request.
        ShadowActivity.IntentForResult asked = shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        // Pausing, stopping and restarting before delivering the result, then resuming, follows
        // the order a page goes through when another screen covers it and returns.
        page.pause().stop().restart();
        shadowOf(page.get()).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PICTURE)));
        page.resume();
        // dataList keeps the upload tile's marker string first and appends the picked path after
        // it, so one pick gives two entries.
        assertEquals(Arrays.asList("R.mipmap.ic_up", PICTURE.getPath()), ReflectionHelpers.getField(page.get(), "dataList"));
    }

    private Intent open(int row, Class<? extends Activity> page) {
        // Clicks the row, consumes the activity started from the dashboard's shadow and asserts
        // its class, so a row opening the wrong page fails here with the expected name.
        screen.findViewById(row).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return started;
    }
}
