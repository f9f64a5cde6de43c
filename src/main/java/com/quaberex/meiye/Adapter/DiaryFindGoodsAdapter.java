/*
 * Shows shop cards as tappable tiles followed by one footer row, and marks cards already bought
 * and cards found in a separately supplied selection. The caller supplies the cards through
 * setDataNotify and the selection through setSelected, and both redraw every row. setState
 * remembers a footer state for the next footer that onCreateViewHolder builds, and also pushes
 * that state to the current footer if one exists. A tap on a tile is passed, as the tapped view,
 * to the listener given to setOnItemClickListener.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.ShopItemBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemDiaryFindGoodsBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class DiaryFindGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    
    private final Context mContext;
    private ArrayList<ShopItemBean> list;
    /**
     * Cards to draw as checked, matched to list entries by card id; null or empty means no tile is
     * checked.
     */
    private ArrayList<ShopItemBean> selectList;
    private AddressFindListAdapter.OnItemClickListener mItemClickListener;
    /**
     * Only the most recently created footer view is held, so setState reaches that one alone.
     */
    private Footer_fence_center mFooter;
    /**
     * Footer state kept for footers not yet created; when a footer is built, 101 is passed through
     * and any other value is shown as 100.
     */
    private int states;


    public DiaryFindGoodsAdapter(Context context){
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<ShopItemBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    
    public void setState(int states){
        this.states = states;
        if (mFooter != null){
            mFooter.setState(states);
        }
    }
    
    public void setSelected(ArrayList<ShopItemBean> selected){
        this.selectList = selected;
        notifyDataSetChanged();
    }

    /**
     * Rows 0 to size-1 are cards and row size is the footer; for example, with 3 cards, position 3
     * gives TYPE_FOOTER.
     */
    @Override
    public int getItemViewType(int position) {
        if (list == null){
            return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
        }else if (position < list.size()){
            return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
        }else {
            return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
        }
    }

    /**
     * With no list yet the adapter has no rows, so even the footer appears only after
     * setDataNotify; an empty list yields the footer alone.
     */
    @Override
    public int getItemCount() {
        // one extra row for the footer
        return list == null ? 0 : list.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()){
            ItemDiaryFindGoodsBinding binding = ItemDiaryFindGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The adapter itself is the click handler for every tile and forwards each tap to
            // mItemClickListener.
            binding.getRoot().setOnClickListener(this);
            return new MyHolder(binding);
        }else {
            mFooter = new Footer_fence_center(mContext);
            if (states == 101){
                mFooter.setState(101);
            }else {
                mFooter.setState(100);
            }
            return new EmptyHolder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows and positions beyond the data have nothing to bind.
        if (list == null || position >= list.size()){
            return;
        }
        if (holder instanceof MyHolder){
            ShopItemBean itemBean = list.get(position);
            MyHolder myHolder = (MyHolder) holder;
            Glide.with(mContext).load(itemBean.getCardPicture()).into(myHolder.inflate.imgGoodsPic);
            myHolder.inflate.txtShopName.setText(itemBean.getCardName());
            myHolder.inflate.txtPrice.setText(Utils.format2(Double.valueOf(itemBean.getCardCurrentprice())));

            //1，代表是是已购买
            if ("1".equals(itemBean.getBuy())){
                myHolder.inflate.imgIsBuy.setVisibility(View.VISIBLE);
            }else {
                myHolder.inflate.imgIsBuy.setVisibility(View.GONE);
            }
            // The checkbox is reset first because holders are reused; without this, a recycled
            // tile could keep the previous card's checked mark.
            myHolder.inflate.imgShopSelected.setImageResource(R.mipmap.icon_checkbox_no);
            if (selectList == null || selectList.size() <= 0){
                return;
            }
            // Linear search that stops at the first selected entry with a matching card id; for
            // example, a selection with ids 4 and 9 checks only the tiles of cards 4 and 9.
            for (ShopItemBean shopItemBean: selectList) {
                if (shopItemBean.getCardId() == itemBean.getCardId()){
                    myHolder.inflate.imgShopSelected.setImageResource(R.mipmap.icon_checkbox_se_red);
                    return;
                }
            }
        }
    }

    /**
     * In a staggered grid every row is set to full span, so tiles and the footer fill the whole
     * width; under other layout managers the params are left untouched.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        StaggeredGridLayoutManager.LayoutParams params = null;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            params.setFullSpan(true);
        }
    }
    public static class MyHolder extends  RecyclerView.ViewHolder{
        private final ItemDiaryFindGoodsBinding inflate;
        
        public MyHolder(ItemDiaryFindGoodsBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
    
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null){
            // The listener gets the tapped view, not a position, so finding the card is left to
            // the caller.
            mItemClickListener.onItemClick(v);
        }
    }

    public void setOnItemClickListener(AddressFindListAdapter.OnItemClickListener listener){
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view);
    }
}
