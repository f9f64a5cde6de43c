/*
 * Shows recommended goods cards with an image, a name, the current price, the original price
 * struck through, and the sales count. Tapping a card opens MeikaDetailsActivity with the card id
 * under the extra "id". A badge area below each card shows a bean reward, a bean discount, or
 * nothing, chosen from the bean's fields on every bind.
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
import com.quaberex.meiye.Bean.MeikeBrowseGoodsBean;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemRecommendBinding;

import java.util.ArrayList;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyHolder> {

    /**
     * Null until setDataNotify is called; getItemCount then reports zero, so onBindViewHolder is
     * not reached.
     */
    private ArrayList<MeikeBrowseGoodsBean> list = null;
    private Context mContext;

    public RecommendAdapter(Context context) {
        mContext = context;
    }


    public void setDataNotify(ArrayList<MeikeBrowseGoodsBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecommendBinding inflate = ItemRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ItemRecommendBinding inflate;

        public MyHolder(ItemRecommendBinding binding) {
            super(binding.getRoot());
            inflate = binding;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        MeikeBrowseGoodsBean bean = list.get(position);

        Glide.with(mContext).load(bean.getCardPicture()).into(holder.inflate.imgPro);
        holder.inflate.namePro.setText(bean.getCardName());
        holder.inflate.price.setText("¥" + bean.getCardCurrentprice());
        holder.inflate.oldPrice.setText("¥" + bean.getCardOriginalprice());
        // Sets the flags to strike-through plus anti-alias rather than adding them to the current
        // flags, so rebinding the same view gives the same result.
        holder.inflate.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.inflate.slodCont.setText("已售 " + bean.getCardSales());

        // The listener is replaced on every bind, so a recycled row opens the detail page for its
        // current bean.
        holder.inflate.linerItem.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
            intent.putExtra("id", bean.getCardId());
            mContext.startActivity(intent);
        });

        // The bean badge is set only when there is no campaign info. With campaign info both
        // badge views are hidden.
        if (bean.getCampaginInfo() == null || bean.getCampaginInfo().size() <= 0) {
            // The give-bean amount wins over the use-price: a bean with skuGiveBean 5 and
            // skuUsePrice 2.0 shows only the give-bean badge.
            if (bean.getSkuGiveBean() > 0) {
                holder.inflate.skuBean.relativeGiveBean.setVisibility(View.VISIBLE);
                holder.inflate.skuBean.relativeBeanPrice.setVisibility(View.GONE);
                holder.inflate.skuBean.txtBeanNum.setText("" + Utils.format0(bean.getSkuGiveBean()));
            } else if (bean.getSkuUsePrice() > 0) {
                holder.inflate.skuBean.relativeGiveBean.setVisibility(View.GONE);
                holder.inflate.skuBean.relativeBeanPrice.setVisibility(View.VISIBLE);
                // The offset amount is formatted by Utils.format2 before being placed into the
                // label text.
                holder.inflate.skuBean.txtBeanPrice.setText("青春豆可抵" + Utils.format2(bean.getSkuUsePrice()) + "元");
            } else {
                // Both badges are hidden when neither value is positive, so a recycled row does
                // not keep an old badge.
                holder.inflate.skuBean.relativeGiveBean.setVisibility(View.GONE);
                holder.inflate.skuBean.relativeBeanPrice.setVisibility(View.GONE);
            }
        } else {
            holder.inflate.skuBean.relativeGiveBean.setVisibility(View.GONE);
            holder.inflate.skuBean.relativeBeanPrice.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (list == null || list.size() == 0) return 0;
        return list.size();
    }
}
