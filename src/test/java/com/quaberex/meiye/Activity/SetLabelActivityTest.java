/*
 * Opens SetLabelActivity in its two modes and checks the result intent it sets on save. In
 * "Category" mode, the JSON ids in "CategoryID" preselect entries from the category reply and the
 * add button is hidden. The result then carries comma-joined names and a JSON array of ids, in
 * selection order. In "tag" mode with tabType "3", the passed TagBean list shows as selected and
 * typed tags go through two dialog checks. The result carries the names with a trailing comma, and
 * the names again as a JSON array.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.TagBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The tag picker: categories (craftsman join, store settlement, my specialities) or free tags (my tags). */
@RunWith(RobolectricTestRunner.class)
public class SetLabelActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void categoriesPickedBeforeAreSelectedAndTheChoiceIsHandedBackByNameAndId() throws Exception {
        StandIn.data("api/commonCategory/getCategory", "[{\"craftGoodId\":1,\"craftGoodName\":\"美甲\"},"
                + "{\"craftGoodId\":2,\"craftGoodName\":\"美睫\"}]");
        // The id list "[2]" preselects the second category from the reply.
        SetLabelActivity label = open(new Intent().putExtra("type", "Category").putExtra("CategoryID", "[2]"));
        View selected = label.findViewById(R.id.flow_selected);
        StandIn.await(() -> Views.withText(selected, "美睫") != null);
        // 10001 is the user id that StandIn.login sets up.
        assertEquals(10001, JSONObject.parseObject(StandIn.sent("api/commonCategory/getCategory").body).getIntValue("userId"));
        // The add button is hidden but still takes up its space in this mode.
        assertEquals(View.INVISIBLE, label.findViewById(R.id.txt_set_label_add).getVisibility());
        Views.tap(label.findViewById(R.id.flow_preinstall), "美甲");
        label.findViewById(R.id.txt_save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(label).getResultCode());
        Intent result = shadowOf(label).getResultIntent();
        // The preselected category comes first, then the newly tapped one, both in the names and
        // in the ids "[2,1]".
        assertEquals("美睫,美甲", result.getStringExtra("Category"));
        assertEquals("[2,1]", result.getStringExtra("CategoryID"));
    }

    @Test
    public void myTagsShowTypedTagsAreCheckedAndAtMostFiveGoBackByName() throws Exception {
        StandIn.data("api/systemTag/getTag", "[\"手法专业\"]");
        TagBean mine = new TagBean();
        mine.setTagId(7);
        mine.setTagName("温柔细心");
        ArrayList<TagBean> tags = new ArrayList<>();
        tags.add(mine);
        SetLabelActivity label = open(new Intent().putExtra("type", "tag").putExtra("tabType", "3").putExtra("tags", tags));
        View selected = label.findViewById(R.id.flow_selected);
        // Tags passed in the intent show as selected right after setup, with no wait.
        assertNotNull(Views.withText(selected, "温柔细心"));
        StandIn.await(() -> Views.withText(label.findViewById(R.id.flow_preinstall), "手法专业") != null);
        assertEquals("3", JSONObject.parseObject(StandIn.sent("api/systemTag/getTag").body).getString("tagType"));
        Views.tap(label.findViewById(R.id.flow_preinstall), "手法专业");

        // An empty entry is ignored and shows no dialog.
        add(label, "");
        assertNull(ShadowDialog.getLatestDialog());
        // A space fails the character check and opens a dialog.
        add(label, "好 评");
        assertEquals("标签文字只能使用字母，数字和汉字", dialogText());
        // The dialog is dismissed before more tags are added.
        ShadowDialog.getLatestDialog().dismiss();
        // "温柔细心" and "手法专业" plus these three make five; "细致" would be the sixth, so it trips the
        // limit.
        for (String tag : new String[]{"准时", "A1", "耐心"}) add(label, tag);
        add(label, "细致");
        assertEquals("最多只能有5个标签", dialogText());
        // Tapping a selected tag removes it, so it is missing from the result.
        Views.tap(selected, "温柔细心");
        assertNull(Views.withText(selected, "温柔细心"));

        label.findViewById(R.id.txt_save).performClick();
        Intent result = shadowOf(label).getResultIntent();
        // The names end with a trailing comma, while the JSON array lists the same four names
        // without any extra entry.
        assertEquals("手法专业,准时,A1,耐心,", result.getStringExtra("Category"));
        assertEquals("[\"手法专业\",\"准时\",\"A1\",\"耐心\"]", result.getStringExtra("CategoryID"));
    }

    private static SetLabelActivity open(Intent intent) {
        return Robolectric.buildActivity(SetLabelActivity.class,
                intent.setClassName("com.quaberex.meiye", SetLabelActivity.class.getName())).setup().get();
    }

    private static void add(SetLabelActivity label, String tag) {
        ((TextView) label.findViewById(R.id.edit_set_label_add)).setText(tag);
        label.findViewById(R.id.txt_set_label_add).performClick();
    }

    /**
     * Returns whichever of the two known messages the latest dialog shows, or null if it shows
     * neither.
     */
    private static String dialogText() {
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String message : new String[]{"标签文字只能使用字母，数字和汉字", "最多只能有5个标签"}) {
            if (Views.withText(shown, message) != null) return message;
        }
        return null;
    }
}
