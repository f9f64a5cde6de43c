/*
 * Lists red packets to pick one against a price. setDataNotify sets the list, the price and the
 * selected recordId together, then refreshes. Each bind shows the packet's text, marks the row
 * whose recordId equals selected, and gives the row a gold background when the price reaches the
 * packet's fullAmount. Bind also writes that eligibility onto the bean's check flag, which the
 * click handler reads, so only eligible packets forward a tap to the listener. The adapter never
 * changes selected itself; the caller passes a new value through setDataNotify.
 */
package com.quaberex.meiye.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.RedPacketBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemMyRedPacketListBinding;

import java.util.ArrayList;

public class SubmitRedPacketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<RedPacketBean> list;
    private ItemClickListener listener;
    /**
     * Starts at -2; a row shows the select mark only if its recordId equals this value.
     */
    private int selected = -2;
    /**
     * The amount compared with each packet's fullAmount to decide eligibility.
     */
    private double price;

    public SubmitRedPacketAdapter(Context context, ItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * All three values change before the single refresh, so no row is bound with a mix of old and
     * new values.
     */
    public void setDataNotify(ArrayList<RedPacketBean> data, double price, int selected) {
        list = data;
        this.price = price;
        this.selected = selected;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemMyRedPacketListBinding itemPersonBinding =
                ItemMyRedPacketListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(itemPersonBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (list != null && position < list.size() && holder instanceof MyHolder) {

            MyHolder myHolder = (MyHolder) holder;
            // The title reads 满, the full amount formatted by Utils.format2, 可用， and then the
            // packet source; the amount shown carries a leading +.
            RedPacketBean bean = list.get(position);

            LG.i("bean = " + bean);

            //设置红包名
            myHolder.inflate.txtPacketName.setText(bean.getPacketName());
            //设置条件
            myHolder.inflate.txtPacketTitle.setText("满" + Utils.format2(bean.getFullAmount()) + "可用，" + bean.getPacketResource());
            //设置有效期
            myHolder.inflate.txtPacketNote.setText("有效期至" + bean.getExpireTime());
            //设置红包价值
            myHolder.inflate.txtPrice.setText("+" + Utils.format2(bean.getPacketAmount()));

            // A direct int comparison, so at most the rows carrying the same recordId are marked.
            if (bean.getRecordId() == selected) {
                myHolder.inflate.imgSelect.setVisibility(View.VISIBLE);
            } else {
                myHolder.inflate.imgSelect.setVisibility(View.GONE);
            }

            // Inclusive: with price 100, a fullAmount of 100 is usable, while a price of 99.5 is
            // not. The result is stored on the bean, so the click handler sees the value from the
            // last bind.
            if (price >= bean.getFullAmount()) {
                myHolder.inflate.relativeNext.setBackgroundResource(R.drawable.shape_red_packet_gold_bg);
                bean.setCheck(true);
            } else {
                myHolder.inflate.relativeNext.setBackgroundResource(R.drawable.shape_login_f5);
                bean.setCheck(false);
            }

            //点击事件
            myHolder.inflate.itemMain.setOnClickListener(v -> {

                // A null listener ignores taps. Taps on ineligible packets are dropped, and
                // position is the one captured when the row was bound.
                if (listener != null) {
                    if (bean.isCheck()) {
                        listener.OnItemClick(v, position);
                    }

                }
            });


        }
    }

    /**
     * Package-visible binding used by onBindViewHolder.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemMyRedPacketListBinding inflate;

        public MyHolder(ItemMyRedPacketListBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;

        }
    }
}
