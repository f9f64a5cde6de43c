/*
 * Binds a flat list of goods through AdapterBuild.setSearchStoreItem using one view type, and
 * replaces the whole list on each setGoodsNotify call.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CardGoodsBean;
import com.quaberex.meiye.databinding.ItemNewStoreGoodsItemBinding;

import java.util.ArrayList;

public class SearchStoreItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<CardGoodsBean> list;

    public SearchStoreItemAdapter(Context context) {
        mContext = context;
    }

    public void setGoodsNotify(ArrayList<CardGoodsBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewStoreGoodsItemBinding binding = ItemNewStoreGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new AdapterBuild.StoreItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list also gives a count of 0, so this guard only returns early when binding
        // happens without data.
        if (list == null || position > list.size()) {
            return;
        }
        if (holder instanceof AdapterBuild.StoreItemHolder) {
            AdapterBuild.StoreItemHolder myHolder = (AdapterBuild.StoreItemHolder) holder;
            CardGoodsBean bean = list.get(position);
            AdapterBuild.setSearchStoreItem(mContext, myHolder.inflate, bean);
        }
    }

    @Override
    public int getItemCount() {
        // Item count follows the list passed to setGoodsNotify, or 0 before any list is given.
        return list != null ? list.size() : 0;
    }
}
