/*
 * Drives StoreSettledActivity under Robolectric against canned StandIn answers, filling the
 * contact fields and uploading two pictures through the shared helpers before each submit. The
 * controller and screen fields are built fresh in setUp and used by every test and helper.
 * returnFrom must follow a click that opens a picker for a result, since it takes the next such
 * request. The two flow tests read back the JSON body recorded for api/store/storeSettled. The
 * third walks the submit checks one message at a time and ends with nothing sent.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Applying to settle a store from the Me tab: claim a listed store or add a new one. */
@RunWith(RobolectricTestRunner.class)
public class StoreSettledActivityTest {
    /**
     * Kept so returnFrom can step the screen through stop, restart and resume around a picker's
     * answer.
     */
    private ActivityController<StoreSettledActivity> controller;
    private StoreSettledActivity screen;

    @Before
    public void setUp() throws Exception {
        // StandIn is started and logged in before the activity is built, so the screen is created
        // with StandIn running and a login present.
        StandIn.start();
        StandIn.login();
        controller = Robolectric.buildActivity(StoreSettledActivity.class).setup();
        screen = controller.get();
        // Set before any test clicks a picture slot; tearDown clears it so it does not carry into
        // other test classes.
        System.setProperty(Album.PROPERTY_DIR, "stubs/server/data/images");
    }

    @After
    public void tearDown() {
        System.clearProperty(Album.PROPERTY_DIR);
    }

