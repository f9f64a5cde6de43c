/*
 * Runs SubmitMallActivity under Robolectric from a canned orderPrelude answer. It checks both what
 * the screen shows and the JSON bodies it sends to the order paths named by the constants. open
 * builds the screen through the shared controller and waits for the first price. awaitPicked waits
 * for the automatic coupon and red packet choice, and later steps read the last recorded body
 * through body. Pay outcomes are followed through the activities started on the application, taken
 * in order by awaitStarted, while tearDown destroys the screen and resets PayTask and EventBus
 * state.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quaberex.meiye.Bean.UserAddressBean;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.wxapi.WXPayEntryActivity;
import com.quaberex.meiye.wxapi.WxShareUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import server.StubServer;

/** Placing an order from the goods page: the choices re-price it, the checks stop it, each pay method ends it. */
@RunWith(RobolectricTestRunner.class)
public class SubmitMallActivityTest {
    /**
     * Request paths whose recorded bodies the tests read back.
     */
    private static final String PRELUDE = "api/orderInfo/orderPrelude";
    private static final String GENERATE = "api/orderInfo/orderGenerate";
    private static final String PAY_APP = "api/orderInfo/payOrderApp";
    private static final String BALANCE = "api/orderInfo/balancePayOrder/v3";
    /**
     * Started activities are read from this application's shadow throughout these tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can destroy the screen and the address test can step it through stop and
     * restart.
     */
    private ActivityController<SubmitMallActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // Coupon 7 takes 10 off from 50 and coupon 8 takes 30 off from 200; at the 99 order price
        // only 7 qualifies, which is why awaitPicked expects couponId 7.
        StandIn.data("api/goodsInfo/availableTransaction",
                "{\"stulist\":[{\"id\":7,\"couponPrice\":10.0,\"fullPrice\":50.0},{\"id\":8,\"couponPrice\":30.0,\"fullPrice\":200.0}]}");
        // Red packet 21 takes 5 off from 50, so it applies to the 99 order as well.
        StandIn.data("api/user/userPacketRecord/userPacketList",
                "[{\"recordId\":21,\"packetName\":\"新人红包\",\"packetAmount\":5.0,\"fullAmount\":50.0}]");
        // payCode "1" answers an order that still needs paying; the no-payment test overrides it
        // with "0".
        StandIn.data(GENERATE, "{\"payCode\":\"1\",\"orderNo\":\"NO1\"}");
    }

    @After
    public void tearDown() {
        // Null when a test failed before open ran.
        if (controller != null) controller.pause().stop().destroy();
        PayTask.setPaid(false);
        // Sticky events stay in the default EventBus after a test and would be delivered to the
        // next test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static JSONObject prelude() {
        // Prices agree with the two picks: 99 old price minus the 10 coupon and the 5 red packet
        // gives the 84 order price; the balance of 200 covers it, and address 1 is preset.
        return JSONObject.parseObject("{\"cardId\":101,\"cardName\":\"补水保湿护理\",\"categoryType\":\"1\",\"goodsNum\":1,"
                + "\"orderOldPrice\":99.0,\"orderPrice\":84.0,\"accountAvailableAmount\":200.0,\"packetComparePrice\":89.0,"
                + "\"couponPrice\":10.0,\"packetAmount\":5.0,\"skuUsePrice\":3.0,\"skuUseBean\":\"30豆\",\"userAddress\":"
                + "{\"addressId\":1,\"userName\":\"李小美\",\"userPhone\":\"13800000000\",\"provinceName\":\"上海市\","
                + "\"cityName\":\"上海市\",\"districtName\":\"徐汇区\",\"addressDetails\":\"漕溪北路88号\"}}");
    }

    /** Opens the screen as the goods page's buy button does and waits for the first price. */
    private SubmitMallActivity open(JSONObject prelude) throws Exception {
        // The prelude answer is registered before the screen is built, since the displayed price
        // comes from it.
        StandIn.data(PRELUDE, prelude.toJSONString());
        Intent intent = new Intent(app, SubmitMallActivity.class).putExtra("carId", 101);
        controller = Robolectric.buildActivity(SubmitMallActivity.class, intent).setup();
        SubmitMallActivity a = controller.get();
        // An empty commit_price means the first prelude answer has not been shown yet.
        StandIn.await(() -> Views.text(a, R.id.commit_price).length() > 0);
        return a;
    }

    /** Waits until the best coupon and red packet were picked and the order priced with them. */
    private static void awaitPicked(SubmitMallActivity a) throws Exception {
        // The picked coupon shows as -¥10.00 once the re-priced prelude request carries couponId
        // 7.
        StandIn.await(() -> body(PRELUDE).getIntValue("couponId") == 7 && "-¥10.00".contentEquals(Views.text(a, R.id.txt_coupon_price)));
    }

    private static JSONObject body(String path) {
        return JSONObject.parseObject(StandIn.sent(path).body);
    }

    private Intent awaitStarted() throws Exception {
        // Pay results start their activity after a network answer, so the start is polled for
        // before being taken.
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle() {
        // Runs the main looper 500 ms ahead so posted work has happened before a test asserts that
        // nothing was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void anOrderPaidFromTheBalanceOpensThePaymentResult() throws Exception {
        StandIn.data(BALANCE, "{}");
        SubmitMallActivity a = open(prelude());
        awaitPicked(a);
        JSONObject priced = body(PRELUDE);
        assertEquals(101, priced.getIntValue("cardId"));
        assertEquals(1, priced.getIntValue("goodsNum"));
        // Red packet 21 and beanType 1 go into the same re-pricing request as the coupon.
        assertEquals(21, priced.getIntValue("recordId"));
        assertEquals(1, priced.getIntValue("beanType"));
        assertEquals("-¥5.00", Views.text(a, R.id.txt_red_packet_price));
        assertEquals("余额支付 （¥200.00）", Views.text(a, R.id.txt_balance));
        assertTrue(Views.text(a, R.id.txt_submit_mall_user_address_info).contains("上海市上海市徐汇区漕溪北路88号"));

        // Choosing balance when it covers the 84 price turns the button into 去支付.
        a.findViewById(R.id.relat_balance).performClick();
        assertEquals("去支付", Views.text(a, R.id.sub_order));
        ((EditText) a.findViewById(R.id.et_remark)).setText("工作日送达");
        a.findViewById(R.id.sub_order).performClick();
        StandIn.await(() -> StandIn.sent(BALANCE) != null);
        JSONObject order = body(GENERATE);
        // Balance pay is sent as payType "5", together with the picked coupon, red packet, address
        // 1 and the typed remark.
        assertEquals("5", order.getString("payType"));
        assertEquals(101, order.getIntValue("cardId"));
        assertEquals(1, order.getIntValue("sum"));
        assertEquals(7, order.getIntValue("couponId"));
        assertEquals(21, order.getIntValue("recordId"));
        assertEquals(1, order.getIntValue("userAddressId"));
        assertEquals("工作日送达", order.getString("orderRemark"));
        // The balance request uses the orderNo NO1 returned by orderGenerate, so it can only
        // follow that answer.
        assertEquals("NO1", body(BALANCE).getString("orderNo"));

        Intent end = awaitStarted();
        assertEquals(PayEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("NO1", end.getStringExtra("orderNo"));
        assertEquals(101, end.getIntExtra("cardId", 0));
    }

    @Test
    public void quantityCouponRedPacketAndBeansRepriceTheOrder() throws Exception {
        SubmitMallActivity a = open(prelude());
        awaitPicked(a);
        StubServer.Recorded last = StandIn.sent(PRELUDE);
        // At quantity 1 the minus button must not re-price: after idling, the last recorded
        // prelude request is still the same object.
        a.findViewById(R.id.img_canl).performClick();
        idle();
        assertSame("one is the least", last, StandIn.sent(PRELUDE));

        // The next prelude answer reports 2, so the quantity label can show 2 only after the
        // re-pricing round trip.
        StandIn.data(PRELUDE, prelude().fluentPut("goodsNum", 2).toJSONString());
        a.findViewById(R.id.img_add).performClick();
        StandIn.await(() -> "2".contentEquals(Views.text(a, R.id.txt_sum)));
        assertEquals(2, body(PRELUDE).getIntValue("goodsNum"));

        a.findViewById(R.id.liner_content).performClick();
        PopupWindow coupons = ReflectionHelpers.getField(a, "popup");
        assertTrue(coupons.isShowing());
        ((RecyclerView) coupons.getContentView().findViewById(R.id.coupon_recycler)).scrollToPosition(1);
        idle();
        Views.tap("不可用");
        coupons.getContentView().findViewById(R.id.txt_coupon_clear).performClick();
        StandIn.await(() -> "选择优惠券".contentEquals(Views.text(a, R.id.txt_coupon_price)));
        // Clearing the coupon re-prices with couponId 0; choosing 使用 brings coupon 7 back.
        assertEquals(0, body(PRELUDE).getIntValue("couponId"));
        a.findViewById(R.id.liner_content).performClick();
        Views.tap("使用");
        StandIn.await(() -> body(PRELUDE).getIntValue("couponId") == 7);

        a.findViewById(R.id.relative_red_packet).performClick();
        // Dropping the red packet re-prices with recordId 0.
        Views.tap("不使用红包");
        StandIn.await(() -> "选择红包".contentEquals(Views.text(a, R.id.txt_red_packet_price)));
        assertEquals(0, body(PRELUDE).getIntValue("recordId"));

        // Toggling beans switches beanType from 1 to 2.
        a.findViewById(R.id.relat_submit_mall_use_bean).performClick();
        StandIn.await(() -> body(PRELUDE).getIntValue("beanType") == 2);
    }

    @Test
    public void theChecksStopAnOrderBeforeItIsSent() throws Exception {
        // No coupons, no red packets, a balance of 50 below the 84 price and no address, so each
        // check has a reason to stop the order.
        StandIn.data("api/goodsInfo/availableTransaction", "{\"stulist\":[]}");
        StandIn.data("api/user/userPacketRecord/userPacketList", "[]");
        JSONObject noAddress = prelude().fluentPut("accountAvailableAmount", 50.0);
        noAddress.remove("userAddress");
        SubmitMallActivity a = open(noAddress);
        StandIn.await(() -> "暂无可使用的优惠券".contentEquals(Views.text(a, R.id.txt_coupon_price)));
        assertEquals("暂无可使用的红包", Views.text(a, R.id.txt_red_packet_price));
        assertEquals("您还未添加地址，去添加", Views.text(a, R.id.txt_submit_mall_user_address_info));
        // With nothing available, the coupon and red packet rows only toast instead of opening a
        // list.
        a.findViewById(R.id.liner_content).performClick();
        assertEquals("暂无可使用的优惠券", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.relative_red_packet).performClick();
        assertEquals("暂无可使用的红包", ShadowToast.getTextOfLatestToast());

        // Login is checked before the address: logged out, submit opens LoginActivity; logged in
        // again, it stops at the missing address.
        MyApp.getInst().setLogin(false);
        a.findViewById(R.id.sub_order).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        StandIn.login();
        a.findViewById(R.id.sub_order).performClick();
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
        // With 50 in the balance, choosing it turns the button into 余额不足, and pressing it sends no
        // order even after idling.
        a.findViewById(R.id.relat_balance).performClick();
        assertEquals("余额不足", Views.text(a, R.id.sub_order));
        a.findViewById(R.id.sub_order).performClick();
        idle();
        assertNull(StandIn.sent(GENERATE));
    }

    @Test
    public void anOrderTheServerNeedsNoPaymentForOpensTheResultAtOnce() throws Exception {
        // payCode "0" means the order needs no payment: the result screen opens at once and
        // payOrderApp is never called.
        StandIn.data(GENERATE, "{\"payCode\":\"0\",\"orderNo\":\"NO2\"}");
        SubmitMallActivity a = open(prelude());
        awaitPicked(a);
        a.findViewById(R.id.sub_order).performClick();
        Intent end = awaitStarted();
        assertEquals(PayEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("NO2", end.getStringExtra("orderNo"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // With no method clicked, the order is generated with payType "2".
        assertEquals("2", body(GENERATE).getString("payType"));
        assertNull(StandIn.sent(PAY_APP));
    }

    @Test
    public void anUnpaidAlipayOrderOpensThePaymentFailure() throws Exception {
        StandIn.data(PAY_APP, "{\"sign\":\"signed-order\"}");
        SubmitMallActivity a = open(prelude());
        awaitPicked(a);
        // Alipay generates the order with payType "1" but asks payOrderApp with payType 2; with
        // PayTask's paid flag false, PayErrorActivity opens for NO1 and an alert says 支付失败.
        a.findViewById(R.id.relat_ali_apy).performClick();
        a.findViewById(R.id.sub_order).performClick();
        Intent error = awaitStarted();
        assertEquals(PayErrorActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("NO1", error.getStringExtra("orderNo"));
        JSONObject pay = body(PAY_APP);
        assertEquals(2, pay.getIntValue("payType"));
        assertEquals("NO1", pay.getString("orderNo"));
        assertEquals("YOUR_ALIPAY_APP_ID", pay.getString("appId"));
        assertEquals("1", body(GENERATE).getString("payType"));
        assertEquals("支付失败", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void weChatsAnswerToAWeChatOrderOpensThePaymentResult() throws Exception {
        StandIn.data(PAY_APP, "{\"partnerid\":\"1900000109\",\"prepayid\":\"wx1\",\"noncestr\":\"n1\",\"timeStamp\":1714536000,\"sign\":\"s1\"}");
        SubmitMallActivity a = open(prelude());
        awaitPicked(a);
        // The default method asks payOrderApp with payType 1 and the WeChat app id.
        a.findViewById(R.id.sub_order).performClick();
        StandIn.await(() -> StandIn.sent(PAY_APP) != null);
        idle();
        assertEquals(1, body(PAY_APP).getIntValue("payType"));
        assertEquals(WxShareUtils.WXAPPID, body(PAY_APP).getString("appId"));

        // WeChat isn't installed here: its answer is sent to the app as WeChat sends it, through the SDK's channel.
        PayResp resp = new PayResp();
        // A successful PayResp is packed into a bundle as WeChat would send it, along with its
        // token key.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The message targets WXPayEntryActivity in this package, with the sendresp content for
        // the app's WeChat id.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + WxShareUtils.WXAPPID;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // The entry activity is built from the intent the send started; it handles the answer and
        // finishes.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(entry.isFinishing());

        // The start taken at the entry step is gone, so the next one is the payment result for
        // NO1.
        Intent end = awaitStarted();
        assertEquals(PayEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("NO1", end.getStringExtra("orderNo"));
        assertEquals(101, end.getIntExtra("cardId", 0));
    }

    @Test
    public void anAddressPickedForTheOrderIsShownAndSentAndTheGoodsStay() throws Exception {
        SubmitMallActivity a = open(prelude());
        awaitPicked(a);
        a.findViewById(R.id.relat_balance).performClick();
        ((EditText) a.findViewById(R.id.et_remark)).setText("工作日送达");
        // The address row opens MyAddressActivity for picking with type 1, passing the current
        // address 1.
        a.findViewById(R.id.relat_submit_mall_address).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
        assertEquals(1, ((UserAddressBean) pick.getSerializableExtra("address")).getAddressId());

        UserAddressBean other = JSONObject.parseObject("{\"addressId\":2,\"userName\":\"王大明\",\"userPhone\":\"13900000000\","
                + "\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\",\"districtName\":\"西湖区\",\"addressDetails\":\"文三路100号\"}",
                UserAddressBean.class);
        StubServer.Recorded before = StandIn.sent(PRELUDE);
        // Mirrors the lifecycle around a picker: stopped while it is in front, restarted, then
        // given the result before resuming.
        controller.pause().stop().restart();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", other));
        controller.resume();
        // A new prelude request, a different recorded object from before, shows the picked address
        // re-priced the order for card 101.
        StandIn.await(() -> StandIn.sent(PRELUDE) != before && Views.text(a, R.id.commit_price).length() > 0);
        assertEquals(101, body(PRELUDE).getIntValue("cardId"));
        // The address reads as name,phone followed by a space and a line break, then province,
        // city, district and details with no separators.
        assertEquals("王大明,13900000000 \n浙江省杭州市西湖区文三路100号", Views.text(a, R.id.txt_submit_mall_user_address_info));

        a.findViewById(R.id.sub_order).performClick();
        StandIn.await(() -> StandIn.sent(GENERATE) != null);
        // The order goes out with address 2 and the balance method chosen before the pick.
        assertEquals(2, body(GENERATE).getIntValue("userAddressId"));
        // What was typed and chosen before the picker stays.
        assertEquals("工作日送达", body(GENERATE).getString("orderRemark"));
        assertEquals("5", body(GENERATE).getString("payType"));
    }
}
