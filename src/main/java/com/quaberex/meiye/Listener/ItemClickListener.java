/*
 * Callback invoked with the clicked view and an int passed as layoutPosition.
 */
package com.quaberex.meiye.Listener;

import android.view.View;

public interface ItemClickListener {
    void OnItemClick(View v, int layoutPosition);
}
