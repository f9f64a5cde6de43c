/*
 * Shows one card per task record, each with its own nested list of task explanations, and a footer
 * row built from Footer_fence_center. Callers feed data through setDataNotify and drive the footer
 * through setState. The adapter keeps the state too, so a footer created later starts in the
 * matching state. getItemViewType, getItemCount and onCreateViewHolder agree that the position
 * equal to the list size is the footer. Binding picks the status text, bean rows and diary
 * buttons, then hides the lower block when nothing in it is visible.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Activity.DiaryDetailActivity;
import com.quaberex.meiye.Activity.KeepDiaryActivity;
import com.quaberex.meiye.Bean.CampaginInfoBean;
import com.quaberex.meiye.Bean.CommonTaskExplainBean;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemMyTaskBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

/**
 * Lists the user's tasks plus one footer row after the last task. The footer view is reused for a
 * later footer holder unless it is still attached elsewhere.
 */
public class MyTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setDataNotify is called; while it is null the adapter reports no rows at all, not
     * even the footer.
     */
    private ArrayList<CampaginInfoBean> list;
    private final Context mContext;
    /**
     * The last footer view handed out; haveMore and setState act on this one only.
     */
    private Footer_fence_center mFooter;
    /**
     * Footer state kept here so that a footer created later can be set to it; it starts at 0.
     */
    private int states ;

    public MyTaskAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Reports false when no footer has been created yet, otherwise whatever the footer reports.
     */
    public boolean haveMore() {
        if (mFooter != null)
            return mFooter.haveMore();
        else return false;
    }

    /**
     * The state is stored before it is forwarded, so the value is kept even when no footer exists
     * yet.
     */
    public void setState(int states){
        this.states = states;
        if (mFooter != null)
            mFooter.setState(states);
    }

    /**
     * Lets Kotlin callers write adapter.state = n.
     */
    public int getState() {
        return states;
    }
    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so list is non-null here; with 5 tasks,
        // positions 0 to 4 are items and 5 is the footer.
        AdapterBuild.AdapterItemType itemStatus = position == list.size() ?
                AdapterBuild.AdapterItemType.TYPE_FOOTER :
                AdapterBuild.AdapterItemType.TYPE_ITEM;
        return itemStatus.ordinal();
    }

    public void setDataNotify(ArrayList<CampaginInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Lets Kotlin callers write adapter.dataNotify = list.
     */
    public ArrayList<CampaginInfoBean> getDataNotify() {
        return list;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer whenever a list is set, so an empty list still shows the
        // footer alone.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemMyTaskBinding inflate = ItemMyTaskBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MyHolder(inflate);
        } else {
            // The footer instance is reused unless it is still attached to another holder.
            if (mFooter == null || mFooter.getParent() != null) {
                mFooter = new Footer_fence_center(mContext);
            }
            // Only 101 is passed through; any other stored state, including the initial 0, opens
            // the footer at 100.
            if(states == 101)
                mFooter.setState(101);
            else
                mFooter.setState(100);
            EmptyHolder holder = new EmptyHolder(mFooter);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderKit, int position) {
        // Footer holders have nothing to bind.
        if (!(holderKit instanceof MyHolder))
            return;
        int itemCount = list == null ? 0 : list.size();
        if (position >= itemCount) {
            return;
        }

        CampaginInfoBean bean = list.get(position);
        MyHolder holder = (MyHolder)holderKit;

        // A fresh layout manager and inner adapter are built on every bind, so a recycled holder
        // never keeps the explanations of the task it showed before.
        LinearLayoutManager linear = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.inflate.recyclerList.setLayoutManager(linear);
        // true makes the inner rows show the finished mark for finished steps.
        MyTaskItemAdapter adapter = new MyTaskItemAdapter(mContext, true);
        holder.inflate.recyclerList.setAdapter(adapter);
        adapter.setDataNotify(bean.getCommonTaskExplainVo());

        /**
         * task name
         */
        holder.inflate.txtMyTaskTag.setText(bean.getCampaginTypeName());
        holder.inflate.txtGoodsName.setText(bean.getTaskSource());

        /**
         * get Bean
         */
        if (bean.getBeanNumber() != null && bean.getBeanNumber().length() > 0) {
            holder.inflate.txtTaskGetBean.setText("已到账 青春豆 "+ bean.getBeanNumber() +" 个");
            holder.inflate.txtTaskGetBean.setVisibility(View.VISIBLE);
        } else
            holder.inflate.txtTaskGetBean.setVisibility(View.INVISIBLE);

        /**
         * get bean times
         */
        if (bean.getModifyTime() != null && bean.getModifyTime().length() > 0) {
            holder.inflate.txtTaskGetBeanTime.setText(bean.getModifyTime());
            holder.inflate.txtTaskGetBeanTime.setVisibility(View.VISIBLE);
        } else
            holder.inflate.txtTaskGetBeanTime.setVisibility(View.INVISIBLE);

        // Both diary buttons start hidden on every bind and the articleId check below turns on at
        // most one of them; without this reset a recycled holder would keep the previous task's
        // buttons.
        holder.inflate.txtTaskBtnNoSelect.setVisibility(View.INVISIBLE);
        holder.inflate.txtTaskBtnSelect.setVisibility(View.INVISIBLE);
        /**
         * task state
         */
        switch (bean.getRecordStatus()) {
            case "1":
                holder.inflate.txtTaskState.setText("待启动");
                break;
            case "2":
                holder.inflate.txtTaskState.setText("进行中");
                LG.i("ArticleId : "+bean.getArticleId());
                break;

            case "3":
                holder.inflate.txtTaskState.setText("已完成");
                // A finished task shows both bean rows whatever the checks above decided, which
                // also keeps the lower block open.
                holder.inflate.txtTaskGetBean.setVisibility(View.VISIBLE);
                holder.inflate.txtTaskGetBeanTime.setVisibility(View.VISIBLE);
                break;

            case "4":
                holder.inflate.txtTaskState.setText("已失效");
                break;

            default:
                holder.inflate.txtTaskState.setText("未知");
                break;
        }


        /**
         * 日记创建时间 未创建显示 => 更多操作  txtTaskBtnSelect
         */
        if (bean.getArticleId() <= 0) {
            for (CommonTaskExplainBean explain : bean.getCommonTaskExplainVo()) {
                LG.i("explain.getEndSetting() : "+explain.getEndSetting());
                if (explain.getEndSetting().equals("3")) {
                    holder.inflate.txtTaskBtnSelect.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        /**
         * 日记创建时间 已创建（articleId > 0） => 查看日记  txtTaskBtnNoSelect
         */
        else {
            holder.inflate.txtTaskBtnNoSelect.setVisibility(View.VISIBLE);
        }


        /**
         * task startTime and endTime
         */
        holder.inflate.txtTaskStartTime.setText(bean.getRecordStartTime());
        holder.inflate.txtTaskEndTime.setText(bean.getRecordEndTime());

        // Must run after every visibility decision above; only when all four views are hidden is
        // the lower block removed from layout with GONE.
        if (holder.inflate.txtTaskGetBean.getVisibility() == View.INVISIBLE &&
                holder.inflate.txtTaskGetBeanTime.getVisibility() == View.INVISIBLE &&
                holder.inflate.txtTaskBtnSelect.getVisibility() == View.INVISIBLE &&
                holder.inflate.txtTaskBtnNoSelect.getVisibility() == View.INVISIBLE)
            holder.inflate.relativeBelow.setVisibility(View.GONE);
        else
            holder.inflate.relativeBelow.setVisibility(View.VISIBLE);

        /**
         * 更多操作按钮 点击事件
         */
        holder.inflate.txtTaskBtnSelect.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, KeepDiaryActivity.class);
            // Opens the diary editor with type 1 and the whole task record.
            intent.putExtra("type", 1);
            intent.putExtra("CampaginInfoBean", bean);
            mContext.startActivity(intent);
        });


        /**
         * 查看日记按钮 点击事件
         */
        holder.inflate.txtTaskBtnNoSelect.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DiaryDetailActivity.class);
            // Opens the existing diary by its id.
            intent.putExtra("articleId", bean.getArticleId());
            mContext.startActivity(intent);
        });
    }


    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemMyTaskBinding inflate;

        public MyHolder(ItemMyTaskBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