    @Test
    public void claimingAStoreSendsTheApplication() throws Exception {
        // The submit is answered with an empty object, which the screen treats as success: the
        // test ends on the 提交成功 toast and the screen finishing.
        StandIn.data("api/store/storeSettled", "{}");
        contact();
        pictures();
        // Tapping the claim name opens ShopFindActivity for a result; returnFrom hands back store
        // 31 with its name, address, city and categories.
        screen.findViewById(R.id.et_store_shop_claim_name).performClick();
        Intent found = new Intent().putExtra("storeId", 31).putExtra("storeName", "悦美生活馆")
                .putExtra("storeAddress", "文三路 8 号").putExtra("storeCity", "浙江省 杭州市 西湖区").putExtra("category", "美容,美发");
        ShadowActivity.IntentForResult asked = returnFrom(ShopFindActivity.class, found);
        // The finder must be opened with type 1, and its answer must fill the claim name and area
        // while leaving the contact name typed earlier untouched.
        assertEquals(1, asked.intent.getIntExtra("type", 0));
        assertEquals("小美", Views.text(screen, R.id.et_store_user_name));
        assertEquals("悦美生活馆", Views.text(screen, R.id.et_store_shop_claim_name));
        assertEquals("浙江省 杭州市 西湖区", Views.text(screen, R.id.et_store_shop_claim_area));

        // img_store_settled_add is the submit control; with the claim tab selected, the body
        // carries type "1" and the found storeId 31 next to the contact fields.
        screen.findViewById(R.id.img_store_settled_add).performClick();
        StandIn.await(() -> StandIn.sent("api/store/storeSettled") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/store/storeSettled").body);
        assertEquals("1", sent.getString("type"));
        assertEquals(31, sent.getIntValue("storeId"));
        assertEquals("小美", sent.getString("contactName"));
        assertEquals("13800000000", sent.getString("contactPhone"));
        assertEquals("330106199001011234", sent.getString("IdCard"));
        assertEquals("悦美美容有限公司", sent.getString("companyName"));
        // Uploaded picture URLs are checked only for the /uploads/ part, since the full URL
        // depends on StandIn's server address.
        assertTrue(sent.getString("businessImg").contains("/uploads/"));
        assertTrue(sent.getString("storeTopImages").contains("/uploads/"));
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.await(screen::isFinishing);
    }

    @Test
    public void addingANewStoreSendsItsAreaAndCategories() throws Exception {
        StandIn.data("api/store/storeSettled", "{}");
        // A one-branch area tree, province 330000 to city 330100 to district 330106, so confirming
        // the area dialog without moving it can only pick that path.
        StandIn.data("api/area/getAllAddress", "[{\"id\":330000,\"name\":\"浙江省\",\"list\":[{\"id\":330100,\"name\":\"杭州市\","
                + "\"list\":[{\"id\":330106,\"name\":\"西湖区\",\"list\":[]}]}]}]");
        contact();
        pictures();
        ((TabLayout) screen.findViewById(R.id.tab_store)).getTabAt(1).select();
        edit(R.id.et_store_shop_add_name, "丝悦发艺");
        edit(R.id.et_store_shop_add_address, "文三路 10 号");
        screen.findViewById(R.id.et_store_shop_add_area).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming at once keeps the dialog's initial selection, the only entry at each level,
        // so the area reads 浙江省 杭州市 西湖区 and the three ids reach the body.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("浙江省 杭州市 西湖区", Views.text(screen, R.id.et_store_shop_add_area));
        screen.findViewById(R.id.et_store_shop_add_category).performClick();
        // The category picker answers names plus the id list "[3,7]"; the body later carries the
        // ids without brackets as "3,7".
        ShadowActivity.IntentForResult asked = returnFrom(SetLabelActivity.class,
                new Intent().putExtra("Category", "美发,美甲").putExtra("CategoryID", "[3,7]"));
        assertEquals("Category", asked.intent.getStringExtra("type"));
        assertEquals("丝悦发艺", Views.text(screen, R.id.et_store_shop_add_name));

        screen.findViewById(R.id.img_store_settled_add).performClick();
        StandIn.await(() -> StandIn.sent("api/store/storeSettled") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/store/storeSettled").body);
        assertEquals("2", sent.getString("type"));
        assertEquals("丝悦发艺", sent.getString("storeName"));
        assertEquals("文三路 10 号", sent.getString("storeAddress"));
        assertEquals("3,7", sent.getString("categoryId"));
        assertEquals(330000, sent.getIntValue("provinceId"));
        assertEquals(330100, sent.getIntValue("cityId"));
        assertEquals(330106, sent.getIntValue("cistrictId"));
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachMissingPartIsNamedInTurn() throws Exception {
        // The agreement starts ticked: the first click clears it and submit names the agreement,
        // the second ticks it again and submit moves on to the empty name.
        screen.findViewById(R.id.relative_store_comply).performClick();
        submitSays("请确认协议！");
        screen.findViewById(R.id.relative_store_comply).performClick();
        submitSays("名字不能为空！");
        edit(R.id.et_store_user_name, "小美");
        submitSays("手机不能为空！");
        edit(R.id.et_store_user_phone, "13800000000");
        submitSays("证件不能为空！");
        edit(R.id.et_store_user_card, "330106199001011234");
        submitSays("营业执照不能为空！");

        // A failing upload answer: the licence pick still makes one upload request, shows the
        // server's message as a toast and leaves no licence URL.
        StandIn.data("api/file/upload", "{\"status\":500,\"message\":\"上传失败\",\"data\":null}");
        pick(R.id.img_store_license, StandIn.count("api/file/upload") + 1);
        StandIn.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        submitSays("门头照片不能为空！");
        pick(R.id.img_store_door, StandIn.count("api/file/upload") + 1);
        // isDoorUpload going false marks the door upload as done; with the licence upload having
        // failed, submit now names the licence as wrong rather than missing.
        StandIn.await(() -> !ReflectionHelpers.<Boolean>getField(screen, "isDoorUpload"));
        submitSays("营业执照错误重新选择！");

        // Uploads now answer a URL on StandIn's server, so pictures() re-picks both slots and
        // leaves both URL fields set.
        StandIn.data("api/file/upload", "\"" + StandIn.server().url() + "images/goods1.png\"");
        pictures();
        // Tab 0 is still selected, so the next check is the missing claimed store; switching to
        // tab 1 then walks the new-store fields in order.
        submitSays("请选择要认领的店铺！");
        ((TabLayout) screen.findViewById(R.id.tab_store)).getTabAt(1).select();
        submitSays("新增店铺名不能为空！");
        edit(R.id.et_store_shop_add_name, "丝悦发艺");
        submitSays("新增店铺地区不能为空！");
        edit(R.id.et_store_shop_add_area, "浙江省 杭州市 西湖区");
        submitSays("新增店铺地址不能为空！");
        edit(R.id.et_store_shop_add_address, "文三路 10 号");
        submitSays("新增店铺经营类别不能为空！");
        // No check along the way let a submit request through.
        assertEquals(null, StandIn.sent("api/store/storeSettled"));
    }

    private void contact() {
        edit(R.id.et_store_user_name, "小美");
        edit(R.id.et_store_user_phone, "13800000000");
        edit(R.id.et_store_user_card, "330106199001011234");
        edit(R.id.ed_store_company_name, "悦美美容有限公司");
    }

    /** The licence and the door photo, each picked from the gallery and uploaded. */
    private void pictures() throws Exception {
        // The upload count is read first so each pick waits for exactly one more upload request,
        // licence first and then door.
        int before = StandIn.count("api/file/upload");
        pick(R.id.img_store_license, before + 1);
        pick(R.id.img_store_door, before + 2);
        // Waits until both uploads have answered and the screen holds both URLs, read through
        // reflection.
        StandIn.await(() -> ReflectionHelpers.getField(screen, "imghttpsLicense") != null
                && ReflectionHelpers.getField(screen, "imghttpsDoor") != null);
    }

    /**
     * uploads is the total upload request count to wait for, not an increment.
     */
    private void pick(int slot, int uploads) throws Exception {
        screen.findViewById(slot).performClick();
        StandIn.await(() -> StandIn.count("api/file/upload") == uploads);
    }

    /** The picker is opened for a result; the screen is stopped meanwhile and gets the picker's answer when it comes back. */
    private ShadowActivity.IntentForResult returnFrom(Class<? extends Activity> picker, Intent answer) {
        // Takes the next activity the screen started for a result, so it must follow the click
        // that opened the picker.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
        controller.pause().stop();
        controller.restart();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        controller.resume();
        return asked;
    }

    /**
     * Clicks submit and checks only the latest toast, so each call asserts the first check that
     * fails.
     */
    private void submitSays(String message) {
        screen.findViewById(R.id.img_store_settled_add).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private void edit(int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }
}
