/*
 * Lists goods parameters as name and value rows, one row per entry in the list given to
 * setDataNotify. Entries are typed as BaseBean, and only those that are GoodsParameterBean get
 * their text set. All rows share one layout and view type.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.GoodsParameterBean;
import com.quaberex.meiye.Tools.BaseBean;
import com.quaberex.meiye.databinding.ItemShowInfoBinding;

import java.util.ArrayList;

public class ShowInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<BaseBean> list;
    private Context mContext;

    public ShowInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<BaseBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShowInfoBinding inflate = ItemShowInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list yields zero rows, so this guard only stops out-of-range positions.
        if (list == null || position >= list.size()) {
            return;
        }
        if (position < list.size() && holder instanceof MyHolder) {
            MyHolder holder1 = (MyHolder) holder;
            BaseBean bean = list.get(position);
            // Entries of any other BaseBean subtype are left unbound, keeping whatever text the
            // recycled row already had.
            if (bean instanceof GoodsParameterBean) {
                holder1.inflate.txtName.setText(((GoodsParameterBean) bean).getParameterName());
                holder1.inflate.txtParam.setText(((GoodsParameterBean) bean).getParameterValue());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets any recycled holder serve any position.
        return 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private ItemShowInfoBinding inflate;

        public MyHolder(@NonNull ItemShowInfoBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;
        }
    }
}
