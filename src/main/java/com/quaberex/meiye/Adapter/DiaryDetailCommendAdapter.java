/*
 * Shows the top-level comments of a diary detail page in a RecyclerView, and each row nests its
 * own DiaryDetailCommendChildAdapter that renders that comment's replies from the bean's
 * allChildren list. Pages of comments arrive through setDataNotify and comments the user just
 * posted arrive through addNewCommend; both end with notifyDataSetChanged. Like taps and "more
 * replies" taps go through a CommonPresenter that uses the comment id as the request type, so
 * onSuccess finds the affected comment by comparing type with getCommentId and updates it in
 * place. Tapping a row posts a sticky MessageComment carrying the bean over EventBus.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaberex.meiye.Bean.CommentInfoBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.Message.MessageComment;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.JsonUtil;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.ItemDiaryDetailCommendBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DiaryDetailCommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IView {
    private final Context mContext;
    /**
     * Initialised here and never reassigned, so the pages passed to setDataNotify accumulate in
     * this one list.
     */
    private ArrayList<CommentInfoBean> list=new ArrayList<>();
    /**
     * Created in the constructor with this adapter as its view, so request results come back to
     * onSuccess, onError and onFails.
     */
    private CommonPresenter presenter;

    public DiaryDetailCommendAdapter(Context context) {
        this.mContext = context;
        presenter = new CommonPresenter(this);
    }

    /**
     * Appends a page of top-level comments. On the first call every item is copied in. After that,
     * each incoming comment whose id already exists is dropped from a copy and only the rest is
     * appended: existing ids 1,2 and incoming 2,3 append only 3. Duplicates within one incoming
     * batch are not compared with each other.
     */
    public void setDataNotify(ArrayList<CommentInfoBean> list) {
        if (this.list.size() <= 0) {
            this.list.addAll(list);
        } else {
            if (list.size() > 0) {
                ArrayList<CommentInfoBean> listTemp = new ArrayList<>();
                listTemp.addAll(list);
                for (CommentInfoBean bean : list) {
                    for (CommentInfoBean listBean : this.list) {
                        LG.i("bean.getCommentId()" + bean.getCommentId());
                        LG.i("listBean.getCommentId()" + listBean.getCommentId());
                        if (bean.getCommentId() == listBean.getCommentId()) {
                            LG.i("remove");
                            // Removes the incoming object from the copy, not from either list
                            // being iterated, so both for-each loops stay valid.
                            listTemp.remove(bean);
                            LG.i("listTemp.size : " + listTemp.size());
                        }
                    }
                }
                this.list.addAll(listTemp);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts a comment the user just posted. A parent id of zero or less makes it a new top-level
     * comment at position 0. Otherwise it is prepended to the replies of the top-level comment it
     * answers, or to the thread that holds the reply it answers, so replies to replies stay in one
     * flat list under their top-level comment.
     */
    public void addNewCommend(CommentInfoBean bean) {
        LG.i("bean = " + bean.toString());
        if (bean.getParentId() <= 0) {
            list.add(0, bean);
        } else {
            for (CommentInfoBean item : list) {
                if (item.getCommentId() == bean.getParentId()) {
                    item.getAllChildren().add(0, bean);
                    // childrenSize is the total reply count that onBindViewHolder compares with
                    // allChildren to decide on the "more" row, so it grows with each local insert.
                    // setChildren keeps the newest reply as the single preview child.
                    item.setChildrenSize(item.getChildrenSize() + 1);
                    item.setChildren(bean);
                }
                if (item.getAllChildren() != null && item.getAllChildren().size() > 0) {
                    // look the replied child up first, the list is changed only after the loop
                    boolean isReplyToChild = false;
                    for (CommentInfoBean children : item.getAllChildren()) {
                        if (children.getCommentId() == bean.getParentId()) {
                            isReplyToChild = true;
                            break;
                        }
                    }
                    if (isReplyToChild) {
                        item.getAllChildren().add(0, bean);
                        item.setChildrenSize(item.getChildrenSize() + 1);
                        item.setChildren(bean);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDiaryDetailCommendBinding inflate = ItemDiaryDetailCommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A bind for a position past the end of the list returns early, and the row keeps whatever
        // it showed before.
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
            if (bean.getReplayUserName()!=null && bean.getReplayUserName().length() > 0) {
                // The prefix means "Reply " and is three characters long, so the grey span from 3
                // to 3 plus the name length covers exactly the replied user's name. For the name
                // "Ann", characters 3 to 5 are grey, while the colon and the content keep the
                // default colour.
                String str = "回复 " + bean.getReplayUserName() + ":";
                SpannableString spannableString = new SpannableString(str + bean.getCommentContent());
                spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), 3, bean.getReplayUserName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myHolder.inflate.txtDiaryContent.setText(spannableString);
            } else {
                myHolder.inflate.txtDiaryContent.setText(bean.getCommentContent());
            }
            myHolder.inflate.txtDiaryContentTime.setText(bean.getCreateDate());
            // Status "1" shows the selected like icon and any other value shows the plain one.
            // getGiveStatus is dereferenced directly, so it must not be null.
            if (bean.getGiveStatus().equals("1")) {
                myHolder.inflate.imgDiaryLike.setImageResource(R.mipmap.icon_diary_like_selected);
            } else {
                myHolder.inflate.imgDiaryLike.setImageResource(R.mipmap.icon_diary_like);
            }
            myHolder.inflate.txtDiaryLike.setText(bean.getGiveNum() + "");
            // When only the single preview child is set, it seeds allChildren so the nested list
            // can show it. The "more" row stays visible while fewer replies are loaded than
            // childrenSize: with childrenSize 3 and one loaded reply it is visible, and it hides
            // once three or more are loaded.
            if (bean.getChildren() != null) {
                if (bean.getAllChildren().size() <= 0) {
                    bean.getAllChildren().add(bean.getChildren());
                }
                if (bean.getAllChildren().size() >= bean.getChildrenSize()) {
                    myHolder.inflate.relativeMore.setVisibility(View.GONE);
                } else {
                    myHolder.inflate.relativeMore.setVisibility(View.VISIBLE);
                }
            } else {
                myHolder.inflate.relativeMore.setVisibility(View.GONE);
            }
            // Hands this bean's own allChildren list object to the nested adapter, which keeps
            // that reference. Replies added later by addNewCommend or onSuccess therefore appear
            // when notifyDataSetChanged rebinds this row.
            myHolder.adapter.setDataNotify(bean.getAllChildren());

            // Listeners are set again on every bind so they capture the bean now at this position.
            myHolder.inflate.relativeMain.setOnClickListener(v -> {
                EventBus.getDefault().postSticky(new MessageComment(bean));
            });
            myHolder.inflate.relativeDiaryLike.setOnClickListener(v -> {
                Map<String, Object> params = new HashMap<>();
                params.put("commentId", bean.getCommentId());
                // The comment id doubles as the request type, and onSuccess uses it to find the
                // comment to update.
                presenter.getRequestAsString(bean.getCommentId(), NetWorkManager.URLStringKey.setUserGiveComment, params);
            });
            myHolder.inflate.relativeMore.setOnClickListener(v -> {
                Map<String, Object> params = new HashMap<>();
                params.put("commentId", bean.getCommentId());
                // The page counter is stored on the bean and advanced before each request, so
                // every tap asks for the next page of five replies.
                bean.setPage(bean.getPage() + 1);
                params.put("pageNo", bean.getPage());
                params.put("pageSize", 5);
                presenter.getRequestAsJsonObject(bean.getCommentId(), NetWorkManager.URLJsonObjectKey.getMoreByArticleId, params);
            });
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onSuccess(int type, Object o) {
        LG.i("type =" + type);
        LG.i("data =" + o.toString());
        if (o instanceof String) {
            for (CommentInfoBean item : list) {
                LG.i("bean :" + item.getCommentId());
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
        } else if (o instanceof JsonObject) {
            for (CommentInfoBean item : list) {
                if (item.getCommentId() == type) {
                    JsonObject data = (JsonObject) o;
                    item.setTotal(data.get("total").getAsInt());
                    // This local String shadows the list field for the rest of the block. The
                    // outer loop already holds its iterator over the field, so it is unaffected.
                    String list = data.getAsJsonArray("list").toString();
                    ArrayList<CommentInfoBean> newList = JsonUtil.fromJson(list, new TypeToken<List<CommentInfoBean>>() {
                    }.getType());
                    // 去重
                    for (CommentInfoBean newItem : newList) {
                        Iterator<CommentInfoBean> iterator = item.getAllChildren().iterator();
                        while (iterator.hasNext()) {
                            if (newItem.getCommentId() == iterator.next().getCommentId()) {
                                LG.i("remove");
                                iterator.remove();
                            }
                        }
                    }
                    item.getAllChildren().addAll(newList);
                }
            }
        }
        // Rebinds every row even when no comment matched the type.
        notifyDataSetChanged();
    }

    @Override
    public void onError(int type, String s) {
        // Logs the error and shows a fixed "server connection failed, please try again later"
        // toast, whichever request failed.
        LG.i(s);
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type, String s) {
        // Shows the message supplied with the failure as the toast text.
        LG.i(s);
        ToastUtil.show(mContext, s);
    }

    /**
     * Inner rather than static so it can use mContext. Each holder builds one vertical nested list
     * and its child adapter at creation time, and binding only swaps that adapter's data, so
     * recycled rows reuse them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private final ItemDiaryDetailCommendBinding inflate;
        private DiaryDetailCommendChildAdapter adapter;

        public MyHolder(@NonNull ItemDiaryDetailCommendBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;

            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            adapter = new DiaryDetailCommendChildAdapter(mContext);
            inflate.recyclerChildren.setLayoutManager(manager);
            inflate.recyclerChildren.setAdapter(adapter);
        }
    }
}
