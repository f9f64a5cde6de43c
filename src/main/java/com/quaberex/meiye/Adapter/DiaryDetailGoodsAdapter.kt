/*
 * Shows goods cards in one of two modes: a list of GoodInfoBean items, or a single bean shown as
 * one row. The two setters switch modes by clearing the other source, and both getItemCount and
 * onBindViewHolder check the single bean first. setView fills one card: picture, name with an
 * optional campaign label, prices, bean-related labels and sold count. It also makes a tap open
 * MeikaDetailsActivity for that item's skuId.
 */
package com.quaberex.meiye.Adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quaberex.meiye.Activity.MeikaDetailsActivity
import com.quaberex.meiye.Bean.GoodInfoBean
import com.quaberex.meiye.Tools.TextColorSizeHelper
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ItemDiaryDetailGoodsBinding

class DiaryDetailGoodsAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * List-mode data; null before any data arrives or while a single bean is shown.
     */
    private var list: ArrayList<GoodInfoBean>? = null
    /**
     * When non-null, the adapter is in single-item mode, the list is ignored and getItemCount
     * returns 1.
     */
    private var bean: GoodInfoBean? = null

    /**
     * Clearing bean is required because bean takes priority everywhere; a stale bean would
     * otherwise hide the new list.
     */
    fun setDataNotify(data: ArrayList<GoodInfoBean>) {
        list = data
        bean = null
        notifyDataSetChanged()
    }

    /**
     * Drops the list so the adapter holds only one data source at a time.
     */
    fun setBeanNotify(bean: GoodInfoBean) {
        this.bean = bean
        list = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding = ItemDiaryDetailGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyHolder) {
            // A local copy lets the null check smart-cast the mutable property.
            val any = bean
            if (any != null) {
                setView(holder.inflate, any)
            } else {
                // With a null list the size counts as 0, so any position returns without binding.
                if (position >= (list?.size ?: 0)) return
                val bean = list!![position]
                setView(holder.inflate, bean)
            }
        }
    }

    fun setView(inflate: ItemDiaryDetailGoodsBinding, bean: GoodInfoBean) {
        Glide.with(mContext).load(bean.skuIconPath).into(inflate.imgGoodsPic)
        val list = arrayListOf<TextColorSizeHelper.SpanInfo>()
        if (bean.campaginInfo != null) {
            val info = bean.campaginInfo
            // Two named campaign types get their own background colour, and any other name gets
            // the default one.
            val campaginTypeBackground = when (info.campaginTypeName) {
                "限时秒杀" -> "#fe7016"
                "新人专享" -> "#fb5d84"
                else -> "#00CC99"
            }
            // The span info carries the campaign name, values converted with sp2px and dp2px,
            // white and the background chosen above; the other arguments go to TextColorSizeHelper
            // as they stand.
            list.add(TextColorSizeHelper.SpanInfo(info.campaginTypeName, Utils.sp2px(mContext, 11), Color.parseColor("#FFFFFFFF"), Color.parseColor(campaginTypeBackground), Utils.dp2px(mContext, 5), Utils.dp2px(mContext, 5), Utils.dp2px(mContext, 5), 0, null, false, false, null))
            // The shown text is the campaign name, a space, then the goods name, styled with the
            // span list built above.
            inflate.txtGoodsName.text = TextColorSizeHelper.getTextSpan(mContext, "${info.campaginTypeName} ${bean.goodsName}", list)
        } else {
            inflate.txtGoodsName.text = bean.goodsName
        }
        inflate.txtOldPrice.text = "¥" + Utils.format2(bean.skuOldPrice)
        // Assigning flags replaces all existing paint flags with strike-through plus
        // anti-aliasing.
        inflate.txtOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        inflate.txtPrice.text = Utils.format2(bean.skuPrice)
        inflate.txtHaveRedPacket.visibility = View.GONE

        // Both branches set visibility so a recycled card does not keep a previous item's label.
        if (bean.skuGiveBean > 0) {
            inflate.txtGetBean.visibility = View.VISIBLE
            inflate.txtGetBean.text = "送${Utils.format0(bean.skuGiveBean)}个豆"
        } else inflate.txtGetBean.visibility = View.GONE

        if (bean.skuUsePrice > 0) {
            inflate.txtUseBean.visibility = View.VISIBLE
            inflate.txtUseBean.text = "豆可抵${Utils.format2(bean.skuUsePrice)}元"
        } else inflate.txtUseBean.visibility = View.GONE

        inflate.txtSaleStock.text = "已售${bean.skuSaleStock}"

        // The listener captures this bean, so each rebind replaces it with the current item; skuId
        // goes in the "id" extra.
        inflate.main.setOnClickListener {
            val intent = Intent(mContext, MeikaDetailsActivity::class.java)
            intent.putExtra("id", bean.skuId)
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return when {
            bean != null -> 1
            else -> list?.size ?: 0
        }
    }

    class MyHolder(val inflate: ItemDiaryDetailGoodsBinding) : RecyclerView.ViewHolder(inflate.root)
}
