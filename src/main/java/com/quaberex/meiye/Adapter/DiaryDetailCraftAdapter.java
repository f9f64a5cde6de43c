/*
 * Shows the craftsmen linked to a diary detail as a RecyclerView with two row layouts.
 * getItemViewType maps each CraftBean's flag to a view type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills in the avatar and name the same way for both
 * layouts.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.CraftBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemDiaryDetailCraftRecommendBinding;
import com.quaberex.meiye.databinding.ItemDiaryDetailCraftWaiterBinding;

import java.util.ArrayList;

public class DiaryDetailCraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<CraftBean> list;

    public DiaryDetailCraftAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object, so later changes to it appear only after another notify.
     */
    public void setDataNotify(ArrayList<CraftBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // "1".equals also copes with a null flag, which falls through to 101. 100 selects the
        // waiter layout and 101 the recommend layout; the two numbers only need to agree with
        // onCreateViewHolder.
        if ("1".equals(list.get(position).getFlag())) {
            return 100;
        } else {
            return 101;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 100 gets the recommend layout.
        if (viewType == 100) {
            ItemDiaryDetailCraftWaiterBinding inflate = ItemDiaryDetailCraftWaiterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new WaiterHolder(inflate);
        } else {
            ItemDiaryDetailCraftRecommendBinding inflate = ItemDiaryDetailCraftRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecommendHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int size = list == null ? 0 : list.size();
        // A bind for a position beyond the current list returns early.
        if (position >= size) return;
            CraftBean bean = list.get(position);
            if (holder instanceof WaiterHolder) {
                WaiterHolder waiterHolder = (WaiterHolder) holder;
                // Unlike the comment rows, no crop transform is applied here, and a failed load
                // shows ic_item_order.
                Glide.with(mContext)
                        .load(bean.getUserHeadImages())
                        .error(R.mipmap.ic_item_order)
                        .into(waiterHolder.inflate.imgCraftPic);
                waiterHolder.inflate.txtCraftsmanName.setText(bean.getUserName());
            }
            if (holder instanceof RecommendHolder) {
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                Glide.with(mContext)
                        .load(bean.getUserHeadImages())
                        .error(R.mipmap.ic_item_order)
                        .into(recommendHolder.inflate.imgCraftPic);
                recommendHolder.inflate.txtCraftsmanName.setText(bean.getUserName());
            }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Static because they need nothing from the adapter; each holder only keeps its binding for
     * onBindViewHolder.
     */
    public static class WaiterHolder extends RecyclerView.ViewHolder {
        private final ItemDiaryDetailCraftWaiterBinding inflate;

        public WaiterHolder(@NonNull ItemDiaryDetailCraftWaiterBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
    public static class RecommendHolder extends RecyclerView.ViewHolder {
        private final ItemDiaryDetailCraftRecommendBinding inflate;

        public RecommendHolder(@NonNull ItemDiaryDetailCraftRecommendBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
