/*
 * Backs a list of the user's live broadcasts. Each row shows the cover, room, schedule and viewer
 * count, plus a clock chosen by play status: a countdown to the start for status 1, an
 * elapsed-time counter for status 2, and an end notice for status 3. A bound row may own one
 * CountDownTimer or one RxJava interval subscription, kept on its holder, and clearTimers stops
 * both when the holder is rebound or recycled. A footer row after the data reports the loading
 * state through setState and haveMore. The buttons open MyLiveActivity, and the row itself opens
 * the detail screen.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quaberex.meiye.Activity.MyLiveActivity;
import com.quaberex.meiye.Activity.MyLiveBrodcastXqActivity;
import com.quaberex.meiye.Bean.LiveBroadCastBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.DateUtils;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MyLiveBroadCastAdapter extends RecyclerView.Adapter<MyLiveBroadCastAdapter.Myholder>{
    private Context mContext;
    private ArrayList<LiveBroadCastBean> list;
    private final int TYPE_ITEM=101;
    private final int TYPE_FOOTER=102;
    private Footer_fence_center mFooter;
    /**
     * Defaults to 0, so a footer created before setState(101) is called starts in state 100.
     */
    private int states;
    private ItemClickListener listener;
    /**
     * Overwritten by every status 1 bind, so it only points at the latest countdown; clearTimers
     * uses the per-row holder.countDownTimer instead.
     */
    private CountDownTimer timer;
    public MyLiveBroadCastAdapter(Context context) {
        mContext=context;
    }

    public void setDataNotify(ArrayList<LiveBroadCastBean> result) {
        this.list=result;
        notifyDataSetChanged();
    }

    public boolean haveMore() {
        if (mFooter!=null){
            return mFooter.haveMore();
        }else {
            return false;
        }
    }

    public void setState(int i) {
        this.states=i;
        if (mFooter!=null){
            mFooter.setState(i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == list.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows; otherwise the data rows are followed by one footer row.
        return list == null ? 0 : list.size()+1;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        if (viewType==TYPE_ITEM){
            inflate = LayoutInflater.from(mContext).inflate(R.layout.ry_item_my_live,parent,false);
        }else {
            mFooter=new Footer_fence_center(mContext);
            inflate=mFooter;
            // A newly created footer gets 101 only if that was the last state set; any other
            // stored state is replaced by 100.
            if (states==TYPE_ITEM){
                mFooter.setState(TYPE_ITEM);
            }else {
                mFooter.setState(100);
            }
        }
        return new Myholder(inflate);
    }
    private int time = 0;
    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        // Holders are reused, so any countdown or interval started for the previous row is stopped
        // first; otherwise it would keep writing its times into this row's text views.
        clearTimers(holder);
        if (position>=list.size()){
            return;

        }
        LiveBroadCastBean liveBroadCastBean = list.get(position);
        final LiveBroadCastBean listbean = list.get(position);
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(liveBroadCastBean.getPlayImg()).error(R.mipmap.ic_find).apply(mRequestOptions).into(holder.img_product);
        Glide.with(mContext).load(liveBroadCastBean.getRoomHeadImg()).error(R.mipmap.ic_find).into(holder.playImg);
        holder.name_product.setText(liveBroadCastBean.getPlayName());
        // Start and end times are stored as strings and parsed with Long.valueOf, which throws
        // NumberFormatException on a non-numeric value.
        holder.tv_live_time.setText(DateUtils.getFormatedDateTime(Long.valueOf(liveBroadCastBean.getStartTime())) + "~" + DateUtils.getFormatedDateTime(Long.valueOf(liveBroadCastBean.getEndTime())));
        holder.playName.setText(liveBroadCastBean.getRoomName());
        holder.tv_watch.setText(liveBroadCastBean.getGroupUserNum() + "人观看");
        // The timer backgrounds are set on every bind because the same views are reused across
        // rows of any status.
        holder.tv_out_hours.setBackground(mContext.getResources().getDrawable(R.drawable.timer_shape));
        holder.tv_out_minutes.setBackground(mContext.getResources().getDrawable(R.drawable.timer_shape));
        holder.tv_out_second.setBackground(mContext.getResources().getDrawable(R.drawable.timer_shape));
        if ("1".equals(liveBroadCastBean.getPlayStatus())) {
            holder.tv_live_progress.setText("即将进行");
            holder.tv_live_On_air.setText("距开始:  ");
            holder.tv_live.setText("预计");
            // Here getTime is taken as milliseconds, and Math.abs keeps the duration positive if
            // it arrives negative; ticks come every 1000 ms.
            timer = new CountDownTimer(Math.abs(listbean.getTime()), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 计算出剩余天数
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    // 剩余到期时间排掉天数，剩余小时
                    long hours = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    // 剩余到期时间排除天数、小时 得到剩余分钟数
                    long minutes = ((millisUntilFinished - day * (24 * 60 * 60 * 1000)) - hours * (60 * 60 * 1000)) / (60 * 1000);
                    // 剩余到期时间排除天数、小时、分钟 得到剩余秒数
                    long second = (((millisUntilFinished - day * (24 * 60 * 60 * 1000)) - hours * (60 * 60 * 1000)) - minutes * (60 * 1000)) / 1000;

                    // Days are split off but not displayed, and the values are not zero-padded.
                    // 3,725,000 ms gives day 0, hours 1, minutes 2, seconds 5, shown as 1, 2, 5;
                    // 90,000,000 ms (25 h) shows hours as 1.
                    holder.tv_out_hours.setText(hours + "");
                    holder.tv_out_minutes.setText(minutes + "");

                    holder.tv_out_second.setText(second + "");

                }

                // 倒计时结束时调用
                @Override
                public void onFinish() {

                    holder.tv_out_hours.setText("00");
                    holder.tv_out_minutes.setText("00");
                    holder.tv_out_second.setText("00");

                }
            };
            timer.start();
            // Stored on the holder so clearTimers can cancel it when the row is rebound or
            // recycled.
            holder.countDownTimer = timer;
            holder.tv_live_On_air.setVisibility(View.VISIBLE);
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tvEnterTheStudio.setVisibility(View.VISIBLE);
            holder.tvEnterLive.setVisibility(View.VISIBLE);


        } else if ("2".equals(liveBroadCastBean.getPlayStatus())) {
            holder.tv_live_progress.setText("直播进行中");
            holder.tv_live_On_air.setText("已开播:  ");
            holder.tv_live.setText("直播中");
            // The elapsed count is seeded from getTime and kept per row; the adapter field time
            // is also written here.
            time = listbean.getTime();
            // Here getTime is read as seconds already elapsed. interval emits 0, 1, 2 and so on,
            // starting immediately, so the first display is startTime + 1: for 3600 it shows 1, 0,
            // 1.
            final long startTime = listbean.getTime();
            // Work is scheduled on the io scheduler but results are observed on the main thread,
            // because the text views may only be touched there; the Disposable is kept on the
            // holder for clearTimers.
            holder.disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long time1) throws Exception {
                            secondToTime(holder.tv_out_hours, holder.tv_out_minutes, holder.tv_out_second, startTime + time1 + 1);
                        }
                    });
            holder.tv_live_On_air.setVisibility(View.VISIBLE);
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tvEnterTheStudio.setVisibility(View.VISIBLE);
            holder.tvEnterLive.setVisibility(View.VISIBLE);
        } else if ("3".equals(liveBroadCastBean.getPlayStatus())) {
            holder.tv_live_progress.setText("直播时长");
            holder.tv_live.setText("已结束");

            // Status 3 hides the clock and both entry buttons; because views are reused, the
            // status 1 and 2 branches set them back to VISIBLE.
            holder.ll_time.setVisibility(View.GONE);
            holder.tvEnterTheStudio.setVisibility(View.GONE);
            holder.tvEnterLive.setVisibility(View.GONE);
            holder.tv_live_On_air.setText("已结束:  " + DateUtils.getFormatedDateTime(Long.valueOf(liveBroadCastBean.getStartTime())));
        }
        // An isPullOrPush value of "2" hides the studio button even when the status branch above
        // made it visible.
        if ("2".equals(liveBroadCastBean.getIsPullOrPush())) {
            holder.tvEnterTheStudio.setVisibility(View.GONE);
        }else if ("3".equals(liveBroadCastBean.getIsPullOrPush())){
        }

        // Both buttons open MyLiveActivity for the same playId and differ only in the livetype
        // extra: 0 here, 1 for tvEnterLive.
        holder.tvEnterTheStudio.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, MyLiveActivity.class);
            intent.putExtra("playId",liveBroadCastBean.getPlayId());
            intent.putExtra("livetype",0);
            mContext.startActivity(intent);

        });

        holder.tvEnterLive.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, MyLiveActivity.class);
            intent.putExtra("playId",liveBroadCastBean.getPlayId());
            intent.putExtra("livetype",1);
            mContext.startActivity(intent);
        });
        holder.linear_item.setOnClickListener(view -> {
              Intent intent=new Intent(mContext, MyLiveBrodcastXqActivity.class);
              // The whole bean is passed to the detail screen as the "listbean" extra.
              intent.putExtra("listbean",listbean);
              mContext.startActivity(intent);
        });
    }

    private void clearTimers(Myholder holder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        if (holder.disposable != null) {
            holder.disposable.dispose();
            holder.disposable = null;
        }
    }

    @Override
    public void onViewRecycled(Myholder holder) {
        super.onViewRecycled(holder);
        clearTimers(holder);
    }

    class Myholder extends RecyclerView.ViewHolder{
        private TextView tvEnterTheStudio;
        private TextView tvEnterLive;
        private NiceImageView img_product;
        private TextView name_product;
        private TextView tv_live_time;
        private TextView tv_live_On_air;
        private TextView tv_live_progress;
        private TextView playName;
        private ImageView playImg;
        private TextView tv_live;
        private TextView tv_out_hours;
        private TextView tv_out_minutes;
        private TextView tv_out_second;
        private LinearLayout linear_item;
        private TextView tv_watch;
        private LinearLayout ll_time;
        private CountDownTimer countDownTimer;
        private Disposable disposable;

        public Myholder(View itemView) {
            super(itemView);
            tvEnterTheStudio = (TextView) itemView.findViewById(R.id.enter_the_studio);
            tvEnterLive = (TextView) itemView.findViewById(R.id.Enter_live);
            img_product = (NiceImageView) itemView.findViewById(R.id.img_product);
            name_product = (TextView) itemView.findViewById(R.id.name_product);
            tv_live_time = (TextView) itemView.findViewById(R.id.tv_live_time);
            tv_live_On_air = (TextView) itemView.findViewById(R.id.tv_live_On_air);
            tv_live_progress = (TextView) itemView.findViewById(R.id.tv_live_progress);
            playName = (TextView) itemView.findViewById(R.id.playName);
            playImg = (ImageView) itemView.findViewById(R.id.playImg);
            tv_live = (TextView) itemView.findViewById(R.id.tv_live);
            tv_out_hours = (TextView) itemView.findViewById(R.id.tv_out_hours);
            tv_out_minutes = (TextView) itemView.findViewById(R.id.tv_out_minutes);
            tv_out_second = (TextView) itemView.findViewById(R.id.tv_out_second);
            linear_item = (LinearLayout) itemView.findViewById(R.id.linear_item);
            tv_watch = (TextView) itemView.findViewById(R.id.tv_watch);
            ll_time = (LinearLayout) itemView.findViewById(R.id.ll_time);

        }
    }

    /**
     * Splits a count of seconds into day, hour, minute and second. Both branches write the same
     * values, so day only serves to keep hour below 24: 90061 gives day 1, hour 1, min 1, s 1 and
     * shows 1, 1, 1.
     */
    public static void secondToTime(TextView hours, TextView minutes, TextView second, long time) {
        long day = 0;
        day = time / (24 * 60 * 60);
        long hour = (time / (60 * 60) - day * 24);
        long min = ((time / (60)) - day * 24 * 60 - hour * 60);
        long s = (time - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        if (day > 0) {
            hours.setText("" + hour);
            minutes.setText("" + min);
            second.setText("" + s);
        } else {
            hours.setText("" + hour);
            minutes.setText("" + min);
            second.setText("" + s);
        }

    }
}
