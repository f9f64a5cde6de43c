/*
 * Shows campaign rows that each expand into a nested list of tasks. Every bind gives the row's
 * inner RecyclerView a new layout manager and a new MyTaskItemAdapter with that campaign's tasks,
 * passing on the isShowFinish flag from the constructor. Tapping the task note flips the
 * campaign's showCampagin flag on the bean itself and redraws all rows, so the expanded state
 * lives in the data and survives view recycling.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CampaginInfoBean;
import com.quaberex.meiye.databinding.ItemMeikaTaskBinding;

import java.util.ArrayList;

public class MeikaTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private boolean isShowFinish;

    private ArrayList<CampaginInfoBean> list;

    /**
     * isShowFinish stays fixed for the adapter's lifetime and is handed to every nested task
     * adapter.
     */
    public MeikaTaskAdapter(Context context, boolean isShowFinish) {
        this.mContext = context;
        this.isShowFinish = isShowFinish;
    }

    public void setDataNotify(ArrayList<CampaginInfoBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMeikaTaskBinding binding = ItemMeikaTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyHolder) {
            if (position >= (list == null ? 0 : list.size())) {
                return;
            }

            CampaginInfoBean item = list.get(position);
            MyHolder vh = (MyHolder) holder;

            // task list
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            vh.inflate.recyclerTask.setLayoutManager(layoutManager);

            MyTaskItemAdapter adapter = new MyTaskItemAdapter(mContext, isShowFinish);
            vh.inflate.recyclerTask.setAdapter(adapter);
            adapter.setDataNotify(item.getCommonTaskExplainVo());
            vh.inflate.txtTaskTag.setText(item.getCampaginTypeName());
            vh.inflate.txtTaskNote.setText(item.getTaskName());


            // Both branches set visibility because holders are recycled; a row left visible must
            // be hidden again when its campaign is collapsed.
            if (item.isShowCampagin())
                vh.inflate.recyclerTask.setVisibility(View.VISIBLE);
            else
                vh.inflate.recyclerTask.setVisibility(View.GONE);

            vh.inflate.txtTaskNote.setOnClickListener(view -> {
                item.setShowCampagin(!item.isShowCampagin());
                // Redraws every row, not just this one, which re-runs the nested setup for all
                // campaigns.
                notifyDataSetChanged();

            });


        }

    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public static class MyHolder extends RecyclerView.ViewHolder {
        private ItemMeikaTaskBinding inflate;
        public MyHolder(ItemMeikaTaskBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }


}
