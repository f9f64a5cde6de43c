/*
 * Lists coupons for claiming, one item_coupon row each, filled from the list given to
 * setDataNotify. A coupon's status decides both the button label and style and whether a tap on
 * that button is forwarded to the ItemClickListener with the row position.
 */
package com.quaberex.meiye.Adapter;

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
    /**
     * Replaced by reference in setDataNotify; null shows no rows.
     */
    private ArrayList<CouponBean> list;
    private Context mContext;
    private ItemClickListener listener;

    public CouponAdapter(Context context, ItemClickListener item) {
        this.mContext = context;
        this.listener = item;
    }

    /**
     * 刷新数据
     *
     * @param list
     */
    public void setDataNotify(ArrayList<CouponBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // getItemCount returns 0 for a null list, so binding only happens once a list has been
        // set.
        CouponBean bean = list.get(position);
        if ("1".equals(bean.getCouponStatus())) {
            holder.txt_ling.setText("领取");
            holder.txt_ling.setBackgroundResource(R.drawable.shape_coupon_but);
            // The check flag is written onto the bean itself and read by the click handler below.
            // Only status "1" coupons forward taps; any other status, including null, shows the
            // claimed label.
            bean.setCheck(true);
        } else {
            holder.txt_ling.setText("已领取");
            holder.txt_ling.setBackgroundResource(R.drawable.shape_login_f5);
            bean.setCheck(false);
        }

        // Any shop scope other than 1 is labelled as specific goods.
        if (bean.getShopIdStatus() == 1) {
            holder.txt_name.setText("全部商品");
        } else {
            holder.txt_name.setText("指定商品");
        }

        holder.txt_time.setText("有效期至" + bean.getEndTime());
        holder.txt_price.setText(bean.getCouponPrice()+"");
        holder.txt_pirce_des.setText("满¥" + bean.getFullPrice() + "可用");
        // The listener receives the position captured at this bind, not one looked up at click
        // time.
        holder.txt_ling.setOnClickListener(view -> {
            if (listener != null && bean.isCheck()) {
                listener.OnItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    public static class Myholder extends RecyclerView.ViewHolder {
        private TextView txt_ling;
        private TextView txt_name;
        private TextView txt_time;
        private TextView txt_price;
        private TextView txt_pirce_des;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            txt_ling = itemView.findViewById(R.id.txt_ling);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_pirce_des = itemView.findViewById(R.id.txt_pirce_des);
        }
    }
}
