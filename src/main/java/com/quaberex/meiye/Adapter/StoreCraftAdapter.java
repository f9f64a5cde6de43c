/*
 * Shows the store's craftsmen, one row each, with an avatar loaded through Glide, a name and a job
 * title. setDataNotify swaps in the caller's list by reference and refreshes all rows, and a null
 * list counts as empty.
 */
package com.quaberex.meiye.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.CraftBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemStoreCraftBinding;

import java.util.ArrayList;

public class StoreCraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setDataNotify; it is not copied, so the caller's list is the one read at bind
     * time.
     */
    private ArrayList<CraftBean> list;

    public StoreCraftAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<CraftBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemStoreCraftBinding inflate =
                ItemStoreCraftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

        // Returns early for positions past the list, and for any position when the list is null.
        if (position >= (list == null ? 0 : list.size())) {
            return;
        }
        CraftBean bean = list.get(position);

        if (viewHolder instanceof MyHolder) {
            // Glide loads the avatar from getUserHeadImages into imgCraftPic using the
            // constructor's context, and shows ic_item_order if the load fails.
            MyHolder holder = (MyHolder) viewHolder;

            //加载头像
            Glide.with(mContext)
                    .load(bean.getUserHeadImages())
                    .error(R.mipmap.ic_item_order)
                    .into(holder.inflate.imgCraftPic);

            //设置名称
            holder.inflate.txtCraftsmanName.setText(bean.getUserName());
            //设置职位
            holder.inflate.txtCraftsmanPosition.setText(bean.getJobName());

        }
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is set.
        return list != null ? list.size() : 0;
    }

    /**
     * The binding is private, but the outer adapter can still read it because it is a nested
     * class.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        private final ItemStoreCraftBinding inflate;

        public MyHolder(ItemStoreCraftBinding inflate) {
            super(inflate.getRoot());

            this.inflate = inflate;
        }
    }
}
