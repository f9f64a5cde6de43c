/*
 * Shows a list of store messages with a loading footer row after them. Each message row shows its
 * store name, time and circle-cropped head image, and the first entry of its material list in
 * full. A nested MessageItemAdapter lists the remaining entries. Tapping the first entry opens
 * MessageDetailsActivity with that entry's address URL as the "url" extra. The footer view is
 * created lazily in onCreateViewHolder and kept in mFooter, so setState and haveMore forward to
 * whichever footer was built last.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quaberex.meiye.Activity.MessageDetailsActivity;
import com.quaberex.meiye.Bean.MessageBean;
import com.quaberex.meiye.Bean.MessageListBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemMessageBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<MessageListBean> list;
    /**
     * Last state given to setState. A footer built later gets it, where 101 is kept and any other
     * value becomes 100.
     */
    private int states;
    /**
     * Null until a footer row is created, and replaced each time a new footer holder is made.
     */
    private Footer_fence_center mFooter;


    public MessageAdapter(Context context) {
        mContext = context;
    }


    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setDataNotify(ArrayList<MessageListBean> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    /**
     * Reports false until a footer exists.
     */
    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    public void setState(int s) {
        states = s;
        if (mFooter != null) {
            mFooter.setState(s);
        }
    }



    @Override
    public int getItemViewType(int position) {
        if (this.list == null) {
            if (position == 0) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        } else if (position < this.list.size()) {
            return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
        } else if (position >= this.list.size()) {
            return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
        }
        return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemMessageBinding inflate = ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new MyHolder(inflate);

        }else {
            // The new footer replaces mFooter here, so later setState calls reach the visible
            // footer. The stored state is applied because setState may have run before this view
            // existed.
            mFooter = new Footer_fence_center(mContext);
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            return new EmptyHolder(mFooter);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The footer row gets no binding here; its content is driven through setState.
        if (list == null || position >= list.size()) return;
        if (holder instanceof MyHolder){
            MyHolder myHolder = (MyHolder) holder;
            MessageListBean bean = list.get(position);
            // A fresh layout manager and nested adapter are made on every bind, so a recycled row
            // never keeps the previous message's entries.
            LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
            MessageItemAdapter adapter = new MessageItemAdapter(mContext);
            myHolder.inflate.recyclerMessageItem.setLayoutManager(manager);
            myHolder.inflate.recyclerMessageItem.setAdapter(adapter);
            adapter.setDataNotify(list.get(position).getCommonMaterialInfoVo());

            myHolder.inflate.txtMessageName.setText(bean.getStoreName());
            myHolder.inflate.txtMessageTime.setText(bean.getCreateTime());

            Glide.with(mContext).load(bean.getStoreHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_launcher).into(myHolder.inflate.imgStorePic);

            // the first entry is shown in this item, the rest in the nested list
            MessageBean bean1 = bean.getCommonMaterialInfoVo().get(0);
            Glide.with(mContext).load(bean1.getInfoImageUrl()).error(R.mipmap.ic_share_item2).into(myHolder.inflate.imgMessagePic);

            // A null or empty title hides the view instead of leaving an empty gap. The subtitle
            // below follows the same rule.
            if (bean1.getInfoTitle() != null && !bean1.getInfoTitle().isEmpty()){
                myHolder.inflate.txtMassageTitle.setText(bean1.getInfoTitle());
                myHolder.inflate.txtMassageTitle.setVisibility(View.VISIBLE);
            }else {
                myHolder.inflate.txtMassageTitle.setVisibility(View.GONE);
            }
            if (bean1.getInfoSubTitle() != null && !bean1.getInfoSubTitle().isEmpty()){
                myHolder.inflate.txtMassageSubTitle.setText(bean1.getInfoSubTitle());
                myHolder.inflate.txtMassageSubTitle.setVisibility(View.VISIBLE);
            }else {
                myHolder.inflate.txtMassageSubTitle.setVisibility(View.GONE);
            }
            myHolder.inflate.linearMessageFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MessageDetailsActivity.class);
                    intent.putExtra("url",bean.getCommonMaterialInfoVo().get(0).getAddressUrl());
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, so 3 messages give 4 rows. With no list at all nothing is
        // shown, not even the footer.
        return list == null ? 0 : list.size()+1;
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        private ItemMessageBinding inflate;
        public MyHolder(@NonNull ItemMessageBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
