/*
 * Shows campaign rows in a RecyclerView, all built from one shared channel layout, and each bind
 * hides the row's decorative images, its four seat blocks and its bottom list. setDataNotify swaps
 * in the caller's list by reference and refreshes every row, and getItemCount reports zero until a
 * list has been set. The holder keeps the whole view binding so that bind can reach the nested
 * seat bindings directly.
 */
package com.quaberex.meiye.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CampaginInfoBean;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype1Binding;

import java.util.ArrayList;

public class StoreCampaginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;

    /**
     * Held by reference, not copied, so later edits the caller makes to the same list appear on
     * the next bind; it is null until setDataNotify runs.
     */
    private ArrayList<CampaginInfoBean> list;

    public StoreCampaginAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Rebinds every row at once, because it does not know which rows changed.
     */
    public void setDataNotify(ArrayList<CampaginInfoBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout, since getItemViewType is not overridden and viewType is
        // always the default.
        ItemLifeChannelShowtype1Binding type1 =
                ItemLifeChannelShowtype1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Type1Holder(type1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Skips positions at or past the current list size, so a stale position leaves the row
        // untouched.
        if (position >= list.size()) {
            return;
        }
        CampaginInfoBean bean = list.get(position);

        if (holder instanceof Type1Holder) {
            Type1Holder type1Holder = (Type1Holder) holder;

            // Holders are reused, so each bind resets these views to hidden whatever state an
            // earlier bind left them in.
            type1Holder.inflate.imgLifeChannelTop.setVisibility(View.GONE);
            type1Holder.inflate.imgLifeChannelBottom.setVisibility(View.GONE);
            type1Holder.inflate.imgLifeChannelBg.setVisibility(View.GONE);

            type1Holder.inflate.relativeChannelList.setVisibility(View.GONE);
            // The first slot of each seat is set INVISIBLE, which keeps its space in the layout,
            // while slots 2 and 3 are GONE and take no space.
            type1Holder.inflate.seat1.linearItem1.setVisibility(View.INVISIBLE);
            type1Holder.inflate.seat1.linearItem2.setVisibility(View.GONE);
            type1Holder.inflate.seat1.linearItem3.setVisibility(View.GONE);
            type1Holder.inflate.seat2.linearItem1.setVisibility(View.INVISIBLE);
            type1Holder.inflate.seat2.linearItem2.setVisibility(View.GONE);
            type1Holder.inflate.seat2.linearItem3.setVisibility(View.GONE);
            type1Holder.inflate.seat3.linearItem1.setVisibility(View.INVISIBLE);
            type1Holder.inflate.seat3.linearItem2.setVisibility(View.GONE);
            type1Holder.inflate.seat3.linearItem3.setVisibility(View.GONE);
            type1Holder.inflate.seat4.linearItem1.setVisibility(View.INVISIBLE);
            type1Holder.inflate.seat4.linearItem2.setVisibility(View.GONE);
            type1Holder.inflate.seat4.linearItem3.setVisibility(View.GONE);
            //隐藏整个顺序的item栏
            type1Holder.inflate.linearSeat1.setVisibility(View.GONE);
            type1Holder.inflate.linearSeat2.setVisibility(View.GONE);
            type1Holder.inflate.linearSeat3.setVisibility(View.GONE);
            type1Holder.inflate.linearSeat4.setVisibility(View.GONE);
            //隐藏底部列表栏
            type1Holder.inflate.relativeChannelList.setVisibility(View.GONE);

        }
    }

    /**
     * The binding is public so that onBindViewHolder can reach nested views such as
     * seat1.linearItem1 without findViewById.
     */
    public static class Type1Holder extends RecyclerView.ViewHolder {
        public final ItemLifeChannelShowtype1Binding inflate;
        private LifeChannelType1GoodsAdapter adapter;

        public Type1Holder(ItemLifeChannelShowtype1Binding itemLifeChannelShowtype1Binding) {
            super(itemLifeChannelShowtype1Binding.getRoot());
            inflate = itemLifeChannelShowtype1Binding;
        }
    }
}
