/*
 * Drives the Me tab of MainActivity against a profile answer that the test supplies for
 * api/userInfo/userHomePage. It then checks the figures shown, which role sections are visible or
 * hidden, and which screen each row starts. openMeTab joins the shared HOME prefix to a per-test
 * roles tail, builds MainActivity, switches to tab 3 and waits until the nickname appears. tap and
 * opens click a view and read the next activity that Robolectric recorded as started. Both tests
 * need setUp to start StandIn and log in first, and the second test signs out and back in part way
 * through.
 */
package com.quaberex.meiye.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.CraftCommentActivity;
import com.quaberex.meiye.Activity.CraftJoinActivity;
import com.quaberex.meiye.Activity.CraftsOneHTActivity;
import com.quaberex.meiye.Activity.EditUserDataActivity;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.Activity.MeShareActivity;
import com.quaberex.meiye.Activity.MyAccountActivity;
import com.quaberex.meiye.Activity.MyBeanActivity;
import com.quaberex.meiye.Activity.MyCardActivity;
import com.quaberex.meiye.Activity.MyCraftActivity;
import com.quaberex.meiye.Activity.MyDiaryActivity;
import com.quaberex.meiye.Activity.MyDistributionActivity;
import com.quaberex.meiye.Activity.MyLiveBroadcastActivity;
import com.quaberex.meiye.Activity.MyOrderActivity;
import com.quaberex.meiye.Activity.MyRebateActivity;
import com.quaberex.meiye.Activity.MyRedPacketActivity;
import com.quaberex.meiye.Activity.MyTaskActivity;
import com.quaberex.meiye.Activity.MyWelfareActivity;
import com.quaberex.meiye.Activity.SettingActivity;
import com.quaberex.meiye.Activity.ShopCoreActivity;
import com.quaberex.meiye.Activity.StoreAccountCenterActivity;
import com.quaberex.meiye.Activity.StoreSettledActivity;
import com.quaberex.meiye.Activity.StoreWriteOffManagementActivity;
import com.quaberex.meiye.MainActivity;
import com.quaberex.meiye.MyApp;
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

