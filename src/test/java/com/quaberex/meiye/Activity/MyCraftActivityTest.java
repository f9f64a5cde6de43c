/*
 * Tests MyCraftActivity opened with "craftId" 7. It serves the profile detail, the categories, the
 * tag suggestions and a store search, plus an empty object for each of the five save endpoints.
 * Each edit row starts a picker screen that Pickers.pick drives with a lambda. saved then waits
 * until that save request is followed by a new detail request, and returns the saved body after
 * checking its craftId. The avatar step uses the stub.album.dir system property set in the test,
 * and tearDown clears it.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

/** Edit my craftsman profile: the Me tab opens MyCraftActivity with "craftId"; each change is saved, then reloaded. */
@RunWith(RobolectricTestRunner.class)
public class MyCraftActivityTest {

    @After
    public void tearDown() {
        // Cleared after every test, passing or failing, because system properties outlive a single
        // test.
        System.clearProperty("stub.album.dir");
    }

    @Test
    public void briefTagsSpecialitiesStoreAndAvatarAreSavedAndTheProfileReloaded() throws Exception {
        StandIn.start();
        StandIn.login();
        // Set before the activity is built so it is already in place when the avatar is tapped.
        System.setProperty("stub.album.dir", "stubs/server/data/images");
        StandIn.data("api/userCraft/craftDetail", "{\"userName\":\"小美\",\"userPhone\":\"13800000000\",\"userId\":10001,"
                + "\"craftDesc\":\"擅长日式美甲\",\"storeName\":\"悦美生活馆\",\"craftGoods\":[{\"craftGoodId\":1,"
                + "\"craftGoodName\":\"美甲\"},{\"craftGoodId\":2,\"craftGoodName\":\"美睫\"}],"
                + "\"tags\":[{\"tagId\":7,\"tagName\":\"温柔细心\"}]}");
        StandIn.data("api/commonCategory/getCategory", "[{\"craftGoodId\":1,\"craftGoodName\":\"美甲\"},"
                + "{\"craftGoodId\":2,\"craftGoodName\":\"美睫\"},{\"craftGoodId\":4,\"craftGoodName\":\"护肤\"}]");
        StandIn.data("api/systemTag/getTag", "[\"手法专业\"]");
        StandIn.data("api/store/seekStore", "{\"total\":1,\"list\":[{\"storeId\":22,\"storeName\":\"丝悦发艺\",\"category\":[]}]}");
        // Each save answers an empty object; saved looks only at requests, not at what the answer
        // contains.
        for (String save : new String[]{"updateCraftDesc", "updateTag", "updateCraftGood", "updateStore", "updateCraftHeadImage"}) {
            StandIn.data("api/userCraft/" + save, "{}");
        }
        ActivityController<MyCraftActivity> controller = Robolectric.buildActivity(MyCraftActivity.class,
                new Intent().putExtra("craftId", 7)).setup();
        MyCraftActivity craft = controller.get();
        // txt_good joins the craftGoods names with a comma, so this text appearing means the
        // detail answer has been shown.
        StandIn.await(() -> "美甲,美睫".equals(Views.text(craft, R.id.txt_good)));
        // The detail request carries the craftId taken from the intent.
        assertEquals(7, JSONObject.parseObject(StandIn.sent("api/userCraft/craftDetail").body).getIntValue("craftId"));
        assertEquals("小美 13800000000 10001 温柔细心 悦美生活馆 擅长日式美甲", Views.text(craft, R.id.txt_user_name) + " "
                + Views.text(craft, R.id.txt_user_phone) + " " + Views.text(craft, R.id.txt_user_id) + " " + Views.text(craft, R.id.txt_tag)
                + " " + Views.text(craft, R.id.txt_shop_name) + " " + Views.text(craft, R.id.txt_brief));

        craft.findViewById(R.id.relat_brief).performClick();
        // The picker opens with the current brief, and the edited text comes back to be sent as
        // craftDesc.
        Pickers.pick(controller, TextEditActivity.class, edit -> {
            assertEquals("擅长日式美甲", Views.text(edit, R.id.edit_text_edit));
            ((TextView) edit.findViewById(R.id.edit_text_edit)).setText("擅长手绘美甲");
            edit.findViewById(R.id.txt_save).performClick();
        });
        assertEquals("擅长手绘美甲", saved("updateCraftDesc").getString("craftDesc"));

        // tags: the picker shows the craftsman's tags, a typed one is added; the tags go by name
        craft.findViewById(R.id.relat_tag).performClick();
        // The selected flow already holds the profile's tag; typing a name and pressing add
        // appends it.
        Pickers.pick(controller, SetLabelActivity.class, label -> {
            assertNotNull(Views.withText(label.findViewById(R.id.flow_selected), "温柔细心"));
            ((TextView) label.findViewById(R.id.edit_set_label_add)).setText("准时");
            label.findViewById(R.id.txt_set_label_add).performClick();
            label.findViewById(R.id.txt_save).performClick();
        });
        // Tags are sent by name, the existing one first and the added one after it.
        assertEquals("[\"温柔细心\",\"准时\"]", saved("updateTag").getJSONArray("tags").toJSONString());

        craft.findViewById(R.id.relat_good).performClick();
        Pickers.pick(controller, SetLabelActivity.class, label -> {
            // The preset flow fills from the getCategory answer asynchronously, so the category is
            // awaited before it is tapped.
            StandIn.await(() -> Views.withText(label.findViewById(R.id.flow_preinstall), "护肤") != null);
            Views.tap(label.findViewById(R.id.flow_preinstall), "护肤");
            label.findViewById(R.id.txt_save).performClick();
        });
        // craftGoods are sent as id strings: the existing 1 and 2 plus the tapped 4.
        assertEquals("[\"1\",\"2\",\"4\"]", saved("updateCraftGood").getJSONArray("craftGoods").toJSONString());

        craft.findViewById(R.id.relat_shop_name).performClick();
        Pickers.pick(controller, ShopFindActivity.class, shop -> {
            // The store row appears only after the seekStore answer; txt_share confirms the
            // choice.
            StandIn.await(() -> Views.withText(shop.getWindow().getDecorView(), "丝悦发艺") != null);
            Views.tap(shop.getWindow().getDecorView(), "丝悦发艺");
            shop.findViewById(R.id.txt_share).performClick();
        });
        // storeId 22 is the id of the single search result.
        assertEquals(22, saved("updateStore").getIntValue("storeId"));

        // Detail loads are counted before the avatar tap so the final wait can see exactly one
        // more.
        int loads = StandIn.count("api/userCraft/craftDetail");
        craft.findViewById(R.id.img_user_portrait).performClick();
        JSONObject head = saved("updateCraftHeadImage");
        // The regex strips everything after the last slash, so a URL like "<server>/uploads/x.jpg"
        // becomes "<server>/uploads/" and the file name goes unchecked.
        assertEquals(StandIn.server().url() + "uploads/", head.getString("headImage").replaceAll("[^/]*$", ""));
        StandIn.await(() -> StandIn.count("api/userCraft/craftDetail") == loads + 1);
    }

    /** Waits for the save to reach the stand-in and the profile to be asked for after it; returns what was saved. */
    private static JSONObject saved(String save) throws InterruptedException {
        StandIn.await(() -> {
            List<String> paths = StandIn.server().requests().stream().map(r -> r.path).collect(Collectors.toList());
            // lastIndexOf finds the newest save of this kind, and the sublist from there onward
            // must contain a detail request, meaning a reload came after it.
            int at = paths.lastIndexOf("api/userCraft/" + save);
            return at >= 0 && paths.subList(at, paths.size()).contains("api/userCraft/craftDetail");
        });
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userCraft/" + save).body);
        assertEquals(7, sent.getIntValue("craftId"));
        return sent;
    }
}
