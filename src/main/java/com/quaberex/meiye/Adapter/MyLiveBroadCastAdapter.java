/*
 * Shows a list of live broadcasts in a RecyclerView, with one extra footer row after the last
 * entry. setDataNotify supplies the list. Each bound row loads two images, fills its text fields
 * and, depending on play status, starts a clock for that row: a CountDownTimer until the start for
 * status "1", or an RxJava once-per-second interval counting elapsed time for status "2". Each
 * holder keeps its own timer and subscription so that a recycled row can stop the previous clock
 * before it is reused. All subscriptions are held in one CompositeDisposable, which is cleared
 * when the adapter is detached from its RecyclerView.
 */
package com.quaberex.meiye.Adapter;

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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MyLiveBroadCastAdapter extends RecyclerView.Adapter<MyLiveBroadCastAdapter.Myholder> {

    private ArrayList<LiveBroadCastBean> list;
    private Context mContext;
    /**
     * Assigned only in onCreateViewHolder for the footer type, so it stays null until the footer
     * row has been created; haveMore returns false and setState only stores the state until then.
     */
    private Footer_fence_center mFooter;
    private ItemClickListener listener;
    /**
     * Last value passed to setState, kept so that a footer created later starts in that state.
     */
    private int states;

    public void setDataNotify(ArrayList<LiveBroadCastBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public boolean haveMore() {
        if (mFooter != null)
            return mFooter.haveMore();
        else return false;
    }

    public void setState(int state) {
        states = state;
        if (mFooter != null)
            mFooter.setState(state);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index list.size(): with 3 beans, positions 0 to 2 are items and
        // position 3 is the footer. This reads list.size(), so setDataNotify must have been called
        // first.
        return ((position == list.size()) ?
                AdapterBuild.AdapterItemType.TYPE_FOOTER
                : AdapterBuild.AdapterItemType.TYPE_ITEM).ordinal();
    }

    @Override
    public int getItemCount() {
        // One row more than the data size, for the footer; with no list set, the adapter shows
        // nothing, not even the footer.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposes every elapsed-time subscription still running for bound rows, since
        // CompositeDisposable.clear disposes all of its members.
        disposables.clear();
    }

    public MyLiveBroadCastAdapter(Context context) {
        mContext = context;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.ry_item_my_live, parent, false);
        } else {
            mFooter = new Footer_fence_center(mContext);
            view = mFooter;

            // Only 101 is carried over; any other stored state, including the initial 0, starts
            // the footer at 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
        }
        return new Myholder(view);
    }

    private int time = 0;
    /**
     * Holds the most recently started countdown; the copy belonging to each row is kept in
     * Myholder.timer.
     */
    private CountDownTimer timer;
    /**
     * Collects the per-row interval subscriptions so that onDetachedFromRecyclerView can dispose
     * all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        // The footer position has no bean; its view is set up only in onCreateViewHolder and
        // setState.
        if (position >= list.size()) return;
        final LiveBroadCastBean bean = list.get(position);
        // A recycled holder may still be running the clock of its previous bean. Cancelling the
        // timer and removing the subscription (CompositeDisposable.remove also disposes it) stops
        // that clock from overwriting this row's time views.
        if (holder.timer != null) holder.timer.cancel();
        if (holder.disposable != null) disposables.remove(holder.disposable);
        // Both buttons are reset to visible because status "3" and the push/pull check below hide
        // them, and a recycled view would otherwise keep them hidden.
        holder.tvEnterTheStudio.setVisibility(View.VISIBLE);
        holder.tvEnterLive.setVisibility(View.VISIBLE);

        // The 10 px rounded corners apply only to the cover image; the room head image below is
        // loaded without any transform.
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext)
                .load(bean.getPlayImg())
                .error(R.mipmap.ic_find)
                .apply(bitmapTransform)
                .into(holder.img_product);

        Glide.with(mContext)
                .load(bean.getRoomHeadImg())
                .error(R.mipmap.ic_find)
                .into(holder.playImg);
        holder.name_product.setText(bean.getPlayName());
        // Start and end times arrive as strings parsed with Long.valueOf, so a non-numeric value
        // throws NumberFormatException during binding.
        holder.tv_live_time.setText(DateUtils.getFormatedDateTime(Long.valueOf(bean.getStartTime())) + "~" + DateUtils.getFormatedDateTime(Long.valueOf(bean.getEndTime())));
        holder.playName.setText(bean.getRoomName());
        holder.tv_watch.setText(bean.getGroupUserNum() + "人观看");
        // The three clock backgrounds are set on every bind, whatever the status.
        holder.tv_out_hours.setBackground(mContext.getResources().getDrawable(R.drawable.timer_shape));
        holder.tv_out_minutes.setBackground(mContext.getResources().getDrawable(R.drawable.timer_shape));
        holder.tv_out_second.setBackground(mContext.getResources().getDrawable(R.drawable.timer_shape));

        //		1 直播未开始 2 直播中 3 直播结束
        if ("1".equals(bean.getPlayStatus())){

            holder.tv_live_progress.setText("即将进行");
            holder.tv_live_On_air.setText("距开始:  ");
            holder.tv_live.setText("预计");

            // Counts down from the absolute value of getTime(), in milliseconds, with one tick per
            // second. For example, 90061000 ms gives 1 day, 1 h, 1 min and 1 s. Whole days are
            // written into the hours view as 24 h each, so that example shows 25, 1, 1.
            timer = new CountDownTimer(Math.abs(bean.getTime()),1000) {
                @Override
                public void onTick(long l) {
                    //计算天数
                    long days = l/ (1000 * 60 * 60 * 24);
                    //计算小时
                    long hours =(l-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
                    //计算分
                    long minutes = (l-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000*60);
                    //计算秒
                    long seconds = (l-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60)-minutes*(1000*60))/1000;
                        holder.tv_out_hours.setText(""+(days*24+hours));
                        holder.tv_out_minutes.setText(""+minutes);
                        holder.tv_out_second.setText(""+seconds);
                }

                @Override
                public void onFinish() {
                    holder.tv_out_hours.setText("00");
                    holder.tv_out_minutes.setText("00");
                    holder.tv_out_second.setText("00");
                }
            }.start();
            // Stored on the holder so that the next bind of this view can cancel it.
            holder.timer = timer;

            holder.tv_live_On_air.setVisibility(View.VISIBLE);
            holder.ll_time.setVisibility(View.VISIBLE);
        }else if ("2".equals(bean.getPlayStatus())){
            holder.tv_live_progress.setText("直播进行中");
            holder.tv_live_On_air.setText("已开播:  ");
            holder.tv_live.setText("直播中");

            // In this branch getTime() is handed to secondToTime, which reads it as seconds
            // already elapsed.
            final long startTime = bean.getTime();
            // interval emits 0 at once, then 1, 2 and so on each second, on the io scheduler, and
            // observeOn moves delivery to the main thread where the TextViews may be changed.
            // Adding 1 makes the first shown value one second past startTime: startTime 59 first
            // shows 0, 1, 0, then 0, 1, 1.
            holder.disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            secondToTime(holder.tv_out_hours,holder.tv_out_minutes,holder.tv_out_second,startTime + aLong + 1);
                        }

                    });
            // Added so that onDetachedFromRecyclerView can dispose it; the holder reference lets a
            // rebind remove it.
            disposables.add(holder.disposable);

            holder.tv_live_On_air.setVisibility(View.VISIBLE);
            holder.ll_time.setVisibility(View.VISIBLE);
        }else if ("3".equals(bean.getPlayStatus())){
            holder.tv_live_progress.setText("直播时长");
            holder.tv_live.setText("已结束");
            // Ended broadcasts show no clock and no enter buttons; tv_live_On_air is not made
            // visible here, so it keeps its current visibility.
            holder.ll_time.setVisibility(View.GONE);
            holder.tvEnterTheStudio.setVisibility(View.GONE);
            holder.tvEnterLive.setVisibility(View.GONE);
            holder.tv_live_On_air.setText("已结束:  "+DateUtils.getFormatedDateTime(Long.valueOf(bean.getStartTime())));
        }

        // Runs after the status branch, so the value "2" hides the studio button even for an
        // upcoming or running broadcast; "3" leaves both buttons as the status branch set them.
        if ("2".equals(bean.getIsPullOrPush())){//判断播流还是推流
            holder.tvEnterTheStudio.setVisibility(View.GONE);
        }else if ("3".equals(bean.getIsPullOrPush())){
        }

        //进入直播间
        holder.tvEnterTheStudio.setOnClickListener(v->{
            Intent intent = new Intent(mContext, MyLiveActivity.class);
            intent.putExtra("playId", bean.getPlayId());
            // livetype 0 distinguishes this button from tvEnterLive, which sends 1 to the same
            // activity; both buttons pass the bean's playId.
            intent.putExtra("livetype",0);
            mContext.startActivity(intent);

        });
        holder.tvEnterLive.setOnClickListener(v->{
            Intent intent = new Intent(mContext, MyLiveActivity.class);
            intent.putExtra("playId", bean.getPlayId());
            intent.putExtra("livetype",1);

            mContext.startActivity(intent);
        });




        holder.linear_item.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyLiveBrodcastXqActivity.class);
            // Passes the whole bean as an extra, which putExtra accepts only because
            // LiveBroadCastBean is Serializable or Parcelable.
            intent.putExtra("listbean",bean);
            mContext.startActivity(intent);
        });
    }

    /**
     * Splits a count of seconds into parts. "hours" holds whole days and "day" holds the hours
     * left over. For example, 90061 gives 1, 1, 1, 1. Both branches write the same three values,
     * with whole days added to the hours view as 24 h each, so 90061 shows 25, 1, 1.
     */
    public static void secondToTime(TextView tv_out_hours,TextView tv_out_minutes,TextView tv_out_second,long second) {
        long hours = second / 86400;            //转换天数
        second = second % 86400;           //剩余秒数
        long day = second / 3600;            //转换小时数
        second = second % 3600;             //剩余秒数
        long minutes = second / 60;             //转换分钟
        second = second % 60;               //剩余秒数

        // Values are written without zero padding, so 5 seconds shows as "5", whereas onFinish
        // writes "00".
        if (hours>0){
            tv_out_hours.setText("" + (hours * 24 + day));
            tv_out_minutes.setText("" + minutes);
            tv_out_second.setText("" + second);
        }else {
            tv_out_hours.setText("" + (hours * 24 + day));
            tv_out_minutes.setText("" + minutes);
            tv_out_second.setText("" + second);
        }




    }

    /**
     * Looks up the row's views once, when the holder is created, and carries the per-row timer and
     * subscription so that onBindViewHolder can stop them on rebind. The footer view goes through
     * the same constructor, but its lookups are never used because onBindViewHolder returns early
     * at the footer position.
     */
    class Myholder extends RecyclerView.ViewHolder {
        private ImageView playImg;
        private NiceImageView img_product;
        private TextView name_product, tv_live_On_air, tv_live_progress, tv_live_time, playName, tv_live, tv_out_hours, tv_out_minutes, tv_out_second,tv_watch;
        private LinearLayout linear_item,ll_time;
        private TextView tvEnterTheStudio,tvEnterLive;
        private CountDownTimer timer;
        private Disposable disposable;

        public Myholder(View itemView) {
            super(itemView);
            tvEnterTheStudio = itemView.findViewById(R.id.enter_the_studio);
            tvEnterLive = itemView.findViewById(R.id.Enter_live);
            img_product = itemView.findViewById(R.id.img_product);
            name_product = itemView.findViewById(R.id.name_product);
            tv_live_time = itemView.findViewById(R.id.tv_live_time);
            tv_live_On_air = itemView.findViewById(R.id.tv_live_On_air);
            tv_live_progress = itemView.findViewById(R.id.tv_live_progress);
            playName = itemView.findViewById(R.id.playName);
            playImg = itemView.findViewById(R.id.playImg);
            tv_live = itemView.findViewById(R.id.tv_live);
            tv_out_hours = itemView.findViewById(R.id.tv_out_hours);
            tv_out_minutes = itemView.findViewById(R.id.tv_out_minutes);
            tv_out_second = itemView.findViewById(R.id.tv_out_second);
            linear_item = itemView.findViewById(R.id.linear_item);
            tv_watch = itemView.findViewById(R.id.tv_watch);
            ll_time = itemView.findViewById(R.id.ll_time);
        }
    }
}
