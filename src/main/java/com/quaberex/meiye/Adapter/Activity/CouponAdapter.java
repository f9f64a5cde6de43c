/*
 * Shows coupons in a RecyclerView, one row each, with a claim button, a scope label, an expiry
 * date, an amount and a spending threshold. The caller hands in the list through setDataNotify,
 * and rows read from that same list when they bind. onBindViewHolder works out whether a coupon
 * can be claimed and stores the answer on the bean's check flag. The click handler reads that
 * flag, so only claimable coupons reach the listener.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;

import java.util.ArrayList;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.Myholder> {
    private Context mContext;
    private ArrayList<CouponBean> list;
    private ItemClickListener listener;

    public CouponAdapter(Context context, ItemClickListener itemClickListener) {
        mContext = context;
        listener = itemClickListener;
    }

    /**
     * Keeps the caller's list object as it is and redraws every row, so later changes to that list
     * show only after another notify.
     */
    public void setDataNotify(ArrayList<CouponBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
        Myholder holder = new Myholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        final CouponBean bean = list.get(position);
        //判断优惠券领取状态，1可领取
        if ("1".equals(bean.getCouponStatus())) {
            holder.txt_ling.setText("领取");
            holder.txt_ling.setBackgroundResource(R.drawable.shape_coupon_but);
            bean.setCheck(true);
        } else {
            holder.txt_ling.setText("已领取");
            holder.txt_ling.setBackgroundResource(R.drawable.shape_login_f5);
            bean.setCheck(false);
        }
        //判断券的使用范围
        if (bean.getShopIdStatus() == 1) {
            holder.txt_name.setText("全部商品");
        } else {
            holder.txt_name.setText("指定商品");
        }
        //到期时间
        holder.txt_time.setText("有效期至" + bean.getEndTime());
        //优惠券金额
        holder.txt_price.setText(bean.getCouponPrice());
        //使用门槛
        holder.txt_pirce_des.setText("满￥" + bean.getFullPrice() + "可用");
        //点击监听
        holder.txt_ling.setOnClickListener((View v) -> {
            if (listener != null && bean.isCheck()) {
                listener.OnItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads it before setDataNotify has
        // run.
        return list == null ? 0 : list.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private TextView txt_ling, txt_name, txt_time, txt_price, txt_pirce_des;

        public Myholder(View view) {
            super(view);
            txt_ling = view.findViewById(R.id.txt_ling);
            txt_name = view.findViewById(R.id.txt_name);
            txt_time = view.findViewById(R.id.txt_time);
            txt_price = view.findViewById(R.id.txt_price);
            txt_pirce_des = view.findViewById(R.id.txt_pirce_des);
        }
    }
}
