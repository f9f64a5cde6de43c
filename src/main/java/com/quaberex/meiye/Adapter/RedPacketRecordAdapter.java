/*
 * Lists red-packet record rows. The packet source type picks the row's title, its label text, and
 * whether an avatar is shown. The time and the amount are then filled in the same way for every
 * type.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quaberex.meiye.Bean.RedPacketRecordBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemRedPacketRecordBinding;

import java.util.ArrayList;

public class RedPacketRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<RedPacketRecordBean> list;

    public RedPacketRecordAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<RedPacketRecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRedPacketRecordBinding inflate = ItemRedPacketRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRedPacketRecordBinding inflate;

        public MyHolder(ItemRedPacketRecordBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound without a list or for a position past its end.
        if (list == null) return;
        if (position >= list.size()) return;
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            RedPacketRecordBean bean = list.get(position);

            // Types "10" and "20" hide the avatar and use fixed titles; "30" shows the other
            // user's avatar and nickname. Calling equals on the constant lets a null type fall
            // through without an exception.
            if ("10".equals(bean.getPacketResourceType())) {
                myHolder.inflate.imgUserPic.setVisibility(View.GONE);
                myHolder.inflate.txtUserName.setText("领取红包");
                myHolder.inflate.txtGetPriceTitle.setText("领取了");
            } else if ("20".equals(bean.getPacketResourceType())) {
                myHolder.inflate.imgUserPic.setVisibility(View.GONE);
                myHolder.inflate.txtUserName.setText("分享群聊成功");
                myHolder.inflate.txtGetPriceTitle.setText("膨胀了");
            } else if ("30".equals(bean.getPacketResourceType())) {
                myHolder.inflate.imgUserPic.setVisibility(View.VISIBLE);
                // The avatar is cropped to a circle, and a failed load falls back to the login_log
                // image.
                Glide.with(mContext).load(bean.getUserHeadImages()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.mipmap.login_log)
                        .into(myHolder.inflate.imgUserPic);
                myHolder.inflate.txtUserName.setText(bean.getUserNickName());
                myHolder.inflate.txtGetPriceTitle.setText("帮你膨胀了");
            }

            myHolder.inflate.txtTime.setText(bean.getDate());
            // The amount arrives as a string and is parsed with Double.valueOf before
            // Utils.format2 formats it; a non-numeric string throws NumberFormatException.
            myHolder.inflate.txtGetPrice.setText(Utils.format2(Double.valueOf(bean.getPacketAmount())) + "元");
        }

    }
}
