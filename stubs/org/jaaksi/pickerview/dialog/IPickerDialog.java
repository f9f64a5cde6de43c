// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

/**
 * The dialog a picker is shown in. onCreate receives the picker when it is created (its view() is
 * the wheels to show); showDialog shows it. The dialog's confirm should call picker.onConfirm().
 */
public interface IPickerDialog {
    void onCreate(BasePicker picker);

    void showDialog();
}
