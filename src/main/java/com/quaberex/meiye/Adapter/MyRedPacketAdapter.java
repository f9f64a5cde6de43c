/*
 * Lists red packets through view binding, with one footer row after them whose load state comes
 * from setState. The footer is shown even when there is no list, so getItemCount, getItemViewType
 * and onBindViewHolder each handle a null list. Item rows are filled by
 * AdapterBuild.setItemMyRedPacket. A tap on a row's txtGet view is passed, with the row's
 * position, to the ItemClickListener given to the constructor.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.RedPacketBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.databinding.ItemMyRedPacketBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class MyRedPacketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<RedPacketBean> list;
    private Context mContext;
    private Footer_fence_center mFooter;
    private int states;
    private ItemClickListener listener;

    public MyRedPacketAdapter(Context context, ItemClickListener itemClickListener) {
        this.mContext = context;
        listener = itemClickListener;
    }

    public void setDataNotify(ArrayList<RedPacketBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return 1 + list.size();
        } else {
            // With no list yet, only the footer row is shown.
            return 1;
        }
    }

    public void setState(int state) {
        states = state;
        if (mFooter != null) {
            mFooter.setState(state);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null) {
            if (position == 0) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        } else {
            if (position < list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
            } else if (position == list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        }
        // Fallback for positions the cases above do not match, such as any position other than 0
        // while the list is null.
        return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemMyRedPacketBinding binding = ItemMyRedPacketBinding.inflate(LayoutInflater
                            .from(parent.getContext()),
                    parent, false);

            return new MyHolder(binding);
        } else {
            // Kept so that setState can update the footer after it is created; only 101 is carried
            // over, and any other state starts the footer at 100.
            mFooter = new Footer_fence_center(mContext);
            View view = mFooter;

            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }

            return new EmptyHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips the footer position and any holder that is not an item holder, so the cast below
        // cannot fail.
        if (list == null || position >= list.size() || !(holder instanceof MyHolder)) return;
        MyHolder myHolder = (MyHolder) holder;
        RedPacketBean bean = list.get(position);
        AdapterBuild.setItemMyRedPacket(mContext, myHolder.inflate, bean);
        myHolder.inflate.txtGet.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the txtGet view itself and the position bound here; nothing happens when
                // the constructor was given no listener.
                listener.OnItemClick(myHolder.inflate.txtGet, position);
            }
        });
    }

    /**
     * Wraps the generated binding so that onBindViewHolder reaches the row's views through
     * inflate.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemMyRedPacketBinding inflate;

        public MyHolder(ItemMyRedPacketBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
