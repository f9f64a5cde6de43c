/*
 * Fills the nested user list inside a rebate card, one row per user with nickname, time, an amount
 * prefixed with a yuan sign, and a finished mark. The parent adapter creates one of these per bind
 * and hands it the bean's user list through setDataNotify.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.RecommendUserBean;
import com.quaberex.meiye.databinding.ItemRebateStatisticsItemsBinding;

import java.util.ArrayList;

public class RebateStatisticsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<RecommendUserBean> list;


    public RebateStatisticsItemAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<RecommendUserBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRebateStatisticsItemsBinding inflate = ItemRebateStatisticsItemsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new MyHolder(inflate);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemRebateStatisticsItemsBinding inflate;

        public MyHolder(ItemRebateStatisticsItemsBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list counts as empty, and positions past the data bind nothing.
        int size = list == null ? 0 : list.size();
        if (position >= size) return;
        MyHolder myHolder = (MyHolder) holder;
        RecommendUserBean bean = list.get(position);

        myHolder.inflate.txtUserName.setText(bean.getUserNickName());
        myHolder.inflate.txtRebateGetTime.setText(bean.getCreateTime());
        myHolder.inflate.txtRebateGet.setText("¥" + bean.getRecordAmount());
        // Status "1" hides the mark with INVISIBLE, which keeps its space so the row layout does
        // not shift; any other status shows it. The status is compared by calling equals on it, so
        // it is expected to be non-null.
        if (bean.getRecordStatus().equals("1")) {
            myHolder.inflate.imgRebateGetFinish.setVisibility(View.INVISIBLE);
        } else {
            myHolder.inflate.imgRebateGetFinish.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }


}
