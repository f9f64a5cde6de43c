/*
 * Follows one invite link from SplashActivity through login, the first start of MainActivity and
 * two orders. At each step it checks how the link's inviteCode, type and id are kept in MyApp and
 * used. The steps share MyApp's state, so their order matters: the splash must read the link
 * before the login sends its code. MainActivity opens the linked goods on its first start only,
 * and an order for the linked goods, id 12, carries the code while one for goods 13 does not.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.LoginActivity;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.SubmitMallPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An invite link: its values reach MyApp, the login and the linked goods' order carry the invite code, the linked page opens. */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {
    private static final String ORDER = "api/orderInfo/orderGenerate";

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @Test
    public void theLinksInviteCodeGoesWithTheLoginAndTheOrderAndItsPageOpens() throws Exception {
        // The splash sends a version check, so an answer for it is supplied before the splash is
        // built.
        StandIn.data("system/systemUpdateVersion/checkVersion", "{\"needUpdate\":\"0\"}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example.com/a?inviteCode=INV9&type=g&id=12"));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        MyApp app = MyApp.getInst();
        assertEquals("INV9", app.getJMLinkInviteCode());
        assertEquals("g", app.getJMLinkType());
        // The id query value 12 is kept as an Integer.
        assertEquals(Integer.valueOf(12), app.getJMLinkId());

        StandIn.data("api/login/usersPhoneLogin", "{\"userId\":10001,\"token\":\"t-1\",\"expire\":\"4102415999000\"}");
        // The login button sends its request once the phone field, the code field and the check
        // box are all filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_code)).setText("1234");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        login.findViewById(R.id.but_login).performClick();
        // The login screen finishes after its answer arrives, so by then the sent body holds the
        // link's code.
        StandIn.await(login::isFinishing);
        assertEquals("INV9", JSONObject.parseObject(StandIn.sent("api/login/usersPhoneLogin").body).getString("inviteCode"));

        Views.clearStarted();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // On its first start MainActivity opens the linked goods page with id 12.
        assertEquals(12, Views.opened(MeikaDetailsActivity.class).getIntExtra("id", 0));
        main.pause().stop();
        main.restart().resume();
        // Coming back to MainActivity does not open the goods page a second time.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SubmitMallPresenter order = new SubmitMallPresenter(new Quiet());
        // An order for goods 12, the linked id, must carry INV9.
        order.subOrder(12, 1, 0, 0, 0, 0, 1, "");
        StandIn.await(() -> StandIn.sent(ORDER) != null);
        assertEquals("INV9", JSONObject.parseObject(StandIn.sent(ORDER).body).getString("inviteCode"));
        order.subOrder(13, 1, 0, 0, 0, 0, 1, "");
        // Waits for the second order's body, cardId 13, since the first order's body would already
        // pass a plain not-null check.
        StandIn.await(() -> JSONObject.parseObject(StandIn.sent(ORDER).body).getIntValue("cardId") == 13);
        assertFalse(JSONObject.parseObject(StandIn.sent(ORDER).body).containsKey("inviteCode"));
    }

    /** The order's answer is no concern here. */
    private static class Quiet implements IView {
        @Override
        public void onSuccess(int requestCode, Object object) {
        }

        @Override
        public void onFails(int requestCode, String message) {
        }

        @Override
        public void onError(int requestCode, String message) {
        }
    }
}
