// Stand-in for the FlycoDialog library, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.dialog.entity;

/**
 * One row of a NormalListDialog: its text and an icon resource (0 for none).
 */
public class DialogMenuItem {
    public String operName;
    public int resId;

    public DialogMenuItem(String operName, int resId) {
        this.operName = operName;
        this.resId = resId;
    }
}
