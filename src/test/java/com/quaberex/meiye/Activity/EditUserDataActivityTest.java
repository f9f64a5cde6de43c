/*
 * Tests EditUserDataActivity against StandIn replies. setUp serves a profile named 小美 and an empty
 * reply for each edit, then starts the screen and waits for the name. Text fields open
 * TextEditActivity, whose result is fed back by hand. Sex, birthday and region use dialogs, and
 * the two pictures come from an album folder set by a system property. Each save is read back from
 * the last api/userInfo/editUserData body through saved().
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.After;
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

/** Edit my profile: the profile shown, each field saved through api/userInfo/editUserData and the profile reloaded. */
@RunWith(RobolectricTestRunner.class)
public class EditUserDataActivityTest {
    /**
     * The %s takes the nickname so a reload can return a changed one; sex "2" shows as 女, and the
     * region ids 31/3101/310115 are checked again by the region dialog.
     */
    private static final String PROFILE = "{\"userId\":10001,\"userNickName\":\"%s\",\"birthday\":\"1995-06-18\",\"userDesc\":\"爱美\","
            + "\"sex\":\"2\",\"provinceId\":31,\"cityId\":3101,\"districtId\":310115,\"provinceName\":\"上海市\","
            + "\"cityName\":\"上海市\",\"districtName\":\"浦东新区\"}";
    private Application app;
    private ActivityController<EditUserDataActivity> controller;
    private EditUserDataActivity edit;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        app = RuntimeEnvironment.getApplication();
        StandIn.data("api/userInfo/editDetailUser", String.format(PROFILE, "小美"));
        // An empty object is enough for an edit to count as done.
        StandIn.data("api/userInfo/editUserData", "{}");
        controller = Robolectric.buildActivity(EditUserDataActivity.class).setup();
        edit = controller.get();
        StandIn.await(() -> "小美".contentEquals(Views.text(edit, R.id.txt_user_name)));
    }

    @After
    public void tearDown() {
        // Cleared here so the album folder set in the picture test does not carry into other
        // tests.
        System.clearProperty("stub.album.dir");
    }

    @Test
    public void theNickNameIsEditedSavedAndTheProfileReloaded() throws Exception {
        assertEquals("10001", Views.text(edit, R.id.txt_user_id));
        assertEquals("1995-06-18", Views.text(edit, R.id.txt_birthday));
        // The address row joins the province, city and district names with single spaces.
        assertEquals("上海市 上海市 浦东新区", Views.text(edit, R.id.txt_address));
        assertEquals("女", Views.text(edit, R.id.txt_user_sex));

        // Started activities are read from the application's shadow; the introduction row passes
        // its title and the current text.
        edit.findViewById(R.id.relat_user_desc).performClick();
        Intent desc = shadowOf(app).getNextStartedActivity();
        assertEquals("个人简介", desc.getStringExtra("title"));
        assertEquals("爱美", desc.getStringExtra("edit"));

        edit.findViewById(R.id.relat_user_name).performClick();
        Intent name = shadowOf(app).getNextStartedActivity();
        assertEquals(TextEditActivity.class.getName(), name.getComponent().getClassName());
        // The nickname row opens TextEditActivity with type 1 and the current name prefilled.
        assertEquals(1, name.getIntExtra("type", 0));
        TextEditActivity picker = Robolectric.buildActivity(TextEditActivity.class, name).setup().get();
        EditText field = picker.findViewById(R.id.edit_text_edit);
        assertEquals("小美", field.getText().toString());
        field.setText("美美");
        picker.findViewById(R.id.txt_save).performClick();

        // The profile reply is changed before the result comes back, so the new name on screen
        // shows that the profile was fetched again.
        StandIn.data("api/userInfo/editDetailUser", String.format(PROFILE, "美美"));
        // The result is delivered between restart and resume, the same order Android uses when an
        // activity comes back to the front.
        controller.pause().stop().restart();
        shadowOf(edit).receiveResult(name, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        controller.resume();
        StandIn.await(() -> "美美".contentEquals(Views.text(edit, R.id.txt_user_name)));
        assertEquals("美美", JSONObject.parseObject(StandIn.sent("api/userInfo/editUserData").body).getString("userNickName"));
    }

    @Test
    public void sexBirthdayRegionAndPicturesAreSaved() throws Exception {
        edit.findViewById(R.id.relat_user_sex).performClick();
        // Choosing "男生" saves sex as "1".
        Views.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男生");
        assertEquals("1", saved("sex").getString("sex"));

        edit.findViewById(R.id.relat_birthday).performClick();
        Dialog birthday = ShadowDialog.getLatestDialog();
        assertEquals("请选择生日", Views.text(birthday, R.id.tv_title));
        // Confirming without turning the wheels saves today's date as yyyy-MM-dd, so the expected
        // value is worked out from the clock.
        birthday.findViewById(R.id.btn_confirm).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), saved("birthday").getString("birthday"));

        // Two provinces, each with one city; 上海市 has two districts, so picking the saved region
        // needs the second province and the second district.
        StandIn.data("api/area/getAllAddress", "[{\"id\":11,\"name\":\"北京市\",\"list\":[{\"id\":1101,\"name\":\"北京市\","
                + "\"list\":[{\"id\":110105,\"name\":\"朝阳区\"}]}]},{\"id\":31,\"name\":\"上海市\",\"list\":[{\"id\":3101,"
                + "\"name\":\"上海市\",\"list\":[{\"id\":310101,\"name\":\"黄浦区\"},{\"id\":310115,\"name\":\"浦东新区\"}]}]}]");
        edit.findViewById(R.id.relat_address).performClick();
        // The region dialog opens only after the tree has loaded, so the wait is for a showing
        // dialog that is not the birthday one.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != birthday && ShadowDialog.getLatestDialog().isShowing());
        // Confirming without a change saves the region already in the profile, so the picker
        // starts at the saved ids.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        JSONObject address = saved("address").getJSONObject("address");
        assertEquals("31/3101/310115", address.getString("provinceId") + "/" + address.getString("cityId") + "/" + address.getString("districtId"));

        // Points the album at a folder of images; each picture tap then saves a URL holding
        // "/uploads/".
        System.setProperty("stub.album.dir", "stubs/server/data/images");
        edit.findViewById(R.id.img_user_img).performClick();
        assertTrue(saved("userHeadImages").getString("userHeadImages").contains("/uploads/"));
        edit.findViewById(R.id.me_message_camera).performClick();
        assertTrue(saved("userBackGroundImages").getString("userBackGroundImages").contains("/uploads/"));
    }

    /** The edit of that field, once the stand-in has it. */
    private static JSONObject saved(String field) throws InterruptedException {
        // Each field is saved by its own request, so waiting for any body could find the one
        // before; the wait lasts until the last body holds this field.
        StandIn.await(() -> StandIn.sent("api/userInfo/editUserData") != null
                && JSONObject.parseObject(StandIn.sent("api/userInfo/editUserData").body).containsKey(field));
        return JSONObject.parseObject(StandIn.sent("api/userInfo/editUserData").body);
    }
}
