/*
 * Collects a text entry and publishes it as a sticky MessageShareInput event on EventBus rather
 * than through a callback. Back and outside touches are disabled, so in this code it closes only
 * when send is tapped with non-empty text.
 */
package com.quaberex.meiye.views.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.quaberex.meiye.Message.MessageShareInput;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.DialogShareInputBinding;

import org.greenrobot.eventbus.EventBus;

public class ShareInputDialog extends Dialog {
    DialogShareInputBinding inflate;
    private Context context;

    public ShareInputDialog(Context context) {
        super(context, R.style.NormalDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate = DialogShareInputBinding.inflate(LayoutInflater.from(context));
        setContentView(inflate.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        inflate.txtSand.setOnClickListener(view -> {
            // Any non-empty text passes, whitespace included; empty input shows an inline error
            // and keeps the dialog open.
            if (inflate.txtPhone.getText().length() > 0) {
                EventBus.getDefault().postSticky(new MessageShareInput(inflate.txtPhone.getText().toString()));
                dismiss();
            } else {
                inflate.txtPhone.setError("请输入内容！");
            }
        });
    }
}
