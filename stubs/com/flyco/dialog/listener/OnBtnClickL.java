// Stand-in for the FlycoDialog library, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.dialog.listener;

/**
 * Called when a dialog button is tapped.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
