/*
 * Lists nearby address titles for a diary entry. A tap on an address posts a sticky
 * MessageSelectBeautifulDiaryAddress carrying that bean on the default EventBus. Because the event
 * is sticky, a subscriber that registers later still receives the last selection.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.NearbyAddressBean;
import com.quaberex.meiye.Message.MessageSelectBeautifulDiaryAddress;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemKeepDiaryStoreAddressBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 记录美丽日记
 */
public class KeepBeautifulDiaryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * A null list shows zero rows, so binding never reaches list.get with a null list.
     */
    private ArrayList<NearbyAddressBean> list;

    public KeepBeautifulDiaryAddressAdapter(Context context) {
        mContext = context;
    }

    /**
     * 通知 而且数据
     *
     * @param array
     */
    public void setDataNotify(ArrayList<NearbyAddressBean> array) {
        list = array;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKeepDiaryStoreAddressBinding binding = ItemKeepDiaryStoreAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            if (list != null) {
                list.size();
            }

            // Positions come from getItemCount, so they stay within the current list.
            NearbyAddressBean bean = list.get(position);
            LG.i("bean =" + bean.toString());
            MyHolder myHolder = (MyHolder) holder;

            myHolder.inflate.txtStoreAddress.setText(bean.getTitle());
            myHolder.inflate.txtStoreAddress.setOnClickListener(view -> {
                // postSticky keeps this event as the bus's latest of its type until it is replaced
                // or removed.
                EventBus.getDefault().postSticky(new MessageSelectBeautifulDiaryAddress(bean));
            });

        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public static class MyHolder extends RecyclerView.ViewHolder {

        private ItemKeepDiaryStoreAddressBinding inflate;

        public MyHolder(@NonNull ItemKeepDiaryStoreAddressBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;
        }
    }
}
