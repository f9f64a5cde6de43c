/*
 * Shows a shop's card list, one row per ShopMeikaBean, followed by one extra footer row. The
 * isChange flag picks the row layout: item_grild_view when true, item_liner_view when false. It
 * also decides which container gets the click listener. setState forwards a footer state to the
 * Footer_fence_center view, and haveMore reads the footer back. Tapping a row starts
 * MeikaDetailsActivity with the card id as the "id" extra. When the RecyclerView uses a
 * GridLayoutManager, onAttachedToRecyclerView makes the footer span the full row.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

    private final int TYPE_ITEM=101;
    private final int TYPE_FOOTER=102;
    private Context mContext;
    private ArrayList<ShopMeikaBean> list;
    private Footer_fence_center mFooter;
    /**
     * Remembers the last value given to setState so that a footer created later starts in that
     * state; 101 is applied as-is and any other value becomes 100.
     */
    private int states;
    /**
     * Read in onCreateViewHolder when a row is inflated and again in onBindViewHolder when picking
     * the clickable container; setChange does not refresh, so the new value only reaches rows
     * created or bound afterwards.
     */
    private boolean isChange=true;

    public MyShopAdapter(Context mContext, boolean isChange) {
        this.mContext = mContext;
        this.isChange=isChange;
    }

    public void setDataNotify(ArrayList<ShopMeikaBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public void setChange(boolean isChange){
        this.isChange=isChange;
    }

    /**
     * Returns false until a footer view has been created.
     */
    public boolean haveMore(){
        return mFooter!=null?mFooter.haveMore():false;
    }

    /**
     * Only the most recently created footer receives the new state.
     */
    public void setState(int sta){
        this.states=sta;
        if (mFooter!=null){
            mFooter.setState(sta);
        }
    }

    // The last position holds the footer
    @Override
    public int getItemViewType(int position) {
        return position==list.size()?TYPE_FOOTER:TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Example: five beans give six positions, and position 5 is the footer; a null list gives
        // zero, so no footer row either.
        return list==null?0:list.size()+1;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view=null;
        if (viewType==TYPE_ITEM){
            if (isChange){
                view= LayoutInflater.from(mContext).inflate(R.layout.item_grild_view,viewGroup,false);
            }else {
                view=LayoutInflater.from(mContext).inflate(R.layout.item_liner_view,viewGroup,false);
            }
        }else {
            // The footer is reassigned each time a footer holder is created, and the same view is
            // also kept in mFooter.
            view=mFooter=new Footer_fence_center(mContext);
            if (states==101){
                mFooter.setState(101);
            }else {
                mFooter.setState(100);
            }
        }
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        // The footer position has no bean or bound fields, so binding stops here.
        if (i>=list.size()){return;}
        ShopMeikaBean bean=list.get(i);
        Glide.with(mContext).
                load(bean.getCardCarPhoto()).
                error(R.mipmap.ic_item_order).
                into(myholder.img_product);
        myholder.name_product.setText(bean.getCardName());
        myholder.new_price.setText("￥"+bean.getCardCurrentprice());
        myholder.old_price.setText("￥"+bean.getCardOriginalprice());
        // setFlags replaces the existing paint flags, so anti-alias must be set again together
        // with strike-through.
        myholder.old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG |  Paint.STRIKE_THRU_TEXT_FLAG);
        myholder.txt_cont.setText("已售"+bean.getCardSales()+"件");
        // Linear rows listen on relat_item and grid rows on liner_item. Myholder looks up both
        // ids, but only the one from the inflated layout is used here.
        if (!isChange){
            myholder.relat_item.setOnClickListener(view -> {
                Intent intent=new Intent(mContext, MeikaDetailsActivity.class).putExtra("id",bean.getCardId());
                mContext.startActivity(intent);
            });
        }else {
            myholder.liner_item.setOnClickListener(view -> {
                Intent intent=new Intent(mContext, MeikaDetailsActivity.class).putExtra("id",bean.getCardId());
                mContext.startActivity(intent);
            });
        }
    }

    public class Myholder extends RecyclerView.ViewHolder{

        private NiceImageView img_product;
        private TextView name_product, new_price, old_price, txt_cont;
        private RelativeLayout relat_item;
        private LinearLayout liner_item;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            img_product=itemView.findViewById(R.id.img_product);
            name_product=itemView.findViewById(R.id.name_product);
            new_price=itemView.findViewById(R.id.new_price);
            old_price=itemView.findViewById(R.id.old_price);
            txt_cont=itemView.findViewById(R.id.txt_cont);
            liner_item=itemView.findViewById(R.id.liner_item);
            relat_item=itemView.findViewById(R.id.relat_item);
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only if isChange is true at attach time and a GridLayoutManager
        // is already set on the RecyclerView.
        if (isChange){
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) manager);
                // The footer spans the full row in grid mode
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
                    @Override
                    public int getSpanSize(int position) {
                        // Example: with span count 2 and four beans, positions 0 to 3 take one
                        // span each and position 4, the footer, takes both.
                        return position == list.size() ? gridManager.getSpanCount() : 1;
                    }
                });
            }
        }

    }
}
