/*
 * Fills a list of task explanation lines, each showing its text with the explanation parameter in
 * red. When the adapter is built with the flag set, steps whose detail status is "3" also get a
 * finished mark. setDataNotify replaces the list and redraws it.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CommonTaskExplainBean;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemMyTaskItemBinding;

import java.util.ArrayList;

public class MyTaskItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CommonTaskExplainBean> list;
    private final Context mContext;
    /**
     * Fixed at construction from isOut; false keeps every finished mark hidden.
     */
    private boolean isShowFinish ;

    public MyTaskItemAdapter(Context mContext, boolean isOut) { //判断 是在我的任务页面显示  还是在弹框中显示
        this.mContext = mContext;
        this.isShowFinish = isOut;
    }

    public void setDataNotify(ArrayList<CommonTaskExplainBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyTaskItemBinding inflate = ItemMyTaskItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderKit, int position) {

        if (!(holderKit instanceof MyHolder))
            return;
        int itemCount = list == null ? 0 : list.size();
        if (position >= itemCount) {
            return;
        }

        CommonTaskExplainBean bean = list.get(position);
        MyHolder holder = (MyHolder)holderKit;

        LG.i("isShowFinish = "+isShowFinish);
        // Both branches set the mark, so a recycled row never keeps a mark from an earlier step;
        // getDetailStatus must be non-null when the flag is true.
        if (isShowFinish) {
            if (bean.getDetailStatus().equals("3")) {
                holder.inflate.imgTaskFinish.setVisibility(View.VISIBLE);
            }
            else {
                holder.inflate.imgTaskFinish.setVisibility(View.INVISIBLE);
            }
        } else
            holder.inflate.imgTaskFinish.setVisibility(View.INVISIBLE);

        String content = bean.getExplainContent();
        SpannableString ss = new SpannableString(bean.getExplainContent());
        // Only the first place the number appears is coloured: for "Share 3 posts" with parameter
        // 3, "3" starts at index 6 and the span covers 6 to 7. A parameter of 0 or less, or one
        // not found in the text, leaves the text plain.
        if (bean.getExplainParam() > 0) {
            String param = bean.getExplainParam() + "";
            if (content.contains(param)) {
                ss.setSpan(new ForegroundColorSpan(Color.RED), content.indexOf(param), content.indexOf(param) + param.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.inflate.txtTaskName.setText(ss);
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list != null ? list.size() : 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private ItemMyTaskItemBinding inflate;

        public MyHolder(ItemMyTaskItemBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
