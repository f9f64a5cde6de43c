/*
 * Binds article beans into list rows showing the title, a circle-cropped author avatar, the
 * nickname, the body text, a horizontal strip of attached files and a like icon. The adapter is
 * also the view of its own CommonPresenter. A like tap sends a request that carries the row
 * position as its request type. That same number comes back to onSuccess, which writes the
 * returned status into that bean and redraws the list. setDataNotify replaces the data wholesale.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.quaberex.meiye.Bean.GoodsArticleBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.ItemGoodsArticleBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品文章列表
 */
public class GoodsArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IView {
    private boolean isShowFinish;
    private final Context mContext;
    private ArrayList<GoodsArticleBean> list;
    private CommonPresenter presenter;

    public GoodsArticleAdapter(Context context, boolean isShowFinish) {
        mContext = context;
        this.isShowFinish = isShowFinish;
        // Passing this adapter as the IView routes every network result for this presenter back
        // into onSuccess, onError or onFails below.
        presenter = new CommonPresenter(this);
    }

    /**
     * 通知 而且数据
     *
     * @param array
     */
    public void setDataNotify(ArrayList<GoodsArticleBean> array) {
        // The list is kept by reference, so the status written in onSuccess changes the caller's
        // beans too.
        list = array;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsArticleBinding binding = ItemGoodsArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // A null list counts as size 0, so any position is skipped before list.get can be
            // reached.
            if (position >= (((list == null) ? 0 : list.size()))) {
                return;
            }

            GoodsArticleBean bean = list.get(position);

            MyHolder myHolder = (MyHolder) holder;


            myHolder.inflate.txtArticleTitle.setText(bean.getArticleTitle());

            // The avatar is drawn as a circle; if loading fails, the launcher icon is shown
            // instead.
            Glide.with(mContext)
                    .load(bean.getUserInfo().getUserHeadImages())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_launcher)
                    .into(myHolder.inflate.imgUserImg);

            myHolder.inflate.txtUserName.setText(bean.getUserInfo().getUserNickName());


            myHolder.inflate.txtArticleNote.setText(bean.getArticleContent());

            // A new layout manager and file adapter are built on every bind, so a recycled row
            // never shows the previous article's files.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            myHolder.inflate.recyclerPic.setLayoutManager(linearLayoutManager);

            CraftsmanDetailReviewFileAdapter adapter = new CraftsmanDetailReviewFileAdapter(mContext);

            myHolder.inflate.recyclerPic.setAdapter(adapter);
            adapter.setDataNotify(bean.getCommonFile());

            // Only the exact string "1" shows the selected like icon; every other value shows the
            // plain one.
            if (bean.getGiveStatus().equals("1")) {
                myHolder.inflate.imgArticleLike.setImageResource(R.mipmap.icon_diary_like_selected);
            } else {
                myHolder.inflate.imgArticleLike.setImageResource(R.mipmap.icon_diary_like);
            }


            // The position captured at bind time becomes the request type; onSuccess later uses it
            // as the index of the bean to update.
            myHolder.inflate.imgArticleLike.setOnClickListener(view -> {
                Map<String, Object> map = new HashMap<>();
                map.put("articleId", bean.getArticleId());
                presenter.getRequestAsJsonObject(position, NetWorkManager.URLJsonObjectKey.setArticleGive, map);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        private ItemGoodsArticleBinding inflate;

        public MyHolder(@NonNull ItemGoodsArticleBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;

        }


    }

    @Override
    public void onSuccess(int type, Object successJson) {
        // type is the row position sent by the like click; it is applied only while it is still
        // inside the list. Example: a tap on row 2 of 5 writes the response's "status" string into
        // bean 2 and refreshes every row.
        if (type < list.size()) {
            JsonObject result = (JsonObject) successJson;
            list.get(type).setGiveStatus(result.get("status").getAsString());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int type, String errorMessage) {
        // Transport errors are logged, and the user sees a generic server-connection message.
        LG.i(errorMessage);
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type, String fails) {
        // Failure text from the request is logged and shown to the user as it arrived.
        LG.i(fails);
        ToastUtil.show(mContext, fails);
    }
}
