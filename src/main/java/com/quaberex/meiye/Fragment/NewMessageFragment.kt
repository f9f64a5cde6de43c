/*
 * Shows the message screen: a pull-to-refresh news list with a banner of material entries above
 * it. Each time the fragment resumes, and on each pull-to-refresh, it sends request type 1 through
 * CommonPresenter with an empty parameter map. The presenter answers through the IView callbacks.
 * onSuccess refills the two lists from the JSON object, while onFails and onError show a toast.
 * Every callback stops the refresh spinner, which onCreateView starts, so the spinner stays
 * visible until the first response arrives.
 */
package com.quaberex.meiye.Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.kelin.banner.BannerEntry
import com.kelin.banner.view.BannerView
import com.quaberex.meiye.Activity.MessageDetailsActivity
import com.quaberex.meiye.Adapter.NewMessageAdapter
import com.quaberex.meiye.Bean.MessageListBean
import com.quaberex.meiye.Bean.NewsListBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentNewMessageBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.widget.MaterialBannerEntry

import java.util.ArrayList

class NewMessageFragment : Fragment(),IView {

    private lateinit var inflate: FragmentNewMessageBinding
    private lateinit var mPresenter : CommonPresenter
    private lateinit var adapter: NewMessageAdapter
    private lateinit var newsList : ArrayList<NewsListBean>
    private lateinit var messageList: ArrayList<MessageListBean>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and all lateinit fields are re-created on each onCreateView, so the lists
        // and adapter always belong to the current view.
        inflate = FragmentNewMessageBinding.inflate(inflater,container,false)
        inflate.includeTop.topTitle.text = "消息"
        inflate.includeTop.toBack.visibility = View.INVISIBLE
        messageList = arrayListOf()
        newsList = arrayListOf()
        mPresenter = CommonPresenter(this)
        initEnt()
        // Only onSuccess, onFails or onError turns this spinner off again.
        inflate.refreshLayout.isRefreshing = true
        return inflate.root
    }

    override fun onResume() {
        super.onResume()
        LG.i("onResume")
        val mapRequest: MutableMap<String, Any?> = mutableMapOf()
        // Runs on every resume, so returning from MessageDetailsActivity reloads both lists; the
        // type 1 here selects the matching branch in onSuccess.
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getMaterialList,mapRequest)
    }

    private fun initEnt() {
        // Pull-to-refresh sends the same type 1 request as onResume, so both paths end in the same
        // onSuccess branch.
        inflate.refreshLayout.setOnRefreshListener {
            val mapRequest: MutableMap<String, Any?> = mutableMapOf()
            mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getMaterialList,mapRequest)
        }
        val linearLayoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        // activity!! throws if the fragment is not attached when initEnt runs; here it runs from
        // onCreateView, where the host activity is present.
        adapter = NewMessageAdapter(activity!!)
        inflate.recyclerMessage.layoutManager = linearLayoutManager
        inflate.recyclerMessage.adapter = adapter;
    }

    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type = $type")
        LG.i("data = $data")
        // 隐藏进度条
        inflate.refreshLayout.isRefreshing = false
        // Only type 1 is parsed; any other type just stops the spinner.
        when(type){
            1 ->{
                val `object`: JsonObject = data as JsonObject
                if(`object`.has("newsList")){
                    // Clearing before addAll replaces the list instead of appending, so repeated
                    // refreshes do not duplicate rows; the adapter receives this same list
                    // instance.
                    newsList.clear()
                    val list = JsonUtil.fromJson<java.util.ArrayList<NewsListBean>>(
                        `object`["newsList"].toString(),
                        object :
                            TypeToken<List<NewsListBean>>() {}.type
                    )
                    newsList.addAll(list)
                    adapter.setDataNotify(newsList)
                }
                // The key is matched exactly as written; if it is absent, the banner keeps
                // whatever it showed before.
                if(`object`.has("meterialList")){
                    messageList.clear()
                    val list = JsonUtil.fromJson<java.util.ArrayList<MessageListBean>>(`object`["meterialList"].toString(),object :
                        TypeToken<List<MessageListBean>>() {}.type)
                    messageList.addAll(list)
                    val entries = ArrayList<MaterialBannerEntry>()
                    if(messageList.size > 0){
                        inflate.relativeBanner.visibility = View.VISIBLE
                        for(i in messageList.indices){
                            // Entries are built in messageList order, so a banner position is also
                            // an index into messageList.
                            entries.add(MaterialBannerEntry(activity!!,messageList[i]))
                        }
                        inflate.relativeBanner.visibility = if(messageList.size>0) View.VISIBLE else View.GONE
                        // The unchecked cast only adapts the entry list to the generic parameter
                        // of setEntries; the entries are not converted.
                        inflate.bannerNews.setEntries(entries as List<BannerEntry<Nothing>>?)
                        inflate.bannerNews.setOnPageClickListener(object : BannerView.OnPageClickListener{
                            override fun onPageClick(entry: BannerEntry<Any>?, position: Int) {
                                // The listener reads messageList when the page is clicked, so
                                // after a refresh it indexes the newest list, which has the same
                                // order as the entries set alongside it.
                                val bean :MessageListBean = messageList[position]
                                // Does nothing if commonMaterialInfoVo is empty or null.
                                val infos = bean.commonMaterialInfoVo
                                if (infos == null || infos.isEmpty()) return
                                //跳转URL详情
                                val intent = Intent(activity, MessageDetailsActivity::class.java)
                                // Only the first info's addressUrl is passed, under the extra key
                                // "url".
                                intent.putExtra("url",infos.get(0).addressUrl)
                                startActivity(intent)
                            }

                        })
                    }else{
                        // An empty list hides the banner container, so no blank banner area is
                        // left.
                        inflate.relativeBanner.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onFails(type: Int, msg: String?) {
        // A failure shows a fixed message and ignores msg, while onError below shows the text it
        // receives.
        ToastUtil.show(activity,"服务器链接失败，请稍后再试！")
        // 隐藏进度条
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i("onError = $msg")
        ToastUtil.show(activity,msg)
        // 隐藏进度条
        inflate.refreshLayout.isRefreshing = false
    }
}
