/*
 * Reads the screen's pixel size and display density from a context's resources, and every call
 * throws on a null context.
 */
package com.quaberex.meiye.Tools

import android.content.Context

object SettingUtil {

    fun getScreenWidth(context: Context?): Int {
        val displayMetrics = context!!.resources.displayMetrics
        return  displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context?): Int {
        val displayMetrics = context!!.resources.displayMetrics
        return  displayMetrics.heightPixels
    }

    //像素密度

    fun getDensity(context: Context?): Int {
        val displayMetrics = context?.resources?.displayMetrics

        // toInt truncates, so a density of 2.75 returns 2.
        return displayMetrics!!.density.toInt()
    }
}
