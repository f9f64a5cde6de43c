/*
 * Shows coupons in a selection list using the same item_coupon layout. It marks the coupon whose
 * id equals the chosen couponId and enables only coupons that Setting.compareTo accepts for the
 * current price. setmPrice supplies that price without redrawing, while setDataNotify supplies the
 * list and selected id and then redraws, so the price should be set first for that draw to use it.
 * Taps on an enabled coupon's button reach the ItemClickListener with the row position.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
     * Id of the chosen coupon; each row whose bean id equals it shows img_select.
     */
    private int couponId;
    /**
     * Price compared against each coupon's full price; setting it does not redraw rows already
     * bound.
     */
    private String mPrice;

    public CouponPopupAdapter(Context context, ItemClickListener item) {
        this.mContext = context;
        this.listener = item;
    }

    /**
     * 刷新数据
     *
     * @param list
     */
    public void setDataNotify(ArrayList<CouponBean> list,int couponId) {
        this.list = list;
        this.couponId=couponId;
        notifyDataSetChanged();
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        CouponBean bean = list.get(position);

        // Visibility is set in both branches because a recycled holder may still show the marker
        // from an earlier coupon.
        if (bean.getId() == couponId) {
            holder.img_select.setVisibility(View.VISIBLE);
        } else {
            holder.img_select.setVisibility(View.GONE);
        }

        // Setting.compareTo receives the price and the coupon's full price as a string. A true
        // result marks the coupon usable and sets the bean's check flag that the click handler
        // reads.
        if (Setting.compareTo(mPrice, bean.getFullPrice() + "")) {
            holder.txt_ling.setText("使用");
            holder.txt_ling.setBackgroundResource(R.drawable.shape_coupon_but);
            bean.setCheck(true);
        } else {
            holder.txt_ling.setText("不可用");
            holder.txt_ling.setBackgroundResource(R.drawable.shape_login_f5);
            bean.setCheck(false);
        }

        if (bean.getShopIdStatus() == 1) {
            holder.txt_name.setText("全部商品");
        } else {
            holder.txt_name.setText("指定商品");
        }

        holder.txt_time.setText("有效期至" + bean.getEndTime());
        holder.txt_price.setText(bean.getCouponPrice()+"");
        holder.txt_pirce_des.setText("满¥" + bean.getFullPrice() + "可用");
        // Unusable coupons still get a click listener, but it does nothing because their check
        // flag is false.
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


    /**
     * Declared non-static, unlike CouponAdapter's holder, so each holder keeps a reference to its
     * adapter instance.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        private TextView txt_ling;
        private TextView txt_name;
        private TextView txt_time;
        private TextView txt_price;
        private TextView txt_pirce_des;
        private ImageView img_select;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            txt_ling = itemView.findViewById(R.id.txt_ling);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_pirce_des = itemView.findViewById(R.id.txt_pirce_des);
            img_select=itemView.findViewById(R.id.img_select);
        }
    }
}
