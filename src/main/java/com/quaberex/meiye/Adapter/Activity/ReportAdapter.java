/*
 * Shows report reasons as a single-choice list of radio buttons. The index field stores the
 * checked position, and onBindViewHolder checks or unchecks each button by comparing its position
 * to index. When the user checks a button, the adapter passes that bean's type id to the
 * ItemTypeId callback, stores the position and refreshes all rows.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.ReportWgBean;
import com.quaberex.meiye.R;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.Myholder> {
    private Context mContext;
    /**
     * Receives the type id of each newly chosen reason.
     */
    private ItemTypeId itemTypeId;

    public interface ItemTypeId{
        void getTypeId(int id);
    }

    private ArrayList<ReportWgBean> secondList;
    /**
     * -1 means no row is checked yet.
     */
    private int index = -1;

    public ReportAdapter(Context mContext, ArrayList<ReportWgBean> secondList, ItemTypeId typeId) {
        this.mContext = mContext;
        this.secondList=secondList;
        this.itemTypeId=typeId;
    }

    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_report,viewGroup,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int position) {
        ReportWgBean bean=secondList.get(position);
        myholder.tv_question_item.setText(secondList.get(position).getTypeName());
        // The old listener is removed first so that the setChecked calls below, which are driven
        // by code, do not trigger the callback or another refresh.
        myholder.rb_question_item.setOnCheckedChangeListener(null);
        if (index==position){
            myholder.rb_question_item.setChecked(true);
        }else {
            myholder.rb_question_item.setChecked(false);
        }
        myholder.rb_question_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a check reacts; an uncheck caused by the user or by a rebind is ignored.
                if (b){
                    itemTypeId.getTypeId(bean.getTypeId());
                    index=position;
                    // A full refresh rebinds every row, which clears the previously checked button
                    // through the index check above.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // secondList comes from the constructor and must be non-null.
        return secondList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        RadioButton rb_question_item;
        TextView tv_question_item;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            rb_question_item=itemView.findViewById(R.id.rb_question_item);
            tv_question_item=itemView.findViewById(R.id.tv_question_item);
        }
    }
}
