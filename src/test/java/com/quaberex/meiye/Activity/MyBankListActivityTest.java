/*
 * Exercises MyBankListActivity against the responses that StandIn serves for the card list,
 * set-default and delete endpoints. Every open starts the activity with extra "id" 1 and waits
 * until the adapter holds one row for each card in the served JSON. The first test sets card 2 as
 * default, deletes card 1 through the confirm dialog and then picks a row. It checks each request
 * body and the activity result. The second test checks the add button, and what back reports
 * depending on whether card 1 is still in the list.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.BankBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My bank cards, opened from the withdrawal with the chosen card's id: pick one, set the default, delete, add. */
@RunWith(RobolectricTestRunner.class)
public class MyBankListActivityTest {
    /**
     * CARD1 carries id 1, the same id that open passes as the chosen card, so its presence or
     * absence decides what back reports. CARD2 carries id 2 and is the row whose not-default
     * control is clicked.
     */
    private static final String CARD1 = "{\"id\":1,\"defaultType\":\"1\",\"bankName\":\"招商银行\",\"accountNo\":\"6225880012345678\"}";
    private static final String CARD2 = "{\"id\":2,\"defaultType\":\"2\",\"bankName\":\"工商银行\",\"accountNo\":\"6222020012348765\"}";
    private MyBankListActivity banks;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // Both action endpoints answer "true" in every test. The card list is set separately, in
        // open.
        StandIn.data("api/userInfo/bankDefault/v3", "true");
        StandIn.data("api/userInfo/stopBank/v3", "true");
    }

    @Test
    public void cardsAreSetDefaultDeletedAndPicked() throws Exception {
        // Rows follow the order of the served array, so row 0 is CARD1 and row 1 is CARD2.
        open("[" + CARD1 + "," + CARD2 + "]");
        assertEquals("工商银行", Views.text(row(1), R.id.txt_bank_info_bank));

        row(1).findViewById(R.id.txt_no_default).performClick();
        StandIn.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The set-default body carries the clicked row's card id, 2 for CARD2.
        assertEquals(2, JSONObject.parseObject(StandIn.sent("api/userInfo/bankDefault/v3").body).getIntValue("id"));
        StandIn.await(() -> rows.getAdapter().getItemCount() == 2); // reloaded

        // Delete on row 0 only opens a confirm dialog; the request goes out after its confirm
        // button is tapped.
        row(0).findViewById(R.id.txt_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Views.texts(confirm.getWindow().getDecorView()).contains("确定删除此银行卡？"));
        Views.tap(confirm.getWindow().getDecorView(), "确定");
        StandIn.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delete body carries CARD1's id, 1.
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/userInfo/stopBank/v3").body).getIntValue("id"));

        StandIn.await(() -> rows.getAdapter().getItemCount() == 2); // reloaded
        // Picking a row finishes the activity with RESULT_OK and that row's BankBean under "bank";
        // row 1 gives id 2.
        row(1).findViewById(R.id.relative_bank).performClick();
        assertTrue(banks.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(banks).getResultCode());
        assertEquals(2, ((BankBean) shadowOf(banks).getResultIntent().getSerializableExtra("bank")).getId());
    }

    @Test
    public void backReportsAGoneCardAndAddOpensTheForm() throws Exception {
        open("[" + CARD2 + "]");
        // top_right starts AddUserBankActivity, read from the application's queue of started
        // activities.
        banks.findViewById(R.id.top_right).performClick();
        assertEquals(AddUserBankActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Only CARD2 is served here, so the passed id 1 is gone and back answers RESULT_OK with
        // "delete" true.
        banks.findViewById(R.id.to_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(banks).getResultCode());
        assertTrue(shadowOf(banks).getResultIntent().getBooleanExtra("delete", false));

        // A second open replaces banks and rows; with CARD1 present, back finishes with
        // RESULT_CANCELED and no "delete" flag check.
        open("[" + CARD1 + "]");
        banks.findViewById(R.id.to_back).performClick();
        assertTrue(banks.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(banks).getResultCode());
    }

    private void open(String cards) throws Exception {
        StandIn.data("api/userInfo/userBankPage/v3", cards);
        // n counts cards by splitting on the quoted id key: two cards split into three pieces,
        // giving n = 2, and "[]" gives one piece, n = 0.
        int n = cards.split("\"id\"").length - 1;
        banks = Robolectric.buildActivity(MyBankListActivity.class, new Intent().putExtra("id", 1)).setup().get();
        rows = banks.findViewById(R.id.recycler_my_address);
        // The list fills from the server asynchronously, so the adapter count is awaited rather
        // than read once.
        StandIn.await(() -> rows.getAdapter().getItemCount() == n);
    }

    /** The list's row at that position, scrolled into view. */
    private View row(int position) throws InterruptedException {
        rows.scrollToPosition(position);
        // A holder exists only after the RecyclerView lays the position out, so without this wait
        // findViewHolderForAdapterPosition can return null.
        StandIn.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