/** The Me tab: the profile from api/userInfo/userHomePage, its role sections, and the screen each row opens. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * HOME ends on a trailing comma, so each test's roles string must close the JSON object;
     * craftId 31 and storeId 41 are later read back from the extras of the craft and store rows.
     */
    private static final String HOME = "{\"userId\":10001,\"userNickName\":\"小美\",\"levelName\":\"黄金会员\",\"userDesc\":\"爱美\","
            + "\"sex\":\"2\",\"followNum\":5,\"giveNum\":20,\"collectNum\":3,\"couponNum\":2,\"redPacketNum\":1,"
            + "\"availableAmount\":88.5,\"availableBean\":120,\"craftId\":31,\"storeId\":41,\"creator\":\"0\",\"userChief\":\"0\",";
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsTheProfileAndEachRowOpensItsScreen() throws Exception {
        openMeTab("\"craftsMan\":\"1\",\"craftCheckStatus\":\"2\",\"store\":\"1\",\"storeCheckStatus\":\"2\",\"userPartner\":\"1\"}");

        // The profile request carries the user id under the lowercase key userid, matching userId
        // 10001 in HOME.
        assertEquals("10001", JSONObject.parseObject(StandIn.sent("api/userInfo/userHomePage").body).getString("userid"));
        assertEquals("用户ID：10001", Views.text(main, R.id.user_no));
        assertEquals("黄金会员", Views.text(main, R.id.user_level));
        // availableAmount 88.5 is shown with two decimals after the currency sign, so the expected
        // text ends in 88.50 rather than 88.5.
        assertEquals("¥88.50", Views.text(main, R.id.txt_my_price_num));
        assertEquals("120个", Views.text(main, R.id.txt_my_bean_num));
        assertEquals("2张", Views.text(main, R.id.txt_my_card_num));
        assertEquals("1个", Views.text(main, R.id.txt_my_red_packet_num));
        assertEquals("5  关注", Views.text(main, R.id.txt_follow));
        // With craft and store both approved (check status 2), both join rows are hidden, and
        // userPartner 1 keeps the distribution row visible.
        assertEquals(View.GONE, main.findViewById(R.id.me_store_join).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.me_craftsman_join).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.me_distribution).getVisibility());

        // Each pair is a clickable view id and the activity its click must start; several ids
        // share one target, e.g. the avatar, name and description all open EditUserDataActivity.
        Object[][] rows = {
                {R.id.txt_setting, SettingActivity.class}, {R.id.user_img, EditUserDataActivity.class},
                {R.id.user_name, EditUserDataActivity.class}, {R.id.img_user_desc, EditUserDataActivity.class},
                {R.id.img_share, MeShareActivity.class}, {R.id.txt_invitation, MeShareActivity.class},
                {R.id.img_me_rebate, MyRebateActivity.class}, {R.id.me_rebate, MyRebateActivity.class},
                {R.id.me_live, MyLiveBroadcastActivity.class}, {R.id.me_distribution, MyDistributionActivity.class},
                {R.id.linear_my_card, MyCardActivity.class}, {R.id.linear_my_red_packet, MyRedPacketActivity.class},
                {R.id.linear_my_price, MyAccountActivity.class}, {R.id.linear_my_bean, MyBeanActivity.class},
                {R.id.me_task, MyTaskActivity.class}, {R.id.me_welfare, MyWelfareActivity.class},
                {R.id.me_craftsman_one_th, CraftsOneHTActivity.class}, {R.id.me_diary, MyDiaryActivity.class},
                {R.id.me_store_write_off_management, StoreWriteOffManagementActivity.class},
        };
        // tap returns only the next started intent, so each row is checked on its own; a row that
        // started nothing would fail here with a null intent.
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), tap((Integer) row[0]).getComponent().getClassName());
        }
        // The three order shortcuts all open MyOrderActivity and differ only in the index extra, 1
        // to 3 by position; the default 0 would mean no index was passed.
        for (int i = 1; i <= 3; i++) {
            Intent order = tap(new int[]{R.id.order_1, R.id.order_2, R.id.order_3}[i - 1]);
            assertEquals(MyOrderActivity.class.getName(), order.getComponent().getClassName());
            assertEquals(i, order.getIntExtra("index", 0));
        }
        // Craft rows pass craftId 31 under the keys craftId and id, while store rows pass storeId
        // 41 as storeId or, for ShopCoreActivity, as salonId.
        assertEquals(31, opens(R.id.me_craftsman_data, MyCraftActivity.class).getIntExtra("craftId", 0));
        assertEquals(31, opens(R.id.me_craftsman_comment, CraftCommentActivity.class).getIntExtra("id", 0));
        assertEquals(41, opens(R.id.me_store_live, MyLiveBroadcastActivity.class).getIntExtra("storeId", 0));
        assertEquals(41, opens(R.id.me_store_account_center, StoreAccountCenterActivity.class).getIntExtra("storeId", 0));
        assertEquals(41, opens(R.id.me_store_manage, ShopCoreActivity.class).getIntExtra("salonId", 0));
    }

    @Test
    public void applicationStatusDialogsAndTheLoginCheck() throws Exception {
        // Here the craft application is pending (status 1), the store application is rejected
        // (status 3), and userPartner 0 hides distribution.
        openMeTab("\"craftsMan\":\"0\",\"craftCheckStatus\":\"1\",\"store\":\"1\",\"storeCheckStatus\":\"3\",\"userPartner\":\"0\"}");
        assertEquals(View.GONE, main.findViewById(R.id.me_store_manage).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.me_distribution).getVisibility());

        // pending: the notice only
        assertNull(tap(R.id.me_craftsman_join));
        // The join row shows a dialog instead of starting an activity, so the notice is read from
        // the latest dialog's decor view.
        Dialog pending = ShadowDialog.getLatestDialog();
        assertTrue(Views.texts(pending.getWindow().getDecorView()).contains("手艺人申请已提交，请耐心等待审核结果"));
        Views.tap(pending.getWindow().getDecorView(), "确定");
        assertNull(shadowOf(app).getNextStartedActivity());

        // rejected: the notice, then the form again
        assertNull(tap(R.id.me_store_join));
        Dialog rejected = ShadowDialog.getLatestDialog();
        assertTrue(Views.texts(rejected.getWindow().getDecorView()).contains("抱歉，您的申请被拒绝，请重新提交"));
        Views.tap(rejected.getWindow().getDecorView(), "确定");
        // Confirming the rejected notice starts the store application form again, unlike the
        // pending one.
        assertEquals(StoreSettledActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // signed out: a row asks for the login
        MyApp.getInst().showLogin();
        // showLogin starts an activity itself; draining that intent here lets the next tap's
        // intent be read alone.
        shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), tap(R.id.linear_my_price).getComponent().getClassName());
        StandIn.login();

        // no application yet: straight to the form
        openMeTab("\"craftsMan\":\"0\",\"craftCheckStatus\":\"0\"}");
        // craftCheckStatus 0 means no application yet, so the join row opens CraftJoinActivity
        // directly, with no dialog.
        assertEquals(CraftJoinActivity.class.getName(), tap(R.id.me_craftsman_join).getComponent().getClassName());
    }

    private void openMeTab(String roles) throws Exception {
        StandIn.data("api/userInfo/userHomePage", HOME + roles);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 is the Me tab. The profile loads asynchronously, so the wait runs until HOME's
        // nickname is shown, and the loop after it drains every activity started during startup.
        main.itemMenu(3);
        StandIn.await(() -> main.findViewById(R.id.user_name) != null && "小美".equals(Views.text(main, R.id.user_name)));
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    /**
     * Returns null when the click starts no activity, which the dialog checks rely on.
     */
    private Intent tap(int id) {
        main.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Checks the started class before returning the intent, so callers can go on to read its
     * extras.
     */
    private Intent opens(int id, Class<?> screen) {
        Intent intent = tap(id);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
