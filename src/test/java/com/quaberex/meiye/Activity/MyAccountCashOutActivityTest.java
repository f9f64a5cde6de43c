/*
 * Tests MyAccountCashOutActivity, the withdrawal screen. setUp logs in and registers a successful
 * applyWithdrawal/v3 answer; open registers checkUserAccount/v3 with a hasBank flag, a bank object
 * or literal null and the notice field, builds the activity through a controller and waits until
 * the available 88.50 shows. The tests cover a valid withdrawal, a notice containing a percent
 * sign, each amount check, the path without a card, and a card chosen from the bank list being the
 * one sent. controller and cashOut are replaced by each open, and settle gives time when there is
 * nothing to wait for.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Withdraw: the bank card, the amount checks (two decimals, above 0, not above the available sum), the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountCashOutActivityTest {
    /**
     * Card id 1 is the one a withdrawal sends unless another card is picked; its accountNo is the
     * number shown on screen.
     */
    private static final String BANK = "{\"id\":1,\"defaultType\":\"1\",\"bankName\":\"招商银行\",\"accountName\":\"李小美\","
            + "\"accountNo\":\"6225880012345678\",\"bankBranchName\":\"北京朝阳支行\"}";
    private Application app;
    private ActivityController<MyAccountCashOutActivity> controller;
    private MyAccountCashOutActivity cashOut;
    /**
     * Read by open, so a test that changes it must do so before calling open.
     */
    private String notice = "随时可提";

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        app = RuntimeEnvironment.getApplication();
        StandIn.data("api/userInfo/applyWithdrawal/v3", "true");
    }

    @Test
    public void aValidAmountIsWithdrawnToTheCard() throws Exception {
        open("1", BANK);
        assertEquals("6225880012345678", Views.text(cashOut, R.id.txt_account_bank_info_bank_no));
        assertEquals("88.50", Views.text(cashOut, R.id.txt_account_cash_out_credit));
        assertEquals("说明：随时可提", Views.text(cashOut, R.id.txt_notice));

        amount().setText("12.345");
        // Typing three decimals keeps two: "12.345" becomes "12.34" in the field itself.
        assertEquals("12.34", amount().getText().toString());
        cashOut.findViewById(R.id.txt_account_cash_out_sand).performClick();
        // Tapped twice, yet the count at the end shows one withdrawal request.
        cashOut.findViewById(R.id.txt_account_cash_out_sand).performClick();
        StandIn.await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userInfo/applyWithdrawal/v3").body);
        assertEquals(12.34, sent.getDoubleValue("withdrawalAmount"), 0);
        assertEquals(1, sent.getIntValue("id"));
        // Moves the looper two seconds on, since the screen finishes only after a delay following
        // success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(cashOut.isFinishing());
        assertEquals(1, StandIn.count("api/userInfo/applyWithdrawal/v3"));
    }

    @Test
    public void aNoticeWithAPercentSignIsShownAsItIs() throws Exception {
        notice = "手续费0.1%";
        open("1", BANK);
        assertEquals("说明：手续费0.1%", Views.text(cashOut, R.id.txt_notice));
    }

    @Test
    public void eachAmountCheck() throws Exception {
        open("1", BANK);
        // Empty and "0" give the same toast; "88.51" is one cent above the available 88.5.
        String[][] cases = {{"", "请正确输入金额"}, {"0", "请正确输入金额"}, {"88.51", "不能大于可提取金额"}};
        for (String[] c : cases) {
            amount().setText(c[0]);
            cashOut.findViewById(R.id.txt_account_cash_out_sand).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        amount().setText(".5");
        // A leading dot gets a zero in front: ".5" becomes "0.5".
        assertEquals("0.5", amount().getText().toString());
        cashOut.findViewById(R.id.txt_account_cash_out_get_all).performClick();
        // Taking all fills in the whole available sum as "88.50".
        assertEquals("88.50", amount().getText().toString());
        cashOut.findViewById(R.id.img_account_cash_out_amount_clean).performClick();
        assertEquals("", amount().getText().toString());
        // None of the rejected amounts produced a withdrawal request.
        assertNull(StandIn.sent("api/userInfo/applyWithdrawal/v3"));
    }

    @Test
    public void withoutACardTheAddFormOpensAndNothingIsSent() throws Exception {
        // hasBank "0" with a JSON null bank sends the screen straight to the add-card form.
        open("0", "null");
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(AddUserBankActivity.class.getName(), add.getComponent().getClassName());
        // The form is opened with result set to true.
        assertTrue(add.getBooleanExtra("result", false));
        amount().setText("10");
        cashOut.findViewById(R.id.txt_account_cash_out_sand).performClick();
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.sent("api/userInfo/applyWithdrawal/v3"));

        // back from the form without a card: the form is not forced open again
        controller.pause().stop().restart().resume();
        // Nothing observable is expected to happen, so time is given with settle before checking
        // that no screen started.
        settle();
        // The add-form intent was already taken by the earlier call, so null means no new screen
        // was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aCardPickedFromTheListIsTheOneWithdrawnTo() throws Exception {
        open("1", BANK);
        cashOut.findViewById(R.id.relative_bank).performClick();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(MyBankListActivity.class.getName(), list.getComponent().getClassName());
        // The list receives the current card's id 1.
        assertEquals(1, list.getIntExtra("id", 0));

        BankBean other = JSONObject.parseObject("{\"id\":2,\"bankName\":\"工商银行\",\"accountNo\":\"6222020012348765\"}", BankBean.class);
        // back from the list as Android does it: started again, then the result, then resumed
        controller.pause().stop().restart();
        // The result arrives after restart and before resume, and the picked card with id 2 must
        // survive the resume that follows.
        shadowOf(cashOut).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("bank", other));
        controller.resume();
        settle();
        assertEquals("工商银行", Views.text(cashOut, R.id.txt_account_bank_info_bank));

        amount().setText("10");
        cashOut.findViewById(R.id.txt_account_cash_out_sand).performClick();
        StandIn.await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // The withdrawal goes to the picked card, id 2.
        assertEquals(2, JSONObject.parseObject(StandIn.sent("api/userInfo/applyWithdrawal/v3").body).getIntValue("id"));
    }

    private void open(String hasBank, String bank) throws Exception {
        StandIn.data("api/userInfo/checkUserAccount/v3", "{\"hasBank\":\"" + hasBank + "\",\"accountAvailableAmount\":88.5,"
                + "\"withdrawalNotice\":\"" + notice + "\",\"bank\":" + bank + "}");
        controller = Robolectric.buildActivity(MyAccountCashOutActivity.class).setup();
        cashOut = controller.get();
        StandIn.await(() -> "88.50".equals(Views.text(cashOut, R.id.txt_account_cash_out_credit)));
    }

    /** Runs the main looper for a second, time for any answer to arrive. */
    private static void settle() throws InterruptedException {
        // Each of the twenty rounds advances the looper 50 ms and also sleeps 50 ms, so work on
        // other threads gets the same real time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Looked up afresh on each call, so it always reads the field of the current cashOut.
     */
    private EditText amount() {
        return cashOut.findViewById(R.id.edit_account_cash_out_amount);
    }
}
