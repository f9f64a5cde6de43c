/*
 * Shows a paged list of live broadcasts, followed by one footer row. Each broadcast row shows a
 * cover, host avatar, names, goods images, follow state and a status line chosen from the play
 * status. getItemCount adds one slot for the footer, and getItemViewType gives the footer type to
 * the last position. The footer is a Footer_fence_center that the adapter keeps in mFooter, so
 * setState and haveMore can forward to it. Row taps open one of three activities by status, while
 * taps on the follow text go, with the room id, to the ItemClicksListener set through
 * setItemClick.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.LiveEndedActivity;
import com.quaberex.meiye.Activity.MyLiveActivity;
import com.quaberex.meiye.Activity.StartLiveActivity;
import com.quaberex.meiye.Bean.LiveMoreBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.DateUtils;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.MultiImageView;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class LiveMoreDestailAdapter extends RecyclerView.Adapter<LiveMoreDestailAdapter.MygHolder> {


    private Context mContext;
    /**
     * The footer view most recently built by onCreateViewHolder; null until the footer row is
     * first created.
     */
    private Footer_fence_center mFooter;
    /**
     * Last state passed to setState, kept so a footer created later starts from it.
     */
    private int states;
    private ArrayList<LiveMoreBean> list;
    /**
     * Receives follow-text taps; it is called without a null check, so setItemClick must run
     * before the user can tap.
     */
    private ItemClicksListener listener;


    public LiveMoreDestailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<LiveMoreBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClicksListener mitemClick) {
        this.listener = mitemClick;
    }

    /**
     * 页码是否被加载条件
     */
    public boolean haveMore() {
        // Before any footer exists, reports false.
        if (mFooter != null)
            return mFooter.haveMore();
        return false;
    }

    public void setState(int states) {
        // Stored first, then forwarded if a footer already exists, so the value is applied
        // whichever comes first.
        this.states = states;
        if (mFooter != null)
            mFooter.setState(states);
    }

    @Override
    public int getItemViewType(int position) {
        // The slot at list.size() is the extra one counted by getItemCount; e.g. 3 entries give
        // item rows at positions 0–2 and the footer at position 3.
        if (position == list.size()) {
            return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
        } else {
            return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer; an empty list yields 1, just the
        // footer.
        return null == list ? 0 : list.size() + 1;
    }

    @NonNull
    @Override
    public MygHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_live_more, parent, false);
        } else {
            // Each new footer replaces mFooter, so setState and haveMore talk to the newest one.
            mFooter = new Footer_fence_center(mContext);
            view = mFooter;
            // Only a stored 101 is passed through; any other value, including the default 0,
            // starts the footer at 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
        }
        return new MygHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  MygHolder holder, int position) {
        // The footer position returns here, so the footer's look comes only from setState and
        // never from binding.
        if (position >= list.size()) return;
        LiveMoreBean bean = list.get(position);

        Glide.with(mContext).load(bean.getShareImg()).error(R.mipmap.ic_item_place).into(holder.img_icon);
        Glide.with(mContext).load(bean.getRoomHeadImg()).error(R.mipmap.ic_item_place).into(holder.img_shareImg);
        holder.tv_roomName.setText(bean.getRoomName());
        holder.txt_name.setText(bean.getPlayName());
        holder.image_three.setImagesData(bean.getGoodsList());

        // Any value other than "0", including null, is drawn as already followed.
        if ("0".equals(bean.getIsFollow())) {//未关注
            holder.tv_follow.setBackground(mContext.getResources().getDrawable(R.drawable.shope_live_more_list));
            holder.tv_follow.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_follow.setText("关注");
        } else {
            holder.tv_follow.setBackground(mContext.getResources().getDrawable(R.drawable.ed_shape));
            holder.tv_follow.setTextColor(mContext.getResources().getColor(R.color.zt_6666));
            holder.tv_follow.setText("已关注");
        }

        // Statuses other than "1", "2" and "3" leave the tap with no action; the ended case also
        // sends "end" = 1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bean.getPlayStatus())) {//未开始
                    Intent intent = new Intent(mContext, StartLiveActivity.class);
                    intent.putExtra("playId", bean.getPlayId());
                    mContext.startActivity(intent);
                } else if ("2".equals(bean.getPlayStatus())) {//直播中
                    Intent intent = new Intent(mContext, MyLiveActivity.class);
                    intent.putExtra("playId", bean.getPlayId());
                    mContext.startActivity(intent);
                } else if ("3".equals(bean.getPlayStatus())) {//已结束
                    Intent intent = new Intent(mContext, LiveEndedActivity.class);
                    intent.putExtra("playId", bean.getPlayId());
                    intent.putExtra("end", 1);
                    mContext.startActivity(intent);
                }
            }
        });

        // Any other status leaves both texts empty, not what this recycled row showed before.
        holder.tv_live.setText("");
        holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.tv_watch.setText("");
        // For status "1" the start time is formatted through DateUtils; for "2" the viewer count
        // is prefixed, e.g. 120 gives "120人观看"; for "3" both texts read 已结束.
        if ("1".equals(bean.getPlayStatus())) {//未开始
            holder.tv_live.setText("预计 ");
            holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.alarm), null, null, null);
            holder.tv_watch.setText(DateUtils.getFormatedDateTime(bean.getStartTime()));
        } else if ("2".equals(bean.getPlayStatus())) {//直播中
            holder.tv_live.setText("直播中");
            holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.item_home_live), null, null, null);
            holder.tv_watch.setText(bean.getGroupUserNum() + "人观看");
        } else if ("3".equals(bean.getPlayStatus())) {//已结束
            holder.tv_live.setText("已结束");
            holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.item_home_live), null, null, null);
            holder.tv_watch.setText("已结束");
        }

        holder.tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time, so it matches the list only until the
                // list is next changed.
                listener.OnItemsClick(v, position, bean.getRoomId());
            }
        });


    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the id.
        return position;
    }

    /**
     * Serves both the item rows and the footer; footer holders return early in onBindViewHolder,
     * so their view fields are never read.
     */
    class MygHolder extends RecyclerView.ViewHolder {

        private NiceImageView img_icon;
        private NiceImageView img_shareImg;
        private TextView tv_live;
        private TextView tv_watch;
        private TextView txt_name;
        private TextView tv_roomName;
        private TextView tv_follow;
        private MultiImageView image_three;

        private TextView tv_huf;

        public MygHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            img_shareImg = itemView.findViewById(R.id.img_shareImg);
            tv_live = itemView.findViewById(R.id.tv_live);
            tv_watch = itemView.findViewById(R.id.tv_watch);
            txt_name = itemView.findViewById(R.id.txt_name);
            tv_roomName = itemView.findViewById(R.id.tv_roomName);
            tv_follow = itemView.findViewById(R.id.tv_follow);
            image_three = itemView.findViewById(R.id.image_three);

        }
    }


    /**
     * Lets the caller handle follow taps, receiving the tapped view, its position and the room id.
     */
    public interface ItemClicksListener {

        void OnItemsClick(View view, int position, int roomId);

    }


}
