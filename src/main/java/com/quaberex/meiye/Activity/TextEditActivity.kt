package com.quaberex.meiye.Activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG

/**
 * Edits one text value passed in the "edit" extra and hands it back. A "type" of 1 caps it at 10
 * characters, and any other value caps it at 200.
 */
class TextEditActivity : SlidingActivity(), TextWatcher {
    private var edit_text_edit: EditText? = null
    private var txt_text_num: TextView? = null
    private var type = 0
    override fun setContentView(): Int {
        return R.layout.activity_text_edit
    }

    override fun onResumeView() {
        top_title?.text = intent.getStringExtra("title")
        edit_text_edit = findViewById(R.id.edit_text_edit)
        txt_text_num = findViewById(R.id.txt_text_num)
        edit_text_edit?.hint = "请输入" + intent.getStringExtra("title")
        type = intent.getIntExtra("type", 0)
        LG.i(intent.getStringExtra("edit"))
        // The preset text is set before the listener is attached, so it skips the length check.
        // The counter starts at the preset text's length.
        edit_text_edit?.setText(intent.getStringExtra("edit"))
        edit_text_edit?.addTextChangedListener(this)
        val presetLength = edit_text_edit?.length() ?: 0
        if (type != 1) {
            txt_text_num?.text = presetLength.toString() + "/200"
        } else {
            txt_text_num?.text = presetLength.toString() + "/10"
        }
    }

    public fun onClick(view: View) {
        when (view.id) {
            R.id.txt_save -> {
                // The result goes back on the launching intent itself, under the same "edit" key
                // it was read from.
                intent.putExtra("edit", edit_text_edit?.getText().toString())
                Log.i("TAG", edit_text_edit?.getText().toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (type != 1) {
            if (s != null) {
                txt_text_num?.text = s.length.toString() + "/200"
            }
        } else if (s != null) {
            txt_text_num?.text = s.length.toString() + "/10"
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {
        var MAX_TEXT_LENGTH = 200
        if (type == 1) {
            MAX_TEXT_LENGTH = 10
        }
        val charLength = s!!.length
        var editStart: Int? = edit_text_edit?.getSelectionStart()
        val editEnd: Int? = edit_text_edit?.getSelectionEnd()
        val length: Int? = edit_text_edit?.length()
        // Over the limit, the excess characters just before the selection start are deleted along
        // with the selection. With type 1, typing an 11th character drops it. The cursor is then moved to the
        // end.
        if (length!! > MAX_TEXT_LENGTH) {
            val cut = length - MAX_TEXT_LENGTH
            val from = maxOf(editStart!! - cut, 0)
            s.delete(from, maxOf(editEnd!!, from + cut))
            edit_text_edit?.setText(s)
            edit_text_edit?.setSelection(s.length)
        }
    }
}
