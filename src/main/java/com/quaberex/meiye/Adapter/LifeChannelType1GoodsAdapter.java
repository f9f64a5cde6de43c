/*
 * Binds life-channel goods through view binding and shows one of three price layouts per item: a
 * give-bean note, a bean-deduction row in place of the plain price, or the struck-through old
 * price. Recycled holders keep the state of the last item they showed. So every bind first resets
 * each of these views to a default visibility and then turns on only what the item needs. A tap
 * opens MeikaDetailsActivity with the sku id.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Bean.LifeChannelGoodInfoBean;
import com.quaberex.meiye.Tools.TextColorSizeHelper;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype1Goods2Binding;

import java.util.ArrayList;
import java.util.List;

public class LifeChannelType1GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<LifeChannelGoodInfoBean> list = null;

    public LifeChannelType1GoodsAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<LifeChannelGoodInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLifeChannelShowtype1Goods2Binding inflate = ItemLifeChannelShowtype1Goods2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChannelGoodsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If the position is past the end of the list, the row is left unbound.
        if (position > list.size() - 1) return;
        final LifeChannelGoodInfoBean bean = list.get(position);
        ChannelGoodsHolder myHolder = (ChannelGoodsHolder) holder;

        Glide.with(mContext).load(bean.getSkuIconPath()).into(myHolder.inflate.imgGoodsIcon);

        // Builds the same price string as the plain goods list. Here, though, the integer part is
        // set to 14sp converted to pixels instead of being scaled from the view's text size.
        String skuPrice = "¥" + Utils.format2(bean.getSkuPrice());
        List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
        // For "¥8.90", indexOf gives 2 and minPrice is "8". If there is no dot, all the text after
        // the yuan sign is enlarged.
        if (skuPrice.indexOf(".") > 0) {
            String minPrice = skuPrice.substring(1, skuPrice.indexOf("."));
            spanInfos.add(new TextColorSizeHelper.SpanInfo(minPrice, Utils.sp2px(mContext, 14), 0, false));
        } else {
            String minPrice = skuPrice.substring(1);
            spanInfos.add(new TextColorSizeHelper.SpanInfo(minPrice, Utils.sp2px(mContext, 14), 0, false));
        }
        myHolder.inflate.txtGoodsSkuPrice.setText(TextColorSizeHelper.getTextSpan(mContext, skuPrice, spanInfos));

        // The old price goes through Double.valueOf and format2, so it is formatted the same way
        // as the current price.
        myHolder.inflate.txtGoodsSkuOldPrice.setText("¥" + Utils.format2(Double.valueOf(bean.getSkuOldPrice())));
        // Strike-through is combined with anti-aliasing here because setFlags replaces every paint
        // flag.
        myHolder.inflate.txtGoodsSkuOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // The bean-price row shows the full price string, without the enlarged integer span.
        myHolder.inflate.txtGoodsUseBeanPrice.setText(skuPrice);

        // Default state: the plain price is visible, and all bean views and the old price are
        // hidden. The branches below only switch views on or off from this state.
        myHolder.inflate.txtGoodsSkuPrice.setVisibility(View.VISIBLE);


        myHolder.inflate.linearGoodsUseBeanPrice.setVisibility(View.GONE);
        myHolder.inflate.txtGoodsSkuOldPrice.setVisibility(View.GONE);

        myHolder.inflate.linearGoodsUseBean.setVisibility(View.GONE);
        myHolder.inflate.txtGiveBeanNum.setVisibility(View.GONE);

        // The give-bean case comes first: the note shows and the plain price stays.
        if (bean.getSkuGiveBean() > 0) {
            myHolder.inflate.txtGiveBeanNum.setText("送" + Utils.format0(bean.getSkuGiveBean()) + "豆");

            myHolder.inflate.txtGiveBeanNum.setVisibility(View.VISIBLE);

        } else if (bean.getSkuDeductBean() > 0) {
            // In the deduction case, the deduct row and the bean-price row take the plain price's
            // place, and the old price stays hidden.
            myHolder.inflate.linearGoodsUseBean.setVisibility(View.VISIBLE);
            myHolder.inflate.txtGoodsUseBean.setText(Utils.format0(bean.getSkuDeductBean()));

            myHolder.inflate.linearGoodsUseBeanPrice.setVisibility(View.VISIBLE);
            myHolder.inflate.txtGoodsSkuPrice.setVisibility(View.GONE);
        } else {
            // Only items with neither a bean gift nor a deduction show the old price.
            myHolder.inflate.txtGoodsSkuOldPrice.setVisibility(View.VISIBLE);
        }

        myHolder.inflate.itemMain.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
            intent.putExtra("id", bean.getSkuId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ChannelGoodsHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible binding for the row, read directly in onBindViewHolder.
         */
        ItemLifeChannelShowtype1Goods2Binding inflate;

        public ChannelGoodsHolder(ItemLifeChannelShowtype1Goods2Binding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
