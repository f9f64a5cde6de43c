/*
 * Robolectric tests for the store account centre, opened with storeId 1. setUp sets the answers
 * for the account-centre and bank paths. Each test then sets its own transaction answer, and open
 * waits until that request was sent and the list holds the given number of rows plus one footer
 * item. The first test checks the header figures, the month picker sending the request again, the
 * bank dialog and the cash-out intent. The others check the footer while rows remain and a
 * cash-out before the bank was ever fetched.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.BankBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.views.Dialogs.StoreBankInfoDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The store's account centre (Me tab, with the store's id): balance, the month's transactions, the bank account. */
@RunWith(RobolectricTestRunner.class)
public class StoreAccountCenterActivityTest {
    /**
     * One transaction row, repeated by the tests to reach the row count they need.
     */
    private static final String ROW = "{\"recordType\":\"1\",\"recordDirection\":\"1\",\"recordAmount\":99.0,\"createTime\":\"2026-12-08 09:30\"}";

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // storeType 1 is shown as 平台入驻, and the month in this answer is sent back with the first
        // transaction request.
        StandIn.data("api/userInfo/accountCenter", "{\"storeName\":\"悦美生活馆\",\"storeType\":\"1\",\"accountAvailableAmount\":1280.5,"
                + "\"withdrawalNotice\":\"每月可提现两次\",\"month\":\"2020-01\",\"monthIncome\":3560.0,\"monthPay\":800.0}");
        StandIn.data("api/userInfo/checkBank", "{\"id\":3,\"bankName\":\"招商银行\",\"accountName\":\"悦美生活馆\","
                + "\"accountNo\":\"6225880012345678\",\"bankBranchName\":\"招商银行杭州分行\"}");
    }

    @Test
    public void showsTheAccountAndItsBankAndOpensTheCashOut() throws Exception {
        StandIn.data("api/userInfo/transactionMouth", "{\"total\":2,\"list\":{\"monthIncome\":3560.0,\"monthPay\":800.0,"
                + "\"transactionList\":[" + ROW + "," + ROW + "]}}");
        // open(2) waits for the two rows plus the footer.
        StoreAccountCenterActivity screen = open(2);
        assertEquals("悦美生活馆", Views.text(screen, R.id.txt_store_name));
        assertEquals("平台入驻", Views.text(screen, R.id.store_type));
        // The amount is printed as the number's own text after the label, so 1280.5 keeps one
        // decimal.
        assertEquals("现金账户 ¥ 1280.5", Views.text(screen, R.id.txt_store_account_amount));
        assertEquals("每月可提现两次", Views.text(screen, R.id.txt_store_account_notice));
        assertEquals("收入 ¥3560.0", Views.text(screen, R.id.txt_store_income));
        assertEquals("2020-01", Views.text(screen, R.id.txt_store_time));
        JSONObject page = JSONObject.parseObject(StandIn.sent("api/userInfo/transactionMouth").body);
        // The first page request carries the store id, the month from the account-centre answer
        // and page 1.
        assertEquals(1, page.getIntValue("storeId"));
        assertEquals("2020-01", page.getString("month"));
        assertEquals(1, page.getIntValue("pageNo"));

        screen.findViewById(R.id.relative_store_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming the month dialog without changing it sends today's month, formatted here the
        // same yyyy-MM way for comparison.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        StandIn.await(() -> month.equals(JSONObject.parseObject(StandIn.sent("api/userInfo/transactionMouth").body).getString("month")));

        screen.findViewById(R.id.top_right).performClick();
        // The bank dialog appears only after the check-bank answer, so the test waits for its type
        // instead of taking the latest dialog at once.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof StoreBankInfoDialog);
        Dialog bank = ShadowDialog.getLatestDialog();
        assertEquals("6225880012345678", Views.text(bank, R.id.txt_card_id));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/userInfo/checkBank").body).getIntValue("storeId"));

        screen.findViewById(R.id.txt_store_cash_out).performClick();
        Intent cashOut = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoreCashOutActivity.class.getName(), cashOut.getComponent().getClassName());
        // The bank fetched earlier, with id 3, is handed to the cash-out page as a BankBean extra
        // alongside the store id.
        assertEquals(3, ((BankBean) cashOut.getSerializableExtra("bank")).getId());
        assertEquals(1, cashOut.getIntExtra("storeId", 0));
    }

    @Test
    public void theFooterSaysNoMoreOnlyOnceEveryRowIsHeld() throws Exception {
        StringBuilder rows = new StringBuilder(ROW);
        // Ten rows out of a total of 25, so further pages remain.
        for (int i = 1; i < 10; i++) rows.append(',').append(ROW);
        StandIn.data("api/userInfo/transactionMouth", "{\"total\":25,\"list\":{\"monthIncome\":0,\"monthPay\":0,"
                + "\"transactionList\":[" + rows + "]}}");
        StoreAccountCenterActivity screen = open(10);
        RecyclerView list = screen.findViewById(R.id.recycler_store_detailed);
        // Position 10 is the footer after ten rows; scrolling there binds it so its views can be
        // found.
        list.scrollToPosition(10);
        StandIn.await(() -> list.findViewById(R.id.loadingItem) != null);
        assertTrue(list.findViewById(R.id.loadingItem).isShown());
        // While rows remain to be fetched, the footer shows the loading view and hides the no-data
        // view.
        assertFalse(list.findViewById(R.id.no_dataItem).isShown());
    }

    @Test
    public void theCashOutFetchesTheBankFirstWhenItIsNotKnown() throws Exception {
        // No rows and no tap on the bank icon, so the bank has not been fetched when cash-out is
        // clicked.
        StandIn.data("api/userInfo/transactionMouth", "{\"total\":0,\"list\":{\"monthIncome\":0,\"monthPay\":0,\"transactionList\":[]}}");
        StoreAccountCenterActivity screen = open(0);
        screen.findViewById(R.id.txt_store_cash_out).performClick();
        // The page starts only after the check-bank answer arrives; peek waits without consuming
        // the intent that the next line reads.
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("招商银行杭州分行", ((BankBean) shadowOf(screen).getNextStartedActivity().getSerializableExtra("bank")).getBankBranchName());
        // The bank is fetched for the cash-out without any dialog being shown.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Opened as the Me tab opens it, until the month's rows (and the footer) are in the list. */
    private static StoreAccountCenterActivity open(int rows) throws InterruptedException {
        Intent intent = new Intent().putExtra("storeId", 1);
        StoreAccountCenterActivity screen = Robolectric.buildActivity(StoreAccountCenterActivity.class,
                intent.setClassName("com.quaberex.meiye", StoreAccountCenterActivity.class.getName())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_store_detailed);
        // The item count includes the footer, hence rows + 1. Requiring the request to have been
        // sent keeps open(0) from returning on a list that has not been asked for yet.
        StandIn.await(() -> StandIn.sent("api/userInfo/transactionMouth") != null && list.getAdapter().getItemCount() == rows + 1);
        return screen;
    }
}
