/*
 * Shows a store's bank account holder name, branch name and account number from a BankBean in a
 * read-only dialog. It closes by the close button, the back key or an outside touch, and none of
 * these report back through a listener of its own.
 */
package com.quaberex.meiye.views.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.quaberex.meiye.Bean.BankBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.DialogStoreBankInfoBinding;

public class StoreBankInfoDialog extends Dialog {
    DialogStoreBankInfoBinding inflate;
    private Context context;
    private BankBean bean;
    public StoreBankInfoDialog(Context context, BankBean bean) {
        super(context, R.style.NormalDialog);
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate = DialogStoreBankInfoBinding.inflate(LayoutInflater.from(context));
        setContentView(inflate.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        
        // cancel() rather than dismiss(), so an OnCancelListener set by the caller also fires.
        inflate.txtBankClose.setOnClickListener(view -> {
            cancel();
        });
        // bean must be non-null when onCreate runs, since its getters fill all three text fields.
        inflate.txtCardName.setText(bean.getAccountName());
        inflate.txtBankName.setText(bean.getBankBranchName());
        inflate.txtCardId.setText(bean.getAccountNo());
        
    }

}
