/*
 * Robolectric tests for the store picker under each type extra. STORES is an answer template whose
 * list key is filled by String.format: list for the seekStore path and data for the v3 path used
 * by type 2. Each test sets the answer and opens the picker through open, which waits until the
 * activity's list field is set. It then taps rows by their visible store name and reads the result
 * intent. Selection state and the list are read from private fields with ReflectionHelpers.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.SeekStoreBean;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** The store picker: type 0 for the craftsman screens, 1 for the store settlement (claimable stores), 2 for a diary's goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopFindActivityTest {
    /**
     * Two stores: the first has storeClaim 3, an address, region names and two categories; the
     * second has claim 1 and no categories. The settlement test relies on the first being refused
     * and the second accepted.
     */
    private static final String STORES = "{\"total\":2,\"%s\":[{\"storeId\":21,\"storeName\":\"悦美生活馆\","
            + "\"storeAddress\":\"科技园南路88号\",\"provinceName\":\"广东省\",\"cityName\":\"深圳市\",\"districtName\":\"南山区\","
            + "\"storeClaim\":\"3\",\"category\":[{\"categoryName\":\"美甲\"},{\"categoryName\":\"美睫\"}]},"
            + "{\"storeId\":22,\"storeName\":\"丝悦发艺\",\"storeClaim\":\"1\",\"category\":[]}]}";

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void aStoreSearchedByNameAndPickedIsHandedBack() throws Exception {
        StandIn.data("api/store/seekStore", String.format(STORES, "list"));
        ShopFindActivity find = open(new Intent());
        // Opening the picker searches at once, with an empty store name.
        assertEquals("", JSONObject.parseObject(StandIn.sent("api/store/seekStore").body).getString("storeName"));
        ((TextView) find.findViewById(R.id.et_share)).setText("悦美");
        // The count is taken before the click so that the wait below can tell the new search from
        // the one sent on opening.
        int searches = StandIn.count("api/store/seekStore");
        find.findViewById(R.id.txt_share).performClick();
        StandIn.await(() -> StandIn.count("api/store/seekStore") == searches + 1
                && ((List<?>) ReflectionHelpers.getField(find, "list")).size() == 2);
        JSONObject searched = JSONObject.parseObject(StandIn.sent("api/store/seekStore").body);
        // The search sends the typed text together with page 1 and page size 10, joined so that
        // one assertion checks all three.
        assertEquals("悦美 1 10", searched.getString("storeName") + " " + searched.getIntValue("pageNo") + " " + searched.getIntValue("pageSize"));

        // One tap selects the store and the button label changes; a second tap deselects it and
        // restores the search label; the third tap selects it again before the button is clicked
        // to hand it back.
        Views.tap(find.getWindow().getDecorView(), "悦美生活馆");
        assertEquals("确定", button(find));
        Views.tap(find.getWindow().getDecorView(), "悦美生活馆");
        assertEquals("搜索", button(find));
        Views.tap(find.getWindow().getDecorView(), "悦美生活馆");
        find.findViewById(R.id.txt_share).performClick();
        Intent result = shadowOf(find).getResultIntent();
        // With a store selected, the button sets RESULT_OK instead of searching.
        assertEquals(Activity.RESULT_OK, shadowOf(find).getResultCode());
        assertEquals(21, result.getIntExtra("storeId", 0));
        // The city extra joins province, city and district with single spaces, and the category
        // extra joins the category names with commas.
        assertEquals("悦美生活馆|科技园南路88号|广东省 深圳市 南山区|美甲,美睫", result.getStringExtra("storeName") + "|"
                + result.getStringExtra("storeAddress") + "|" + result.getStringExtra("storeCity") + "|" + result.getStringExtra("category"));
    }

    @Test
    public void onlyUnclaimedStoresArePickedForASettlementAndADiaryGetsTheStoreItself() throws Exception {
        StandIn.data("api/store/seekStore", String.format(STORES, "list"));
        ShopFindActivity settle = open(new Intent().putExtra("type", 1));
        Views.tap(settle.getWindow().getDecorView(), "悦美生活馆");
        // A store with storeClaim 3 cannot be picked for a settlement, so selected stays at -1;
        // the store with claim 1 is then picked and its id 22 returned.
        assertEquals(-1, (int) ReflectionHelpers.getField(settle, "selected"));
        Views.tap(settle.getWindow().getDecorView(), "丝悦发艺");
        settle.findViewById(R.id.txt_share).performClick();
        assertEquals(22, shadowOf(settle).getResultIntent().getIntExtra("storeId", 0));

        StandIn.data("api/articleInfo/storeInfoListByName/v3", String.format(STORES, "data"));
        // Type 2 queries the v3 path and passes goodsSkuId through in the request body.
        ShopFindActivity diary = open(new Intent().putExtra("type", 2).putExtra("goodsSkuId", 3011));
        assertEquals(3011, JSONObject.parseObject(StandIn.sent("api/articleInfo/storeInfoListByName/v3").body).getIntValue("goodsSkuId"));
        Views.tap(diary.getWindow().getDecorView(), "悦美生活馆");
        diary.findViewById(R.id.txt_share).performClick();
        // For a diary the result carries the whole SeekStoreBean rather than separate extras.
        SeekStoreBean store = (SeekStoreBean) shadowOf(diary).getResultIntent().getSerializableExtra("SeekStoreBean");
        assertEquals("悦美生活馆", store.getStoreName());

        StandIn.data("api/store/seekStore", "{\"total\":0,\"list\":[]}");
        // The empty answer is set only after the diary page was built, so that page keeps its
        // empty notice hidden, and only the picker opened next gets total 0 and shows it.
        assertEquals(View.GONE, diary.findViewById(R.id.txt_empty).getVisibility());
        ShopFindActivity none = open(new Intent());
        assertEquals(View.VISIBLE, none.findViewById(R.id.txt_empty).getVisibility());
    }

    /** Check: both answers end the list at their own total, whatever another list counted before. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theListEndsAtTheAnswersTotal() throws Exception {
        // With 20 stored on the app and only two rows in each answer, the footer can read no more
        // only if each list uses its own answer's total; the tall screen lets both rows and the
        // footer be laid out.
        MyApp.getInst().setCount(20);
        StandIn.data("api/store/seekStore", String.format(STORES, "list"));
        StandIn.data("api/articleInfo/storeInfoListByName/v3", String.format(STORES, "data"));
        // Covers type 0 and type 2, one for each answer shape.
        for (Intent intent : Arrays.asList(new Intent(), new Intent().putExtra("type", 2))) {
            ShopFindActivity find = open(intent);
            StandIn.await(() -> Views.texts(find.getWindow().getDecorView()).contains("no more"));
        }
    }

    private static ShopFindActivity open(Intent intent) throws InterruptedException {
        ShopFindActivity find = Robolectric.buildActivity(ShopFindActivity.class,
                intent.setClassName("com.quaberex.meiye", ShopFindActivity.class.getName())).setup().get();
        // Returns only once the private list field is set, so callers can tap rows and read
        // results right away.
        StandIn.await(() -> ReflectionHelpers.getField(find, "list") != null);
        return find;
    }

    private static String button(ShopFindActivity find) {
        // The button's label shows whether a store is currently selected.
        return Views.text(find, R.id.txt_share);
    }
}
