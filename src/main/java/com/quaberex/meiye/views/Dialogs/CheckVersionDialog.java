/*
 * Shows an app update prompt built from a CheckVersionBean: the version number, the update notes,
 * and either a single forced-update button or a close/update pair. The caller constructs it with
 * the bean, optionally attaches a listener, then shows it. All view setup happens in onCreate, so
 * the bean is read only when the dialog is first created.
 */
package com.quaberex.meiye.views.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.quaberex.meiye.Bean.CheckVersionBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.DialogCheckVersionBinding;

public class CheckVersionDialog extends Dialog {
    DialogCheckVersionBinding inflate;
    private View.OnClickListener mClickListener;
    private Context context;
    private CheckVersionBean bean;
    public CheckVersionDialog(Context context, CheckVersionBean bean) {
        super(context, R.style.NormalDialog);
        this.context = context;
        this.bean = bean;
    }
    public CheckVersionDialog setOnClickListener(View.OnClickListener onClick) {
        mClickListener =onClick;
        return this;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the window rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate = DialogCheckVersionBinding.inflate(LayoutInflater.from(context));
        setContentView(inflate.getRoot());
        // Outside touches do not close it, but the back key still cancels, and that path does not
        // call mClickListener.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // An update type of "2" shows only the must-update button; any other value, including
        // null, shows close and update instead.
        if ("2".equals(bean.getUpdateType())){
            inflate.txtBankMustUpdate.setVisibility(View.VISIBLE);
            inflate.txtBankClose.setVisibility(View.GONE);
            inflate.txtBankUpdate.setVisibility(View.GONE);
        }else {
            inflate.txtBankMustUpdate.setVisibility(View.GONE);
            inflate.txtBankClose.setVisibility(View.VISIBLE);
            inflate.txtBankUpdate.setVisibility(View.VISIBLE);
        }
        
        inflate.txtVersionNo.setText(bean.getVersionNo());
        inflate.txtVersionRemark.setText(bean.getUpdateRemark());
        
        // Each button dismisses first, then passes its own view to the shared listener so the
        // caller can tell which was pressed.
        inflate.txtBankClose.setOnClickListener(view -> {
            dismiss();
            if (mClickListener!=null){
                mClickListener.onClick(inflate.txtBankClose);
            }
        });
        inflate.txtBankUpdate.setOnClickListener(view -> {
            dismiss();
            if (mClickListener!=null){
                mClickListener.onClick(inflate.txtBankUpdate);
            }
        });
        inflate.txtBankMustUpdate.setOnClickListener(view -> {
            dismiss();
            if (mClickListener!=null){
                mClickListener.onClick(inflate.txtBankMustUpdate);
            }
        });
    
    }
}
