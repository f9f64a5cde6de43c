/*
 * Lists BaseBean items as single-line choices, taking the text from a store name, user name or
 * bank name depending on the bean's runtime type, and hiding the selection image. The adapter
 * itself is the click listener for every row, set once when a row is created. Each click is passed
 * to OnItemClickListener with only the clicked View, so the caller has to work out which item it
 * was.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.BankBean;
import com.quaberex.meiye.Bean.EditUserDataBean;
import com.quaberex.meiye.Bean.StoreInfoBean;
import com.quaberex.meiye.Tools.BaseBean;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemSelectBinding;

import java.util.ArrayList;

public class SelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener mItemClickListener;
    private ArrayList<BaseBean> list;

    public SelectAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        mItemClickListener = listener;
    }

    public void setDataNotify(ArrayList<BaseBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private ItemSelectBinding inflate;

        public MyHolder(ItemSelectBinding binding) {
            super(binding.getRoot());
            inflate = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type is enough.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectBinding binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        // Set at creation rather than at bind time, so the callback gets only the row's root view
        // and no position or bean.
        binding.getRoot().setOnClickListener(this);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list == null || position >= list.size()) {
            return;
        }
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            BaseBean bean = list.get(position);
            // Only these three bean types set text; other BaseBean subclasses leave the row as it
            // was.
            if (bean instanceof StoreInfoBean) {
                StoreInfoBean info = (StoreInfoBean) bean;
                myHolder.inflate.txtName.setText(info.getStoreName());
                myHolder.inflate.imgSelect.setVisibility(View.INVISIBLE);
            } else if (bean instanceof EditUserDataBean) {
                EditUserDataBean info = (EditUserDataBean) bean;
                myHolder.inflate.txtName.setText(info.getUserName());
                myHolder.inflate.imgSelect.setVisibility(View.INVISIBLE);
            } else if (bean instanceof BankBean) {
                BankBean info = (BankBean) bean;
                myHolder.inflate.txtName.setText(info.getBankName());
                myHolder.inflate.imgSelect.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        // Logs each click and then forwards it if a listener is present; with a null listener the
        // click is dropped.
        LG.i("onClick");
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v);
        }
    }

    /**
     * Item点击监听
     */
    public interface OnItemClickListener {
        /**
         * Receives the root view of the tapped row.
         */
        void onItemClick(View v);
    }
}
