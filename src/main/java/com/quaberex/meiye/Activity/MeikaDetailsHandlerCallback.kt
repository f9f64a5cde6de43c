/*
 * Handler callback that answers any message by posting a runnable to the activity's UI thread.
 */
package com.quaberex.meiye.Activity

import android.os.Handler
import android.os.Message

internal class MeikaDetailsHandlerCallback(val activity: MeikaDetailsActivity) : Handler.Callback{
    override fun handleMessage(msg: Message): Boolean {
        activity.runOnUiThread(MeikaDetailsHandlerRunnable(this))

        return true
    }

}
