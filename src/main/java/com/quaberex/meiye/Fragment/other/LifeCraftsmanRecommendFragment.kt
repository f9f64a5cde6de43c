package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.meiye.Adapter.LifeCraftsmanRecommendAdapter
import com.quaberex.meiye.Bean.CraftBean
import com.quaberex.meiye.widget.LinearDecoration

/**
 * 推荐手艺人: one category page of the life tab's craftsman strip, a horizontal row of the
 * craftsmen handed over by setData (before the page is attached). No layout exists for it, so the
 * list is created here.
 */
class LifeCraftsmanRecommendFragment : Fragment() {

    private var data: ArrayList<CraftBean> = ArrayList()

    fun setData(list: List<CraftBean>?) {
        data = if (list == null) ArrayList() else ArrayList(list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val recycler = RecyclerView(context)
        recycler.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler.addItemDecoration(LinearDecoration(context, 10))
        val adapter = LifeCraftsmanRecommendAdapter(context)
        recycler.adapter = adapter
        adapter.setDataNotify(data)
        return recycler
    }
}
