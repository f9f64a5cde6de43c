/*
 * Shows service messages in a RecyclerView, with one footer row after them, and marks a message
 * read when it is tapped. Data arrives through setDataNotify, and the list size decides which rows
 * are messages and which is the footer. setState stores a footer state so that footers created
 * later start in it. A tap opens a screen chosen by the message type, then asks CommonPresenter to
 * post a mark-read request whose request type is the tapped position. The adapter is the
 * presenter's IView, so onSuccess gets that position back, checks it against pendingRead and
 * clears the unread marker.
 */
package com.quaberex.meiye.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quaberex.meiye.Activity.MyCardActivity
import com.quaberex.meiye.Activity.OrderDetailsActivity
import com.quaberex.meiye.Bean.ServiceMessageBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ItemServiceMessageBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.widget.Footer_fence_center

class ServiceMessageAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), IView {

    /**
     * Null until setDataNotify is first called; while it is null, getItemCount reports no rows at
     * all, not even the footer.
     */
    private var list: ArrayList<ServiceMessageBean>? = null
    /**
     * Built on the first tap, with this adapter as the view that receives its callbacks.
     */
    private val mPresenter: CommonPresenter by lazy { CommonPresenter(this) }
    /**
     * Maps the position sent as request type to the message tapped there, so a reply can be
     * checked against the current list.
     */
    private val pendingRead: MutableMap<Int, ServiceMessageBean> = mutableMapOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setDataNotify(data: ArrayList<ServiceMessageBean>) {
        this.list = data
        notifyDataSetChanged()
    }

    /**
     * The most recently created footer view; haveMore returns false until one exists.
     */
    private var mFooter: Footer_fence_center? = null
    /**
     * Last value given to setState, replayed onto each new footer in onCreateViewHolder.
     */
    private var states: Int = 0
    fun haveMore(): Boolean {
        return mFooter?.haveMore() ?: false
    }

    fun setState(state: Int) {
        states = state
        mFooter?.setState(state)
    }


    override fun getItemViewType(position: Int): Int {
        if (list == null) {
            if (position == 0) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal
            }
        } else {
            // Positions 0 to size-1 are messages and position size is the footer; with 4 messages,
            // position 4 is the footer.
            if (position < list!!.size) {
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal
            } else if (position >= list!!.size) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal
            }
        }
        return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal) {
            return MyHolder(
                ItemServiceMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            // Each footer holder gets a new footer that replaces mFooter; any stored state other
            // than 101 starts it at 100.
            mFooter = Footer_fence_center(mContext)
            if (states == 101) {
                mFooter!!.setState(101)
            } else {
                mFooter!!.setState(100)
            }
            return EmptyHolder(mFooter!!)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (list == null) return
        if (position < list!!.size) {
            if (holder is MyHolder) {
                val inflate = holder.inflate
                val bean = list!![position]
                inflate.txtTime.text = bean.createTime
                inflate.txtTitle.text = bean.newsTitle
                inflate.txtContent.text = bean.newsContent
                Glide.with(mContext).load(bean.img).into(inflate.imgIcon)

                if (bean.whetherRead == "1") {
                    inflate.viewNew.visibility = View.GONE
                } else {
                    inflate.viewNew.visibility = View.VISIBLE
                }

                inflate.main.setOnClickListener {
                    // Types 1, 4 and 5 open order details for relationId, type 2 opens the card
                    // screen, and any other type opens nothing; the mark-read request below is
                    // sent in every case.
                    when (bean.userNewsType) {
                        "1", "4", "5" -> {
                            mContext.startActivity(Intent(mContext, OrderDetailsActivity::class.java).putExtra("id", bean.relationId.toInt()))
                        }
                        "2" -> {
                            val intent = Intent(mContext, MyCardActivity::class.java)
                            mContext.startActivity(intent)
                        }
                    }

                    val map: MutableMap<String, Any> = mutableMapOf()
                    map["newsId"] = bean.newsId
                    // Uses the position captured at bind time; a second tap on the same position
                    // overwrites the earlier entry.
                    pendingRead[position] = bean
                    mPresenter.getRequestAsJsonObject(
                        position,
                        NetWorkManager.URLJsonObjectKey.setReadNews, map
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The one extra row is the footer.
        return if (list == null) 0 else list!!.size + 1
    }


    override fun onSuccess(type: Int, data: Any?) {
        // The entry is removed whatever happens next. The identity check skips the update if
        // setDataNotify has since put a different object at that position, so a reply for position
        // 3 that arrives after a refresh leaves the new list[3] unread.
        val bean = pendingRead.remove(type)
        if (list != null && type < list!!.size && list!![type] === bean) {
            list!![type].whetherRead = "1"
            notifyDataSetChanged()
        }
    }

    /**
     * Logs and shows a fixed message; the pendingRead entry for this type stays until a later tap
     * on that position overwrites it.
     */
    override fun onError(type: Int, msg: String?) {
        LG.i(msg)
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！")
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(msg)
        ToastUtil.show(mContext, msg)
    }

    class MyHolder(val inflate: ItemServiceMessageBinding) :
        RecyclerView.ViewHolder(inflate.root)
}
