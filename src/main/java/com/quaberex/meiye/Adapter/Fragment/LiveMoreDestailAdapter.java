/*
 * Lists LiveMoreBean live rooms, with one trailing Footer_fence_center row whose state is driven
 * through setState and read through haveMore. Each row shows a cover, a host photo, the room and
 * player names, a strip of goods images and a follow button whose look depends on isFollow.
 * Tapping a row opens StartLiveActivity, MyLiveActivity or LiveEndedActivity depending on
 * playStatus. Tapping the follow button reports the view, position and room id to the
 * ItemClicksListener set through setItemClick.
 */
package com.quaberex.meiye.Adapter.Fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class LiveMoreDestailAdapter extends RecyclerView.Adapter<LiveMoreDestailAdapter.MygHolder>{

    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;

    private Footer_fence_center mFooter;
    private Context mContext;
    private ArrayList<LiveMoreBean> list;
    /**
     * Set through setItemClick, not the constructor. The follow button's click handler calls it
     * directly.
     */
    private ItemClicksListener listener;

    public LiveMoreDestailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<LiveMoreBean> list) {
        this.list =  list;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClicksListener listener) {
        this.listener = listener;
    }

    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    /**
     * The last requested state. It is kept so that a footer created later can start in it, and
     * only 101 survives as 101, while every other value becomes 100.
     */
    private int states;
    public void setState(int statess) {
        this.states = statess;
        if (mFooter != null) {
            mFooter.setState(statess);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. Otherwise the footer takes the slot at list.size().
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public LiveMoreDestailAdapter.MygHolder onCreateViewHolder(ViewGroup viewGroup,  int position) {
        View view = null;
        if (position == TYPE_ITEM){
            view =  LayoutInflater.from(mContext).inflate(R.layout.item_live_more,viewGroup,false);
        }else{
            view = new Footer_fence_center(mContext);
            mFooter = (Footer_fence_center) view;
            if (states == 101) {
                mFooter.setState(101);
            }else{
                mFooter.setState(100);
            }
        }
        return new MygHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveMoreDestailAdapter.MygHolder holder, int position) {
        // The footer position has no bean and is left unbound.
        if (position >= list.size()) {
            return;
        }
        final LiveMoreBean liveMoreBean = list.get(position);

        Glide.with(mContext).load(liveMoreBean.getShareImg())
                .error(R.mipmap.ic_item_place)
                .into(holder.img_icon);
        Glide.with(mContext).load(liveMoreBean.getRoomHeadImg())
                .error(R.mipmap.ic_item_place)
                .into(holder.img_shareImg);
        holder.tv_roomName.setText(liveMoreBean.getRoomName());
        holder.txt_name.setText(liveMoreBean.getPlayName());
        holder.image_three.setImagesData(liveMoreBean.getGoodsList());
        // Only an isFollow of exactly "0" gets the unfollowed style. Any other value, null
        // included, shows the followed style.
        if ("0".equals(liveMoreBean.getIsFollow())){
            holder.tv_follow.setBackground(mContext.getResources().getDrawable(R.drawable.shope_live_more_list));
            holder.tv_follow.setTextColor(mContext.getResources().getColor(R.color.zt_ffff));
            holder.tv_follow.setText("关注");
        }else {
            holder.tv_follow.setBackground(mContext.getResources().getDrawable(R.drawable.ed_shape));
            holder.tv_follow.setTextColor(mContext.getResources().getColor(R.color.zt_6666));
            holder.tv_follow.setText("已关注");
        }
        // A playStatus of "1", "2" or "3" opens its own activity with the playId. Status "3" also
        // passes end=1. Any other status makes the row tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(liveMoreBean.getPlayStatus())){
                    Intent intent = new Intent(mContext, StartLiveActivity.class);
                    intent.putExtra("playId",liveMoreBean.getPlayId());
                    mContext.startActivity(intent);
                }else if ("2".equals(liveMoreBean.getPlayStatus())){
                    Intent intent = new Intent(mContext, MyLiveActivity.class);
                    intent.putExtra("playId",liveMoreBean.getPlayId());
                    mContext.startActivity(intent);
                }else if ("3".equals(liveMoreBean.getPlayStatus())){
                    Intent intent = new Intent(mContext, LiveEndedActivity.class);
                    intent.putExtra("playId",liveMoreBean.getPlayId());
                    intent.putExtra("end", 1);
                    mContext.startActivity(intent);
                }
            }
        });
        // Status "1" shows the scheduled start time and "2" the viewer count. For "4" or any
        // unlisted value, tv_live and tv_watch stay empty.
        holder.tv_live.setText("");
        // Every holder is reset first because holders are recycled. Without the reset, a row that
        // once showed status "2" would keep its icon and viewer count.
        holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.tv_watch.setText("");
        if ("1".equals(liveMoreBean.getPlayStatus())){
            holder.tv_live.setText("预计 ");
            holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.alarm), null, null, null);
            holder.tv_watch.setText(DateUtils.getFormatedDateTime(liveMoreBean.getStartTime()));
        }else if ("2".equals(liveMoreBean.getPlayStatus())){
            holder.tv_live.setText("直播中");
            holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.item_home_live), null, null, null);
            holder.tv_watch.setText(liveMoreBean.getGroupUserNum()+"人观看");
        }else if ("3".equals(liveMoreBean.getPlayStatus())){
            holder.tv_live.setText("已结束");
            holder.tv_live.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.item_home_live), null, null, null);
            holder.tv_watch.setText("已结束");
        }else if ("4".equals(liveMoreBean.getPlayStatus())){
        }
        // This handler is attached on every bind, so it always reports the bean bound most
        // recently to this holder.
        holder.tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnItemsClick(view,position,liveMoreBean.getRoomId());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the views of item_live_more. A holder wrapping the footer is created but never bound.
     */
    class MygHolder extends RecyclerView.ViewHolder {

        private NiceImageView img_icon,img_shareImg;
        private TextView tv_roomName,txt_name,tv_live,tv_watch,tv_follow,tv_huf;

        private MultiImageView image_three;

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
     * Callback for follow-button taps. It receives the tapped view, the row position and the room
     * id.
     */
    public interface ItemClicksListener{
        void OnItemsClick(View view, int position,int roomId);
    }
}
