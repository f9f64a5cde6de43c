/*
 * Shows weekday chips whose selected state lives in the WeekBean objects themselves. Tapping a
 * chip flips that bean's flag in the shared list and redraws only that row, so its background
 * switches between the two drawables. The caller reads the selection back from the same list it
 * passed in.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.WeekBean;
import com.quaberex.meiye.R;

import java.util.ArrayList;

public class DailyHoursAdapter extends RecyclerView.Adapter<DailyHoursAdapter.Myholder> {

    private Context mContext;
    private ArrayList<WeekBean> list;

    public DailyHoursAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference, so the select flags set by taps are visible to whoever owns
     * the list.
     */
    public void setDataNotify(ArrayList<WeekBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_hours, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        holder.txt_week.setText(list.get(position).getWeek());
        // The background always follows the bean's current flag. Setting it in both branches stops
        // a recycled row from keeping the previous bean's look.
        if (list.get(position).isSelect()) {
            holder.txt_week.setBackgroundResource(R.drawable.shape_txt_f1);
        }else {
            holder.txt_week.setBackgroundResource(R.drawable.shape_txt_f9);
        }

        holder.txt_week.setOnClickListener(v -> {
            // Changes the model first, then notifyItemChanged rebinds only this position, and the
            // rebind applies the new background.
            list.get(position).setSelect(!list.get(position).isSelect());
            notifyItemChanged(position);
        });
    }


    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }else {
            return list.size();
        }
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private TextView txt_week;

        public Myholder(View itemView) {
            super(itemView);
            txt_week = itemView.findViewById(R.id.txt_week);
        }
    }

}
