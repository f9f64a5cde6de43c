/*
 * Drives the two payment-result screens under Robolectric against the replies set in setUp,
 * checking what each screen sends to the server and where each one leads. Both tests share one
 * after-payment reply for order 5001. Both end in assertOpensTheOrder, which taps the order link
 * and expects OrderDetailsActivity with that id while the screen finishes. The paid-order test
 * also claims the coupon, opens the red-packet window and opens a recommended card. The
 * failed-payment test waits on the screen's private isLoaded flag before it reads the request.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.util.ReflectionHelpers;

/** The payment results: the paid order with its rewards and recommendations, or the failure; both lead to the order. */
@RunWith(RobolectricTestRunner.class)
public class PayEndActivityTest {
    /**
     * Both result screens call this endpoint, and setUp gives it a single reply, so the two tests
     * see the same order.
     */
    private static final String AFTER = "api/orderInfo/afterPaymentOrder/v3";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // Three values in this reply are checked later: orderId 5001 must come back in the details
        // intent, coupon id 9 must be sent when the coupon is claimed, and orderPrice 84.0 must be
        // shown as "84.00".
        StandIn.data(AFTER, "{\"orderId\":5001,\"orderNo\":\"NO1\",\"orderPrice\":84.0,\"payTime\":\"2024-05-01 12:00:00\","
                + "\"payType\":\"余额支付\",\"coupon\":{\"id\":9,\"couponName\":\"回购券\",\"couponPrice\":5.0,\"fullPrice\":30.0,"
                + "\"userCoupon\":\"0\"},\"redPacket\":{\"packetId\":4,\"packetName\":\"支付红包\",\"receiveType\":\"0\"}}");
    }

    private void assertOpensTheOrder(Activity a) {
        a.findViewById(R.id.txt_order).performClick();
        // getNextStartedActivity consumes the intent it returns, so this reads the start caused by
        // the click above and not an earlier one.
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5001, details.getIntExtra("id", 0));
        // Opening the order must also close the result screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPaidOrderShowsItsRewardsAndRecommendationsAndOpensTheOrder() throws Exception {
        // The recommended card has id 102, which differs from the 101 in the launch intent, so the
        // goods intent checked later can only carry the row's own id.
        StandIn.data("api/goodsInfo/browseGoods", "{\"stulist\":[{\"cardId\":102,\"cardName\":\"精致洗剪吹\","
                + "\"cardCurrentprice\":49.0,\"cardOriginalprice\":88.0}]}");
        StandIn.data("api/couponInfo/getCoupon", "{}");
        Intent intent = new Intent(app, PayEndActivity.class).putExtra("orderNo", "NO1").putExtra("cardId", 101);
        PayEndActivity a = Robolectric.buildActivity(PayEndActivity.class, intent).setup().get();
        // Waiting for the recommended card's name means the after-payment and browse replies have
        // both been handled before the sent bodies are read.
        StandIn.await(() -> Views.withText("精致洗剪吹") != null);
        JSONObject asked = JSONObject.parseObject(StandIn.sent(AFTER).body);
        assertEquals("NO1", asked.getString("orderNo"));
        // cardId 101 travels from the launch intent into both the after-payment body and the
        // browse body.
        assertEquals(101, asked.getIntValue("cardId"));
        assertEquals(101, JSONObject.parseObject(StandIn.sent("api/goodsInfo/browseGoods").body).getIntValue("cardId"));
        assertEquals("NO1", Views.text(a, R.id.txt_order_no));
        assertEquals("84.00", Views.text(a, R.id.txt_price));
        assertEquals("2024-05-01 12:00:00", Views.text(a, R.id.txt_price_time));
        assertEquals("余额支付", Views.text(a, R.id.txt_price_type));

        // The claim reply arrives asynchronously, so the test waits for the toast before it checks
        // that couponId 9 from the after-payment reply was posted.
        a.findViewById(R.id.txt_ling).performClick();
        StandIn.await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, JSONObject.parseObject(StandIn.sent("api/couponInfo/getCoupon").body).getIntValue("couponId"));
        a.findViewById(R.id.txt_get).performClick();
        // The red packet is looked up through Views.window, which finds a window outside the
        // activity's own layout that holds img_open_btn.
        assertTrue(Views.window(R.id.img_open_btn).findViewById(R.id.img_open_btn).isShown());

        // findViewById on the list returns the first row's liner_item, which is the only
        // recommended card, 102.
        a.findViewById(R.id.recycler_list).findViewById(R.id.liner_item).performClick();
        Intent goods = shadowOf(app).getNextStartedActivity();
        assertEquals(MeikaDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(102, goods.getIntExtra("id", 0));
        assertOpensTheOrder(a);
    }

    @Test
    public void aFailedPaymentOpensTheOrder() throws Exception {
        Intent intent = new Intent(app, PayErrorActivity.class).putExtra("orderNo", "NO1");
        PayErrorActivity a = Robolectric.buildActivity(PayErrorActivity.class, intent).setup().get();
        // The private isLoaded flag is read by reflection; once it is true, the after-payment
        // request has been sent and its body can be checked.
        StandIn.await(() -> ReflectionHelpers.<Boolean>getField(a, "isLoaded"));
        assertEquals("NO1", JSONObject.parseObject(StandIn.sent(AFTER).body).getString("orderNo"));
        assertOpensTheOrder(a);
    }
}
