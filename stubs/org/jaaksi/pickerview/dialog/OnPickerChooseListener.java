package org.jaaksi.pickerview.dialog;

/**
 * Told about the picker dialog's buttons; onConfirm returning false keeps the dialog open.
 */
public interface OnPickerChooseListener {
    boolean onConfirm();

    void onCancel();
}
