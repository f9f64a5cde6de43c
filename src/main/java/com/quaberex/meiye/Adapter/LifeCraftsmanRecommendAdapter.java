/*
 * Shows recommended craftspeople as rows with an avatar, a name and a rating, and opens
 * CraftDetailActivity for the one tapped. Data is set through setDataNotify, and all rows use view
 * type 0 and a single layout.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.CraftDetailActivity;
import com.quaberex.meiye.Bean.CraftBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

/**
 * 推荐手艺人adapter
 */
public class LifeCraftsmanRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CraftBean> list;
    private Context mContext;

    public LifeCraftsmanRecommendAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<CraftBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the same layout, so one view type covers them all.
        return 0;
    }

    @Override
    public int getItemCount() {

        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_life_channel_craftsman, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Myholder) {
            final Myholder myholder = (Myholder) holder;
            final CraftBean bean = list.get(position);
            // When the nested user info has a head image, the avatar is loaded from getHeadImage.
            // If that load fails, the order placeholder is shown.
            if (bean.getUserInfo().getUserHeadImages() != null) {
                Glide.with(mContext).load(bean.getHeadImage()).error(R.mipmap.ic_item_order).into(myholder.img_life_craftsman_item);
            } else {
                // Clearing cancels any Glide request still pending on this recycled view. Without
                // it, an earlier row's avatar could arrive after the placeholder is set and cover
                // it.
                Glide.with(mContext).clear(myholder.img_life_craftsman_item);
                myholder.img_life_craftsman_item.setImageResource(R.mipmap.ic_item_order);
            }

            myholder.txt_life_craftsman_item_name.setText(bean.getUserInfo().getUserName());
            // The score is placed as-is between "评分" and "分"; for example, 4.8 gives "评分4.8分".
            myholder.txt_life_craftsman_item_favorable.setText("评分" + bean.getTotalScore() + "分");
            myholder.relat_item.setOnClickListener((v) -> {
                Intent craftDetailIntent = new Intent(mContext, CraftDetailActivity.class);
                // The craft id is passed to the detail screen as the "CraftId" intent extra.
                craftDetailIntent.putExtra("CraftId", bean.getCraftId());
                mContext.startActivity(craftDetailIntent);
            });


        }
    }


    /**
     * Finds the row's views once, when the holder is created, so binding does not look them up
     * again.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        private RelativeLayout relat_item;
        private NiceImageView img_life_craftsman_item;
        private TextView txt_life_craftsman_item_name;
        private TextView txt_life_craftsman_item_favorable;

        public Myholder(View itemView) {
            super(itemView);
            relat_item = itemView.findViewById(R.id.relat_item);
            img_life_craftsman_item = itemView.findViewById(R.id.img_life_craftsman_item);
            txt_life_craftsman_item_name = itemView.findViewById(R.id.txt_life_craftsman_item_name);
            txt_life_craftsman_item_favorable = itemView.findViewById(R.id.txt_life_craftsman_item_favorable);
        }
    }
}
