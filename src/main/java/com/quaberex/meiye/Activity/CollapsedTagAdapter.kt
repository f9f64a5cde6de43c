/*
 * Builds the collapsed tag list for a store's activities, showing at most three entries in the
 * activity-tag flow layout. Each tag view is inflated from the item layout against the activity's
 * tagTab and filled with the entry's flag and name. TabClickListener swaps this adapter in and
 * supplies the activity.
 */
package com.quaberex.meiye.Activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quaberex.meiye.Bean.StoreActivityBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

internal class CollapsedTagAdapter(private val listener: TabClickListener, list: List<StoreActivityBean>) : TagAdapter<StoreActivityBean>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: StoreActivityBean?): View {
        var view = LayoutInflater.from(listener.activity).inflate(R.layout.item_store_activity, listener.activity.inflate.topItem.tagTab, false)

        var txtFlag = view.findViewById<TextView>(R.id.txt_flag)
        txtFlag.text = t!!.activityFlag
        var txtName = view.findViewById<TextView>(R.id.txt_name)
        txtName.text = t.activityName
        return view
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        LG.i("position = $position")
    }

    override fun getCount(): Int {
        // The count is capped at three. With 5 activities this returns 3, and with 2 it returns 2,
        // so the flow layout only asks getView for those positions.
        return if (super.getCount() <= 3) super.getCount() else 3
    }

}
