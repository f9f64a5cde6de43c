/*
 * Renders the replies of one top-level comment inside a row of DiaryDetailCommendAdapter. The list
 * it shows is the parent bean's allChildren object, which setDataNotify stores without copying, so
 * changes made here or by the parent adapter are visible to both. Each row shows an avatar, a
 * name, an optional grey "reply to" name, a time and a like count. Tapping a row posts a sticky
 * MessageComment. Tapping like sends a toggle request through this adapter's own CommonPresenter,
 * and its String result updates the matching reply in place.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quaberex.meiye.Bean.CommentInfoBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.Message.MessageComment;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.ItemDiaryDetailCommendChildrenBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DiaryDetailCommendChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IView {
    private final Context mContext;
    private ArrayList<CommentInfoBean> list;
    private CommonPresenter presenter;

    public DiaryDetailCommendChildAdapter(Context context) {
        this.mContext = context;
        presenter = new CommonPresenter(this);
    }

    /**
     * Replaces the reference instead of copying. A null argument leaves the adapter empty, because
     * getItemCount and onBindViewHolder treat null as zero items.
     */
    public void setDataNotify(ArrayList<CommentInfoBean> data) {
        if (list != null) {
            LG.i("list :" + list.size());
        }
        this.list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDiaryDetailCommendChildrenBinding inflate = ItemDiaryDetailCommendChildrenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A bind for a position beyond the current list returns early, leaving the row unchanged.
        int size = list == null ? 0 : list.size();
        if (position >= size) return;
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            CommentInfoBean bean = list.get(position);
            Glide.with(mContext)
                    .load(bean.getUserHeadImages())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_find)
                    .into(myHolder.inflate.imgUserPic);
            myHolder.inflate.txtUserName.setText(bean.getUserNickName());
            if (bean.getReplayUserName() != null && bean.getReplayUserName().length() > 0) {
                // Uses the same three-character prefix as the parent adapter, so the grey span
                // covers only the replied user's name.
                String str = "回复 " + bean.getReplayUserName() + ":";
                SpannableString spannableString = new SpannableString(str + bean.getCommentContent());
                spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), 3, bean.getReplayUserName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myHolder.inflate.txtDiaryContent.setText(spannableString);
            } else {
                myHolder.inflate.txtDiaryContent.setText(bean.getCommentContent());
            }
            myHolder.inflate.txtDiaryContentTime.setText(bean.getCreateDate());
            // getGiveStatus is dereferenced directly, so it must not be null.
            if (bean.getGiveStatus().equals("1")) {
                myHolder.inflate.imgDiaryLike.setImageResource(R.mipmap.icon_diary_like_selected);
            } else {
                myHolder.inflate.imgDiaryLike.setImageResource(R.mipmap.icon_diary_like);
            }
            myHolder.inflate.txtDiaryLike.setText(bean.getGiveNum() + "");
            myHolder.inflate.relativeMain.setOnClickListener(v -> {
                EventBus.getDefault().postSticky(new MessageComment(bean));
            });
            myHolder.inflate.relativeDiaryLike.setOnClickListener(v -> {
                Map<String, Object> params = new HashMap<>();
                params.put("commentId", bean.getCommentId());
                // The reply id is the request type, and onSuccess matches it against the shown
                // replies.
                presenter.getRequestAsString(bean.getCommentId(), NetWorkManager.URLStringKey.setUserGiveComment, params);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onSuccess(int type, Object o) {
        // Only the String result of the like toggle is handled, and the loop stops at the first
        // reply whose id equals type. Because the list is shared with the parent bean, the new
        // status and count are still there when the parent rebinds this row.
        if (o instanceof String) {
            for (CommentInfoBean item : list) {
                if (item.getCommentId() == type) {
                    item.setGiveStatus(o.toString());
                    if (o.toString().equals("1")) {
                        item.setGiveNum(item.getGiveNum() + 1);
                    } else {
                        item.setGiveNum(item.getGiveNum() - 1);
                    }
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onError(int type, String s) {
        // Shows a fixed "server connection failed, please try again later" toast; unlike the
        // parent adapter, nothing is logged.
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type, String s) {
        ToastUtil.show(mContext, s);
    }

    /**
     * Keeps only the binding; unlike the parent's holder, it has no nested list.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private final ItemDiaryDetailCommendChildrenBinding inflate;

        public MyHolder(@NonNull ItemDiaryDetailCommendChildrenBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
