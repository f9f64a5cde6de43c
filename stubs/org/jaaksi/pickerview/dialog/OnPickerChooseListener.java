// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.dialog;

/**
 * Told about the picker dialog's buttons; onConfirm returning false keeps the dialog open.
 */
public interface OnPickerChooseListener {
    boolean onConfirm();

    void onCancel();
}
