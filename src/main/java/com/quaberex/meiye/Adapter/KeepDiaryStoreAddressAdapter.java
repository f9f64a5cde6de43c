/*
 * Lists store addresses as tappable rows. A tap broadcasts the chosen store over EventBus as a
 * sticky MessageSelectAddress, so a subscriber can receive it even if it registers after the tap.
 * The list comes in through setDataNotify and is kept by reference.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.SeekStoreBean;
import com.quaberex.meiye.Message.MessageSelectAddress;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemKeepDiaryStoreAddressBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 保存日记店铺地址adapter
 */
public class KeepDiaryStoreAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<SeekStoreBean> list;

    public KeepDiaryStoreAddressAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<SeekStoreBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKeepDiaryStoreAddressBinding inflate = ItemKeepDiaryStoreAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            SeekStoreBean bean = list.get(position);
            // Logs each bean through the app's LG helper as it is bound.
            LG.i("bean =" + bean.toString());
            ((MyHolder) holder).inflate.txtStoreAddress.setText(bean.getStoreAddress());
            ((MyHolder) holder).inflate.txtStoreAddress.setOnClickListener(v -> {
                // With a sticky post, EventBus keeps the latest MessageSelectAddress for
                // subscribers that register later. Each new tap replaces it.
                EventBus.getDefault().postSticky(new MessageSelectAddress(bean));
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        /**
         * The click listener is set on the address text only, so taps elsewhere on the row do
         * nothing.
         */
        private ItemKeepDiaryStoreAddressBinding inflate;
        public MyHolder(ItemKeepDiaryStoreAddressBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

}
