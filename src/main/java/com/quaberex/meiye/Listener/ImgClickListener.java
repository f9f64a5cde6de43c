/*
 * Callback for a click that carries no view or position, only the fact that it happened.
 */
package com.quaberex.meiye.Listener;

public interface ImgClickListener {
    void OnItemClick();
}
