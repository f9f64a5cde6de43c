/*
 * Callback contract that receives the position of a selected menu item.
 */
package com.quaberex.meiye.Listener

interface MenuSelectListener {

    fun itemMenu(position: Int)
}
