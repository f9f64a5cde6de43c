/*
 * Callback contract reporting whether an image load succeeded or failed, with a nullable error
 * message.
 */
package com.quaberex.meiye.Listener

interface ImageLoadCallback {

    fun loadSuccess()

    fun loadFail(e: String?)
}
