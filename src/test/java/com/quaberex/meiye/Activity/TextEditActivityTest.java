package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text picker: a title, the text so far, a length cap by "type", and the text handed back under "edit". */
@RunWith(RobolectricTestRunner.class)
public class TextEditActivityTest {

    @Test
    public void theTextIsEditedWithinItsCapAndHandedBack() throws Exception {
        StandIn.start();
        TextEditActivity edit = open(new Intent().putExtra("title", "个人介绍").putExtra("edit", "八年"));
        assertEquals("个人介绍", Views.text(edit, R.id.top_title));
        EditText text = edit.findViewById(R.id.edit_text_edit);
        assertEquals("请输入个人介绍", text.getHint().toString());
        assertEquals("八年", text.getText().toString());
        assertEquals("2/200", Views.text(edit, R.id.txt_text_num));
        type(text, "美甲经验");
        assertEquals("6/200", Views.text(edit, R.id.txt_text_num));
        edit.findViewById(R.id.txt_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("八年美甲经验", shadowOf(edit).getResultIntent().getStringExtra("edit"));

        // type 1 (a nickname) stops at 10 characters: the 11th typed is dropped
        TextEditActivity name = open(new Intent().putExtra("title", "昵称").putExtra("type", 1).putExtra("edit", "小美"));
        EditText nick = name.findViewById(R.id.edit_text_edit);
        type(nick, "12345678");
        type(nick, "9");
        assertEquals("小美12345678", nick.getText().toString());
        assertEquals("10/10", Views.text(name, R.id.txt_text_num));
    }

    /** Types at the end, where the cursor stands, as the keyboard does. */
    private static void type(EditText text, String typed) {
        text.setSelection(text.length());
        text.getText().insert(text.length(), typed);
    }

    private static TextEditActivity open(Intent intent) {
        return Robolectric.buildActivity(TextEditActivity.class,
                intent.setClassName("com.quaberex.meiye", TextEditActivity.class.getName())).setup().get();
    }
}
