/*
 * Lists third-party platforms as rows, each with a logo loaded by Glide and an exchange ratio
 * shown as left:right. The caller hands the rows in through setDataNotify, which logs and stores
 * them and redraws the list. Before that the list is null and getItemCount reports zero rows.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.PlatformBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class MyBeanThirdPlatformsAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private ArrayList<PlatformBean> list = null;


    public MyBeanThirdPlatformsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<PlatformBean> list) {
        // The list must not be null here, since its size is logged before it is stored.
        LG.i("setDataNotify "+list.size());
        LG.i("setDataNotify "+list.toString());
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_my_bean_thirdplatform, parent, false);
        return new ThirdPlatformHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions past the last index are left unbound.
        if (position > list.size() - 1) {
            return;
        }
        final PlatformBean bean = list.get(position);
        final ThirdPlatformHolder myholder = (ThirdPlatformHolder) holder;
        Glide.with(mContext).load(bean.getPlatformLogoUrl()).into(myholder.img_icon);
        // Each side of the ratio is passed through Double.valueOf and then formatted by
        // Utils.format0 on its own. The two results are joined with a colon, left value first.
        myholder.txt_exchange.setText(Utils.format0(Double.valueOf(bean.getExchangeLeftValue())) + ":" + Utils.format0(Double.valueOf(bean.getExchangeRightValue())));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the logo and ratio views, looked up from item_my_bean_thirdplatform once for each
     * inflated row.
     */
    public static class ThirdPlatformHolder extends ViewHolder {
        private final NiceImageView img_icon;
        private final TextView txt_exchange;
        private RelativeLayout relat_item;


        public ThirdPlatformHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            txt_exchange = itemView.findViewById(R.id.txt_exchange);
            relat_item = itemView.findViewById(R.id.relat_item);
        }
    }
}
