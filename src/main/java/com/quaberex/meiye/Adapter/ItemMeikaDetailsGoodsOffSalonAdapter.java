/*
 * Lists stores with name, distance, address and head image. A tap on a row opens the store's
 * detail screen, passing the store id under the extra key "id". setDataNotify swaps the whole list
 * and redraws.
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
import com.quaberex.meiye.Bean.SeekStoreBean;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemMeikaDetailsGoodsOffSalonItemBinding;

import java.util.ArrayList;

/**
 * 上门可带走
 */
public class ItemMeikaDetailsGoodsOffSalonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference; setDataNotify replaces it and a null value shows no rows.
     */
    private ArrayList<SeekStoreBean> list;

    public ItemMeikaDetailsGoodsOffSalonAdapter(Context context) {
        mContext = context;
    }

    /**
     * 通知 而且数据
     *
     * @param array
     */
    public void setDataNotify(ArrayList<SeekStoreBean> array) {
        LG.i("setDataNotify");
        list = array;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemMeikaDetailsGoodsOffSalonItemBinding binding = ItemMeikaDetailsGoodsOffSalonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list or a stale position leaves the holder unbound instead of throwing.
        if (holder instanceof MyHolder && list != null) {
            if (position >= list.size()) {
                return;
            }

            MyHolder myHolder = (MyHolder) holder;

            SeekStoreBean bean = list.get(position);
            myHolder.inflate.txtStoreName.setText(bean.getStoreName());
            myHolder.inflate.txtStoreLat.setText(bean.getDistance());
            myHolder.inflate.txtStoreAddress.setText(bean.getStoreAddress());
            Glide.with(mContext).load(bean.getStoreHeadImage()).into(myHolder.inflate.imgStorePic);

            myHolder.inflate.main.setOnClickListener(view -> {
                // No new-task flag is added, so this launch relies on mContext being an Activity.
                Intent intent = new Intent(mContext, StoreDetailsActivity.class);
                intent.putExtra("id", bean.getStoreId());
                mContext.startActivity(intent);
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type serves all positions.
        return 0;
    }


    public static class MyHolder extends RecyclerView.ViewHolder {

        private final ItemMeikaDetailsGoodsOffSalonItemBinding inflate;

        public MyHolder(@NonNull ItemMeikaDetailsGoodsOffSalonItemBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;
        }
    }
}
