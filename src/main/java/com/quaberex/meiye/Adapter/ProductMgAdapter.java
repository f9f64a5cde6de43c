/*
 * Inflates item_mg_product rows for a product list but binds no data into them, so only the row
 * count depends on the list.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.R;

import java.util.ArrayList;

public class ProductMgAdapter extends RecyclerView.Adapter<ProductMgAdapter.Myholder> {
    private Context mContext;
    private ArrayList<String> list;

    public ProductMgAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the list and redraws; passing null brings back the placeholder rows.
     */
    public void setDataNotify(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mg_product, parent, false);
        return new Myholder(view);
    }

    /**
     * A null list yields 6 rows, and an empty non-null list yields none.
     */
    @Override
    public int getItemCount() {
        // 无数据时显示6个占位项
        return list == null ? 6 : list.size();
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {

    }

    /**
     * An inner holder that keeps only the inflated row view.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        public Myholder(View itemView) {
            super(itemView);
        }
    }
}
