/*
 * Shows a paged, pull-to-refresh list of invited users and their total count. Every load sends
 * request type 1 through the presenter with pageNo and a pageSize of 10. onSuccess appends the
 * parsed rows to the shared list, stores the total, and tells the adapter whether more pages
 * remain. A refresh resets the page and clears the list first, while an idle scroll to the last
 * row asks for the next page. Both failure callbacks roll the page counter back.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.Adapter.DistributionInvitationUsersAdapter
import com.quaberex.meiye.Bean.EditUserDataBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentDistributionInvitationUsersBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter

class DistributionInvitationUsersFragment : Fragment(), IView {
    private val presenter by lazy { CommonPresenter(this) }
    /**
     * Accumulates every page loaded so far, and the adapter is handed this same instance.
     */
    private lateinit var list: java.util.ArrayList<EditUserDataBean>
    /**
     * Server-reported count, starting at 0, so no scroll load can fire before the first response
     * arrives.
     */
    private var total = 0
    private lateinit var inflate: FragmentDistributionInvitationUsersBinding
    private val adapter by lazy { DistributionInvitationUsersAdapter(activity) }
    /**
     * 1-based number of the page last requested.
     */
    private var page = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate =
            FragmentDistributionInvitationUsersBinding.inflate(
                inflater,
                container,
                false
            )
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before initEnt registers listeners and before any response arrives,
        // since both read or change it.
        list = ArrayList()
        initEnt()
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNo"] = page
        map["pageSize"] = 10
        presenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getDistributionInvitationUsers,
            map
        )
        adapter.setDataNotify(list)
    }

    fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            // The list is cleared before the request so the first page replaces the rows instead
            // of adding to them. After three pages of 10, the list drops to 0 and then refills to
            // 10.
            page = 1
            list.clear()
            val map: MutableMap<String, Any> = mutableMapOf()
            map["pageNo"] = page
            map["pageSize"] = 10
            presenter.getRequestAsJsonObject(
                1,
                NetWorkManager.URLJsonObjectKey.getDistributionInvitationUsers,
                map
            )
        }
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        inflate.recyclerDetailed.layoutManager = manager
        inflate.recyclerDetailed.adapter = adapter
        inflate.recyclerDetailed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Triggers only when scrolling has stopped and the last item is visible, not on
                // every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == layoutManager.itemCount - 1) {
                    // With a total of 25 and 20 rows held, page 3 is requested. With 25 of 25
                    // held, nothing is sent.
                    if (list.size < total) {
                        page++
                        val map: MutableMap<String, Any> = mutableMapOf()
                        map["pageNo"] = page
                        map["pageSize"] = 10
                        presenter.getRequestAsJsonObject(
                            1,
                            NetWorkManager.URLJsonObjectKey.getDistributionInvitationUsers,
                            map
                        )
                    }
                }
            }
        })
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                // Expects a JSON object with a "list" array and an integer "total" field.
                val jsonObject = data as JsonObject
                val list1 = jsonObject.get("list")
                total = jsonObject.get("total").asInt
                inflate.txtUserNum.text = "（ ${total}人 ）"
                list.addAll(
                    JsonUtil.fromJson(
                        list1.toString(),
                        object : TypeToken<List<EditUserDataBean>>() {}.type
                    ) as java.util.ArrayList<EditUserDataBean>
                )
                // After two pages of a 25-user total, 20 rows are held, so more remain. The third
                // page brings the count to 25.
                adapter.setDataNotify(list)
                // 100: more pages to load, 101: all loaded
                if (list.size < total) {
                    adapter.setState(100)
                } else {
                    adapter.setState(101)
                }
            }
        }
        // Runs for every type, so the spinner stops after the first load, a refresh, or a
        // next-page load.
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(msg)
        // Undoes the increment made before a failed next-page request, so the same page is retried
        // on the next scroll. Page 1 is never lowered.
        if (page > 1) page--
        inflate.refreshLayout.isRefreshing = false
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(msg)
        // Same rollback as onError, but the toast shows the message passed to the callback.
        if (page > 1) page--
        inflate.refreshLayout.isRefreshing = false
        ToastUtil.show(activity, msg)
    }
}
