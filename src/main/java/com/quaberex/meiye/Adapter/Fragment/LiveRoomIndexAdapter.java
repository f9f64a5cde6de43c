/*
 * Binds live-room entries to RecyclerView rows, each showing a cover, names, like count and a
 * status label. onBindViewHolder compares each entry's start time with the current time to pick
 * either a live label with a viewer count or a reservation label with the start time. Tapping a
 * row opens MyLiveActivity for that entry's playId. MyHolder looks up each row's views once, when
 * the row is inflated, so binding only sets their contents.
 */
package com.quaberex.meiye.Adapter.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quaberex.meiye.Activity.MyLiveActivity;
import com.quaberex.meiye.Bean.HomeLiveListBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.DateUtils;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.Date;
import java.util.List;

public class LiveRoomIndexAdapter extends RecyclerView.Adapter<LiveRoomIndexAdapter.MyHolder> {

    private List<HomeLiveListBean>mlist;
    private Context mContext;
    /**
     * Keeps the caller's list reference instead of copying it. A null list is allowed and gives
     * zero rows through getItemCount.
     */
    public LiveRoomIndexAdapter(Context mContext,List<HomeLiveListBean>mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ry_item_live, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final HomeLiveListBean bean = mlist.get(position);

        // The cover's corners are rounded with a 10 px radius. If loading fails, the ic_item_order
        // image is shown in its place.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(bean.getPlayImg()).error(R.mipmap.ic_item_order).apply(requestOptions).into(holder.img_icon);
        holder.tv_stroeName.setText(bean.getPlayName());
        // Concatenating with an empty string turns the like count into text before it reaches
        // setText.
        holder.tv_like_people.setText(""+bean.getGiveNum());
        holder.tv_roomName.setText(bean.getRoomName());
        Glide.with(mContext).load(bean.getRoomHeadImg()).error(R.mipmap.ic_find).into(holder.img_shareImg);
        // The start time and the current time both go through the same string form before parsing,
        // so they are compared at the same precision. A start time equal to now is not before now,
        // so it falls into the reservation branch.
        String date = DateUtils.getFormatedDateTime(bean.getStartTime());
        Date d1 = DateUtils.getStringToDate(date);
        Date d2 = DateUtils.getStringToDate(DateUtils.getNowDate());
        if (date != null){
            // Started earlier than now: the row shows the live label with the live icon and the
            // viewer count. Otherwise it shows the reservation label with the alarm icon and the
            // formatted start time followed by 开始.
            if (d1.before(d2)){
                holder.tv_live.setText("直播中");
                Drawable liveImg = mContext.getResources().getDrawable(R.mipmap.item_home_live);
                holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(liveImg,null,null,null);
                holder.tv_watch.setText(bean.getGroupUserNum()+"人观看");
            }else {
                holder.tv_live.setText("预约");
                Drawable liveImg = mContext.getResources().getDrawable(R.mipmap.alarm);
                holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(liveImg,null,null,null);
                holder.tv_watch.setText(DateUtils.getDataToString(d1)+"开始");
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is final, so the listener sends the playId of the entry bound at this
                // position as the "playId" extra.
                mContext.startActivity(new Intent(mContext, MyLiveActivity.class).putExtra("playId",bean.getPlayId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0:mlist.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private NiceImageView img_icon,img_shareImg;
        private TextView tv_stroeName,tv_roomName,tv_like_people,tv_live,tv_watch;

        /**
         * Runs once per inflated row; later rebinds of a recycled row reuse these references.
         */
        public MyHolder(View view) {
            super(view);
            img_icon = (NiceImageView)view.findViewById(R.id.img_icon);
            tv_stroeName = (TextView)view.findViewById(R.id.tv_stroeName);
            img_shareImg = (NiceImageView)view.findViewById(R.id.img_shareImg);
            tv_roomName = (TextView)view.findViewById(R.id.tv_roomName);
            tv_like_people = (TextView)view.findViewById(R.id.tv_like_people);
            tv_live = (TextView)view.findViewById(R.id.tv_live);
            tv_watch = (TextView)view.findViewById(R.id.tv_watch);
        }
    }

}
