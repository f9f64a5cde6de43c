/*
 * Lists every entry of one message after its first, as the nested list inside a MessageAdapter
 * row. Each row shows the entry's image and title. Tapping a row opens MessageDetailsActivity with
 * the entry's address URL as the "url" extra.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MessageDetailsActivity;
import com.quaberex.meiye.Bean.MessageBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemMessageItemBinding;

import java.util.ArrayList;

public class MessageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<MessageBean> list;

    public MessageItemAdapter(Context context){
        mContext = context;
    }


    /**
     * Takes the caller's list as it is and redraws all rows.
     */
    public void setDataNotify(ArrayList<MessageBean> mlist){
        this.list = mlist;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMessageItemBinding inflate = ItemMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // the first entry is shown by the parent item, so items start at index 1
        if (list == null || position >= list.size()-1) return;
        if (holder instanceof MyHolder){
            MyHolder myHolder = (MyHolder) holder;
            // Row positions are shifted by one against the list. With 4 entries there are 3 rows,
            // and row 0 shows list index 1.
            MessageBean bean = list.get(position+1);
            Glide.with(mContext).load(bean.getInfoImageUrl()).error(R.mipmap.ic_item_order).into(myHolder.inflate.imgMessagePic);
            myHolder.inflate.txtMessageTitle.setText(bean.getInfoTitle());

            myHolder.inflate.linearMessageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MessageDetailsActivity.class);
                    intent.putExtra("url",bean.getAddressUrl());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single view type is enough.
        return 0;
    }

    @Override
    public int getItemCount() {
        // One less than the list size because the first entry is not shown here; a null list gives
        // 0 rows.
        return list == null ? 0 : list.size()-1;
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        private ItemMessageItemBinding inflate;
        public MyHolder(@NonNull ItemMessageItemBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
