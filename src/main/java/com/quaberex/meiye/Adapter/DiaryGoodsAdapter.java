/*
 * Lists shop cards with a picture, name and formatted price, with no footer, selection or click
 * handling; setDataNotify replaces the list and redraws every row.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.ShopItemBean;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemDiaryGoodsBinding;

import java.util.ArrayList;

public class DiaryGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final Context mContext;
    /**
     * Held by reference, not copied, so the caller's list is the one drawn.
     */
    private ArrayList<ShopItemBean> list;


    public DiaryGoodsAdapter(Context context){
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<ShopItemBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDiaryGoodsBinding binding = ItemDiaryGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder){
            // A null list is treated as size 0, and any position at or past the size is left
            // unbound.
            int size = list == null ? 0 : list.size();
            if (position >= size){
                return;
            }
            ShopItemBean itemBean = list.get(position);
            MyHolder myHolder = (MyHolder) holder;
            // Glide loads the picture into the tile's image view, tied to the adapter's context.
            Glide.with(mContext).load(itemBean.getCardPicture()).into(myHolder.inflate.imgGoodsPic);
            myHolder.inflate.txtShopName.setText(itemBean.getCardName());
            // The current price goes through Double.valueOf before Utils.format2 turns it into the
            // displayed text.
            myHolder.inflate.txtPrice.setText(Utils.format2(Double.valueOf(itemBean.getCardCurrentprice())));
        }
    }

    @Override
    public int getItemCount() {
        // No list means no rows.
        return list != null ? list.size() : 0;
    }

    public static class MyHolder extends  RecyclerView.ViewHolder{
        private final ItemDiaryGoodsBinding inflate;
        
        public MyHolder(ItemDiaryGoodsBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
