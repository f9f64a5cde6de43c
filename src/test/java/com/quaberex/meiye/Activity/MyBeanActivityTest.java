/*
 * Tests MyBeanActivity using two served endpoints. userBeanList carries the record months, an
 * optional bean account and one third-party platform. useBeanList carries the records that a
 * month's tab loads. The records answer must be set before open, which serves userBeanList and
 * waits for both month tabs. The first test checks the balance, the tabs, the platform list, the
 * records request and the launch of the exchange screen. The second serves no account and no
 * records and checks the zero balance and the empty message.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.Bean.BeanAccountBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My beans: the balance, the platforms, one tab of records (BeanListFragment) per month, the way to exchange. */
@RunWith(RobolectricTestRunner.class)
public class MyBeanActivityTest {
    private MyBeanActivity beans;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void showsTheBalancePlatformsAndTheMonthsRecords() throws Exception {
        // One record, served to whichever month tab asks.
        StandIn.data("api/userAccount/useBeanList", "{\"total\":1,\"list\":[{\"createTime\":\"2024-05-03\",\"orderNo\":\"O1\","
                + "\"recordDirection\":\"1\",\"recordAccount\":\"10\",\"recordTypeName\":\"购物赠送\"}]}");
        // The account fragment is spliced into the JSON before thirdPlatform, so it ends with a
        // comma; open("") leaves the key out entirely.
        open("\"beanAccount\":{\"accountId\":7,\"accountAvailableAmount\":120},");
        assertEquals("120", text(beans.findViewById(R.id.txt_bean_num)));
        TabLayout tabs = beans.findViewById(R.id.tab_bean);
        assertEquals(2, tabs.getTabCount());
        // Tabs follow the order of the months array; index 1 is its second entry.
        assertEquals("2024-04", tabs.getTabAt(1).getText().toString());
        assertEquals(1, ((RecyclerView) beans.findViewById(R.id.recycler_third_platform)).getAdapter().getItemCount());

        // The month page requests its records only after the tabs exist, so its text is awaited.
        StandIn.await(() -> Views.texts(beans.findViewById(R.id.viewpager_bean)).contains("购物赠送"));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userAccount/useBeanList").body);
        assertEquals(1, sent.getIntValue("pageNo"));
        // Both served months share the same prefix, so whichever tab's request was recorded last
        // passes this check.
        assertTrue(sent.getString("createTime").startsWith("2024-0"));

        beans.findViewById(R.id.txt_bean_touse).performClick();
        Intent exchange = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExchangeCouponsActivity.class.getName(), exchange.getComponent().getClassName());
        // The exchange screen receives the account as a serializable BeanAccountBean; the delta of
        // 0 demands the exact amount 120.
        assertEquals(120, ((BeanAccountBean) exchange.getSerializableExtra("BeanAccountBean")).getAccountAvailableAmount(), 0);
    }

    @Test
    public void noAccountAndNoRecords() throws Exception {
        StandIn.data("api/userAccount/useBeanList", "{\"total\":0,\"list\":[]}");
        open("");
        // With no beanAccount in the answer, the balance falls back to "0".
        assertEquals("0", text(beans.findViewById(R.id.txt_bean_num)));
        // The empty text stands there before the answer: wait for the answer, which hides the list.
        View month = beans.findViewById(R.id.viewpager_bean);
        StandIn.await(() -> month.findViewById(R.id.recycler_list).getVisibility() == View.GONE);
        assertTrue(Views.texts(month).contains("暂无美豆记录"));
    }

    private void open(String account) throws Exception {
        StandIn.data("api/userAccount/userBeanList", "{\"beanRecordMonths\":{\"months\":[\"2024-05\",\"2024-04\"]}," + account
                + "\"thirdPlatform\":[{\"platformId\":1,\"platformName\":\"悦美商城\",\"exchangeLeftValue\":10,\"exchangeRightValue\":1}]}");
        beans = Robolectric.buildActivity(MyBeanActivity.class).setup().get();
        // Two tabs mean the userBeanList answer has been applied to the screen.
        StandIn.await(() -> ((TabLayout) beans.findViewById(R.id.tab_bean)).getTabCount() == 2);
    }

    private static String text(View v) {
        // Casts directly, so a view that is not a TextView fails with ClassCastException.
        return ((TextView) v).getText().toString();
    }
}
