/*
 * Robolectric tests for a store's home page, opened with id 1. setUp sets the answers for the
 * goods-type, goods and coupon paths. open then sets the store-details answer with the given
 * goodsFlag, builds the page through a controller kept in a field and waits until the store name
 * is shown. With goodsFlag 1 the page lists goods and hides the map; with 0 it hides the app bar
 * and shows the map centred on the store with one marker. The tag test also restarts the page
 * through the controller and waits for the page to request again.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A store's home page: its details, tags, coupons, call, navigation, adverts, experience reports, goods or map. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.data("api/meiye/goodsTypeList", "[{\"type\":\"1\",\"typeName\":\"全部商品\"}]");
        // One goods card, so that the goods list has a name the first test can wait for.
        StandIn.data("api/meiye/goodsInfoList", "{\"total\":1,\"list\":[{\"cardId\":101,\"cardName\":\"补水保湿护理\"}]}");
        // An empty object is enough for the coupon claim to show its success toast.
        StandIn.data("api/couponInfo/getCoupon", "{}");
    }

    /**
     * Kept in a field so a test can drive the lifecycle of the page that open built.
     */
    private ActivityController<StoreDetailsActivity> controller;

    private StoreDetailsActivity open(String goodsFlag) throws Exception {
        // Four activity tags, one unclaimed coupon (userCoupon 0), one advert with link type 2
        // pointing at card 101, and an article entry whose list is a single object with total 2.
        StandIn.data("api/meiye/storeDetails", "{\"storeId\":1,\"storeName\":\"悦美生活馆\",\"provinceName\":\"浙江省\","
                + "\"cityName\":\"杭州市\",\"districtName\":\"西湖区\",\"storeAddress\":\"人民路88号\",\"storeStarLevel\":4.8,"
                + "\"storePhone\":\"057188886666\",\"goodsFlag\":\"" + goodsFlag + "\",\"storeLatitude\":30.27,\"storeLongitude\":120.15,"
                + "\"distance\":{\"distance\":\"1.2km\"},"
                + "\"storeAdverList\":[{\"adverId\":21,\"adverImageUrl\":\"\",\"linkType\":\"2\",\"redictUrlApp\":\"101\"}],"
                + "\"storeActivityList\":[{\"activityFlag\":\"减\",\"activityName\":\"满200减30\"},{\"activityFlag\":\"折\","
                + "\"activityName\":\"新客8折\"},{\"activityFlag\":\"赠\",\"activityName\":\"送面膜\"},{\"activityFlag\":\"豆\","
                + "\"activityName\":\"送青春豆\"}],"
                + "\"couponInfoList\":[{\"id\":31,\"couponName\":\"店铺满减券\",\"couponPrice\":30,\"fullPrice\":200,\"userCoupon\":\"0\"}],"
                + "\"articleInfoList\":{\"total\":2,\"list\":{\"articleId\":41,\"articleTitle\":\"皮肤水润了很多\",\"giveStatus\":\"0\","
                + "\"userInfo\":{\"userNickName\":\"小雅\"},\"commonFile\":[]}}}");
        // buildActivity fills in the component from the class, so the intent needs only the id
        // extra.
        controller = Robolectric.buildActivity(StoreDetailsActivity.class, new Intent().putExtra("id", 1)).setup();
        StoreDetailsActivity store = controller.get();
        StandIn.await(() -> Views.texts(store.getWindow().getDecorView()).contains("悦美生活馆"));
        return store;
    }

    @Test
    public void aStorePageShowsTheStoreAndActsOnItsTaps() throws Exception {
        StandIn.login();
        StoreDetailsActivity store = open("1");
        View root = store.getWindow().getDecorView();
        // Goods arrive after the details, so the test waits for the card name as well.
        StandIn.await(() -> Views.texts(root).contains("补水保湿护理"));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/meiye/storeDetails").body).getIntValue("storeId"));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/meiye/goodsTypeList").body).getIntValue("storeId"));
        // The address joins the region names and street with no spaces. 共 4 条 matches the four
        // activity tags, and 共2条 matches the article total.
        assertTrue(Views.texts(root).containsAll(Arrays.asList("浙江省杭州市西湖区人民路88号", "距离您1.2km", "共 4 条",
                "消费体验 共2条", "皮肤水润了很多", "店铺满减券", "全部商品")));
        // With goods the map block stays hidden.
        assertEquals(View.GONE, store.findViewById(R.id.liner_map).getVisibility());

        // the activity tags: three, all four, three again
        ViewGroup tags = store.findViewById(R.id.tag_tab);
        // Collapsed, three of the four tags show; the fourth appears only when the tags are
        // expanded.
        assertTrue(Views.texts(tags).containsAll(Arrays.asList("满200减30", "送面膜")) && !Views.texts(tags).contains("送青春豆"));
        store.findViewById(R.id.relative_tab).performClick();
        assertTrue(Views.texts(tags).contains("送青春豆"));
        store.findViewById(R.id.relative_tab).performClick();
        assertTrue(!Views.texts(tags).contains("送青春豆"));

        store.findViewById(R.id.txt_get).performClick();
        StandIn.await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The claim sends the coupon's id 31 as couponId, and the claimed stamp becomes visible.
        assertEquals(31, JSONObject.parseObject(StandIn.sent("api/couponInfo/getCoupon").body).getIntValue("couponId"));
        assertEquals(View.VISIBLE, store.findViewById(R.id.img_got).getVisibility());

        store.findViewById(R.id.img_store_phone).performClick();
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the phone opens the dialler with the store's number as a tel: Uri, without
        // calling.
        assertEquals("tel:057188886666", dial.getDataString());

        store.findViewById(R.id.img_store_car).performClick();
        Dialog maps = ShadowDialog.getLatestDialog();
        assertTrue(maps.isShowing());
        maps.findViewById(R.id.tv_gaode).performClick();
        Intent route = shadowOf(store).getNextStartedActivity();
        // The chosen map app gets a route Uri whose destination latitude is the store's latitude.
        assertTrue(route.getDataString().startsWith("androidamap://route?") && route.getDataString().contains("dlat=30.27"));

        ((ViewGroup) store.findViewById(R.id.banner_adver)).getChildAt(0).performClick();
        // Link type 2 opens MeikaDetailsActivity, with redictUrlApp passed as the int id 101.
        Intent advert = shadowOf(store).getNextStartedActivity();
        assertEquals(MeikaDetailsActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals(101, advert.getIntExtra("id", 0));

        store.findViewById(R.id.relative_article_more).performClick();
        Intent reports = shadowOf(store).getNextStartedActivity();
        assertEquals(GoodsArticleActivity.class.getName(), reports.getComponent().getClassName());
        // More reports opens the article list for this store's id.
        assertEquals(1, reports.getIntExtra("storeId", 0));

        // the share goes to WeChat, which is not installed here: the tap must still leave the page working
        store.findViewById(R.id.top_right).performClick();
    }

    @Test
    public void expandedTagsComeBackCollapsedAndOneTapExpandsThem() throws Exception {
        StoreDetailsActivity store = open("1");
        ViewGroup tags = store.findViewById(R.id.tag_tab);
        store.findViewById(R.id.relative_tab).performClick();
        assertTrue(Views.texts(tags).contains("送青春豆"));

        // The request count is taken before restarting, so that the wait can tell the reload's
        // request from the ones sent on opening.
        int asked = StandIn.server().requests().size();
        // After a full pause, stop, restart and resume the page requests again and shows the tags
        // collapsed; one tap must then expand them, not two.
        controller.pause().stop().restart().resume();
        StandIn.await(() -> StandIn.server().requests().size() > asked && !Views.texts(tags).contains("送青春豆"));
        store.findViewById(R.id.relative_tab).performClick();
        assertTrue(Views.texts(tags).contains("送青春豆"));
    }

    @Test
    public void aStoreWithoutGoodsShowsItsPlaceOnTheMap() throws Exception {
        StoreDetailsActivity store = open("0");
        assertEquals(View.VISIBLE, store.findViewById(R.id.liner_map).getVisibility());
        // Without goods the app bar is hidden and the map is shown.
        assertEquals(View.GONE, store.findViewById(R.id.liner_appbar).getVisibility());
        MapView map = store.findViewById(R.id.map);
        // The camera target is exactly the store's coordinates from the answer, hence the zero
        // tolerance.
        assertEquals(30.27, map.getMap().getCameraPosition().target.latitude, 0);
        assertEquals(120.15, map.getMap().getCameraPosition().target.longitude, 0);
        // A single marker is placed for the store.
        assertEquals(1, map.getMap().getMarkers().size());
    }
}
