/*
 * Supplies the bottom-sheet dialog that wraps a pickerview BasePicker, with cancel and confirm
 * buttons and a title view. The picker library calls onCreate with the picker, which inserts the
 * picker's view into a custom layout and builds the dialog; showDialog then shows it, and onClick
 * routes button taps. Confirm asks the optional OnPickerChooseListener first and commits the
 * picker's selection only if it agrees; cancel dismisses and then notifies the listener. onCreate
 * must run before showDialog, onCancel or getDialog can do anything useful.
 */
package com.quaberex.meiye.views.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberex.meiye.R;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;

public class PickerDialog implements IPickerDialog, View.OnClickListener {
  /**
   * Static, so changing it affects every PickerDialog built afterwards; it is read once in
   * onCreate.
   */
  public static boolean sDefaultCanceledOnTouchOutside = true;
  protected OnPickerChooseListener mOnPickerChooseListener;
  private TextView mBtnCancel, mBtnConfirm;
  private TextView mTvTitle;
  private Dialog dialog;
  private BasePicker picker;
  
  public void setOnPickerChooseListener(OnPickerChooseListener onPickerChooseListener) {
    this.mOnPickerChooseListener = onPickerChooseListener;
  }
  
  public Dialog getDialog() {
    return dialog;
  }
  
  @Override
  public void onCreate(BasePicker picker) {
    this.picker = picker;
    LinearLayout pickerLayout = picker.view();
    Context context = pickerLayout.getContext();
    LinearLayout contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pickerview_custom,
            null);
    
    mBtnCancel = (TextView) contentLayout.findViewById(R.id.btn_cancel);
    mBtnConfirm = (TextView) contentLayout.findViewById(R.id.btn_confirm);
    mTvTitle = (TextView) contentLayout.findViewById(R.id.tv_title);
    mBtnCancel.setOnClickListener(this);
    mBtnConfirm.setOnClickListener(this);
    
    // Inserts the picker view as the third child, so the inflated layout must already hold at
    // least two children or addView throws.
    contentLayout.addView(pickerLayout, 2);
    
    dialog = new Dialog(context, R.style.dialog_pickerview) {
      @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the outer dialog field, which is assigned before show triggers this onCreate; the
        // window becomes full width, content height, bottom-anchored and animated.
        Window window = dialog.getWindow();
        if (window != null) {
          window.setWindowAnimations(R.style.picker_dialog_anim);
          window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          window.setGravity(Gravity.BOTTOM);
        }
      }
    };
    dialog.setCanceledOnTouchOutside(sDefaultCanceledOnTouchOutside);
    dialog.setContentView(contentLayout);
  }
  
  @Override
  public void showDialog() {
    dialog.show();
  }
  
  @Override
  public void onClick(View v) {
    // Both buttons are ignored while the picker reports canSelected as false.
    if (!picker.canSelected()) return;
    if (v == getBtnConfirm()) {
      // A null listener, or one returning true, lets confirm proceed; returning false keeps the
      // dialog open with nothing committed.
      if (mOnPickerChooseListener == null || mOnPickerChooseListener.onConfirm()) {
        dialog.dismiss();
        // Dismissing first means the picker's confirm callback runs with the dialog already
        // closed.
        picker.onConfirm();
      }
    } else if (v == getBtnCancel()) {
      onCancel();
      if (mOnPickerChooseListener != null) mOnPickerChooseListener.onCancel();
    }
  }
  
  public View getBtnCancel() {
    return mBtnCancel;
  }
  
  public View getBtnConfirm() {
    return mBtnConfirm;
  }
  
  public TextView getTitleView() {
    return mTvTitle;
  }
  
  /**
   * Closes the dialog without notifying the choose listener; onClick calls the listener separately
   * after this.
   */
  public void onCancel() {
    dialog.dismiss();
  }
}
