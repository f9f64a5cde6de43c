/*
 * Shows a list of rebate cards, each with its own nested list of users, plus one extra footer row
 * after the last card that displays a loading state. The host passes data through setDataNotify
 * and the footer state through setState. The state is kept in a field so that a footer built later
 * picks it up, and it is also pushed to a footer that already exists. Tapping a card's header
 * flips the show flag on its bean and redraws the list, which shows or hides that card's nested
 * user list.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.RecommendListBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemRebateStatisticsBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class RebateStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<RecommendListBean> list;
    /**
     * Last value given to setState; it is read when the footer view is created.
     */
    private int states;
    /**
     * Most recently created footer; null until the footer row is first created, so before then
     * setState only stores the value.
     */
    private Footer_fence_center mFooter;

    public RebateStatisticsAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<RecommendListBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setState(int states) {
        this.states = states;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() is one past the last card, which is the footer: with 3 cards,
        // positions 0–2 are items and 3 is the footer.
        return position == list.size() ? AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal() : AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, but only once a list has been set; with no list nothing
        // is shown, not even the footer.
        return list == null ? 0 : list.size() + 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建不同的 item 布局
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemRebateStatisticsBinding inflate = ItemRebateStatisticsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new MyHolder(inflate);
        } else {
            mFooter = new Footer_fence_center(mContext);
            // Only state 101 is passed on as is; any other stored value, including the default 0,
            // gives the footer state 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            return new EmptyHolder(mFooter);
        }
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemRebateStatisticsBinding inflate;

        public MyHolder(ItemRebateStatisticsBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int size = list == null ? 0 : list.size();
        // The footer position has no bean, so binding stops here for it.
        if (position >= size) return;
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            RecommendListBean bean = list.get(position);

            myHolder.inflate.txtGoodsName.setText(bean.getCardName());
            myHolder.inflate.skuRebate.txtRebateInfo.setText("合计 " + bean.getGoodsRebateExplain());
            myHolder.inflate.txtGetPrice.setText(bean.getGoodsMonthRebate());
            Glide.with(mContext)
                    .load(bean.getCardPicture())
                    .error(R.mipmap.ic_item_order)
                    .into(myHolder.inflate.imgGoodsPic);

            // A fresh layout manager and nested adapter are made on every bind, so a recycled
            // holder never keeps the previous card's users.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            myHolder.inflate.recyclerItems.setLayoutManager(layoutManager);
            RebateStatisticsItemAdapter adapter = new RebateStatisticsItemAdapter(mContext);
            myHolder.inflate.recyclerItems.setAdapter(adapter);
            adapter.setDataNotify(bean.getUserList());
            // The expanded state lives on the bean, not the holder, so it survives recycling and
            // scrolling.
            if (bean.isShow()) {
                myHolder.inflate.recyclerItems.setVisibility(View.VISIBLE);
                myHolder.inflate.imgUserSelected.setImageResource(R.mipmap.card_note_down);
            } else {
                myHolder.inflate.recyclerItems.setVisibility(View.GONE);
                myHolder.inflate.imgUserSelected.setImageResource(R.mipmap.card_note_up);
            }

            myHolder.inflate.relativeMain.setOnClickListener(view -> {
                bean.setShow(!bean.isShow());
                // A whole-list refresh rebinds every card, which also rebuilds every nested list.
                notifyDataSetChanged();
            });

        }

    }

}
