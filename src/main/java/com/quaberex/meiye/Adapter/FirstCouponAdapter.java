/*
 * Binds a list of red-packet coupon cards through view binding, showing each coupon's price, the
 * services it applies to and its spending condition.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemRedPacketCardBinding;

import java.util.ArrayList;

/****************************
 * 签到 红包卡荐
 ****************************
 */
public class FirstCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private ArrayList<CouponBean> list;

    public FirstCouponAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list and rebinds every card.
     */
    public void setDataNotify(ArrayList<CouponBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context with the generated binding, which the holder keeps
        // for direct view access.
        ItemRedPacketCardBinding binding = ItemRedPacketCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips binding when no list is set or the position is out of range.
        if (list == null || position >= list.size()) return;

        // The price is parsed into a Double and formatted by Utils.format0, while the two usage
        // texts are shown as given.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // 获取到当前数据
            final CouponBean bean = list.get(position);
            //需要设置的数据
            myHolder.inflate.txtCardPrice.setText(Utils.format0(Double.valueOf(bean.getCouponPrice())) + "");  //价格
            myHolder.inflate.txtCardType.setText(bean.getUseTypeLimit());   //使用美容项目
            myHolder.inflate.txtCardHow.setText(bean.getUseAmountLimit());  //使用标准
        }

    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemRedPacketCardBinding inflate;


        public MyHolder(ItemRedPacketCardBinding inflate) {
            super(inflate.getRoot());
            this.inflate =inflate;
        }
    }

}
