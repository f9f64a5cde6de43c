package com.quaberex.meiye.views.Dialogs;

import android.app.Dialog;
import android.content.Context;

import com.quaberex.meiye.R;

/**
 * Text input dialog of the live room. The live screen only declares a field of this type and
 * never creates one.
 */
public class TCInputTextMsgDialog extends Dialog {
    public TCInputTextMsgDialog(Context context) {
        super(context, R.style.NormalDialog);
    }
}
