// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.dialog;

import android.content.Context;

/**
 * Makes the dialog for pickers built without Builder.dialog(...); the app installs one in
 * BasePicker.sDefaultDialogCreator.
 */
public interface IGlobalDialogCreator {
    IPickerDialog create(Context context);
}
