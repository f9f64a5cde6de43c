/*
 * Submits CraftJoinActivity's craftsman application under Robolectric against StandIn replies.
 * setUp logs in, sets the directory the photo pick reads and sets an empty registerCraft reply.
 * pickIdPhotos waits for each card photo's uploaded URL before the next tap, and Pickers.pick
 * drives the store, speciality and introduction pickers started from the form. The first case
 * fills everything, with an existing store, and checks the sent body. The second walks each
 * check's toast and a failing upload, then names a new shop and places it with the area dialog.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Apply to become a craftsman: the Me tab opens CraftJoinActivity with no extras. */
@RunWith(RobolectricTestRunner.class)
public class CraftJoinActivityTest {
    /**
     * Kept so Pickers.pick can work with the pickers this activity starts.
     */
    private ActivityController<CraftJoinActivity> controller;
    private CraftJoinActivity join;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        System.setProperty("stub.album.dir", "stubs/server/data/images");
        StandIn.data("api/userCraft/registerCraft", "{}");
        // Opened with no extras, as from the Me tab.
        controller = Robolectric.buildActivity(CraftJoinActivity.class).setup();
        join = controller.get();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.album.dir");
    }

    @Test
    public void anApplicationWithPickedStoreSpecialitiesAndIntroductionIsSubmitted() throws Exception {
        StandIn.data("api/store/seekStore", "{\"total\":1,\"list\":[{\"storeId\":21,\"storeName\":\"悦美生活馆\","
                + "\"storeAddress\":\"科技园南路88号\",\"provinceName\":\"广东省\",\"cityName\":\"深圳市\","
                + "\"districtName\":\"南山区\",\"category\":[]}]}");
        // Two specialities with ids 1 and 2; both are picked below, and they are sent as
        // ["1","2"].
        StandIn.data("api/commonCategory/getCategory", "[{\"craftGoodId\":1,\"craftGoodName\":\"美甲\"},"
                + "{\"craftGoodId\":2,\"craftGoodName\":\"美睫\"}]");
        type(R.id.et_craftsman_name, "林小美");
        pickIdPhotos();

        // Each tap starts a picker activity that the lambda then drives; the asserts after the
        // pickers show that their results reached the form.
        join.findViewById(R.id.et_craftsman_shop_name).performClick();
        Pickers.pick(controller, ShopFindActivity.class, shop -> {
            StandIn.await(() -> Views.withText(shop.getWindow().getDecorView(), "悦美生活馆") != null);
            Views.tap(shop.getWindow().getDecorView(), "悦美生活馆");
            shop.findViewById(R.id.txt_share).performClick();
        });
        join.findViewById(R.id.et_craftsman_good).performClick();
        Pickers.pick(controller, SetLabelActivity.class, label -> {
            // The speciality picker is told by the "type" extra to list categories.
            assertEquals("Category", label.getIntent().getStringExtra("type"));
            StandIn.await(() -> Views.withText(label.findViewById(R.id.flow_preinstall), "美睫") != null);
            Views.tap(label.findViewById(R.id.flow_preinstall), "美甲");
            Views.tap(label.findViewById(R.id.flow_preinstall), "美睫");
            label.findViewById(R.id.txt_save).performClick();
        });
        join.findViewById(R.id.et_craftsman_brief).performClick();
        Pickers.pick(controller, TextEditActivity.class, edit -> {
            assertEquals("个人介绍", Views.text(edit, R.id.top_title));
            ((TextView) edit.findViewById(R.id.edit_text_edit)).setText("八年美甲经验");
            edit.findViewById(R.id.txt_save).performClick();
        });
        // a second look at the specialities opens them with the ids picked before
        join.findViewById(R.id.et_craftsman_good).performClick();
        // The ids chosen before come back as the CategoryID extra, "[1,2]", on the next picker
        // start.
        assertEquals("[1,2]", shadowOf(join).getNextStartedActivityForResult().intent.getStringExtra("CategoryID"));

        // what was typed before the pickers is still there
        assertEquals("林小美", Views.text(join, R.id.et_craftsman_name));
        assertEquals("悦美生活馆", Views.text(join, R.id.et_craftsman_shop_name));
        // Address and area are filled from the picked store, the area as province, city and
        // district joined with spaces.
        assertEquals("科技园南路88号", Views.text(join, R.id.et_craftsman_shop_address));
        assertEquals("广东省 深圳市 南山区", Views.text(join, R.id.et_craftsman_shop_area));
        assertEquals("美甲,美睫", Views.text(join, R.id.et_craftsman_good));
        type(R.id.et_craftsman_phone, "13800000001");
        type(R.id.et_craftsman_id, "440305199001011234");
        join.findViewById(R.id.txt_craftsman_join_add).performClick();
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userCraft/registerCraft").body);
        assertEquals("林小美", sent.getString("userName"));
        assertEquals("13800000001", sent.getString("userPhone"));
        assertEquals("440305199001011234", sent.getString("userCardId"));
        // The card photos go as upload URLs on the StandIn server.
        assertTrue(sent.getString("userCardFront").startsWith(StandIn.server().url() + "uploads/"));
        assertTrue(sent.getString("userCardBack").startsWith(StandIn.server().url() + "uploads/"));
        assertEquals(21, sent.getIntValue("storeId"));
        // An existing store goes by storeId only; storeName is left out, the reverse of the
        // new-shop case.
        assertFalse(sent.containsKey("storeName"));
        assertEquals("[\"1\",\"2\"]", sent.getJSONArray("craftGood").toJSONString());
        assertEquals("八年美甲经验", sent.getString("craftDesc"));
        assertEquals(10001, sent.getIntValue("userId"));
        // The activity closes after a successful submit.
        StandIn.await(join::isFinishing);
    }

    @Test
    public void eachCheckStopsTheSubmitWithItsMessageAndANewShopGoesByName() throws Exception {
        // Every single-file upload fails from here until the reply is changed.
        StandIn.data("api/file/upload", "{\"status\":500,\"message\":\"上传失败\",\"data\":null}");
        StandIn.data("api/area/getAllAddress", "[{\"id\":\"1\",\"name\":\"广东省\",\"list\":[{\"id\":\"2\","
                + "\"name\":\"深圳市\",\"list\":[{\"id\":\"3\",\"name\":\"南山区\"}]}]}]");
        // submitSays taps submit and reads the toast; the checks run in the order name, phone, ID
        // number, front photo, back photo, so each typed field moves on to the next message.
        submitSays("名字不能为空！");
        type(R.id.et_craftsman_name, "林小美");
        submitSays("手机不能为空！");
        type(R.id.et_craftsman_phone, "13800000001");
        submitSays("证件不能为空！");
        type(R.id.et_craftsman_id, "440305199001011234");
        submitSays("正面照不能为空！");
        // Uploads so far; the two taps below must add exactly two.
        int uploads = StandIn.count("api/file/upload");
        join.findViewById(R.id.img_idcard_front).performClick();
        // The failed front upload shows the server's message.
        StandIn.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        submitSays("背面照不能为空！");
        join.findViewById(R.id.img_idcard_back).performClick();
        StandIn.await(() -> StandIn.count("api/file/upload") == uploads + 2);
        // After both failed uploads the empty checks pass and the next check reports the front
        // photo as wrong, so a failed upload is caught at submit rather than by the empty check.
        submitSays("正面照错误重新选择！");
        // No check passed, so nothing was registered.
        assertNull(StandIn.sent("api/userCraft/registerCraft"));

        // the uploads work again; a new shop is named and placed by the area picker
        StandIn.data("api/file/upload", "\"http://img/card.png\"");
        // The upload reply now names the URL, which both photos take and which is sent as
        // userCardFront.
        pickIdPhotos();
        // The new-shop switch lets the shop name be typed instead of picked.
        join.findViewById(R.id.txt_craftsman_new_shop).performClick();
        type(R.id.et_craftsman_shop_name, "林氏美甲");
        join.findViewById(R.id.et_craftsman_shop_area).performClick();
        // The dialog may show only after the address reply arrives, so it is waited for.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("请选择城市", Views.text(picker, R.id.tv_title));
        // Confirming untouched keeps the only province, city and district in the reply, joined
        // with spaces.
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals("广东省 深圳市 南山区", Views.text(join, R.id.et_craftsman_shop_area));

        join.findViewById(R.id.txt_craftsman_join_add).performClick();
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userCraft/registerCraft").body);
        assertEquals("林氏美甲", sent.getString("storeName"));
        // A new shop goes by storeName only, and with no speciality or introduction picked in this
        // case those keys are absent too.
        assertFalse(sent.containsKey("storeId"));
        assertFalse(sent.containsKey("craftGood"));
        assertFalse(sent.containsKey("craftDesc"));
        assertEquals("http://img/card.png", sent.getString("userCardFront"));

        // The agreement link opens MyNotActivity with id "5" and its title as string extras.
        join.findViewById(R.id.txt_craft_agreement).performClick();
        Intent agreement = shadowOf(join).getNextStartedActivity();
        assertEquals(MyNotActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("5", agreement.getStringExtra("id"));
        assertEquals("手艺人说明", agreement.getStringExtra("title"));
    }

    /** The front, then the back (each pick hands its photo back before the next tap, as on a phone). */
    private void pickIdPhotos() throws InterruptedException {
        join.findViewById(R.id.img_idcard_front).performClick();
        // The private field holds the uploaded URL and stays null until the upload answers, so it
        // is polled by reflection.
        StandIn.await(() -> ReflectionHelpers.getField(join, "imgHttpsFront") != null);
        join.findViewById(R.id.img_idcard_back).performClick();
        StandIn.await(() -> ReflectionHelpers.getField(join, "imgHttpsBack") != null);
    }

    /**
     * Submit must stop at once with message as the latest toast; there is no wait, so the check
     * runs before any request could go out.
     */
    private void submitSays(String message) {
        join.findViewById(R.id.txt_craftsman_join_add).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private void type(int id, String value) {
        ((TextView) join.findViewById(id)).setText(value);
    }
}
