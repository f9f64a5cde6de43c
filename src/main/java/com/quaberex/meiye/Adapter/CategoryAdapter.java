/*
 * Shows category tiles, each an image and a name, in a RecyclerView. Tapping a tile's image opens
 * SearchActivity for that category. The list is set only through setDataNotify, and no list means
 * no rows.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.SearchActivity;
import com.quaberex.meiye.Bean.CategoryBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Myholder> {
    public class Myholder extends RecyclerView.ViewHolder{
        private TextView txt_view;
        private NiceImageView img_view;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            img_view=itemView.findViewById(R.id.img_view);
            txt_view=itemView.findViewById(R.id.txt_view);
        }
    }
    private Context mContext;
    private ArrayList<CategoryBean> list;
    public CategoryAdapter(Context context) {
        mContext=context;
    }
    public void setDataNotify(ArrayList<CategoryBean> data){
        list=data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_category_view,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // Shows ic_menu if the image cannot be loaded.
        Glide.with(mContext).load(list.get(position).getImgUrl()).error(R.mipmap.ic_menu).into(holder.img_view);
        holder.txt_view.setText(list.get(position).getFrontName());
        // Sends the category id and its front name as extras, with the name under "search". The
        // list is read when the click happens, at the position captured during binding.
        holder.img_view.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, SearchActivity.class);
            intent.putExtra("cardCategory ",list.get(position).getId());
            intent.putExtra("search",list.get(position).getFrontName());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // With no list yet, zero rows are reported, so onBindViewHolder is never reached with a
        // null list.
        if (list==null){
            return 0;
        }
        return list.size();
    }


}
