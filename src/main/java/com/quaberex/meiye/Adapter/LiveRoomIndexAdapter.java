/*
 * Shows home-page live rooms from a list given to the constructor. Each row has a rounded cover,
 * names, a like count, a host avatar and a status line. The status comes from comparing the
 * formatted start time with the current time through DateUtils: a start before now shows as live
 * with a viewer count, otherwise as a reservation with the start time. Tapping a row opens
 * MyLiveActivity with the play id. No method here replaces the list, so the caller edits it and
 * notifies the adapter.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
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

    private Context mContext;
    /**
     * The caller's list as passed in; changes show only after the caller notifies the adapter.
     */
    private List<HomeLiveListBean> mlist;

    public LiveRoomIndexAdapter(Context mContext, List<HomeLiveListBean> mlist) {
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

        HomeLiveListBean bean = mlist.get(position);

        // Rounds the cover image's corners with a radius of 10 pixels; the avatar below is loaded
        // without this transform.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(10));

        Glide.with(mContext)
                .load(bean.getPlayImg())
                .error(R.mipmap.ic_item_order)
                .apply(requestOptions)
                .into(holder.img_icon);

        holder.tv_stroeName.setText(bean.getPlayName());
        // Concatenating with an empty string turns the count into text, so setText never gets a
        // bare int that it would treat as a string resource id.
        holder.tv_like_people.setText(""+ bean.getGiveNum());
        holder.tv_roomName.setText(bean.getRoomName());

        Glide.with(mContext)
                .load(bean.getRoomHeadImg())
                .error(R.mipmap.ic_find)
                .into(holder.img_shareImg);


        // Both the start time and now go through the same string form before parsing, so they are
        // compared at the same precision; e.g. a start of 10:00 with now at 10:05 makes
        // d.before(d2) true and shows 直播中.
        String orderTime = DateUtils.getFormatedDateTime(bean.getStartTime());
        Date d = DateUtils.getStringToDate(orderTime);
        Date d2 = DateUtils.getStringToDate(DateUtils.getNowDate());

        // When no formatted start time exists, the status texts are left as they were, so a
        // recycled row keeps the previous row's status line.
        if (orderTime != null) {
            if (d.before(d2)) {//如果活动时间小于当前时间，直播中

                holder.tv_live.setText("直播中");
                holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.item_home_live), null, null, null);
                holder.tv_watch.setText(bean.getGroupUserNum()+"人观看");

            } else {//预约中

                holder.tv_live.setText("预约");
                holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.alarm), null, null, null);
                holder.tv_watch.setText(DateUtils.getDataToString(d) + "开始");

            }

        }



        // Every row opens the same activity whatever its computed status, passing only the play
        // id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MyLiveActivity.class).putExtra("playId",bean.getPlayId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (mlist == null) {
            return 0;
        }
        return mlist.size();
    }

    /**
     * Looks up each view once when the holder is created, so binding only sets content.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private NiceImageView img_icon;

        private TextView tv_stroeName;

        private NiceImageView img_shareImg;
        private TextView tv_roomName;
        private TextView tv_like_people;
        private TextView tv_live;
        private TextView tv_watch;

        public MyHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_stroeName = itemView.findViewById(R.id.tv_stroeName);
            img_shareImg = itemView.findViewById(R.id.img_shareImg);
            tv_roomName = itemView.findViewById(R.id.tv_roomName);
            tv_like_people = itemView.findViewById(R.id.tv_like_people);
            tv_live = itemView.findViewById(R.id.tv_live);
            tv_watch = itemView.findViewById(R.id.tv_watch);
        }
    }


}
