/*
 * Tests MyAddressActivity, the address list, and EditUserAddressActivity, the add or edit form.
 * setUp registers a list of two addresses: SHANGHAI, marked default with "1", and HANGZHOU, not
 * default with "2". open builds the list with a given intent and waits until the second address
 * row shows. The helpers read a row, check a view's visibility inside it, take the next started
 * screen or type into a field. The tests cover deleting, making an address the default and
 * starting the form from the list, picking an address for an order, the add form's checks in
 * order, and editing an existing address.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.UserAddressBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My addresses: the list, delete, set default, edit, pick one for an order; and the form that adds or edits one. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {
    private static final String LIST = "api/userAddressInfo/list";
    /**
     * A default of "1" shows the default label, and "2" shows the set-default button instead, as
     * the row checks confirm.
     */
    private static final String SHANGHAI = "{\"addressId\":1,\"userName\":\"李小美\",\"userPhone\":\"13800000000\",\"userSex\":\"2\","
            + "\"provinceId\":310000,\"cityId\":310100,\"districtId\":310104,\"provinceName\":\"上海市\",\"cityName\":\"上海市\","
            + "\"districtName\":\"徐汇区\",\"addressDetails\":\"漕溪北路88号\",\"addressDefault\":\"1\"}";
    private static final String HANGZHOU = "{\"addressId\":2,\"userName\":\"王大明\",\"userPhone\":\"13900000000\",\"userSex\":\"1\","
            + "\"provinceId\":330000,\"cityId\":330100,\"districtId\":330106,\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\","
            + "\"districtName\":\"西湖区\",\"addressDetails\":\"文三路100号\",\"addressDefault\":\"2\"}";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data(LIST, "[" + SHANGHAI + "," + HANGZHOU + "]");
    }

    private MyAddressActivity open(Intent intent) throws Exception {
        MyAddressActivity a = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        // Rows show "name,phone" then a newline and province, city, district and details run
        // together, as in this HANGZHOU text.
        StandIn.await(() -> Views.withText("王大明,13900000000\n浙江省杭州市西湖区文三路100号") != null);
        return a;
    }

    /**
     * i indexes the list's current child views; with two rows both are present, so 0 is SHANGHAI
     * and 1 is HANGZHOU.
     */
    private static View row(Activity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recycler_my_address)).getChildAt(i);
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Each call removes the intent it returns, so two calls in a row read two different screens.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void theAddressesAreListedDeletedMadeDefaultAndEdited() throws Exception {
        MyAddressActivity a = open(new Intent(app, MyAddressActivity.class));
        // The list request carries the logged-in user's id as userid 10001.
        assertEquals(10001, JSONObject.parseObject(StandIn.sent(LIST).body).getIntValue("userid"));
        assertTrue(shown(row(a, 0), R.id.txt_is_default) && !shown(row(a, 0), R.id.txt_no_default));
        // Outside pick mode the non-default row shows the set-default button and hides the use
        // button.
        assertTrue(shown(row(a, 1), R.id.txt_no_default) && !shown(row(a, 1), R.id.txt_my_address_use));

        StandIn.data("api/userAddressInfo/delete", "{}");
        row(a, 1).findViewById(R.id.txt_delete).performClick();
        assertTrue(Views.withText("确定删除此地址？").isShown());
        // Deleting asks first; only tapping 确定 sends the delete, with the row's addressId 2.
        Views.tap("确定");
        StandIn.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, JSONObject.parseObject(StandIn.sent("api/userAddressInfo/delete").body).getIntValue("addressId"));

        StandIn.data("api/userAddressInfo/update", "{}");
        row(a, 1).findViewById(R.id.txt_no_default).performClick();
        StandIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Making an address default sends the whole address, not just the flag: id 2, default "1",
        // its name and district id.
        JSONObject update = JSONObject.parseObject(StandIn.sent("api/userAddressInfo/update").body);
        assertEquals(2, update.getIntValue("addressId"));
        assertEquals("1", update.getString("addressDefault"));
        assertEquals("王大明", update.getString("userName"));
        assertEquals(330106, update.getIntValue("districtId"));

        row(a, 0).findViewById(R.id.txt_edit).performClick();
        Intent edit = started();
        assertEquals(EditUserAddressActivity.class.getName(), edit.getComponent().getClassName());
        // Editing passes type 1 and the address itself; adding passes type 0, and the default of
        // -1 proves the extra was really set.
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals(1, ((UserAddressBean) edit.getSerializableExtra("address")).getAddressId());
        Views.tap("添加新地址");
        assertEquals(0, started().getIntExtra("type", -1));
    }

    @Test
    public void anAddressIsPickedForAnOrder() throws Exception {
        // Pick mode is type 1 plus the address already chosen, here SHANGHAI.
        Intent pick = new Intent(app, MyAddressActivity.class).putExtra("type", 1)
                .putExtra("address", JSONObject.parseObject(SHANGHAI, UserAddressBean.class));
        MyAddressActivity a = open(pick);
        // The already chosen row shows a check mark in place of its use button.
        assertTrue(shown(row(a, 0), R.id.img_my_address_use) && !shown(row(a, 0), R.id.txt_my_address_use));
        row(a, 1).findViewById(R.id.txt_my_address_use).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Picking finishes the list with RESULT_OK and hands back the chosen address, id 2.
        assertEquals(2, ((UserAddressBean) shadowOf(a).getResultIntent().getSerializableExtra("address")).getAddressId());
    }

    @Test
    public void aNewAddressIsCheckedFieldByFieldThenAdded() throws Exception {
        // One province, one city, one district, so confirming the picker without scrolling selects
        // that single path.
        StandIn.data("api/area/getAllAddress", "[{\"id\":\"310000\",\"name\":\"上海市\",\"list\":[{\"id\":\"310100\",\"name\":\"上海市\","
                + "\"list\":[{\"id\":\"310104\",\"name\":\"徐汇区\"}]}]}]");
        StandIn.data("api/userAddressInfo/insert", "{}");
        Intent add = new Intent(app, EditUserAddressActivity.class).putExtra("type", 0);
        EditUserAddressActivity a = Robolectric.buildActivity(EditUserAddressActivity.class, add).setup().get();
        assertEquals("添加收货地址", Views.text(a, R.id.top_title));
        View save = a.findViewById(R.id.txt_edit_user_address_sand);
        // Each save reports the first empty field, in this order: name, phone, area, then details.
        save.performClick();
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_user_address_name, "李小美");
        save.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_user_address_phone, "13800000000");
        save.performClick();
        assertEquals("所在地不能为空", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.relat_edit_user_address_area).performClick();
        StandIn.await(() -> Views.withText("请选择城市") != null);
        Views.withText("请选择城市").getRootView().findViewById(R.id.btn_confirm).performClick();
        // The chosen area shows as the three names joined by commas.
        assertEquals("上海市,上海市,徐汇区", Views.text(a, R.id.txt_edit_user_address_area));
        save.performClick();
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_user_address_details, "漕溪北路88号");
        // Choosing girl is sent as userSex "2", and tapping the default row as addressDefault "1".
        a.findViewById(R.id.edit_user_address_sex_girl).performClick();
        a.findViewById(R.id.relat_edit_user_address_default).performClick();
        save.performClick();
        StandIn.await(() -> "新增成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userAddressInfo/insert").body);
        assertEquals("李小美", sent.getString("userName"));
        assertEquals("13800000000", sent.getString("userPhone"));
        assertEquals("漕溪北路88号", sent.getString("addressDetails"));
        // The area ids arrive as strings in the area tree and are sent as numbers.
        assertEquals(310000, sent.getIntValue("provinceId"));
        assertEquals(310100, sent.getIntValue("cityId"));
        assertEquals(310104, sent.getIntValue("districtId"));
        assertEquals("2", sent.getString("userSex"));
        assertEquals("1", sent.getString("addressDefault"));
        // The form finishes after a successful save.
        StandIn.await(a::isFinishing);
    }

    @Test
    public void anAddressIsEdited() throws Exception {
        StandIn.data("api/userAddressInfo/update", "{}");
        Intent edit = new Intent(app, EditUserAddressActivity.class).putExtra("type", 1)
                .putExtra("address", JSONObject.parseObject(HANGZHOU, UserAddressBean.class));
        EditUserAddressActivity a = Robolectric.buildActivity(EditUserAddressActivity.class, edit).setup().get();
        // Type 1 makes this an edit, so the title and fields are filled from the passed address.
        assertEquals("编辑收货地址", Views.text(a, R.id.top_title));
        assertEquals("王大明", Views.text(a, R.id.edit_user_address_name));
        assertEquals("浙江省,杭州市,西湖区", Views.text(a, R.id.txt_edit_user_address_area));
        type(a, R.id.edit_user_address_details, "文三路200号");
        a.findViewById(R.id.txt_edit_user_address_sand).performClick();
        StandIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userAddressInfo/update").body);
        // Fields not changed are sent from the passed address: id 2, province 330000, sex "1" and
        // default "2".
        assertEquals(2, sent.getIntValue("addressId"));
        assertEquals("文三路200号", sent.getString("addressDetails"));
        assertEquals(330000, sent.getIntValue("provinceId"));
        assertEquals("1", sent.getString("userSex"));
        assertEquals("2", sent.getString("addressDefault"));
        StandIn.await(a::isFinishing);
    }
}
