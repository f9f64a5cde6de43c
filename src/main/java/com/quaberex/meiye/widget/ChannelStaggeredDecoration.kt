/*
 * Item decoration for channel lists that adds spacing given in dp and converted by Utils.dp2px.
 * Every item after the first gets interval as its top gap. Items of the TYPE_ITEM view type
 * instead get margin on top, and margin is split between the outer edge and the gap to the
 * neighbouring column.
 */
package com.quaberex.meiye.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quaberex.meiye.Adapter.AdapterBuild
import com.quaberex.meiye.Adapter.ChildrenChannelAdapter
import com.quaberex.meiye.Adapter.MainChannelAdapter
import com.quaberex.meiye.Tools.Utils

class ChannelStaggeredDecoration(
    private var context: Context,
    private var interval: Int,
    private var margin: Int
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        var position = parent.getChildLayoutPosition(view)
        var VisibleTopCount = 0;
        var MainTopCount = 0;
        if (parent.adapter is MainChannelAdapter )
            VisibleTopCount = (parent.adapter as MainChannelAdapter).topCount;
        if (parent.adapter is ChildrenChannelAdapter )
            MainTopCount = (parent.adapter as ChildrenChannelAdapter).topCount;
        var spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount

        // A list under another layout manager is one column: its items take span 0's margins.
        var index = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
        var childCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.childCount

        if (position != 0) {
            //上方间距
            outRect.top = Utils.dp2px(context, interval)

        }

        var itemType = parent.adapter?.getItemViewType(position)

        // This replaces the interval top set above, so TYPE_ITEM items, including one at position
        // 0, get margin on top.
        if (itemType != null && itemType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal) {

            outRect.top = Utils.dp2px(context, margin)
            // If margin converts to 20 px, column 0 gets left 20 and right 10, and every other
            // column gets left 10 and right 20. Two side-by-side columns are then 20 px apart,
            // matching the outer edges.
            if (index == 0) {
                outRect.left = Utils.dp2px(context, margin)
                outRect.right = Utils.dp2px(context, margin) / 2
            } else {
                outRect.left = Utils.dp2px(context, margin) / 2
                outRect.right = Utils.dp2px(context, margin)
            }
        }


    }
}
