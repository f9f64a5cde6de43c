/*
 * Lists store summaries (picture, name, distance) from a list given to setDataNotify, with each
 * row drawn from one ItemLifeStoreBinding layout. setDataNotify swaps the list and redraws every
 * row. Tapping a row opens StoreDetailsActivity with the store's salon id under the "id" extra.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.StoreDetailsActivity;
import com.quaberex.meiye.Bean.ShopHomeBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemLifeStoreBinding;

import java.util.ArrayList;

/**
 * 主页门店适配器
 */
public class LifeStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setDataNotify is called; both the row count and binding treat null as an empty
     * list.
     */
    private ArrayList<ShopHomeBean> list;
    private final Context mContext;

    public LifeStoreAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<ShopHomeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLifeStoreBinding binding = ItemLifeStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyHolder) {
            // Treats a null list as size zero, so any position returns before list.get is reached.
            if (i >= (null == list ? 0 : list.size()))
                return;
            ShopHomeBean bean = list.get(i);
            MyHolder holder = (MyHolder) viewHolder;
            // Glide shows ic_menu in place of the picture when loading fails.
            Glide.with(mContext).load(bean.getSalonPicture()).error(R.mipmap.ic_menu).into(holder.inflate.imgStorePic);
            holder.inflate.txtStoreName.setText(bean.getSalonName());

            holder.inflate.txtDistance.setText(bean.getDistance());
            // The lambda captures this row's bean; rebinding a recycled holder sets a new
            // listener, so a tap opens the store now shown in that row.
            holder.inflate.main.setOnClickListener(v->{
                Intent intent = new Intent(mContext, StoreDetailsActivity.class);
                intent.putExtra("id", bean.getSalonId());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        private ItemLifeStoreBinding inflate;

        public MyHolder(ItemLifeStoreBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
