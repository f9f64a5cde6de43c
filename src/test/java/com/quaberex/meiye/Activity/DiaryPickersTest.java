/*
 * Tests the two pickers that feed a beauty diary, each started with an intent that carries the
 * current choice, with the result read back through the activity's shadow. AddressFindActivity
 * lists places from api/articleInfo/address; a tap selects or clears a place, and one button
 * either searches or confirms. DiaryFindGoodsActivity lists goods from api/articleInfo/goodsList,
 * counts picks against a limit of five, and returns the changed list when back is pressed.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.NearbyAddressBean;
import com.quaberex.meiye.Bean.ShopItemBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The beauty diary's pickers: the place (search, pick, confirm, none) and the goods (at most 5; back hands them on). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DiaryPickersTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void aPlaceIsSearchedPickedAndConfirmedOrNoneIsChosen() throws Exception {
        // Two places; the second matches the place handed in as the current one.
        StandIn.data("api/articleInfo/address", "{\"total\":2,\"list\":[{\"title\":\"悦美生活馆\",\"address\":\"中山路88号\"},"
                + "{\"title\":\"丝悦发艺\",\"address\":\"解放路12号\"}]}");
        NearbyAddressBean current = new NearbyAddressBean();
        current.setTitle("丝悦发艺");
        current.setAddress("解放路12号");
        Intent asked = new Intent(RuntimeEnvironment.getApplication(), AddressFindActivity.class).putExtra("NearbyAddressBean", current);
        AddressFindActivity find = Robolectric.buildActivity(AddressFindActivity.class, asked).setup().get();
        View root = find.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(root, "悦美生活馆") != null);

        // Selecting a place turns the button into "确定"; tapping the same place again clears it and
        // the button searches again.
        Views.tap(root, "悦美生活馆");
        assertEquals("确定", Views.text(find, R.id.txt_share));
        Views.tap(root, "悦美生活馆");
        assertEquals("搜索", Views.text(find, R.id.txt_share));
        // A new reply is set before the search, so the new list proves a second request was made;
        // its "title" carries the typed text.
        StandIn.data("api/articleInfo/address", "{\"total\":1,\"list\":[{\"title\":\"悦美美甲\",\"address\":\"中山路90号\"}]}");
        ((EditText) find.findViewById(R.id.et_share)).setText("悦美");
        find.findViewById(R.id.txt_share).performClick();
        StandIn.await(() -> Views.withText(root, "悦美美甲") != null);
        assertEquals("悦美", JSONObject.parseObject(StandIn.sent("api/articleInfo/address").body).getString("title"));
        // Confirming with a place selected finishes with RESULT_OK and the chosen
        // NearbyAddressBean.
        Views.tap(root, "悦美美甲");
        find.findViewById(R.id.txt_share).performClick();
        assertTrue(find.isFinishing());
        Intent picked = shadowOf(find).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(find).getResultCode());
        assertEquals("悦美美甲", ((NearbyAddressBean) picked.getSerializableExtra("NearbyAddressBean")).getTitle());

        // A fresh screen with the same intent: the "不显示位置" row finishes with a result that holds
        // no place at all.
        AddressFindActivity none = Robolectric.buildActivity(AddressFindActivity.class, asked).setup().get();
        View noneRoot = none.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(noneRoot, "不显示位置") != null);
        Views.tap(noneRoot, "不显示位置");
        assertTrue(none.isFinishing());
        assertFalse(shadowOf(none).getResultIntent().hasExtra("NearbyAddressBean"));
    }

    @Test
    public void atMostFiveGoodsAreTakenAndBackHandsThemOn() throws Exception {
        // Six goods with cardIds 601 to 606, named 商品1 to 商品6, in one reply, one more than the
        // limit.
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            list.append(i > 1 ? "," : "").append("{\"cardId\":").append(600 + i).append(",\"cardName\":\"商品").append(i)
                    .append("\",\"cardCurrentprice\":\"10\"}");
        }
        StandIn.data("api/articleInfo/goodsList", "{\"total\":6,\"list\":[" + list + "]}");
        // Card 601 is handed in as already picked, so the counter starts at 1/5.
        ShopItemBean given = new ShopItemBean();
        given.setCardId(601);
        ArrayList<ShopItemBean> goods = new ArrayList<>();
        goods.add(given);
        Intent asked = new Intent(RuntimeEnvironment.getApplication(), DiaryFindGoodsActivity.class).putExtra("goods", goods);
        DiaryFindGoodsActivity find = Robolectric.buildActivity(DiaryFindGoodsActivity.class, asked).setup().get();
        View root = find.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(root, "商品6") != null);
        assertEquals("已选 1/5", Views.text(find, R.id.txt_select_num));

        // Taps on 商品2 to 商品5 reach 5/5; the tap on 商品6 is refused with a toast and the count
        // stays.
        for (int i = 2; i <= 6; i++) Views.tap(root, "商品" + i);
        assertEquals("最多只能选择5个商品", ShadowToast.getTextOfLatestToast());
        assertEquals("已选 5/5", Views.text(find, R.id.txt_select_num));
        // Tapping an item that is already picked removes it: 5 becomes 4.
        Views.tap(root, "商品1");
        assertEquals("已选 4/5", Views.text(find, R.id.txt_select_num));

        find.findViewById(R.id.to_back).performClick();
        assertTrue(find.isFinishing());
        // the list given is the one the screen changed, so back hands on the goods as they are now picked
        ArrayList<?> back = (ArrayList<?>) shadowOf(find).getResultIntent().getSerializableExtra("goods");
        // The result is 602 to 605 in the order they were tapped, with 601 gone from the front.
        assertEquals(4, back.size());
        assertEquals(602, ((ShopItemBean) back.get(0)).getCardId());
    }
}
