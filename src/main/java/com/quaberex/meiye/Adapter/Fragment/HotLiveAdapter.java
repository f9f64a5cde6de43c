/*
 * Binds HomeBean cards, each a cover image, salon photo, title, current and original price, and
 * salon name, into a RecyclerView with one trailing footer row, a Footer_fence_center.
 * getItemCount reserves one slot past the data, getItemViewType marks that slot as the footer, and
 * the footer created in onCreateViewHolder is kept in mFooter so that setState and haveMore can
 * reach it. Tapping a card opens MeikaDetailsActivity with the card id. Under a
 * StaggeredGridLayoutManager the footer is stretched across every column when it is attached.
 */
package com.quaberex.meiye.Adapter.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Bean.HomeBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class HotLiveAdapter extends RecyclerView.Adapter<HotLiveAdapter.Myholder> {

    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;

    private Context mContext;
    private ItemClickListener listener;
    private ArrayList<HomeBean> list;
    /**
     * Null until the first footer holder is created. After that it is the footer view made most
     * recently.
     */
    private Footer_fence_center mFooter;

    public HotLiveAdapter(Context mContext, ItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setDataNotify(ArrayList<HomeBean> list) {
        this.list =  list;
        notifyDataSetChanged();
    }

    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    /**
     * The last requested state. It is kept so that a footer created later can start in it.
     */
    private int states;
    public void setState(int statess) {
        this.states = statess;
        if (mFooter != null) {
            mFooter.setState(statess);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 cards, positions 0 to 3 are cards and position 4 is the footer.
        return position == list.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all. An empty list gives the footer alone.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_ITEM){
            view =  LayoutInflater.from(mContext).inflate(R.layout.item_hot_live,parent,false);
        }else{
            view = new Footer_fence_center(mContext);
            mFooter = (Footer_fence_center) view;
            // Only 101 carries over to a new footer. Any other stored value, including the default
            // 0, starts it in 100.
            if (states == 101) {
                mFooter.setState(101);
            }else{
                mFooter.setState(100);
            }
        }

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        // The footer slot has no bean to bind.
        if (position >= list.size()) {
            return;
        }
        HomeBean homeBean = list.get(position);
        Glide.with(mContext).load(homeBean.getCardPicture())
                .error(R.mipmap.ic_item_place)
                .into(holder.img_cover);
        Glide.with(mContext).load(homeBean.getSalonSisterphotos())
                .error(R.mipmap.ic_find)
                .into(holder.img_article);
        holder.title_article.setText(homeBean.getCardName());

        // Both prices print with exactly two decimals behind the ￥ sign, so a value of 12.5 shows
        // as ￥12.50 and 3 shows as ￥3.00.
        NumberFormat num = new DecimalFormat("0.00");
        BigDecimal b1 = new BigDecimal(homeBean.getCardCurrentprice());
        holder.new_price.setText("￥"+num.format(b1));

        BigDecimal b2 = new BigDecimal(homeBean.getCardOriginalprice());
        holder.old_price.setText("￥"+num.format(b2));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing. A
        // recycled holder therefore ends up with the same flags on every rebind.
        holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.name_article.setText(homeBean.getSalonName());
        holder.liner_item.setOnClickListener(view -> {
            Intent i = new Intent(mContext, MeikaDetailsActivity.class);
            i.putExtra("id",homeBean.getCardId());
            mContext.startActivity(i);
        });
    }

    @Override
    public void onViewAttachedToWindow(Myholder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

        // Only staggered-grid params carry the full-span flag. The layout position tells whether
        // this attached holder is the footer.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) params;
            if (getItemViewType(holder.getLayoutPosition()) == TYPE_FOOTER) {
                p.setFullSpan(true);
            }
        }
    }

    public class Myholder extends RecyclerView.ViewHolder{

        private NiceImageView img_article,img_cover;
        private LinearLayout liner_item;
        private TextView name_article,title_article,old_price,new_price;

        public Myholder(View itemView) {
            super(itemView);
            img_article = itemView.findViewById(R.id.img_article);
            img_cover = itemView.findViewById(R.id.img_cover);
            name_article = itemView.findViewById(R.id.name_article);
            title_article = itemView.findViewById(R.id.title_article);
            new_price = itemView.findViewById(R.id.new_price);
            old_price = itemView.findViewById(R.id.old_price);
            liner_item = itemView.findViewById(R.id.liner_item);
        }
    }

}
