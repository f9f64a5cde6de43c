/*
 * Moves the details store pager to the activity's countNow page, run on the UI thread.
 */
package com.quaberex.meiye.Activity

internal class MeikaDetailsHandlerRunnable(private  val callback: MeikaDetailsHandlerCallback) : Runnable{
    override fun run() {
        callback.activity.inflate.viewPagerMeikaDetailsStore.currentItem = callback.activity.countNow
    }

}
