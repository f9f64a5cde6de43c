/*
 * Shows a list of bank accounts in a RecyclerView, one card per BankBean, and passes taps on each
 * card back to the host through BankItemClickListener with the tapped row's position. The host
 * supplies the listener at construction and the rows through setDataNotify, which replaces the
 * whole list and redraws every row. Until then the list is null and no rows are shown.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.BankBean;
import com.quaberex.meiye.databinding.ItemMyBankBinding;

import java.util.ArrayList;

public class MyBankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    BankItemClickListener listener;
    private Context mContext;
    private ArrayList<BankBean> list;

    public MyBankListAdapter(Context context, BankItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show only after
     * another notify call.
     */
    public void setDataNotify(ArrayList<BankBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyBankBinding inflate = ItemMyBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are bound only when a list is set and the position lies inside it; otherwise the
        // view keeps whatever it showed before.
        if (list != null && position < list.size()) {
            if (holder instanceof MyHolder) {
                MyHolder myHolder = (MyHolder) holder;
                BankBean rowsBean = list.get(position);
                myHolder.inflate.txtBankUserName.setText(rowsBean.getAccountName());
                myHolder.inflate.txtBankInfoBankNo.setText(rowsBean.getAccountNo());
                myHolder.inflate.txtBankInfoBank.setText(rowsBean.getBankName());
                myHolder.inflate.txtBankInfoBranchBank.setText(rowsBean.getBankBranchName());
                // A default type of "1" marks the default account, so its "is default" label shows
                // and the "not default" label is hidden. Any other value, null included, shows the
                // reverse.
                if ("1".equals(rowsBean.getDefaultType())) {
                    myHolder.inflate.txtNoDefault.setVisibility(View.GONE);
                    myHolder.inflate.txtIsDefault.setVisibility(View.VISIBLE);
                } else {
                    myHolder.inflate.txtNoDefault.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtIsDefault.setVisibility(View.GONE);
                }

                // Both labels report SetDefault, so the host decides whether a tap sets or keeps
                // the default. The position passed is the one captured when this row was bound.
                myHolder.inflate.txtNoDefault.setOnClickListener(view -> listener.SetDefault(position));
                myHolder.inflate.txtIsDefault.setOnClickListener(view -> listener.SetDefault(position));
                myHolder.inflate.txtDelete.setOnClickListener(view -> listener.OnDelete(position));
                myHolder.inflate.relativeBank.setOnClickListener(view -> listener.OnUse(position));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, since this adapter builds no footer.
        return 0;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private ItemMyBankBinding inflate;

        public MyHolder(ItemMyBankBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }


    }

    public interface BankItemClickListener {
        void OnDelete(int position);

        void OnUse(int position);

        void SetDefault(int position);
    }
}
