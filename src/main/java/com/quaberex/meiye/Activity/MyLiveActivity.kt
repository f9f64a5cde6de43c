package com.quaberex.meiye.Activity

import android.widget.Toast

/**
 * Shows a short toast unless another duration is passed.
 */
inline fun MyLiveActivity.toast(message: CharSequence, duration:Int = Toast.LENGTH_SHORT) {
    android.widget.Toast.makeText(this, message, duration).show()
}
