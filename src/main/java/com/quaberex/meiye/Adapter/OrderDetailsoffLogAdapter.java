/*
 * Shows one order entry's redemption log as a simple list, with the store name and creation time
 * for each OrderOffLogBean. OrderDetailsOffAdapter builds a new instance for every row it binds
 * and fills it through setDataNotify.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.OrderOffLogBean;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemOrderDetailsOffLogBinding;

import java.util.ArrayList;

public class OrderDetailsoffLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private ArrayList<OrderOffLogBean> list;


    public OrderDetailsoffLogAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list reference and redraws; a null list shows no rows.
     */
    public void setDataNotify(ArrayList<OrderOffLogBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemOrderDetailsOffLogBinding inflate = ItemOrderDetailsOffLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Binds nothing for a null list or a position beyond its end.
        if (list!=null&&position<list.size()){
            if (holder instanceof MyHolder){
                MyHolder myHolder=(MyHolder) holder;
                OrderOffLogBean orderOffLogBean = list.get(position);
                // Logs the whole bean through its toString on each bind.
                LG.i("OrderOffLogBean ="+orderOffLogBean.toString());
                myHolder.inflate.txtOffName.setText(orderOffLogBean.getStoreName());
                myHolder.inflate.txtOffTime.setText(orderOffLogBean.getCreateTime());
            }
        }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Every log row shares one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public ItemOrderDetailsOffLogBinding inflate;

        public MyHolder(ItemOrderDetailsOffLogBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }

    }
}
