/*
 * Drives MyRebateActivity under Robolectric against server replies registered with StandIn, then
 * checks both pages of its tab layout: the RecommendRebateFragment goods list and the
 * RebateStatisticsFragment totals with their monthly rows. setUp starts StandIn, logs in and
 * registers the top image before any activity is built, so those replies exist when setup() sends
 * its first requests. The single test runs in order: goods, statistics, expanding a month, picking
 * a month, then a restart cycle. tearDown pauses, stops and destroys the controller that the test
 * created.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.Fragment.other.RebateStatisticsFragment;
import com.quaberex.meiye.Fragment.other.RecommendRebateFragment;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Recommendation rebates: the rebate goods, the totals and monthly rows, another month from the picker. */
@RunWith(RobolectricTestRunner.class)
public class MyRebateActivityTest {
    /**
     * Goods reply template; the first %s is the card name and the second the rebate text, and the
     * goods row must show both unchanged.
     */
    static final String GOODS = "{\"total\":1,\"list\":[{\"cardId\":101,\"cardName\":\"%s\",\"cardCurrentprice\":99,"
            + "\"cardOriginalprice\":198,\"rebateExplain\":\"%s\"}]}";
    private static final String STATISTICS = "api/recommend/statistics/v3";
    private ActivityController<MyRebateActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/recommend/recommendImage/v3", "\"${HOST}images/top.png\"");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    static View row(View page, int listId) throws Exception {
        RecyclerView list = page.findViewById(listId);
        // Waits for more than one adapter item even though each reply here holds a single goods or
        // month entry, and for at least one laid-out child, then returns the first child.
        StandIn.await(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void rebateGoodsTotalsMonthlyRowsAndAnotherMonth() throws Exception {
        StandIn.data("api/recommend/goods/v3", String.format(GOODS, "补水保湿护理", "推荐返利 ¥9.90"));
        StandIn.data(STATISTICS, "{\"allSumAmount\":1280,\"allRebate\":128,\"month\":\"2030-01\",\"monthSumAmount\":297,"
                + "\"monthRebate\":29.7,\"total\":1,\"recommendList\":[{\"cardName\":\"补水保湿护理\",\"goodsMonthRebate\":\"29.70\","
                + "\"userList\":[{\"userNickName\":\"小丽\",\"recordAmount\":\"9.90\",\"recordStatus\":\"1\"}]}]}");
        controller = Robolectric.buildActivity(MyRebateActivity.class).setup();
        FragmentActivity activity = controller.get();

        View goods = row(Views.page(activity, RecommendRebateFragment.class), R.id.recycler_list);
        assertEquals("补水保湿护理", Views.text(goods, R.id.title_article));
        assertEquals("推荐返利 ¥9.90", Views.text(goods, R.id.txt_rebate_info));
        // The first goods request asks for pageNo 1, and this screen never sends a request to the
        // distribution goods path.
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/recommend/goods/v3").body).getIntValue("pageNo"));
        assertNull(StandIn.sent("api/distribution/goods/v3"));

        View statistics = Views.page(activity, RebateStatisticsFragment.class);
        View month = row(statistics, R.id.recycler_rebate_detailed);
        // Totals are shown with two decimals: allSumAmount 1280 becomes 1280.00元, allRebate 128
        // becomes 128.00元, monthSumAmount 297 becomes ¥297.00 and monthRebate 29.7 becomes ¥29.70.
        assertEquals("1280.00元", Views.text(statistics, R.id.txt_all_price));
        assertEquals("128.00元", Views.text(statistics, R.id.txt_rebate_price));
        assertEquals("合计  ¥297.00", Views.text(statistics, R.id.txt_rebate_all));
        assertEquals("已返利  ¥29.70", Views.text(statistics, R.id.txt_rebate_get));
        assertEquals("2030-01", Views.text(statistics, R.id.txt_rebate_time));
        assertEquals("29.70", Views.text(month, R.id.txt_get_price));
        // Month rows start with their user list hidden. A click on the row's main area plus an
        // idle looper shows it, so the row is looked up again after the click rather than reused.
        assertEquals(View.GONE, month.findViewById(R.id.recycler_items).getVisibility());
        month.findViewById(R.id.relative_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(statistics, R.id.recycler_rebate_detailed).findViewById(R.id.recycler_items).getVisibility());

        statistics.findViewById(R.id.relative_store_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The latest dialog is the month picker. Confirming it unchanged picks the current month,
        // so the next statistics request carries today's month as yyyy-MM, for example 2030-01 in
        // January 2030, and asks for pageNo 1 again.
        assertEquals("请选择时间", Views.text(picker.getWindow().getDecorView(), R.id.tv_title));
        picker.findViewById(R.id.btn_confirm).performClick();
        String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // Polled because the statistics request after the pick is recorded asynchronously.
        StandIn.await(() -> thisMonth.equals(JSONObject.parseObject(StandIn.sent(STATISTICS).body).getString("month")));
        assertEquals(1, JSONObject.parseObject(StandIn.sent(STATISTICS).body).getIntValue("pageNo"));

        // Back from a goods page: the same two tabs.
        controller.pause().stop().restart().start().resume();
        // After the pause, stop and restart cycle the tab layout still holds exactly two tabs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_rebate)).getTabCount());
    }
}
