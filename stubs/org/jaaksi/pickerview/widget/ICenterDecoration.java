// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;

/**
 * Draws the marking of a wheel's centre (selected) row, whose bounds are given.
 */
public interface ICenterDecoration {
    void drawIndicator(PickerView pickerView, Canvas canvas, int left, int top, int right, int bottom);
}
