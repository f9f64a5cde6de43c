/*
 * Lists recommended cards from MeikeBrowseGoosBean entries, showing each card's photo, name,
 * current and original price and sales count. Tapping a row opens MeikaDetailsActivity with the
 * card id. setDataNotify swaps in a new list and refreshes every row.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Bean.MeikeBrowseGoosBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Myholder> {

    private Context mContext;
    private ArrayList<MeikeBrowseGoosBean> list=null;

    public RecommendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<MeikeBrowseGoosBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_recommend,viewGroup,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        // Only reached when getItemCount is above zero, so the list is non-null here.
        MeikeBrowseGoosBean bean=list.get(i);
        Glide.with(mContext).
                load(bean.getCardCarPhoto()).
                into(myholder.img_pro);
        myholder.name_pro.setText(bean.getCardName());
        myholder.price.setText("￥"+bean.getCardCurrentprice());
        myholder.old_price.setText("￥"+bean.getCardOriginalprice());
        myholder.slod_cont.setText("已售 "+bean.getCardSales());
        // The listener is set again on every bind, so a recycled row opens the bean it currently
        // shows.
        myholder.liner_item.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, MeikaDetailsActivity.class).putExtra("id",bean.getCardId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return list==null||list.size()==0?0:list.size();
    }

    public class Myholder extends RecyclerView.ViewHolder{

        private NiceImageView img_pro;
        private TextView name_pro, price, old_price, slod_cont;
        private LinearLayout liner_item;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            img_pro=itemView.findViewById(R.id.img_pro);
            name_pro=itemView.findViewById(R.id.name_pro);
            price=itemView.findViewById(R.id.price);
            old_price=itemView.findViewById(R.id.old_price);
            slod_cont=itemView.findViewById(R.id.slod_cont);
            liner_item=itemView.findViewById(R.id.liner_item);
        }
    }
}
