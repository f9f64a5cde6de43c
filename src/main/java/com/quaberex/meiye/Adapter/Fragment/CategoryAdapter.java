/*
 * Shows CategoryBean entries as image-and-label cells inflated from item_category_view, with no
 * footer row. setDataNotify supplies the list and redraws every cell. Tapping a cell's image opens
 * SearchActivity, passing the category id and its front name as extras.
 */
package com.quaberex.meiye.Adapter.Fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.SearchActivity;
import com.quaberex.meiye.Bean.CategoryBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Myholder>{

    private Context mContext;
    private ArrayList<CategoryBean> list;

    public CategoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<CategoryBean> list) {
        this.list =  list;
        notifyDataSetChanged();
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(mContext).inflate(R.layout.item_category_view,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        // The ic_menu icon is shown when the image fails to load.
        Glide.with(mContext).load(list.get(position).getImgUrl())
                .error(R.mipmap.ic_menu)
                .into(holder.img_view);
        holder.txt_view.setText(list.get(position).getFrontName());
        // Only the image is tappable. The label has no click handler.
        holder.img_view.setOnClickListener(view -> {
            Intent i = new Intent(mContext, SearchActivity.class);
            i.putExtra("cardCategory ",list.get(position).getId());
            // The "search" extra carries the same front name that is shown as the label.
            i.putExtra("search",list.get(position).getFrontName());
            mContext.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so binding is never attempted before data arrives.
        return list == null ? 0 : list.size();
    }

    public class Myholder extends RecyclerView.ViewHolder{

        private NiceImageView img_view;
        private TextView txt_view;

        public Myholder(View itemView) {
            super(itemView);
            img_view = itemView.findViewById(R.id.img_view);
            txt_view = itemView.findViewById(R.id.txt_view);
        }
    }

}
