/*
 * Shows life-channel entries in a RecyclerView, picking one of three row layouts from each entry's
 * show type. setDataNotify keeps only entries whose type is "1", "3" or "5", then redraws.
 * getItemViewType maps those types to AdapterBuild enum ordinals, and onCreateViewHolder inflates
 * the matching binding into an AdapterBuild holder. onBindViewHolder hands that holder and its
 * entry to the matching AdapterBuild setter, so all per-type drawing lives in AdapterBuild.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.LifeChannelBean;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype1Binding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype3Binding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype5Binding;

import java.util.ArrayList;

/**
 * 生活主页频道适配器
 */
public class LifeHomeChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every AdapterBuild setter when a row is bound.
     */
    private final Context mContext;
    /**
     * The same list object the caller gave to setDataNotify, filtered in place; null until then,
     * which getItemCount reports as zero rows.
     */
    private ArrayList<LifeChannelBean> list;

    /**
     * 适配器的初始化
     */
    public LifeHomeChannelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 数据及刷新
     */
    public void setDataNotify(ArrayList<LifeChannelBean> list) {
        this.list = list;
        if (null != this.list)
            for (int i = list.size(); i > 0; i--) {
                // Walks from the end so removing index i-1 never shifts an entry that is still to
                // be checked; e.g. types [1, 2, 3] leave [1, 3], and the caller's own list shrinks
                // the same way.
                if (!this.list.get(i - 1).getShowType().equals("3")
                        && !this.list.get(i - 1).getShowType().equals("5")
                        && !this.list.get(i - 1).getShowType().equals("1")) {
                    this.list.remove(i - 1);
                }
            }
        // The whole list is redrawn because entries may have been removed anywhere.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // After filtering, the final else branch catches "5"; any other type that reaches here
        // also renders as TYPE_5.
        if (list.get(position).getShowType().equals("1"))
            return AdapterBuild.AdapterItemType.TYPE_1.ordinal();
        else if (list.get(position).getShowType().equals("3"))
            return AdapterBuild.AdapterItemType.TYPE_3.ordinal();
        else
            return AdapterBuild.AdapterItemType.TYPE_5.ordinal();
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Compares against the same ordinals getItemViewType returns; as that method only yields
        // TYPE_1, TYPE_3 or TYPE_5, the EmptyHolder branch is not reached from this adapter's own
        // types.
        if (viewType == AdapterBuild.AdapterItemType.TYPE_1.ordinal()) {
            ItemLifeChannelShowtype1Binding binding = ItemLifeChannelShowtype1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.Type1Holder(binding);
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_3.ordinal()) {
            ItemLifeChannelShowtype3Binding binding = ItemLifeChannelShowtype3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.Type3Holder(binding);
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_5.ordinal()) {
            ItemLifeChannelShowtype5Binding binding = ItemLifeChannelShowtype5Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.Type5Holder(binding);
        } else {
            return new EmptyHolder(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding for a position past the current list, so a stale position draws nothing
        // instead of throwing.
        if (position >= list.size()) return;
        LifeChannelBean bean = list.get(position);

        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type, so
        // each setter receives the holder type it expects.
        if (holder instanceof AdapterBuild.Type1Holder) {
            AdapterBuild.setType1View(mContext, (AdapterBuild.Type1Holder) holder, bean);
        } else if (holder instanceof AdapterBuild.Type3Holder) {
            AdapterBuild.setType3View(mContext, (AdapterBuild.Type3Holder) holder, bean);
        } else if (holder instanceof AdapterBuild.Type5Holder) {
            AdapterBuild.setType5View(mContext, (AdapterBuild.Type5Holder) holder, bean);
        }
    }
}
