/*
 * Binds life-channel goods rows found by view id: icon, name, current price with a larger integer
 * part, struck-through old price, and a bean badge. The list arrives through setDataNotify.
 * Tapping a row opens MeikaDetailsActivity with the item's sku id under the "id" extra.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Bean.LifeChannelGoodInfoBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.TextColorSizeHelper;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class LifeChannelGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setDataNotify runs; until then getItemCount reports 0.
     */
    private ArrayList<LifeChannelGoodInfoBean> list = null;

    private Context mContext;

    public LifeChannelGoodsAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<LifeChannelGoodInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_life_channel_goods, parent, false);
        return new ChannelGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If the position is past the end of the current list, the row is left unbound.
        if(position > list.size() - 1) return;
        final LifeChannelGoodInfoBean bean = list.get(position);
        ChannelGoodsHolder myHolder = (ChannelGoodsHolder) holder;

        Glide.with(mContext).load(bean.getSkuIconPath()).into(myHolder.img_life_channel_goods_icon);
        myHolder.txt_life_channel_goods_name.setText(bean.getGoodsName());

        // Builds the price from the yuan sign plus the Utils.format2 output. The integer part is
        // then picked out to be enlarged.
        String skuPrice = "¥" + Utils.format2(bean.getSkuPrice());
        List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
        // Takes the text between the yuan sign and the first dot. For "¥12.50", indexOf gives 3
        // and minPrice is "12". If there is no dot, everything after the sign is used.
        if (skuPrice.indexOf(".") > 0) {
            String minPrice = skuPrice.substring(1, skuPrice.indexOf("."));
            // The span size is 6/5 of the view's current text size in pixels. For example, a 30px
            // price gets a 36px integer part.
            spanInfos.add(new TextColorSizeHelper.SpanInfo(minPrice, (int) (myHolder.txt_life_channel_goods_skuprice.getTextSize() * 6 / 5), 0, false));
        } else {
            String minPrice = skuPrice.substring(1);
            spanInfos.add(new TextColorSizeHelper.SpanInfo(minPrice, (int) (myHolder.txt_life_channel_goods_skuprice.getTextSize() * 6 / 5), 0, false));
        }
        myHolder.txt_life_channel_goods_skuprice.setText(TextColorSizeHelper.getTextSpan(mContext, skuPrice, spanInfos));
        // The old price is shown exactly as the bean returns it, with no formatting.
        myHolder.txt_life_channel_item_skuoldprice.setText("¥" + bean.getSkuOldPrice());
        // setFlags replaces all of the paint's flags with just the strike-through flag.
        myHolder.txt_life_channel_item_skuoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // If both values are positive, the give-bean badge wins over the deduct badge. If neither
        // is, the badge area goes INVISIBLE but keeps its space.
        if(bean.getSkuGiveBean()>0){
            myHolder.relat_life_channel_bean.setVisibility(View.VISIBLE);
            myHolder.txt_life_channel_bean_num.setText("送"+Utils.format0(bean.getSkuGiveBean())+"豆");
        }else if(bean.getSkuDeductBean()>0){
            myHolder.relat_life_channel_bean.setVisibility(View.VISIBLE);
            myHolder.txt_life_channel_bean_num.setText("豆可抵"+Utils.format0(bean.getSkuDeductBean())+"元");
        }else{
            myHolder.relat_life_channel_bean.setVisibility(View.INVISIBLE);
        }

        // Each bind captures its own final bean, so a recycled holder's new listener opens the
        // item it now shows.
        myHolder.relat_item.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
            intent.putExtra("id",bean.getSkuId());
            mContext.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up each child view once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class ChannelGoodsHolder extends RecyclerView.ViewHolder {
        private NiceImageView img_life_channel_goods_icon;
        private TextView txt_life_channel_goods_name;
        private TextView txt_life_channel_goods_skuprice;
        private TextView txt_life_channel_item_skuoldprice;
        private RelativeLayout relat_item;
        private RelativeLayout relat_life_channel_bean;
        private TextView txt_life_channel_bean_num;

        public ChannelGoodsHolder(View itemView) {
            super(itemView);
            img_life_channel_goods_icon = itemView.findViewById(R.id.img_life_channel_goods_icon);
            txt_life_channel_goods_name = itemView.findViewById(R.id.txt_life_channel_goods_name);
            txt_life_channel_goods_skuprice = itemView.findViewById(R.id.txt_life_channel_goods_skuprice);
            txt_life_channel_item_skuoldprice = itemView.findViewById(R.id.txt_life_channel_item_skuoldprice);
            relat_item = itemView.findViewById(R.id.relat_item);
            relat_life_channel_bean = itemView.findViewById(R.id.relat_life_channel_bean);
            txt_life_channel_bean_num = itemView.findViewById(R.id.txt_life_channel_bean_num);
        }
    }
}
