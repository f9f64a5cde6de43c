/*
 * Tests ExchangeCouponsActivity, started with a BeanAccountBean holding 120 available beans.
 * open(stock) serves one platform with a single 50-bean coupon at the given stock, then waits for
 * its two rows: the platform header and the coupon. row() returns a row only after the list has
 * laid out its latest change. The tests step the count with the add and reduce buttons, check the
 * toasts that keep it within 1..min(10, stock), and confirm an exchange through the dialog.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.BeanAccountBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Exchange beans for e-coupons (from My beans, with its BeanAccountBean): the count 1..min(10, stock), the exchange. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCouponsActivityTest {
    private ExchangeCouponsActivity exchange;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void theChosenCountIsExchangedAndTheBalanceUpdated() throws Exception {
        // Stock 3 leaves room to raise the count to 2.
        open(3);
        assertEquals("可用青春豆120个", text(exchange.findViewById(R.id.txt_exchange_bean_num)));
        assertEquals("悦美商城", text(row(0).findViewById(R.id.txt_platform_name)));
        assertEquals("需消耗50个青春豆", text(row(1).findViewById(R.id.txt_coupon_sale)));

        // The count starts at 1, so one add gives 2.
        row(1).findViewById(R.id.img_coupon_add).performClick();
        assertEquals("2", text(row(1).findViewById(R.id.txt_coupon_num)));
        // The reply is set before confirming; its balance of 20 replaces the 120 on screen after
        // success.
        StandIn.data("api/userAccount/giveThirdCouponByUser", "{\"accountAvailableAmount\":20}");
        row(1).findViewById(R.id.txt_coupon_get).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The cost shown is 2 × 50 = 100, printed as a floating-point number.
        assertTrue(Views.texts(confirm.getWindow().getDecorView()).contains("是否使用100.0个青春豆兑换2张悦美商城电子券?"));
        Views.tap(confirm.getWindow().getDecorView(), "确定");

        StandIn.await(() -> "兑换成功！！".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userAccount/giveThirdCouponByUser").body);
        // The request carries the coupon's id 501 and the chosen count 2.
        assertEquals(501, sent.getIntValue("couponId"));
        assertEquals(2, sent.getIntValue("couponNum"));
        assertEquals("可用青春豆20个", text(exchange.findViewById(R.id.txt_exchange_bean_num)));
    }

    @Test
    public void theCountStaysWithinOneStockAndTen() throws Exception {
        // With stock 2, reducing from 1 is refused, the first add reaches 2, and the second add is
        // refused for stock.
        open(2);
        row(1).findViewById(R.id.img_coupon_reduce).performClick();
        assertEquals("单次兑换必须大于0张!", ShadowToast.getTextOfLatestToast());
        row(1).findViewById(R.id.img_coupon_add).performClick();
        row(1).findViewById(R.id.img_coupon_add).performClick();
        assertEquals("兑换数量库存不足!", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(row(1).findViewById(R.id.txt_coupon_num)));

        // With stock 20, nine adds take the count from 1 to 10, and the tenth is refused by the
        // limit of ten.
        open(20);
        for (int i = 0; i < 10; i++) row(1).findViewById(R.id.img_coupon_add).performClick();
        assertEquals("单次兑换不超过十张!", ShadowToast.getTextOfLatestToast());
        assertEquals("10", text(row(1).findViewById(R.id.txt_coupon_num)));
        // No exchange request was sent, because confirm was never pressed.
        assertNull(StandIn.sent("api/userAccount/giveThirdCouponByUser"));
    }

    /**
     * Each call replaces exchange and rows, so a second open() in one test works on a fresh
     * screen.
     */
    private void open(int stock) throws Exception {
        StandIn.data("api/userAccount/electronicCoupons", "{\"list\":[{\"platformId\":1,\"platformName\":\"悦美商城\","
                + "\"electronicCoupons\":[{\"couponId\":501,\"couponName\":\"10元电子券\",\"couponType\":\"1\",\"couponValue\":10,"
                + "\"stockNum\":" + stock + ",\"validDays\":30,\"beans\":50}]}]}");
        // The balance comes from the bean in the intent: 120 here.
        BeanAccountBean account = JSONObject.parseObject("{\"accountAvailableAmount\":120}", BeanAccountBean.class);
        exchange = Robolectric.buildActivity(ExchangeCouponsActivity.class,
                new Intent().putExtra("BeanAccountBean", account)).setup().get();
        rows = exchange.findViewById(R.id.all_recycler);
        // Two items: row 0 is the platform header, row 1 the coupon.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 2);
    }

    /** The list's row at that position, laid out after the last change. */
    private View row(int position) throws InterruptedException {
        // Waiting until no adapter updates are pending makes sure the row returned after a click
        // shows the new count, not the old binding.
        StandIn.await(() -> rows.findViewHolderForAdapterPosition(position) != null && !rows.hasPendingAdapterUpdates());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
