/*
 * Each click toggles the store page's activity tags between collapsed and expanded. It swaps in
 * the matching adapter over the same activity list and switches the arrow icon. It then flips the
 * activity's isTabShow so that the next click reverses the change.
 */
package com.quaberex.meiye.Activity

import android.view.View
import com.quaberex.meiye.R

internal class TabClickListener(val activity: StoreDetailsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.isTabShow) {
            activity.inflate.topItem.tagTab.adapter = CollapsedTagAdapter(this, activity.bean.storeActivityList)
            activity.inflate.topItem.imgTabShow.setImageResource(R.mipmap.card_note_down)
        } else {
            activity.inflate.topItem.tagTab.adapter = ExpandedTagAdapter(this, activity.bean.storeActivityList)
            activity.inflate.topItem.imgTabShow.setImageResource(R.mipmap.card_note_up)
        }
        activity.isTabShow = !activity.isTabShow
    }
}
