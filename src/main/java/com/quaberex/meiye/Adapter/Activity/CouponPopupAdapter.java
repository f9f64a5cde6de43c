/*
 * Shows the coupons a user could apply at checkout, with the same row layout as the claim list.
 * Whether a row is usable depends on comparing the current amount in mPrice with the coupon's
 * threshold through Setting.compareTo. The result is stored on each bean's check flag, and the
 * click handler tests that flag before it calls the listener. Call setmPrice before rows bind. It
 * does not redraw anything itself, so a new price shows only after a later setDataNotify or
 * another refresh.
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
import com.quaberex.meiye.Tools.Setting;

import java.util.ArrayList;

public class CouponPopupAdapter extends RecyclerView.Adapter<CouponPopupAdapter.Myholder> {
    private ArrayList<CouponBean> list;
    private Context mContext;
    private ItemClickListener listener;
    /**
     * Current order amount, kept as a string and compared against each coupon's full price at bind
     * time.
     */
    private String mPrice;

    public CouponPopupAdapter(Context context, ItemClickListener itemClickListener) {
        mContext = context;
        listener = itemClickListener;
    }

    public void setDataNotify(ArrayList<CouponBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the value. Rows already on screen keep their old usable state until they are
     * bound again.
     */
    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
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
        //将当前金额与使用门槛比较
        if (Setting.compareTo(mPrice, bean.getFullPrice())) {
            holder.txt_ling.setText("使用");
            holder.txt_ling.setBackgroundResource(R.drawable.shape_coupon_but);
            bean.setCheck(true);
        } else {
            holder.txt_ling.setText("当前不可用");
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
            // Passes the position captured when the row was bound, and only for coupons marked
            // usable above.
            if (listener != null && bean.isCheck()) {
                listener.OnItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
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
