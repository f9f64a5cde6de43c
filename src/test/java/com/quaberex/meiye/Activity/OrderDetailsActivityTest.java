/*
 * Opens OrderDetailsActivity for order 5001 with an id extra and serves it one order built by
 * order(), where only orderInfoStatus varies. It checks the fields shown for a paid order and a
 * balance payment that is refused when the balance is short and accepted when it covers the price.
 * It also checks an Alipay payment and confirming receipt through the dialog. Started activities
 * are collected in opened and destroyed in tearDown. tearDown also clears PayTask's paid flag and
 * any sticky EventBus events so one test does not affect the next.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** One order's details, as the order lists and the payment results open them: its rows, paying it, confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private static final String DETAILS = "api/orderInfo/orderDetails";
    private static final String BALANCE = "api/orderInfo/balancePayOrder/v3";
    /**
     * The application shadow is where awaitStarted looks for the next started activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<OrderDetailsActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @After
    public void tearDown() {
        for (ActivityController<OrderDetailsActivity> c : opened) c.pause().stop().destroy();
        PayTask.setPaid(false);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * One fixed order: 99.0 × 2 = 198.00 of goods, minus a 10.0 coupon, 5.0 of red packets and 7.0
     * of beans, gives the orderPrice of 176.0. accountAvailableAmount is 200.0.
     */
    private static JSONObject order(String status) {
        return JSONObject.parseObject("{\"orderId\":5001,\"orderNo\":\"NO1\",\"payStatus\":\"0\",\"payTime\":\"2024-05-01 12:00:00\","
                + "\"createTime\":\"2024-05-01 11:58:20\",\"orderRemark\":\"工作日送达\",\"orderExpressType\":\"1\","
                + "\"shippingPerson\":\"李小美\",\"shippingPhone\":\"13800000000\",\"shippingAddressDetails\":\"上海市徐汇区漕溪北路88号\","
                + "\"orderLogisticsInfo\":{\"logisticsNo\":\"SF1234567890\",\"logisticsName\":\"顺丰速运\"},"
                + "\"storeInfo\":{\"storeName\":\"悦美生活馆\"},\"orderSubDetails\":{\"goodsSkuId\":101,\"goodsName\":\"补水保湿护理\","
                + "\"goodsPrice\":99.0,\"goodsNum\":\"2\"},\"orderPrice\":176.0,\"accountAvailableAmount\":200.0,"
                + "\"couponVo\":{\"id\":7,\"couponPrice\":10.0},\"packetAmount\":5.0,\"skuUsePrice\":7.0,\"skuGiveBean\":10}")
                .fluentPut("orderInfoStatus", status);
    }

    /**
     * Registers the order as the details reply and starts the activity with id 5001. It then waits
     * for the order number to appear, which shows the reply has been bound.
     */
    private OrderDetailsActivity open(JSONObject order) throws Exception {
        StandIn.data(DETAILS, order.toJSONString());
        Intent intent = new Intent(app, OrderDetailsActivity.class).putExtra("id", 5001);
        ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        opened.add(c);
        OrderDetailsActivity a = c.get();
        StandIn.await(() -> Views.text(a, R.id.txt_no).length() > 0);
        return a;
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private Intent awaitStarted() throws Exception {
        // Peeks first so polling does not consume the intent, then takes it once it exists.
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theDetailsShowTheOrdersStatusPricesAndRows() throws Exception {
        OrderDetailsActivity a = open(order("22"));
        assertEquals(5001, JSONObject.parseObject(StandIn.sent(DETAILS).body).getIntValue("orderId"));
        assertEquals("已付款", Views.text(a, R.id.order_state));
        assertEquals("待发货", Views.text(a, R.id.txt_no_receive));
        // Status 22 hides both the pay and the receive buttons.
        assertTrue(!shown(a, R.id.but_pay) && !shown(a, R.id.txt_receive));
        assertEquals("NO1", Views.text(a, R.id.txt_no));
        assertEquals("2024-05-01 11:58:20", Views.text(a, R.id.txt_create));
        assertEquals("2024-05-01 12:00:00", Views.text(a, R.id.txt_apy_time));
        assertEquals("补水保湿护理", Views.text(a, R.id.name_product));
        // The unit price, pay price and discounts keep one decimal as received, while the total is
        // computed with two: 99.0 × 2 shows as ¥198.00.
        assertEquals("¥99.0", Views.text(a, R.id.price_product));
        assertEquals("X2", Views.text(a, R.id.sum_product));
        assertEquals("¥198.00", Views.text(a, R.id.txt_total));
        assertEquals("¥176.0", Views.text(a, R.id.txt_pay_price));
        assertEquals("-¥10.0", Views.text(a, R.id.txt_coupon_price));
        assertEquals("-¥5.0", Views.text(a, R.id.txt_use_red_packet_price));
        assertEquals("- ¥7.0", Views.text(a, R.id.txt_use_bean_price));
        assertEquals("10", Views.text(a, R.id.txt_order_detail_bean_num));
        assertEquals("SF1234567890", Views.text(a, R.id.express_no));
        assertEquals("顺丰速运", Views.text(a, R.id.express_company));
        // The address text joins person and phone with a comma, then a space and a newline before
        // the address details.
        assertEquals("李小美,13800000000 \n上海市徐汇区漕溪北路88号", Views.text(a, R.id.txt_order_details_address_info));
        assertEquals("工作日送达", Views.text(a, R.id.txt_remark));
        assertEquals("悦美生活馆", Views.text(a, R.id.txt_salon));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheBalanceWhenItIsEnough() throws Exception {
        StandIn.data(BALANCE, "{}");
        // The balance option's label shows the available amount with two decimals. With 100.0
        // against the 176.0 order price, payment is refused with a toast and no balance request is
        // sent.
        OrderDetailsActivity low = open(order("10").fluentPut("accountAvailableAmount", 100.0));
        assertEquals("待付款", Views.text(low, R.id.order_state));
        low.findViewById(R.id.but_pay).performClick();
        Views.tap("余额支付 （¥100.00）");
        assertEquals("余额不足！", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.sent(BALANCE));

        // With the default 200.0 balance, which covers 176.0, the same choice sends the balance
        // request with the order number.
        OrderDetailsActivity a = open(order("10"));
        a.findViewById(R.id.but_pay).performClick();
        Views.tap("余额支付 （¥200.00）");
        StandIn.await(() -> "支付成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("NO1", JSONObject.parseObject(StandIn.sent(BALANCE).body).getString("orderNo"));
        // On success PayEndActivity receives the order number, and the goods' goodsSkuId 101 as
        // cardId.
        Intent end = awaitStarted();
        assertEquals(PayEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("NO1", end.getStringExtra("orderNo"));
        assertEquals(101, end.getIntExtra("cardId", 0));
    }

    @Test
    public void anAlipayPaymentOfAnUnpaidOrderOpensThePaymentResult() throws Exception {
        StandIn.data("api/orderInfo/payOrderApp", "{\"sign\":\"signed-order\"}");
        // Makes PayTask report a completed payment, so choosing Alipay leads straight to the
        // payment result.
        PayTask.setPaid(true);
        OrderDetailsActivity a = open(order("10"));
        a.findViewById(R.id.but_pay).performClick();
        Views.tap("支付宝支付");
        Intent end = awaitStarted();
        assertEquals(PayEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("NO1", end.getStringExtra("orderNo"));
        JSONObject pay = JSONObject.parseObject(StandIn.sent("api/orderInfo/payOrderApp").body);
        // The Alipay order request carries payType 2 and the configured app id.
        assertEquals(2, pay.getIntValue("payType"));
        assertEquals("YOUR_ALIPAY_APP_ID", pay.getString("appId"));
    }

    @Test
    public void aShippedOrderIsConfirmedAsReceived() throws Exception {
        StandIn.data("api/orderInfo/affirmOrder/v3", "{}");
        // Status 23 shows the receive button. Confirming in the dialog sends orderId 5001, and
        // after the success toast the status note is replaced and the receive button hidden.
        OrderDetailsActivity a = open(order("23"));
        assertEquals("已发货", Views.text(a, R.id.order_state));
        a.findViewById(R.id.txt_receive).performClick();
        // The dialog is found by its question text, and its confirm button is reached through that
        // text's root view.
        Views.withText("确定要收货吗？").getRootView().findViewById(R.id.txt_dialog_sure).performClick();
        StandIn.await(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5001, JSONObject.parseObject(StandIn.sent("api/orderInfo/affirmOrder/v3").body).getIntValue("orderId"));
        assertEquals("已收货", Views.text(a, R.id.txt_no_receive));
        assertTrue(shown(a, R.id.txt_no_receive) && !shown(a, R.id.txt_receive));
    }
}
