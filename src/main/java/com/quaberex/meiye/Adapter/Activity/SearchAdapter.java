/*
 * Shows search results as SearchBean rows with one extra footer row at the end. Each row loads two
 * images, the card picture and the salon picture, and shows the card name, salon name and current
 * price. setState and haveMore go through the most recently created Footer_fence_center view; a
 * footer created later starts from the saved state. Tapping a row opens MeikaDetailsActivity with
 * the card id.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Bean.SearchBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Myholder> {

    private final int TYPE_ITEM=101;
    private final int TYPE_FOOTER=102;
    private Context mContext;
    private ArrayList<SearchBean> list;
    private Footer_fence_center mFooter;
    /**
     * Holds the last state passed to setState; a new footer gets 101 if this is 101 and 100
     * otherwise.
     */
    private int states;
    private ItemClickListener listener;

    public SearchAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<SearchBean> list){
        this.list=list;
        notifyDataSetChanged();
    }


    /**
     * Returns false while no footer has been created, for example before the first list is set.
     */
    public boolean haveMore(){
        return mFooter!=null?mFooter.haveMore():false;
    }

    public void setState(int sta){
        this.states=sta;
        if (mFooter!=null){
            mFooter.setState(sta);
        }
    }

    // The last position holds the footer
    @Override
    public int getItemViewType(int position) {
        // Example: with three results, positions 0 to 2 are rows and position 3 is the footer.
        return position==list.size()?TYPE_FOOTER:TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows and no footer; a non-null list always gets one extra footer
        // position.
        return list==null?0:list.size()+1;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view=null;
        if (viewType==TYPE_ITEM){
            view=LayoutInflater.from(mContext).inflate(R.layout.item_search_view,viewGroup,false);
        }else {
            // Each new footer holder replaces mFooter, so setState only reaches the newest footer
            // view.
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
        // The footer position has no bean, so it is left unbound.
        if (i>=list.size()){return;}
        SearchBean bean=list.get(i);
        Glide.with(mContext).
                load(bean.getCardPicture()).
                error(R.mipmap.ic_item_order).
                into(myholder.img_search);
        // The shop image uses a different fallback (ic_find) from the card image when loading
        // fails.
        Glide.with(mContext).
                load(bean.getSalonPicture()).
                error(R.mipmap.ic_find).
                into(myholder.img_shop);
        myholder.txt_name.setText(bean.getCardName());
        myholder.shop_name.setText(bean.getSalonName());
        myholder.txt_price.setText("￥"+bean.getCardCurrentprice());
        // The listener is set on every bind, so a recycled row always opens the card it currently
        // displays.
        myholder.relative_item.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, MeikaDetailsActivity.class).putExtra("id",bean.getCardId());
            mContext.startActivity(intent);
        });
    }

    public class Myholder extends RecyclerView.ViewHolder{

        private NiceImageView img_search,img_shop;
        private TextView txt_name, shop_name, txt_price;
        private RelativeLayout relative_item;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            img_search=itemView.findViewById(R.id.img_search);
            img_shop=itemView.findViewById(R.id.img_shop);
            txt_name=itemView.findViewById(R.id.txt_name);
            shop_name=itemView.findViewById(R.id.shop_name);
            txt_price=itemView.findViewById(R.id.txt_price);
            relative_item=itemView.findViewById(R.id.relative_item);
        }
    }
}
