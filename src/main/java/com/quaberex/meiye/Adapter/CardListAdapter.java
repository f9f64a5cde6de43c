/*
 * Shows the user's coupon cards in a RecyclerView with one footer row after them, so the row count
 * is the list size plus one. setDataNotify replaces the list and redraws it. setState is stored
 * and pushed to the footer, and haveMore reads from the footer. Binding fills in the coupon text,
 * picks a status stamp and price color, and wires two clicks. The first, a use button, opens
 * ScanCodeActivity with the coupon code. The second, a note row, toggles the description by
 * flipping a flag on the bean and redrawing the list.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.ScanCodeActivity;
import com.quaberex.meiye.Bean.MyCardBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds one card's views. The footer row is wrapped in this class too, so the type of a holder
     * cannot tell an item from the footer.
     */
    public class Myholder extends RecyclerView.ViewHolder{
        private NiceImageView img_card_pic;
        private TextView txt_card_name,txt_card_no,txt_card_time,txt_card_price,txt_card_sale,txt_card_note,txt_card_touse;
        private ImageView img_card_type,img_card_note,img_card_use;
        private RelativeLayout relat_card_note;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            img_card_pic=itemView.findViewById(R.id.img_card_pic);
            txt_card_name=itemView.findViewById(R.id.txt_card_name);
            txt_card_no=itemView.findViewById(R.id.txt_card_no);
            txt_card_time=itemView.findViewById(R.id.txt_card_time);
            txt_card_price=itemView.findViewById(R.id.txt_card_price);
            txt_card_sale=itemView.findViewById(R.id.txt_card_sale);
            txt_card_note=itemView.findViewById(R.id.txt_card_note);
            txt_card_touse=itemView.findViewById(R.id.txt_card_touse);
            img_card_type=itemView.findViewById(R.id.img_card_type);
            img_card_note=itemView.findViewById(R.id.img_card_note);
            relat_card_note=itemView.findViewById(R.id.relat_card_note);
            img_card_use=itemView.findViewById(R.id.img_card_use);
        }
    }

    private Context mContext;
    private ArrayList<MyCardBean> list;
    /**
     * Footer from the latest onCreateViewHolder call for the footer type; null until then, and
     * replaced by each new footer.
     */
    private Footer_fence_center mFooter;
    /**
     * Last value given to setState, 0 by default; copied into every footer when it is created.
     */
    private int states;
    public CardListAdapter(Context context) {
        this.mContext=context;
    }
    public void setDataNotify(ArrayList<MyCardBean> data){
        list=data;
        notifyDataSetChanged();
    }

    /**
     * False until a footer has been created, because the footer holds the answer.
     */
    public boolean haveMore(){
        if (mFooter!=null){
            return mFooter.haveMore();
        }
        return false;
    }
    public void setState(int state){
        states=state;
        if (mFooter!=null){
            mFooter.setState(state);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Without a list, the only row is the footer at position 0.
        if (list==null){
            if (position==0){
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        }else{
            if (position<list.size()){
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
            }else if (position==list.size()){
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        }
        // Fallback for other positions, which getItemCount does not report.
        return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
    }


    @Override
    public int getItemCount() {
        if (list!=null){
            // One extra row for the footer, so an empty list still shows the footer.
            return list.size()+1;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()){
            View view=LayoutInflater.from(mContext).inflate(R.layout.item_card,parent,false);
            return new Myholder(view);
        }else{
            // Each call replaces mFooter, so haveMore and setState reach only the newest footer.
            mFooter=new Footer_fence_center(mContext);
            // Any stored state other than 101, including the default 0, gives the footer state
            // 100.
            if (states==101){
                mFooter.setState(101);
            }else {
                mFooter.setState(100);
            }
            // Because the footer is wrapped in a Myholder, onBindViewHolder relies on its position
            // check to leave the footer alone.
            return new Myholder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Myholder){
            int size= 0;
            if (list!=null){
                size=list.size();
            }
            // Stops at the footer position, which equals the list size, and at every position
            // while the list is null. The footer holder passes the instanceof test, so this check
            // is what skips it.
            if (position>=size){
                return;
            }
            Myholder myholder=(Myholder)holder;
            MyCardBean myCardBean=list.get(position);
            // Image and coupon text are set only when a coupon bean is attached. The sale line
            // reads as spend the left value and save the right value, so left 100 and right 20
            // give "满100减20".
            if (myCardBean.getCouponBean()!=null){
                Glide.with(mContext).load(myCardBean.getCouponBean().getCouponImageUrl()).error(R.mipmap.ic_launcher).into(myholder.img_card_pic);
                myholder.txt_card_name.setText(myCardBean.getCouponBean().getCouponName());
                myholder.txt_card_no.setText("编号："+myCardBean.getDetailsCouponNo());
                myholder.txt_card_time.setText("有效期："+myCardBean.getExpireTime());
                myholder.txt_card_sale.setText("满"+myCardBean.getCouponBean().getExchangeLeftValue()+"减"+myCardBean.getCouponBean().getExchangeRightValue());
                myholder.txt_card_price.setText("¥"+myCardBean.getCouponValue());
                myholder.txt_card_note.setText(myCardBean.getCouponBean().getCouponDesc());
            }
            // Visibility and arrow icon follow the flag stored on the bean, so an opened note
            // stays open when its row is recycled and bound again.
            if (myCardBean.isShowCouponDesc()){
                myholder.txt_card_note.setVisibility(View.VISIBLE);
                myholder.img_card_note.setImageResource(R.mipmap.card_note_down);
            }else {
                myholder.txt_card_note.setVisibility(View.GONE);
                myholder.img_card_note.setImageResource(R.mipmap.card_note_up);
            }
            // Status "1" hides the stamp and shows a red price. The use button appears only when
            // the coupon type is "1".
            if ("1".equals(myCardBean.getCouponStatus())){
                myholder.img_card_type.setVisibility(View.INVISIBLE);
                if (myCardBean.getCouponBean()!=null&&myCardBean.getCouponBean().getCouponType().equals("1")){
                    myholder.img_card_use.setVisibility(View.VISIBLE);
                    // Sends the coupon code to ScanCodeActivity under the extra key "code". Each
                    // bind sets a new listener, so the code always matches the bean shown in the
                    // row.
                    myholder.img_card_use.setOnClickListener(view -> {
                        Intent intent=new Intent(mContext, ScanCodeActivity.class);
                        intent.putExtra("code",myCardBean.getCouponCode());
                        mContext.startActivity(intent);
                    });
                    myholder.txt_card_price.setTextColor(ContextCompat.getColor(mContext,R.color.zt_F11313));
                }else {
                    myholder.img_card_use.setVisibility(View.GONE);
                    myholder.txt_card_price.setTextColor(ContextCompat.getColor(mContext,R.color.zt_F11313));
                }
            }else if ("2".equals(myCardBean.getCouponStatus())){
                // Status "2" shows the used stamp, hides the use button and grays the price.
                myholder.img_card_type.setVisibility(View.VISIBLE);
                myholder.img_card_use.setVisibility(View.INVISIBLE);
                myholder.img_card_type.setImageResource(R.mipmap.my_card_used);
                myholder.txt_card_price.setTextColor(ContextCompat.getColor(mContext,R.color.zt_F888));
            }else {
                // Any other status, including null, shows the timeout stamp with a gray price and
                // hides the use button.
                myholder.img_card_type.setVisibility(View.VISIBLE);
                myholder.img_card_use.setVisibility(View.INVISIBLE);
                myholder.img_card_type.setImageResource(R.mipmap.my_card_timeout);
                myholder.txt_card_price.setTextColor(ContextCompat.getColor(mContext,R.color.zt_F888));
            }
            // Flips the flag on the bean and redraws every row, so the description and arrow
            // update through the visibility step above.
            myholder.relat_card_note.setOnClickListener(view ->{
                myCardBean.setShowCouponDesc(!myCardBean.isShowCouponDesc());
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager)manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Both types return 2, and getItemViewType yields only these, so every row
                    // takes 2 spans in a grid.
                    if (getItemViewType(position)== AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()){
                        return 2;
                    }else if (getItemViewType(position)== AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()){
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * 流布局设置
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getItemViewType();
        if (position== AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()||position== AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()){
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Only staggered layouts use these params; full span stretches items and the footer
            // across all columns.
            if (lp!=null && lp instanceof StaggeredGridLayoutManager.LayoutParams){
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
                params.setFullSpan(true);
            }
        }
    }

}
