/*
 * Shows a plain list of red packets with no footer row, using one view-binding holder per entry.
 * Each row shows the packet name, the minimum spend with the packet's source, the expiry time and
 * the amount. Tapping a row opens RedPacketDetailsActivity with the record id.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Activity.RedPacketDetailsActivity;
import com.quaberex.meiye.Bean.RedPacketBean;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemMyRedPacketListBinding;

import java.util.ArrayList;

public class MyRedPacketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<RedPacketBean> list;
    private Context mContext;

    public MyRedPacketListAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<RedPacketBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            // There is no footer here, so the count equals the data size, and a null list shows
            // nothing.
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyRedPacketListBinding binding = ItemMyRedPacketListBinding.inflate(LayoutInflater
                        .from(parent.getContext()),
                parent, false);

        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list == null || position >= list.size() || !(holder instanceof MyHolder)) return;
        MyHolder myHolder = (MyHolder) holder;
        RedPacketBean bean = list.get(position);

        myHolder.inflate.txtPacketName.setText(bean.getPacketName());
        // Amounts arrive as strings and go through Double.valueOf before Utils.format2, so a
        // non-numeric amount throws NumberFormatException during binding.
        myHolder.inflate.txtPacketTitle.setText("满" + Utils.format2(Double.valueOf(bean.getFullAmount())) + "可用，" + bean.getPacketResource());
        myHolder.inflate.txtPacketNote.setText("有效期至" + bean.getExpireTime());
        myHolder.inflate.txtPrice.setText("+" + Utils.format2(Double.valueOf(bean.getPacketAmount())));

        myHolder.inflate.itemMain.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RedPacketDetailsActivity.class);
            // Only the record id is passed to the details screen, not the bean itself.
            intent.putExtra("id", bean.getRecordId());
            mContext.startActivity(intent);
        });
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemMyRedPacketListBinding inflate;

        public MyHolder(ItemMyRedPacketListBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
