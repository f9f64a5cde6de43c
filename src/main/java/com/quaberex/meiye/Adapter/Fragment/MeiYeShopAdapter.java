/*
 * Shows a list of salons, each with up to three of its cards, followed by one footer row at the
 * end. The list arrives through setDataNotify. The footer is a Footer_fence_center built in
 * onCreateViewHolder, and setState and haveMore talk to it. The states field keeps the last state
 * so that a footer created later starts from it. Tapping a salon opens MyShopActivity with the
 * salon id, and tapping a card opens MeikaDetailsActivity with that card's id.
 */
package com.quaberex.meiye.Adapter.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Activity.MyShopActivity;
import com.quaberex.meiye.Bean.ShopHomeBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class MeiYeShopAdapter extends RecyclerView.Adapter<MeiYeShopAdapter.Myholder> {

    private Context mContext;
    private ItemClickListener listener;
    private ArrayList<ShopHomeBean> list;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder to choose
     * between an inflated item row and the footer view.
     */
    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;
    /**
     * The most recently created footer view, kept for setState and haveMore. It is null until the
     * footer row is first created.
     */
    private Footer_fence_center mFooter;
    /**
     * The last state passed to setState. It is read in onCreateViewHolder so that a footer created
     * after the call still starts from it.
     */
    private int states;


    public MeiYeShopAdapter(Context mContext, ItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every row. Passing null leaves zero rows, footer
     * included.
     */
    public void setDataNotify(ArrayList<ShopHomeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Delegates to the footer and returns false while no footer has been created yet.
     */
    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    /**
     * Caches the state before forwarding it, so the value survives even when no footer exists yet.
     */
    public void setState(int states) {
        this.states = states;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    /**
     * The row right after the last salon is the footer. With 5 salons, positions 0 to 4 are items
     * and position 5 is the footer. This is only reached with a non-null list, because
     * getItemCount returns 0 when the list is null.
     */
    public int getItemViewType(int position) {
        if (position == list.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer whenever a list is set. An empty list therefore shows the
        // footer alone.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public MeiYeShopAdapter.Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_view, parent, false);
        } else {
            // The footer is built in code rather than inflated. Its reference is stored so that
            // later setState and haveMore calls reach this instance.
            view = new Footer_fence_center(mContext);
            mFooter = (Footer_fence_center) view;
            // footer keeps state 101 if already set, otherwise starts with 100
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
        }
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder myholder, int position) {

        // The footer position has no bean behind it. Binding stops here, and the footer keeps only
        // the state set on it directly.
        if (position >= list.size()) {
            return;
        }

        // Declared final so the click lambdas below capture the salon bound at this position.
        final ShopHomeBean bean = list.get(position);

        Glide.with(mContext).load(bean.getSalonPicture()).error(R.mipmap.ic_menu).into(myholder.img_shop);
        myholder.txt_name.setText(bean.getSalonName());
        myholder.txt_address.setText(bean.getSalonAddress());
        myholder.txt_distance.setText(bean.getDistance());
        // The tag is shown for salons with a type and hidden otherwise.
        if (!TextUtils.isEmpty(bean.getSalonType())){
            myholder.view_tag.setText(bean.getSalonType());
            myholder.view_tag.setVisibility(View.VISIBLE);
        } else {
            myholder.view_tag.setVisibility(View.GONE);
        }

        // recycled holders may still have card views hidden from a previous item
        myholder.liner_base.setVisibility(View.VISIBLE);
        myholder.liner_view2.setVisibility(View.VISIBLE);
        myholder.liner_view3.setVisibility(View.VISIBLE);

        // The card count picks the layout. Three or more cards fill all three slots with the first
        // three cards, two cards hide slot three, one card hides slots two and three, and none
        // hides the whole card area. Example: a salon with 2 cards runs the second branch, and
        // liner_view3 becomes INVISIBLE while keeping its space in the row.
        if (bean.getCardList().size() > 2) {

            Glide.with(mContext).load(bean.getCardList().get(0).getCardPicture()).error(R.mipmap.ic_item_order).into(myholder.pro_img1);
            Glide.with(mContext).load(bean.getCardList().get(1).getCardPicture()).error(R.mipmap.ic_item_order).into(myholder.pro_img2);
            Glide.with(mContext).load(bean.getCardList().get(2).getCardPicture()).error(R.mipmap.ic_item_order).into(myholder.pro_img3);
            myholder.txt_name1.setText(bean.getCardList().get(0).getCardName());
            myholder.txt_name2.setText(bean.getCardList().get(1).getCardName());
            myholder.txt_name3.setText(bean.getCardList().get(2).getCardName());

            myholder.txt_price1.setText(bean.getCardList().get(0).getCardCurrentprice());
            myholder.txt_price2.setText(bean.getCardList().get(1).getCardCurrentprice());
            myholder.txt_price3.setText(bean.getCardList().get(2).getCardCurrentprice());
            // The original price gets a ￥ prefix and is drawn struck through beside the current
            // price.
            myholder.txt_old1.setText("￥"+bean.getCardList().get(0).getCardOriginalprice());
            myholder.txt_old1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            myholder.txt_old2.setText("￥"+bean.getCardList().get(1).getCardOriginalprice());
            myholder.txt_old2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            myholder.txt_old3.setText("￥"+bean.getCardList().get(2).getCardOriginalprice());
            myholder.txt_old3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Listeners are set on every bind so each slot opens the card of the salon now shown,
            // replacing any listener left by the item previously bound to this holder.
            myholder.liner_view1.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                intent.putExtra("id",bean.getCardList().get(0).getCardId());
                mContext.startActivity(intent);
            });
            myholder.liner_view2.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                intent.putExtra("id",bean.getCardList().get(1).getCardId());
                mContext.startActivity(intent);
            });

            myholder.liner_view3.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                intent.putExtra("id",bean.getCardList().get(2).getCardId());
                mContext.startActivity(intent);
            });

        }else if (bean.getCardList().size() > 1) {

            Glide.with(mContext).load(bean.getCardList().get(0).getCardPicture()).error(R.mipmap.ic_item_order).into(myholder.pro_img1);
            Glide.with(mContext).load(bean.getCardList().get(1).getCardPicture()).error(R.mipmap.ic_item_order).into(myholder.pro_img2);
            myholder.txt_name1.setText(bean.getCardList().get(0).getCardName());
            myholder.txt_name2.setText(bean.getCardList().get(1).getCardName());

            myholder.txt_price1.setText(bean.getCardList().get(0).getCardCurrentprice());
            myholder.txt_price2.setText(bean.getCardList().get(1).getCardCurrentprice());
            myholder.txt_old1.setText("￥"+bean.getCardList().get(0).getCardOriginalprice());
            myholder.txt_old1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            myholder.txt_old2.setText("￥"+bean.getCardList().get(1).getCardOriginalprice());
            myholder.txt_old2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // INVISIBLE rather than GONE keeps the empty third slot's space, so the two filled
            // slots keep their place in the row.
            myholder.liner_view3.setVisibility(View.INVISIBLE);

            myholder.liner_view1.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                intent.putExtra("id",bean.getCardList().get(0).getCardId());
                mContext.startActivity(intent);
            });
            myholder.liner_view2.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                intent.putExtra("id",bean.getCardList().get(1).getCardId());
                mContext.startActivity(intent);
            });
        }else if(bean.getCardList().size() > 0){

            Glide.with(mContext).load(bean.getCardList().get(0).getCardPicture()).error(R.mipmap.ic_item_order).into(myholder.pro_img1);
            myholder.txt_name1.setText(bean.getCardList().get(0).getCardName());

            myholder.txt_price1.setText(bean.getCardList().get(0).getCardCurrentprice());
            myholder.txt_old1.setText("￥"+bean.getCardList().get(0).getCardOriginalprice());
            myholder.txt_old1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The hidden slots may still hold listeners from an earlier item, but views that are
            // not visible do not receive taps.
            myholder.liner_view2.setVisibility(View.INVISIBLE);
            myholder.liner_view3.setVisibility(View.INVISIBLE);
            myholder.liner_view1.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                intent.putExtra("id",bean.getCardList().get(0).getCardId());
                mContext.startActivity(intent);
            });
        }else {
            // With no cards only the card area is hidden. The salon header and its tap target
            // below stay active.
            myholder.liner_base.setVisibility(View.GONE);
        }

        // A tap anywhere on the salon header sends the salon id as the "id" extra; card taps use
        // the same extra name for the card id.
        myholder.relative_view.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MyShopActivity.class);
            intent.putExtra("id",bean.getSalonId());
            mContext.startActivity(intent);
        });
    }



    public class Myholder extends RecyclerView.ViewHolder {

        private NiceImageView img_shop;
        private TextView txt_name, txt_address, txt_distance;
        private TextView view_tag;
        private android.widget.LinearLayout liner_base;
        private NiceImageView pro_img1, pro_img2, pro_img3;
        private TextView txt_name1, txt_name2, txt_name3;
        private TextView txt_price1, txt_price2, txt_price3;
        private TextView txt_old1, txt_old2, txt_old3;
        private RelativeLayout liner_view1, liner_view2, liner_view3,relative_view;

        /**
         * The slot views numbered 1 to 3 receive cards 0 to 2 of the list in onBindViewHolder.
         */
        public Myholder(View view) {
            super(view);
            img_shop = (NiceImageView) view.findViewById(R.id.img_shop);
            txt_name = (TextView) view.findViewById(R.id.txt_name);
            txt_address = (TextView) view.findViewById(R.id.txt_address);
            txt_distance = (TextView) view.findViewById(R.id.txt_distance);
            view_tag = (TextView) view.findViewById(R.id.view_tag);
            pro_img1 = (NiceImageView) view.findViewById(R.id.pro_img1);
            pro_img2 = (NiceImageView) view.findViewById(R.id.pro_img2);
            pro_img3 = (NiceImageView) view.findViewById(R.id.pro_img3);
            txt_name1 = (TextView) view.findViewById(R.id.txt_name1);
            txt_name2 = (TextView) view.findViewById(R.id.txt_name2);
            txt_name3 = (TextView) view.findViewById(R.id.txt_name3);
            txt_price1 = (TextView) view.findViewById(R.id.txt_price1);
            txt_price2 = (TextView) view.findViewById(R.id.txt_price2);
            txt_price3 = (TextView) view.findViewById(R.id.txt_price3);
            txt_old1 = view.findViewById(R.id.txt_old1);
            txt_old2 = view.findViewById(R.id.txt_old2);
            txt_old3 = view.findViewById(R.id.txt_old3);
            liner_view1 = view.findViewById(R.id.liner_view1);
            liner_view2 = view.findViewById(R.id.liner_view2);
            liner_view3 = view.findViewById(R.id.liner_view3);
            relative_view = view.findViewById(R.id.relative_view);
            liner_base = view.findViewById(R.id.liner_base);
        }
    }

}
