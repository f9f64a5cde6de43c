// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the pickers: a row of PickerView wheels in view(), shown through an IPickerDialog. The
 * dialog is the one given to the builder or, without one, the one sDefaultDialogCreator makes;
 * create() hands the picker to the dialog's onCreate, show() shows it, and the dialog's confirm
 * calls onConfirm(), which reports the selection to the picker's listener.
 */
public abstract class BasePicker {
    /**
     * Makes the dialog of pickers built without a dialog; installed by the app at start.
     */
    public static IGlobalDialogCreator sDefaultDialogCreator;

    protected final Context mContext;
    private final LinearLayout mPickerContainer;
    private final List<PickerView> mPickerViews = new ArrayList<>();
    private Interceptor mInterceptor;
    private IPickerDialog mDialog;
    private Object mTag;

    protected BasePicker(Context context) {
        mContext = context;
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPickerContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The wheels, side by side.
     */
    public LinearLayout view() {
        return mPickerContainer;
    }

    public IPickerDialog dialog() {
        return mDialog;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPickerContainer.setPadding(left, top, right, bottom);
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /**
     * False while a wheel is still moving, so that the choice is not taken half-way.
     */
    public boolean canSelected() {
        for (PickerView pickerView : mPickerViews) {
            if (pickerView.isScrolling()) {
                return false;
            }
        }
        return true;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.showDialog();
        }
    }

    /**
     * Called by the dialog's confirm; reports the current selection.
     */
    public abstract void onConfirm();

    protected void setInterceptor(Interceptor interceptor) {
        mInterceptor = interceptor;
    }

    /**
     * Gives the picker its dialog (the builder's, or the default one) and lets it build itself.
     */
    protected void attachDialog(IPickerDialog dialog) {
        mDialog = dialog;
        if (mDialog == null && sDefaultDialogCreator != null) {
            mDialog = sDefaultDialogCreator.create(mContext);
        }
        if (mDialog != null) {
            mDialog.onCreate(this);
        }
    }

    /**
     * Adds a wheel taking weight of the row; the interceptor may change it and its layout params.
     */
    protected <T> PickerView<T> createPickerView(float weight) {
        PickerView<T> pickerView = new PickerView<>(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, weight);
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView, params);
        }
        mPickerContainer.addView(pickerView, params);
        mPickerViews.add(pickerView);
        return pickerView;
    }

    protected List<PickerView> getPickerViews() {
        return mPickerViews;
    }

    /**
     * Sees each wheel and its layout params as the wheel is created.
     */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }
}
