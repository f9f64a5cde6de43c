/*
 * Lists craft entries by user name, each with a checked or unchecked box taken from the bean's
 * selected flag. One click listener, the adapter itself, is set on every row when the row is
 * created. onClick hands the tapped row view to the OnItemClickListener given in the constructor.
 * The adapter never changes the selection itself; a caller updates the beans and calls
 * setDataNotify to redraw.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.OrderOffGoodsCraftBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemSelectBinding;

import java.util.ArrayList;

public class OffcraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private ArrayList<OrderOffGoodsCraftBean> list;
    private OnItemClickListener mItemClickListener;
    private Context mContext;

    public OffcraftAdapter (Context context, OnItemClickListener listener){
        mContext = context;
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Only the view is passed, so the receiver must work out which row it belongs to, for
         * example through the RecyclerView.
         */
        void onItemClick (View view);
    }

    public void setDataNotify(ArrayList<OrderOffGoodsCraftBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectBinding inflate = ItemSelectBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        // Set once per created view rather than on each bind; reused views keep it.
        inflate.getRoot().setOnClickListener(this);

        return new OffcraftAdapter.MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderKit, int position) {
        // A null list or a position past its end binds nothing.
        if (list != null && position < list.size()) {
            if (holderKit instanceof OffcraftAdapter.MyHolder) {
                OffcraftAdapter.MyHolder holder = (OffcraftAdapter.MyHolder) holderKit;
                OrderOffGoodsCraftBean bean = list.get(position);
                holder.inflate.txtName.setText(bean.getUserName());;
                if (bean.isSelected()) {
                    holder.inflate.imgSelect.setImageResource(R.mipmap.check_selected);
                } else holder.inflate.imgSelect.setImageResource(R.mipmap.check_no_selected);
            }
        }
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private ItemSelectBinding inflate;

        public MyHolder(ItemSelectBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps do nothing.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v);
        }
    }
}
