/*
 * Displays a title, an invite code and a user nickname for the user to confirm or close,
 * configured through chained setters before the dialog is shown. The values are copied into the
 * views in onCreate, so setter calls after first creation do not update what is shown. Back and
 * outside touches are disabled, so the user ends it with one of the two buttons; each dismisses
 * and then passes the pressed view to the shared listener.
 */
package com.quaberex.meiye.views.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.DialogShareInviteSureBinding;

public class ShareInviteSureDialog extends Dialog {
    DialogShareInviteSureBinding inflate;
    private View.OnClickListener mClickListener;
    /**
     * Empty defaults mean any unset field shows as blank text.
     */
    public String title = "";
    public String inviteCode = "";
    public String userNickName = "";
    private Context context;
    public ShareInviteSureDialog(Context context) {
        super(context, R.style.NormalDialog);
        this.context = context;
    }
    /**
     * Takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence); the
     * value goes to txtTitle, not the window title.
     */
    public ShareInviteSureDialog setTitle(String title) {
        this.title = title;
        return this;
    }
    public ShareInviteSureDialog setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }
    public ShareInviteSureDialog setUserNickName(String userNickName) {
        this.userNickName = userNickName;
        return this;
    }
    public ShareInviteSureDialog setOnClickListener(View.OnClickListener onClick) {
        mClickListener =onClick;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate = DialogShareInviteSureBinding.inflate(LayoutInflater.from(context));
        setContentView(inflate.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        inflate.txtTitle.setText(title);
        inflate.txtCode.setText(inviteCode);
        inflate.txtName.setText(userNickName);
        // The dialog closes even when no listener is set.
        inflate.txtDialogSure.setOnClickListener(view -> {
            dismiss();
            if (mClickListener!=null){
                mClickListener.onClick(inflate.txtDialogSure);
            }
        });
        inflate.txtDialogClose.setOnClickListener(view -> {
            dismiss();
            if (mClickListener!=null){
                mClickListener.onClick(inflate.txtDialogClose);
            }
        });
    }

}
