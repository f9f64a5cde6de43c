// Stand-in for the kelin banner library, which no registry serves: a small working replacement with only the members the app calls.
package com.kelin.banner

import android.view.View
import android.view.ViewGroup

/**
 * One page of a [com.kelin.banner.view.BannerView]. The banner asks each entry for its page view
 * and uses [theSame] to tell whether a new list of entries differs from the one it shows.
 */
interface BannerEntry<T> {

    /**
     * Builds the page view; the banner adds it to its own page container.
     */
    fun onCreateView(parent: ViewGroup): View

    val title: CharSequence?

    val subTitle: CharSequence?

    val value: T

    /**
     * True when the new entry shows the same page as this one.
     */
    fun theSame(newEntry: BannerEntry<*>): Boolean
}
