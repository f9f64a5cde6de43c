/*
 * Lists campaign tasks. Each row has a type tag, a task name and a nested vertical list of that
 * task's items, shown through MyTaskItemAdapter. Tapping the task name flips the bean's
 * showCampagin flag and refreshes everything, which expands or collapses that row's nested list.
 * The open or closed state lives on the bean, so it survives holder reuse.
 */
package com.quaberex.meiye.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CampaginInfoBean;
import com.quaberex.meiye.databinding.ItemSubmitTaskBinding;

import java.util.ArrayList;

public class SubmitTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Fixed at construction and passed to every nested MyTaskItemAdapter.
     */
    private boolean isShowFinish;
    private ArrayList<CampaginInfoBean> list;

    public SubmitTaskAdapter(Context context, boolean isShowFinish) {
        this.mContext = context;
        this.isShowFinish = isShowFinish;
    }

    public void setDataNotify(ArrayList<CampaginInfoBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSubmitTaskBinding inflate = ItemSubmitTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);

        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (holder instanceof MyHolder) {
            // Null-safe guard, so binding with no list, or past its end, does nothing.
            if (position >= (list == null ? 0 : list.size())) {
                return;
            }
            CampaginInfoBean bean = list.get(position);
            // Each bind builds a fresh layout manager and nested adapter, so a reused holder shows
            // only this bean's items.
            MyHolder holder1 = (MyHolder) holder;
            //设置任务条目
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false);
            holder1.inflate.recyclerTask.setLayoutManager(linearLayoutManager);
            MyTaskItemAdapter adapter = new MyTaskItemAdapter(mContext, isShowFinish);
            holder1.inflate.recyclerTask.setAdapter(adapter);

            // Fills the nested list from the bean's commonTaskExplainVo entries.
            adapter.setDataNotify(bean.getCommonTaskExplainVo());
            //设置任务标签
            holder1.inflate.txtTaskTag.setText(bean.getCampaginTypeName());
            //设置任务内容
            holder1.inflate.txtTaskNote.setText(bean.getTaskName());

            //任务隐藏
            if (bean.isShowCampagin()) {
                holder1.inflate.recyclerTask.setVisibility(View.VISIBLE);
            } else {
                holder1.inflate.recyclerTask.setVisibility(View.GONE);
            }

            // The flag is stored on the bean, and the full refresh rebinds the row so the
            // visibility check above shows or hides the nested list.
            holder1.inflate.txtTaskNote.setOnClickListener(v -> {
                bean.setShowCampagin(!bean.isShowCampagin());
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set.
        return list != null ? list.size() : 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        private ItemSubmitTaskBinding inflate;

        public MyHolder(ItemSubmitTaskBinding inflate) {
            super(inflate.getRoot());

            this.inflate = inflate;
        }
    }
}
