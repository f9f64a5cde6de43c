/*
 * Inflates item_mg_product rows without binding any data to them. The row count follows the list
 * given to setDataNotify, or is six while no list has been set.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.R;

import java.util.ArrayList;

public class ProductMgAdapter extends RecyclerView.Adapter<ProductMgAdapter.Myholder> {

    private Context mContext;
    private ArrayList<String> list;

    public ProductMgAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<String> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_mg_product,viewGroup,false);
        return new Myholder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows six unbound rows; an empty list shows none.
        return list==null?6:list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {

    }

    public class Myholder extends RecyclerView.ViewHolder{

        public Myholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
