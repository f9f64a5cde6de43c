/*
 * Tests MyOrderActivity opened with an "index" extra. The order-list endpoint serves two orders,
 * and a recommended-goods endpoint serves one good. open waits until order NO1's row appears. The
 * first test opens index 2, checks the selected tab, the request body, one row's state and its
 * details launch, then the appended recommendation and the tab count after a restart. The second
 * opens index 0 and confirms receipt of NO1 through the row's button and a dialog.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My orders: one tab per status, each an order list that opens an order and confirms a shipped one as received. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private static final String LIST = "api/orderInfo/orderStateList";
    /**
     * Started activities are read from this application's queue via shadowOf.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // NO2 has orderInfoStatus "10" and payStatus "1"; NO1 has orderInfoStatus "23" and
        // payStatus "0". Each row's state text and buttons follow from these values.
        StandIn.data(LIST, "{\"total\":2,\"list\":["
                + "{\"orderId\":5002,\"orderNo\":\"NO2\",\"orderInfoStatus\":\"10\",\"payStatus\":\"1\",\"orderPrice\":49.0,"
                + "\"orderSubDetails\":{\"goodsName\":\"精致洗剪吹\",\"goodsNum\":\"1\"}},"
                + "{\"orderId\":5001,\"orderNo\":\"NO1\",\"orderInfoStatus\":\"23\",\"payStatus\":\"0\",\"orderPrice\":84.0,"
                + "\"orderSubDetails\":{\"goodsName\":\"补水保湿护理\",\"goodsNum\":\"1\"}}]}");
        StandIn.data("api/goodsInfo/recommendGoods", "{\"stulist\":[{\"cardId\":102,\"cardName\":\"美甲套餐\","
                + "\"cardCurrentprice\":59.0,\"cardOriginalprice\":99.0}]}");
    }

    private ActivityController<MyOrderActivity> open(int index) throws Exception {
        Intent intent = new Intent(app, MyOrderActivity.class).putExtra("index", index);
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class, intent).setup();
        // NO1's row appearing means the list answer has been bound.
        StandIn.await(() -> Views.withText("订单号:NO1") != null);
        return c;
    }

    @Test
    public void aTabListsTheOrdersOfItsStatusAndOpensOne() throws Exception {
        ActivityController<MyOrderActivity> c = open(2);
        View root = c.get().getWindow().getDecorView();
        TabLayout tabs = c.get().findViewById(R.id.order_tab_layout);
        assertEquals(4, tabs.getTabCount());
        // Index 2 selects the third of the four tabs.
        assertEquals("已付款", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        JSONObject sent = JSONObject.parseObject(StandIn.sent(LIST).body);
        // The selected tab's request sends payStatus "0" and starts at page 1.
        assertEquals("0", sent.getString("payStatus"));
        assertEquals(1, sent.getIntValue("pageNo"));
        // NO2's state text is derived from its status fields.
        assertEquals("待付款", ((TextView) Views.row(root, "订单号:NO2").findViewById(R.id.order_state)).getText().toString());
        Views.tap("订单号:NO2");
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Tapping an order starts OrderDetailsActivity with its orderId under "id".
        assertEquals(5002, details.getIntExtra("id", 0));
        RecyclerView list = (RecyclerView) Views.row(root, "订单号:NO2").getParent();
        // The list reaches four items only once the recommended goods are added after the two
        // orders.
        StandIn.await(() -> list.getAdapter().getItemCount() == 4);
        // Scrolling lays out the last position so its text can be found.
        list.scrollToPosition(3);
        assertNotNull(Views.withText("美甲套餐"));
        // Coming back through restart and resume must not add the tabs again.
        c.pause().stop().restart().resume();
        tabs = c.get().findViewById(R.id.order_tab_layout);
        assertEquals("the tabs once, after coming back", 4, tabs.getTabCount());
    }

    @Test
    public void aShippedOrderIsConfirmedAsReceivedFromItsRow() throws Exception {
        StandIn.data("api/orderInfo/affirmOrder/v3", "{}");
        View root = open(0).get().getWindow().getDecorView();
        Views.row(root, "订单号:NO1").findViewById(R.id.txt_receive).performClick();
        // The dialog's confirm button is found from the root of the dialog text's view.
        Views.withText("确认收到货了吗？").getRootView().findViewById(R.id.txt_dialog_sure).performClick();
        StandIn.await(() -> "确认成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The confirm request carries NO1's orderId, 5001.
        assertEquals(5001, JSONObject.parseObject(StandIn.sent("api/orderInfo/affirmOrder/v3").body).getIntValue("orderId"));
        StandIn.await(() -> Views.withText("已收货") != null);
        // The row is looked up again because the list is rebound after the reload; receive is
        // hidden once the order is received.
        assertEquals(View.GONE, Views.row(root, "订单号:NO1").findViewById(R.id.txt_receive).getVisibility());
        assertEquals("已收货", ((TextView) Views.row(root, "订单号:NO1").findViewById(R.id.order_state)).getText().toString());
    }
}
