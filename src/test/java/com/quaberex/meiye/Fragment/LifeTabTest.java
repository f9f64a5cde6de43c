/*
 * Checks the Life tab of MainActivity. setUp answers each of its sections, and lifeTab adds the
 * goods-type list for each test, opens the main screen and waits for the craft list. The device
 * position comes from three system properties, set before each test and cleared after. The tests
 * check the requests each section sent, where each tap leads, and that pull to refresh asks again.
 * They also check that two entries need a login and that nearby stores page in.
 */
package com.quaberex.meiye.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.ChannelActivity;
import com.quaberex.meiye.Activity.CraftDetailActivity;
import com.quaberex.meiye.Activity.LiveMoreActivity;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Activity.MyLiveActivity;
import com.quaberex.meiye.Activity.MyWelfareActivity;
import com.quaberex.meiye.Activity.SearchActivity;
import com.quaberex.meiye.Activity.StoreDetailsActivity;
import com.quaberex.meiye.MainActivity;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Life tab of the main screen: its sections from the server at the device's position, and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
public class LifeTabTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // The position the app reads is set through these properties, and the first test checks
        // that MyApp holds the same latitude, longitude and city.
        System.setProperty("stub.location.lat", "30.27");
        System.setProperty("stub.location.lng", "120.15");
        System.setProperty("stub.location.city", "杭州市");
        StandIn.data("api/goodsInfo/goodCategory", "[{\"id\":1,\"frontName\":\"美容\",\"imgUrl\":\"\"}]");
        // A banner with linkType "2" and redictUrlApp "101" opens MeikaDetailsActivity with id
        // 101.
        StandIn.data("api/adverInfo/bannerList/v3", "[{\"adverId\":1,\"adverImageUrl\":\"\",\"linkType\":\"2\",\"redictUrlApp\":\"101\"}]");
        StandIn.data("api/config/query", "\"1\"");
        StandIn.data("api/liveRoom/roomIndex", "[{\"roomId\":1,\"playId\":11,\"roomName\":\"美妆直播间\",\"playName\":\"春季护肤课\",\"playStatus\":\"1\"}]");
        // A channel entry in position "1" with linkType "4" and linkContent "7" opens
        // ChannelActivity with id 7.
        StandIn.data("api/indexLife/channelList", "{\"list\":[{\"channelId\":1,\"showType\":\"3\",\"channelActivitySettingList\":"
                + "[{\"settingPosition\":\"1\",\"contentType\":\"1\",\"settingImagePath\":\"\",\"linkType\":\"4\",\"linkContent\":\"7\"}]}]}");
        StandIn.data("api/indexLife/craftList", "{\"categoryList\":[{\"categoryName\":\"美甲师\",\"craftList\":[{\"craftId\":1,"
                + "\"totalScore\":4.9,\"userInfo\":{\"userName\":\"林师傅\",\"userHeadImages\":\"\"}}]}]}");
        StandIn.data("api/indexLife/goodsInfoList", "{\"total\":1,\"list\":[{\"cardId\":101,\"cardName\":\"补水保湿护理\","
                + "\"cardCurrentprice\":99.0,\"cardOriginalprice\":198.0,\"cardSales\":58}]}");
        StandIn.data("api/common/imagesUrl", "\"\"");
    }

    @After
    public void tearDown() {
        // Cleared so the position does not stay in the JVM's properties for later tests.
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
        System.clearProperty("stub.location.city");
    }

    /**
     * The goods-type list decides the bottom section, so each test passes its own: type "4" with a
     * category, an empty list, or type "5".
     */
    private View lifeTab(String typeList) throws Exception {
        StandIn.data("api/indexLife/goodsTypeList", typeList);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Life page is found through the main screen's pages and may not exist yet, hence the
        // null check before its texts are read. "林师傅" shows that the craft list has loaded.
        StandIn.await(() -> Views.page(main, LifeFragment.class) != null
                && Views.texts(Views.page(main, LifeFragment.class)).contains("林师傅"));
        return Views.page(main, LifeFragment.class);
    }

    /**
     * Takes the next started activity from the application's queue and checks its class. Each call
     * consumes one intent, so the calls must follow the order of the taps.
     */
    private Intent next(Class<?> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theLifeTabShowsItsSectionsAtTheDevicePositionAndOpensWhatIsTapped() throws Exception {
        // Logged in, so the live header and the welfare entry open their own screens instead of
        // the login.
        StandIn.login();
        View life = lifeTab("[{\"type\":\"4\",\"typeName\":\"美容护肤\",\"categoryId\":1}]");
        // each section comes with its own answer
        StandIn.await(() -> Views.texts(life).containsAll(java.util.Arrays.asList("美容", "春季护肤课", "美甲师", "林师傅", "美容护肤",
                "补水保湿护理")) && ((ViewGroup) life.findViewById(R.id.banner_img)).getChildCount() > 0
                && life.findViewById(R.id.img_life_channel_left) != null);

        // These values come from the properties set in setUp.
        assertEquals(30.27, MyApp.getInst().getLat(), 0);
        assertEquals(120.15, MyApp.getInst().getLng(), 0);
        assertEquals("杭州市", MyApp.getInst().getCity());
        // The banner list is asked for with typeId 1, and the live rooms with a limit of 2.
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/adverInfo/bannerList/v3").body).getIntValue("typeId"));
        assertEquals(2, JSONObject.parseObject(StandIn.sent("api/liveRoom/roomIndex").body).getIntValue("limit"));
        JSONObject goods = JSONObject.parseObject(StandIn.sent("api/indexLife/goodsInfoList").body);
        // Type "4" with categoryId 1 from the goods-type list becomes goodsType "4" and
        // goodsTypeId 1 in the goods request.
        assertEquals("4", goods.getString("goodsType"));
        assertEquals(1, goods.getIntValue("goodsTypeId"));

        // a category is one cell of the horizontal list, not the list's whole width
        RecyclerView categoryList = life.findViewById(R.id.str_recycler);
        assertTrue(categoryList.getChildAt(0).getWidth() < categoryList.getWidth());
        categoryList.getChildAt(0).findViewById(R.id.img_view).performClick();
        // The category's frontName "美容" becomes the search text.
        assertEquals("美容", next(SearchActivity.class).getStringExtra("search"));
        ((ViewGroup) life.findViewById(R.id.banner_img)).getChildAt(0).performClick();
        assertEquals(101, next(MeikaDetailsActivity.class).getIntExtra("id", 0));
        ((RecyclerView) life.findViewById(R.id.ry_live)).getChildAt(0).performClick();
        // The live item passes its playId 11, not its roomId 1.
        assertEquals(11, next(MyLiveActivity.class).getIntExtra("playId", 0));
        life.findViewById(R.id.relat_item).performClick();
        // The craft row opens CraftDetailActivity under "CraftId" with craftId 1.
        assertEquals(1, next(CraftDetailActivity.class).getIntExtra("CraftId", 0));
        life.findViewById(R.id.img_life_channel_left).performClick();
        assertEquals(7, next(ChannelActivity.class).getIntExtra("id", 0));
        life.findViewById(R.id.rl_live_recommendation).performClick();
        next(LiveMoreActivity.class);
        life.findViewById(R.id.welfare).performClick();
        next(MyWelfareActivity.class);

        // pull to refresh asks for every section again
        int categories = StandIn.count("api/goodsInfo/goodCategory");
        // Counts are taken before the refresh, so the wait below is met only by requests the
        // refresh makes.
        int types = StandIn.count("api/indexLife/goodsTypeList");
        Views.refresh(life.findViewById(R.id.refresh_layout));
        // Waits until both the category list and the goods-type list have been asked for again.
        StandIn.await(() -> StandIn.count("api/goodsInfo/goodCategory") > categories && StandIn.count("api/indexLife/goodsTypeList") > types);
    }

    @Test
    public void loggedOutTheLiveHeaderAndTheWelfareAskForTheLogin() throws Exception {
        // Not logged in, because setUp never calls StandIn.login. The empty goods-type list leaves
        // no goods section.
        View life = lifeTab("[]");
        life.findViewById(R.id.rl_live_recommendation).performClick();
        // Both taps land on LoginActivity, read in the order of the taps.
        next(LoginActivity.class);
        life.findViewById(R.id.welfare).performClick();
        next(LoginActivity.class);
    }

    @Test
    public void goodsTypeFiveListsNearbyStoresPageByPage() throws Exception {
        StringBuilder stores = new StringBuilder();
        // Builds ten stores, 门店1 to 门店10 with ids 1 to 10, which is one page's worth.
        for (int i = 1; i <= 10; i++) {
            stores.append(i > 1 ? "," : "").append("{\"storeId\":").append(i).append(",\"storeName\":\"门店").append(i)
                    .append("\",\"storeAddress\":\"人民路").append(i).append("号\",\"storeActivityList\":[]}");
        }
        // The same ten stores answer every page. total 12 is more than the ten on page one, so
        // there is a second page to ask for.
        StandIn.data("api/meiye/storeNearby", "{\"total\":12,\"list\":[" + stores + "]}");
        View life = lifeTab("[{\"type\":\"5\",\"typeName\":\"附近门店\"}]");
        StandIn.await(() -> Views.texts(life).contains("门店1"));
        // The first request asks for page 1 with 10 per page.
        JSONObject first = JSONObject.parseObject(StandIn.sent("api/meiye/storeNearby").body);
        assertEquals(1, first.getIntValue("pageNo"));
        assertEquals(10, first.getIntValue("pageSize"));

        RecyclerView list = life.findViewById(R.id.article_recycler);
        // Scrolling to the list's end asks for page 2, and the same ten stores are appended. The
        // awaited count of 21 is the twenty stores of two pages plus one more adapter item.
        Views.scrollToEnd(list);
        StandIn.await(() -> JSONObject.parseObject(StandIn.sent("api/meiye/storeNearby").body).getIntValue("pageNo") == 2);
        StandIn.await(() -> list.getAdapter().getItemCount() == 21);

        // The first store row opens StoreDetailsActivity with its storeId 1.
        Views.tap(life, "门店1");
        assertEquals(1, next(StoreDetailsActivity.class).getIntExtra("id", 0));
    }
}
