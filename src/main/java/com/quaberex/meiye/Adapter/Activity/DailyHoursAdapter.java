/*
 * Shows one toggle per weekday entry. Each tap flips that entry's select flag and rebinds only
 * that row to change its background. The selection lives in the WeekBean objects of the list
 * passed to setDataNotify, so the caller can read the choices straight from its own list. No
 * listener is involved.
 */
package com.quaberex.meiye.Adapter.Activity;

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
        mContext = context;
    }

    public void setDataNotify(ArrayList<WeekBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_hours, parent, false);
        Myholder holder = new Myholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        holder.txt_week.setText(list.get(position).getWeek());
        // The selected state picks the f1 background, and the unselected state picks the f9
        // background.
        if (list.get(position).isSelect()) {
            holder.txt_week.setBackgroundResource(R.drawable.shape_txt_f1);
        } else {
            holder.txt_week.setBackgroundResource(R.drawable.shape_txt_f9);
        }
        holder.txt_week.setOnClickListener((View view) -> {
            // The flag changes in the shared bean before notifyItemChanged, so the rebind shows
            // the new state.
            list.get(position).setSelect(!list.get(position).isSelect());
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private TextView txt_week;

        public Myholder(View view) {
            super(view);
            txt_week = view.findViewById(R.id.txt_week);
        }
    }
}
