/*
 * Tests MyAccountActivity, which shows available and frozen sums and a paged list of one month's
 * transactions. setUp registers the myAccount/v3 answer (sums, notices, month and two rows) and
 * the myAccountMonth/v3 answer (month totals and one more row), builds the activity through a
 * controller and waits for the available sum. The first test checks the formatting, the row
 * labels, that scrolling to the end appends page 2, and that a restart reloads the list before
 * paging works again. The second test switches to the frozen tab, uses the month picker and opens
 * the withdrawal screen.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** My account: available and frozen sums, the month's transactions page by page, the month picker, the way to withdraw. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {
    /**
     * Kept so tests can drive the lifecycle, as when returning from the withdrawal screen.
     */
    private ActivityController<MyAccountActivity> controller;
    private MyAccountActivity account;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // A total of 3 against the two rows in this answer leaves one more row, which the
        // scrolling steps fetch as page 2.
        StandIn.data("api/userInfo/myAccount/v3", "{\"total\":3,\"month\":\"2024-05\",\"accountAvailableAmount\":88.5,"
                + "\"accountFrozenAmount\":20,\"monthPay\":100,\"monthIncome\":58.5,\"withdrawalNotice\":\"随时可提\","
                + "\"withdrawalNoticeForFroZen\":\"七天后解冻\",\"transactionList\":["
                + "{\"recordType\":\"6\",\"recordDirection\":\"1\",\"recordAmount\":20,\"createTime\":\"2024-05-05\"},"
                + "{\"recordType\":\"1\",\"recordDirection\":\"1\",\"recordAmount\":10,\"createTime\":\"2024-05-06\"}]}");
        // The month answer wraps its sums and rows in a list object, and its one row is the page-2
        // row the tests look for.
        StandIn.data("api/userInfo/myAccountMonth/v3", "{\"total\":3,\"list\":{\"monthPay\":5,\"monthIncome\":6,\"transactionList\":["
                + "{\"recordType\":\"7\",\"recordDirection\":\"2\",\"recordAmount\":5,\"createTime\":\"2024-05-09\"}]}}");
        controller = Robolectric.buildActivity(MyAccountActivity.class).setup();
        account = controller.get();
        // 88.5 is shown as "¥ 88.50", with a space after the sign.
        StandIn.await(() -> "¥ 88.50".equals(Views.text(account, R.id.txt_available_amount)));
    }

    @Test
    public void showsTheAccountAndAppendsTheNextPage() throws Exception {
        assertEquals("¥ 20.00", Views.text(account, R.id.txt_frozen_amount));
        // The month sums use two spaces before the sign: 100 becomes "支出  ¥100.00".
        assertEquals("支出  ¥100.00", Views.text(account, R.id.txt_rebate_pay));
        assertEquals("收入  ¥58.50", Views.text(account, R.id.txt_rebate_income));
        assertEquals("2024-05", Views.text(account, R.id.txt_rebate_time));
        assertEquals("随时可提", Views.text(account, R.id.notice));
        RecyclerView rows = account.findViewById(R.id.recycler_rebate_detailed);
        // The two first-page rows show as 充值 and 退款.
        StandIn.await(() -> Views.texts(rows).contains("充值"));
        assertTrue(Views.texts(rows).contains("退款"));

        // Scrolling 1000 pixels reaches the end of the short list, which triggers the next-page
        // request.
        rows.smoothScrollBy(0, 1000);
        StandIn.await(() -> StandIn.sent("api/userInfo/myAccountMonth/v3") != null);
        JSONObject page = JSONObject.parseObject(StandIn.sent("api/userInfo/myAccountMonth/v3").body);
        // The next page is requested as pageNo 2, with the month taken from the first answer.
        assertEquals(2, page.getIntValue("pageNo"));
        assertEquals("2024-05", page.getString("month"));
        StandIn.await(() -> Views.texts(rows).contains("平台调账"));
        // 退款 is still shown beside the new row, so page 2 was appended, not swapped in.
        assertTrue(Views.texts(rows).contains("退款"));

        // back from the withdrawal: reloaded, and the end of the list asks for one next page
        controller.pause().stop().restart().resume();
        // The page-2 row disappearing shows the restart reloaded the list from page 1.
        StandIn.await(() -> !Views.texts(rows).contains("平台调账"));
        // Counting requests first lets the later assertion prove that reaching the end again asks
        // for exactly one page.
        int pages = StandIn.count("api/userInfo/myAccountMonth/v3");
        rows.smoothScrollBy(0, 1000);
        StandIn.await(() -> Views.texts(rows).contains("平台调账"));
        assertEquals(pages + 1, StandIn.count("api/userInfo/myAccountMonth/v3"));
    }

    @Test
    public void frozenTabMonthPickerAndWithdrawEntry() throws Exception {
        account.findViewById(R.id.relative_frozen_account).performClick();
        StandIn.await(() -> StandIn.sent("api/userInfo/myAccountMonth/v3") != null);
        JSONObject frozen = JSONObject.parseObject(StandIn.sent("api/userInfo/myAccountMonth/v3").body);
        // The frozen tab requests accountType 2 and starts again from page 1.
        assertEquals(2, frozen.getIntValue("accountType"));
        assertEquals(1, frozen.getIntValue("pageNo"));
        // The frozen view takes its sums from the month answer: monthIncome 6 shows as "收入
        // ¥6.00".
        StandIn.await(() -> "收入  ¥6.00".equals(Views.text(account, R.id.txt_rebate_income)));
        assertEquals("七天后解冻", Views.text(account, R.id.notice));
        RecyclerView rows = account.findViewById(R.id.recycler_rebate_detailed);
        StandIn.await(() -> Views.texts(rows).contains("平台调账"));
        // The available-list row 退款 is gone, so the frozen rows replaced the earlier list.
        assertTrue(!Views.texts(rows).contains("退款"));

        account.findViewById(R.id.relative_store_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("请选择时间", Views.text(picker, R.id.tv_title));
        picker.findViewById(R.id.btn_confirm).performClick();
        // Confirming without scrolling picks the current month, computed here the same way as
        // yyyy-MM.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, Views.text(account, R.id.txt_rebate_time));
        StandIn.await(() -> month.equals(JSONObject.parseObject(StandIn.sent("api/userInfo/myAccountMonth/v3").body).getString("month")));
        // A new month restarts paging at page 1.
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/userInfo/myAccountMonth/v3").body).getIntValue("pageNo"));

        // The withdrawal entry is the right-hand button inside the included top bar.
        account.findViewById(R.id.include_top).findViewById(R.id.top_right).performClick();
        assertEquals(MyAccountCashOutActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
