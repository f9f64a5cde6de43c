/*
 * Shows a list of platforms as circle-cropped logo images; setDataNotify swaps in the list and
 * redraws, and each bind loads one logo with Glide.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quaberex.meiye.Bean.PlatformBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemMeikaDetailsBeanPlatformsBinding;

import java.util.ArrayList;

public class MeikaDetailsBeanPlatformsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<PlatformBean> list = null;

    public MeikaDetailsBeanPlatformsAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<PlatformBean> list) {
        // The list is logged before it is stored, so the argument must not be null.
        LG.i("setDataNotify " + list.size());
        LG.i("setDataNotify " + list.toString());

        this.list = list;
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMeikaDetailsBeanPlatformsBinding binding = ItemMeikaDetailsBeanPlatformsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlatformHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips positions past the end; while no list is set getItemCount is zero, so no bind
        // reaches here with list null.
        if (position > list.size() - 1) {
            return;
        }
        final PlatformBean item = list.get(position);
        PlatformHolder vh = (PlatformHolder) holder;
        // Logos are cropped to circles, and a failed load shows the launcher icon instead.
        Glide.with(mContext).load(item.getPlatformLogoUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_launcher).into(vh.inflate.imgBeanPlatforms);


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the generated binding so bind reaches the image view without lookups.
     */
    public class PlatformHolder extends RecyclerView.ViewHolder {
        private ItemMeikaDetailsBeanPlatformsBinding inflate;
        public PlatformHolder(ItemMeikaDetailsBeanPlatformsBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
