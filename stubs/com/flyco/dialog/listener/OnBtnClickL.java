package com.flyco.dialog.listener;

/**
 * Called when a dialog button is tapped.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
