/*
 * Robolectric tests for the cash-out screen, opened with a BankBean of id 3 and storeId 1. setUp
 * sets the available-amount and apply answers and waits until the credit reads ¥1280.5. The first
 * test takes the whole amount, checks that input is cut to two decimals, taps apply twice and then
 * once more after success, and expects a single apply request and the screen finishing. The second
 * test checks the amount rules and that nothing is sent.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.BankBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing store money to the store's bank account (from the account centre, with the bank and the store's id). */
@RunWith(RobolectricTestRunner.class)
public class StoreCashOutActivityTest {
    private StoreCashOutActivity screen;
    private EditText amount;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/userInfo/checkAvailableAmount", "{\"accountAvailableAmount\":1280.5}");
        StandIn.data("api/userInfo/applyCash", "{}");
        // Only the bank fields the screen shows or sends are set.
        BankBean bank = new BankBean();
        bank.setId(3);
        bank.setAccountName("悦美生活馆");
        bank.setBankBranchName("招商银行杭州分行");
        bank.setAccountNo("6225880012345678");
        Intent intent = new Intent().putExtra("bank", bank).putExtra("storeId", 1)
                .setClassName("com.quaberex.meiye", StoreCashOutActivity.class.getName());
        screen = Robolectric.buildActivity(StoreCashOutActivity.class, intent).setup().get();
        amount = screen.findViewById(R.id.edit_store_cash_out_amount);
        // The available amount is fetched after setup, so the tests start only once it is shown.
        StandIn.await(() -> "¥1280.5".equals(Views.text(screen, R.id.txt_store_cash_out_credit)));
    }

    @Test
    public void applyingSendsTheAmountToTheBankAccount() throws Exception {
        assertEquals("6225880012345678", Views.text(screen, R.id.txt_store_bank_info_bank_no));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/userInfo/checkAvailableAmount").body).getIntValue("storeId"));
        screen.findViewById(R.id.txt_store_cash_out_get_all).performClick();
        // Taking the whole amount copies the available 1280.5 into the field as it is.
        assertEquals("1280.5", amount.getText().toString());
        amount.setText("100.555");
        // A third decimal is cut off, so 100.555 becomes 100.55 rather than being rounded to
        // 100.56.
        assertEquals("100.55", amount.getText().toString());

        // Two taps in a row must still send one request, as the count at the end checks.
        screen.findViewById(R.id.txt_store_cash_out_sand).performClick();
        screen.findViewById(R.id.txt_store_cash_out_sand).performClick();
        StandIn.await(() -> StandIn.sent("api/userInfo/applyCash") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userInfo/applyCash").body);
        assertEquals(1, sent.getIntValue("storeId"));
        assertEquals(3, sent.getIntValue("id"));
        // The amount is sent as the trimmed 100.55, together with the bank's id and the store id.
        assertEquals(100.55, sent.getDoubleValue("withdrawalAmount"), 0);
        StandIn.await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // A tap after a successful apply finishes the screen instead of applying again.
        screen.findViewById(R.id.txt_store_cash_out_sand).performClick();
        StandIn.await(screen::isFinishing);
        assertEquals(1, StandIn.count("api/userInfo/applyCash"));
    }

    @Test
    public void anAmountThatIsNoPositiveNumberIsRefused() {
        amount.setText(".5");
        // A leading dot gets a 0 put before it.
        assertEquals("0.5", amount.getText().toString());
        amount.setText("");
        screen.findViewById(R.id.txt_store_cash_out_sand).performClick();
        // An empty amount is ignored without any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        amount.setText("0.00");
        screen.findViewById(R.id.txt_store_cash_out_sand).performClick();
        // Zero written with decimals is still refused, with its own message.
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        amount.setText("12a");
        screen.findViewById(R.id.txt_store_cash_out_sand).performClick();
        // Text that does not parse as a number gets a separate message from the zero case.
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.sent("api/userInfo/applyCash"));
    }
}
