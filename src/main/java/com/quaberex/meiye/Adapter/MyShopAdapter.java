/*
 * Shows card products in either a grid or a list layout, with one footer row after the items. The
 * isChange flag, set in the constructor or by setChange, chooses both the item layout inflated in
 * onCreateViewHolder and which container view receives the click that opens MeikaDetailsActivity.
 * In grid mode, when the RecyclerView uses a GridLayoutManager at attach time, a span lookup makes
 * the footer fill a whole row while each item takes one span. setState stores the footer state and
 * applies it to the footer once the footer exists.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Bean.ShopMeikaBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class MyShopAdapter extends RecyclerView.Adapter<MyShopAdapter.Myholder> {

    private ArrayList<ShopMeikaBean> list;
    private Context mContext;
    private Footer_fence_center mFooter;
    /**
     * true selects the grid layout item_grild_view; false selects item_liner_view.
     */
    private boolean isChange = true;
    private int states;

    public void setDataNotify(ArrayList<ShopMeikaBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Changes only the flag: rows already created keep their layout until new holders are made,
     * and the span lookup is decided in onAttachedToRecyclerView.
     */
    public void setChange(boolean change) {
        isChange = change;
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
        // The footer sits at index list.size(): with 4 cards, items occupy positions 0 to 3 and
        // the footer is at 4.
        return ((position == list.size()) ?
                AdapterBuild.AdapterItemType.TYPE_FOOTER
                : AdapterBuild.AdapterItemType.TYPE_ITEM).ordinal();
    }

    @Override
    public int getItemCount() {
        // One row more than the data size, for the footer; a null list gives 0 rows.
        return list == null ? 0 : list.size() + 1;
    }

    public MyShopAdapter(Context context, boolean change) {
        mContext = context;
        isChange = change;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            if (isChange) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_grild_view, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_liner_view, parent, false);
            }
        } else {
            mFooter = new Footer_fence_center(mContext);
            view = mFooter;

            // 101 is carried over; any other stored state starts the footer at 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
        }
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        if (position >= list.size()) return;
        ShopMeikaBean bean = list.get(position);
        Glide.with(mContext)
                .load(bean.getCardPicture())
                .error(R.mipmap.ic_item_order)
                .into(holder.img_product);
        holder.name_product.setText(bean.getCardName());
        holder.new_price.setText("¥" + bean.getCardCurrentprice());
        holder.old_price.setText("¥" + bean.getCardOriginalprice());
        // setFlags replaces all paint flags, leaving only anti-aliasing and strike-through on the
        // original price.
        holder.old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.txt_cont.setText("已售" +bean.getCardSales() + "件");

        // Grid rows register the click on liner_item and list rows on relat_item, so each layout
        // must contain the matching id.
        if (!isChange) {
            holder.relat_item.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                intent.putExtra("id", bean.getCardId());
                mContext.startActivity(intent);
            });
        } else {
            holder.liner_item.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                intent.putExtra("id", bean.getCardId());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only grid mode installs the lookup, and only when the RecyclerView already has a
        // GridLayoutManager when the adapter is attached.
        if (isChange) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) manager);
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // With a span count of 2 and 4 cards, positions 0 to 3 take 1 span each
                        // and the footer at 4 takes 2, filling its own row.
                        return (position == list.size()) ? gridManager.getSpanCount() : 1;
                    }
                });
            }
        }
    }

    /**
     * Both layouts share these lookups; a view missing from the inflated layout comes back null
     * from findViewById.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        private NiceImageView img_product;
        private TextView name_product, txt_cont, new_price, old_price;
        private LinearLayout liner_item;
        private RelativeLayout relat_item;

        public Myholder(View itemView) {
            super(itemView);
            img_product = itemView.findViewById(R.id.img_product);
            name_product = itemView.findViewById(R.id.name_product);
            new_price = itemView.findViewById(R.id.new_price);
            old_price = itemView.findViewById(R.id.old_price);
            txt_cont = itemView.findViewById(R.id.txt_cont);
            liner_item = itemView.findViewById(R.id.liner_item);
            relat_item = itemView.findViewById(R.id.relat_item);
        }
    }
}
