/*
 * Drives AddUserBankActivity under Robolectric against StandIn replies. setUp logs in, sets
 * replies for the bank list and the add call, opens the activity with the "result" extra and waits
 * until the bank list has been asked for. The single case presses submit once per missing field
 * and checks each toast in order. It then picks the second bank from the popup, turns on the
 * default, submits, and checks the sent body and the OK result.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Add a bank card (from the withdrawal, which asks for the result): holder, number, branch, bank from the list, default. */
@RunWith(RobolectricTestRunner.class)
public class AddUserBankActivityTest {
    private AddUserBankActivity add;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/userInfo/bankList/v3", "[{\"id\":101,\"bankName\":\"招商银行\"},{\"id\":102,\"bankName\":\"工商银行\"}]");
        StandIn.data("api/userInfo/addUserBank/v3", "true");
        // The "result" extra is set as the withdrawal sets it when it asks for the card back; the
        // case ends by checking RESULT_OK.
        add = Robolectric.buildActivity(AddUserBankActivity.class, new Intent().putExtra("result", true)).setup().get();
        StandIn.await(() -> StandIn.sent("api/userInfo/bankList/v3") != null);
    }

    @Test
    public void eachCheckThenTheCardIsAddedAndHandedBack() throws Exception {
        // Each row is an optional "viewId=text" to type, then the toast the next submit must show.
        // Fields are filled in the order the checks run, so each submit stops at the next empty
        // one: once the holder is typed, the message is about the card number.
        String[][] steps = {{null, "持卡人不能为空"}, {"edit_user_name=李小美", "银行卡号不能为空"},
                {"edit_user_bank_no=6222020012348765", "开户支行不能为空"}, {"edit_branch_name=北京海淀支行", "请选择开户银行"}};
        for (String[] step : steps) {
            if (step[0] != null) {
                // The id name is resolved at run time with getIdentifier, so the table can name
                // views as strings.
                String[] field = step[0].split("=");
                ((EditText) add.findViewById(add.getResources().getIdentifier(field[0], "id", add.getPackageName()))).setText(field[1]);
            }
            add.findViewById(R.id.txt_sand).performClick();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        // No check passed, so no add request went out.
        assertNull(StandIn.sent("api/userInfo/addUserBank/v3"));

        add.findViewById(R.id.relative_bank_name).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view);
        // the bank list may still be on its way: tap the row again until the popup lists it
        StandIn.await(() -> {
            add.findViewById(R.id.relative_bank_name).performClick();
            return list.getChildCount() == 2;
        });
        // Waits until the second child is laid out as adapter position 1, so the click below lands
        // on the second bank, whose id 102 must come back as baseId.
        StandIn.await(() -> list.getChildAdapterPosition(list.getChildAt(1)) == 1);
        list.getChildAt(1).performClick();
        assertTrue(!popup.isShowing());
        assertEquals("工商银行", Views.text(add, R.id.txt_bank_name));
        add.findViewById(R.id.relative_set_default).performClick();

        add.findViewById(R.id.txt_sand).performClick();
        StandIn.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userInfo/addUserBank/v3").body);
        assertEquals(102, sent.getIntValue("baseId"));
        assertEquals("李小美", sent.getString("accountName"));
        assertEquals("6222020012348765", sent.getString("accountNo"));
        assertEquals("北京海淀支行", sent.getString("bankBranchName"));
        // "1" is what the default switch, tapped once above, sends.
        assertEquals("1", sent.getString("defaultType"));
        // Advancing the main looper two seconds lets a delayed finish run before isFinishing and
        // the result code are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }
}
