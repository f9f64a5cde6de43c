/*
 * A reusable confirm dialog configured by chained setters before it is shown: a title, an optional
 * note, an optional confirm label and a style that decides whether the confirm button appears.
 * Every field is read in onCreate, so setter calls after the dialog is first created do not change
 * the views. Both buttons dismiss the dialog and then report the pressed view to one shared
 * listener.
 */
package com.quaberex.meiye.views.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.DialogGeneralBinding;

public class GeneralDialog extends Dialog {
    /**
     * Any type other than STYLE_TWO hides the confirm button, leaving only close; STYLE_TWO is the
     * default.
     */
    public final static int STYLE_ONE = 0;
    public final static int STYLE_TWO = 1;

    DialogGeneralBinding inflate;
    private View.OnClickListener mClickListener;
    public int type = STYLE_TWO;
    public String title = "";
    public String note = "";
    public String strOk = "";
    private Context context;
    public GeneralDialog(Context context) {
        super(context, R.style.NormalDialog);
        this.context = context;
    }
    public GeneralDialog setType(int type) {
        this.type = type;
        return this;
    }
    /**
     * Takes a String, so it overloads Dialog.setTitle(CharSequence); string arguments are stored
     * for tvDialogTitle rather than set as the window title.
     */
    public GeneralDialog setTitle(String title) {
        this.title = title;
        return this;
    }
    public GeneralDialog setOkTitle(String strOk) {
        this.strOk = strOk;
        return this;
    }
    public GeneralDialog setNote(String note) {
        this.note = note;
        return this;
    }
    public GeneralDialog setOnClickListener(View.OnClickListener onClick) {
        mClickListener =onClick;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate = DialogGeneralBinding.inflate(LayoutInflater.from(context));
        setContentView(inflate.getRoot());
        // Outside touches and the back key close it without calling mClickListener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        if (type == STYLE_TWO){
            inflate.txtDialogSure.setVisibility(View.VISIBLE);
        }else{
            inflate.txtDialogSure.setVisibility(View.GONE);
        }

        inflate.tvDialogTitle.setText(title);
        // note must not be null, since isEmpty is called on it directly; an empty note hides the
        // note view.
        if (note.isEmpty()){
            inflate.tvDialogNote.setVisibility(View.GONE);
        }else{
            inflate.tvDialogNote.setVisibility(View.VISIBLE);
            inflate.tvDialogNote.setText(note);
        }
        // An empty strOk keeps the confirm label from the layout.
        if (!strOk.isEmpty()){
            inflate.txtDialogSure.setText(strOk);
        }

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
