/*
 * Shows the user's diary articles in a list that can run as a staggered grid. Each card shows
 * author, cover image, title, read count, time and like count, and a loading footer follows that
 * spans all columns. Tapping the like icon sends a setArticleGive request through a
 * CommonPresenter built with this adapter as its IView. onSuccess applies the reply's status and
 * sum to the matching article, plays a +1 animation when status is "1", and redraws the list. The
 * review status decides which of the card's user, waiting and top layouts are visible.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.quaberex.meiye.Bean.DiaryBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.ItemCraftsmanDetaileNoteBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyDiaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IView {

    private Context mContext;
    private ArrayList<DiaryBean> list;
    /**
     * Footer state, which stays 0 until setState is called.
     */
    private int states;
    /**
     * Holds the like icon tapped most recently. The +1 animation in onSuccess is anchored to it,
     * so any reply is drawn at whichever icon was tapped last.
     */
    private ImageView touchView;
    private final CommonPresenter presenter = new CommonPresenter(this);

    public MyDiaryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<DiaryBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private Footer_fence_center mFooter;

    /**
     * Returns false until the footer has been created; after that it returns the footer's own
     * answer.
     */
    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    public void setState(int states) {
        this.states = states;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() is the footer, so 5 articles put items at 0 to 4 and the footer at
        // 5.
        return position == list.size() ? AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal() : AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
    }

    @Override
    public int getItemCount() {
        // Gives no slots at all, not even the footer, while no list is set.
        return list == null ? 0 : list.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemCraftsmanDetaileNoteBinding inflate = ItemCraftsmanDetaileNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyHolder(inflate);
        } else {
            mFooter = new Footer_fence_center(mContext);
            View view = mFooter;
            // A new footer starts in 101 only if that is the stored state; otherwise it starts in
            // 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            return new EmptyHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list != null && position < list.size()) {
            if (holder instanceof MyHolder) {
                MyHolder myHolder = (MyHolder) holder;
                DiaryBean rowsBean = list.get(position);
                Glide.with(mContext).load(rowsBean.getUserHeadImages()).into(myHolder.inflate.imgCraftsmanDetaileNotePortrait);
                Glide.with(mContext).load(rowsBean.getListImage()).into(myHolder.inflate.imgCraftsmanDetaileNotePic);
                myHolder.inflate.txtCraftsmanDetaileNoteTitle.setText(rowsBean.getArticleTitle());
                myHolder.inflate.txtCraftsmanDetaileNoteName.setText(rowsBean.getUserNickName());
                myHolder.inflate.txtCraftsmanDetaileNoteNum.setText(rowsBean.getScanPvNum() + "已读");
                myHolder.inflate.txtTime.setText(rowsBean.getModifyTime());
                myHolder.inflate.txtGive.setText(rowsBean.getGiveNum() + "");

                // An article type of "1" hides the video badge; any other value, null included,
                // shows it.
                if ("1".equals(rowsBean.getArticleType())) {
                    myHolder.inflate.imgIsVideo.setVisibility(View.GONE);
                } else {
                    myHolder.inflate.imgIsVideo.setVisibility(View.VISIBLE);
                }

                // A self-give value of "1" means this user already liked the article, so the
                // selected icon is shown.
                if ("1".equals(rowsBean.getSelfGive())) {
                    myHolder.inflate.good.setImageResource(R.mipmap.icon_diary_like_selected);
                } else {
                    myHolder.inflate.good.setImageResource(R.mipmap.icon_diary_like);
                }
                // The article id is used as the request type so onSuccess can find the article.
                // touchView is recorded so the animation appears on this icon.
                myHolder.inflate.good.setOnClickListener(v -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("articleId", rowsBean.getArticleId());
                    presenter.getRequestAsJsonObject(rowsBean.getArticleId(), NetWorkManager.URLJsonObjectKey.setArticleGive, map);
                    touchView = myHolder.inflate.good;
                });
                // Status "2" shows the waiting layout with its waiting text. Status "4" shows the
                // waiting layout with the top layout instead. Any other status shows the normal
                // user layout. Each branch sets all four views because holders are recycled.
                switch (rowsBean.getCheckStatus()) {
                    case "2":
                        myHolder.inflate.layoutUser.setVisibility(View.GONE);
                        myHolder.inflate.layoutWait.setVisibility(View.VISIBLE);
                        myHolder.inflate.layoutTop.setVisibility(View.GONE);
                        myHolder.inflate.txtWait.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        myHolder.inflate.layoutUser.setVisibility(View.GONE);
                        myHolder.inflate.layoutWait.setVisibility(View.VISIBLE);
                        myHolder.inflate.layoutTop.setVisibility(View.VISIBLE);
                        myHolder.inflate.txtWait.setVisibility(View.GONE);
                        break;
                    default:
                        myHolder.inflate.layoutUser.setVisibility(View.VISIBLE);
                        myHolder.inflate.layoutWait.setVisibility(View.GONE);
                        myHolder.inflate.layoutTop.setVisibility(View.GONE);
                        myHolder.inflate.txtWait.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    @Override
    public void onSuccess(int type, Object object) {
        // Reads status and sum from the reply only when they are present. Without a status, the
        // article keeps its like state and count.
        JsonObject jo = (JsonObject) object;
        String status = null;
        int sum = 0;
        if (jo.has("status")) {
            status = jo.get("status").getAsString();
        }
        if (jo.has("sum")) {
            sum = jo.get("sum").getAsInt();
        }
        // Only the first article whose id equals type is updated, and the list is then redrawn
        // once.
        for (DiaryBean bean : list) {
            if (bean.getArticleId() != type) {
                continue;
            }

            if (status != null) {
                bean.setSelfGive(status);
                bean.setGiveNum(sum);
            }
            // Draws the +1 text in the zt_fe8f color at size 12 over the last tapped like icon.
            if ("1".equals(status)) {
                GoodView goodView = new GoodView(mContext);
                goodView.setTextInfo("+1", ContextCompat.getColor(mContext, R.color.zt_fe8f), 12);
                goodView.show(touchView);
            }
            notifyDataSetChanged();
            break;
        }
    }

    @Override
    public void onError(int type, String rec) {
        LG.i(rec);
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type, String rec) {
        LG.i(rec);
        ToastUtil.show(mContext, rec);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid the footer is made full span, so it sits across all columns below
        // the articles. In other layouts nothing changes.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            if (getItemViewType(holder.getLayoutPosition()) == AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()) {
                p.setFullSpan(true);
            }


        }

    }

    public class MyHolder extends RecyclerView.ViewHolder {

        ItemCraftsmanDetaileNoteBinding inflate;

        public MyHolder(ItemCraftsmanDetaileNoteBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;

        }

    }


}
