/*
 * Lists message summaries, one row per NewsListBean, with time, title, content, an optional unread
 * count and an icon chosen by newsType. Tapping a type "1" or "2" row opens the matching message
 * activity directly. A type "3" row instead starts request 100 through a CommonPresenter that
 * reports back to this adapter as its IView. onSuccess then opens MyNotActivity with the url from
 * the response, and errors and failures do nothing.
 */
package com.quaberex.meiye.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.quaberex.meiye.Activity.MyNotActivity
import com.quaberex.meiye.Activity.PlatformMessageActivity
import com.quaberex.meiye.Activity.ServiceMessageActivity
import com.quaberex.meiye.Bean.NewsListBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ItemNewMessageBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter

/**
 * Implements IView so the type "3" request reports its result to this adapter.
 */
class NewMessageAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IView {
    private var list: ArrayList<NewsListBean>? = null
    fun setDataNotify(data: ArrayList<NewsListBean>) {
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding = ItemNewMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound before setDataNotify supplies a list.
        val data = list ?: return
        if (position >= data.size) return
        if (holder is MyHolder) {
            val mBinding = holder.inflate
            val bean = data[position]
            mBinding.txtTime.text = bean.createTime
            mBinding.txtTitle.text = bean.newsTitle
            mBinding.txtContent.text = bean.newsContent
            // The count badge shows only when whetherRead is exactly "2"; the else branch hides it
            // so recycled rows reset.
            if (bean.whetherRead == "2") {
                mBinding.txtCount.text = bean.noReadCount.toString()
                mBinding.txtCount.visibility = View.VISIBLE
            } else {
                mBinding.txtCount.visibility = View.GONE
            }
            // A newsType other than "1", "2" or "3" sets no image.
            when (bean.newsType) {
                "1" -> mBinding.imgPic.setImageResource(R.mipmap.icon_new_message_service)
                "2" -> mBinding.imgPic.setImageResource(R.mipmap.icon_new_message_platform)
                "3" -> mBinding.imgPic.setImageResource(R.mipmap.icon_new_message_custom)
            }
            // For type "3" the tap only sends the request, and navigation waits for onSuccess;
            // other unknown types do nothing on tap.
            mBinding.layoutBody.setOnClickListener {
                when (bean.newsType) {
                    "1" -> mContext.startActivity(Intent(mContext, ServiceMessageActivity::class.java))
                    "2" -> mContext.startActivity(Intent(mContext, PlatformMessageActivity::class.java))
                    "3" -> CommonPresenter(this).getRequestAsJsonObject(100, NetWorkManager.URLJsonObjectKey.getCustomersAddress)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * type is not checked, so every successful result lands here; data must be a JsonObject, or
     * the cast throws.
     */
    override fun onSuccess(type: Int, data: Any?) {
        val data1 = data as JsonObject
        // A response without a "url" key leaves the user on the list.
        if (data1.has("url")) {
            val intent = Intent(mContext, MyNotActivity::class.java)
            intent.putExtra("title", "客服服务")
            intent.putExtra("url", data1["url"].asString)
            mContext.startActivity(intent)
        }
    }

    /**
     * With these handlers empty, a failed request gives the user no feedback.
     */
    override fun onError(type: Int, msg: String?) {
    }

    override fun onFails(type: Int, msg: String?) {
    }


    class MyHolder(val inflate: ItemNewMessageBinding) : RecyclerView.ViewHolder(inflate.root)
}
