// Stand-in for the FlycoDialog library, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Called when an item of a list dialog or action sheet is tapped; position is the item's index.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
