/*
 * Exercises MeikaDetailsActivity, a goods page opened with the extra id 101. setUp registers the
 * browse, coupon-claim and customer-service answers that both tests share, while open registers
 * goodsDetailed with the stock count and sku status as parameters, builds the activity and waits
 * until the goods name is shown. The first test logs in and sets a location, then checks the
 * detail request, the rendered prices and labels, the web view setting, the screens each button
 * starts, the parameter and coupon popups, customer service and the share request. The second test
 * covers buying while logged out, with zero stock and with an off-shelf status.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A goods page: its details, buy, coupons, parameters, store, reports, customer service and share. */
@RunWith(RobolectricTestRunner.class)
public class MeikaDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.data("api/goodsInfo/browseGoods", "{\"stulist\":[{\"cardId\":102,\"cardName\":\"精致洗剪吹\"}]}");
        StandIn.data("api/couponInfo/getCoupon", "{}");
        StandIn.data("api/meiye/customersAddress", "{\"url\":\"http://127.0.0.1/service.html\"}");
    }

    /**
     * cardSum and skuStatus are spliced into the answer: open(20, "1") is a normal page, a cardSum
     * of 0 is sold out, and a skuStatus of "2" is off the shelf, as the second test shows.
     */
    private static MeikaDetailsActivity open(int cardSum, String skuStatus) throws Exception {
        StandIn.data("api/goodsInfo/goodsDetailed", "{\"records\":{\"cardId\":101,\"cardName\":\"补水保湿护理\",\"cardPicture\":\"\",\"cardCurrentprice\":99.0,"
                + "\"cardOriginalprice\":198.0,\"cardSum\":" + cardSum + ",\"cardSales\":58,\"skuStatus\":\"" + skuStatus + "\","
                + "\"cardDetailed\":\"<p>深层补水</p>\",\"storeInfo\":{\"storeId\":1,\"storeName\":\"悦美生活馆\"},"
                + "\"couponInfoList\":[{\"id\":32,\"couponName\":\"护理满减券\",\"couponPrice\":20,\"fullPrice\":99,\"userCoupon\":\"0\"}],"
                + "\"goodsParametersList\":[{\"parameterName\":\"服务时长\",\"parameterValue\":\"60分钟\"}],"
                + "\"goodsArticleList\":{\"total\":2,\"list\":[{\"articleId\":41,\"articleTitle\":\"皮肤水润了很多\",\"giveStatus\":\"0\","
                + "\"userInfo\":{\"userNickName\":\"小雅\"},\"commonFile\":[]}]}},\"listImg\":[]}");
        MeikaDetailsActivity goods = Robolectric.buildActivity(MeikaDetailsActivity.class, new Intent().putExtra("id", 101))
                .setup().get();
        // Details load asynchronously, so waiting for the goods name ensures the answer has been
        // applied before any check.
        StandIn.await(() -> Views.texts(goods.getWindow().getDecorView()).contains("补水保湿护理"));
        return goods;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check successive
     * navigations in the order they happened.
     */
    private static Intent next(MeikaDetailsActivity goods, Class<?> screen) {
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aGoodsPageShowsTheGoodsAndLeadsOnFromIt() throws Exception {
        StandIn.login();
        // The location is set before open so the detail request can carry it as storeLatitude and
        // storeLongitude.
        MyApp.getInst().setLat(30.27);
        MyApp.getInst().setLng(120.15);
        MeikaDetailsActivity goods = open(20, "1");
        View root = goods.getWindow().getDecorView();
        // The browseGoods recommendations arrive separately from the details, so they are awaited
        // on their own.
        StandIn.await(() -> Views.texts(root).contains("精致洗剪吹"));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/goodsInfo/goodsDetailed").body);
        assertEquals(101, sent.getIntValue("cardId"));
        assertEquals(30.27, sent.getDoubleValue("storeLatitude"), 0);
        assertEquals(120.15, sent.getDoubleValue("storeLongitude"), 0);
        assertEquals(101, JSONObject.parseObject(StandIn.sent("api/goodsInfo/browseGoods").body).getIntValue("cardId"));
        // Worked formats from the answer: 99.0 shows as "99.00", 198.0 as "¥198.00", a coupon with
        // fullPrice 99 and couponPrice 20 as "满 99减20", and an article total of 2 as "共2条".
        assertTrue(Views.texts(root).containsAll(Arrays.asList("99.00", "¥198.00", "已售 58", "满 99减20", "悦美生活馆",
                "用户体验报告 共2条", "皮肤水润了很多")));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) goods.findViewById(R.id.web_view)).getSettings().getMixedContentMode());

        goods.findViewById(R.id.txt_pay).performClick();
        // The buy screen receives the goods id under the extra key "carId".
        assertEquals(101, next(goods, SubmitMallActivity.class).getIntExtra("carId", 0));
        goods.findViewById(R.id.txt_shop).performClick();
        assertEquals(1, next(goods, StoreDetailsActivity.class).getIntExtra("id", 0));
        goods.findViewById(R.id.relative_article_more).performClick();
        assertEquals(101, next(goods, GoodsArticleActivity.class).getIntExtra("goodsId", 0));

        goods.findViewById(R.id.relative_parameter).performClick();
        // Views.window finds the window holding the given id; the wait lasts until that popup also
        // shows the parameter value.
        StandIn.await(() -> Views.window(R.id.txt_ok) != null && Views.texts(Views.window(R.id.txt_ok)).contains("60分钟"));
        View parameters = Views.window(R.id.txt_ok);
        assertTrue(Views.texts(parameters).containsAll(Arrays.asList("产品参数", "服务时长", "60分钟")));
        parameters.findViewById(R.id.txt_ok).performClick();
        // After OK no window with that id remains, so the parameter popup has closed.
        assertNull(Views.window(R.id.txt_ok));

        goods.findViewById(R.id.relative_coupon).performClick();
        StandIn.await(() -> Views.window(R.id.txt_ling) != null);
        View coupons = Views.window(R.id.txt_ling);
        assertTrue(Views.texts(coupons).containsAll(Arrays.asList("领取优惠券", "护理满减券")));
        coupons.findViewById(R.id.txt_ling).performClick();
        StandIn.await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The coupon's id 32 is sent as couponId, and the popup marks the coupon as claimed
        // afterwards.
        assertEquals(32, JSONObject.parseObject(StandIn.sent("api/couponInfo/getCoupon").body).getIntValue("couponId"));
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.img_got).getVisibility());

        goods.findViewById(R.id.txt_cs).performClick();
        // The service URL comes from the customersAddress answer, so the screen starts only after
        // that request returns.
        StandIn.await(() -> shadowOf(goods).peekNextStartedActivity() != null);
        Intent service = next(goods, MyNotActivity.class);
        assertEquals("客服服务", service.getStringExtra("title"));
        assertEquals("http://127.0.0.1/service.html", service.getStringExtra("url"));

        goods.findViewById(R.id.txt_share).performClick();
        // Sharing sends the card id 101 as skuId to the v3 share endpoint.
        StandIn.await(() -> StandIn.sent("api/goodsInfo/shareGoods/v3") != null);
        assertEquals(101, JSONObject.parseObject(StandIn.sent("api/goodsInfo/shareGoods/v3").body).getIntValue("skuId"));
    }

    @Test
    public void buyingNeedsStockAShelfAndALogin() throws Exception {
        // No login in this test, so buying a stocked, on-shelf item leads to LoginActivity,
        // checked on the application's shadow.
        Application app = RuntimeEnvironment.getApplication();
        MeikaDetailsActivity goods = open(20, "1");
        goods.findViewById(R.id.txt_pay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        MeikaDetailsActivity soldOut = open(0, "1");
        assertTrue(Views.texts(soldOut.getWindow().getDecorView()).contains("商品已售罄"));
        soldOut.findViewById(R.id.txt_pay).performClick();
        assertEquals("商品已售完", ShadowToast.getTextOfLatestToast());

        MeikaDetailsActivity offShelf = open(20, "2");
        // The off-shelf toast is shown while opening; tapping buy then gives a second toast, and
        // the page finishes.
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        offShelf.findViewById(R.id.txt_pay).performClick();
        assertEquals("该产品已下架！", ShadowToast.getTextOfLatestToast());
        StandIn.await(offShelf::isFinishing);
    }
}
