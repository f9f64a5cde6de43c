/*
 * Shows bean record entries in a RecyclerView, followed by one footer row, so the row count is the
 * list size plus one. setDataNotify swaps in a new list and redraws every row. setState keeps a
 * state value and passes it to the footer if one exists, and onCreateViewHolder applies the kept
 * value to each footer it creates, so calling setState before the footer exists still takes
 * effect. haveMore asks the current footer. The two layout hooks widen item and footer rows in
 * grid and staggered layouts.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quaberex.meiye.Bean.BeanRecordBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class BeanListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caches the four text views of item_bean so binding does not look them up again.
     */
    public class Myholder extends RecyclerView.ViewHolder{
        private TextView txt_bean_time,txt_bean_name,txt_bean_no,txt_bean_price;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            txt_bean_time=itemView.findViewById(R.id.txt_bean_time);
            txt_bean_name=itemView.findViewById(R.id.txt_bean_name);
            txt_bean_no=itemView.findViewById(R.id.txt_bean_no);
            txt_bean_price=itemView.findViewById(R.id.txt_bean_price);
        }
    }

    private Context mContext;
    private ArrayList<BeanRecordBean> list;
    /**
     * The footer most recently built by onCreateViewHolder; null until the footer row is first
     * created, and replaced each time another one is made.
     */
    private Footer_fence_center mFooter;
    /**
     * Last value given to setState, 0 by default; read whenever a new footer is created.
     */
    private int states;
    public BeanListAdapter(Context context) {
        this.mContext=context;
    }
    public void setDataNotify(ArrayList<BeanRecordBean> data){
        list=data;
        notifyDataSetChanged();
    }
    /**
     * Returns false while no footer exists, for example before the first layout pass.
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
        // With no list, position 0 is the lone footer row.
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
        // Fallback for any other position; getItemCount never reports rows past the footer.
        return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
    }


    @Override
    public int getItemCount() {
        if (list!=null){
            // One extra row for the footer, so an empty list still shows the footer alone.
            return list.size()+1;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()){
            View view=LayoutInflater.from(mContext).inflate(R.layout.item_bean,parent,false);
            return new Myholder(view);
        }else{
            mFooter=new Footer_fence_center(mContext);
            // Any kept state other than 101, including the default 0, gives the footer state 100.
            if (states==101){
                mFooter.setState(101);
           }else {
                mFooter.setState(100);
           }
           return new EmptyHolder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       if (holder instanceof Myholder){
           int size= 0;
           if (list!=null){
               size=list.size();
           }
           // Skips positions that have no list entry, such as any position while the list is null.
           if (position>=size){
               return;
           }
           BeanRecordBean beanRecordBean=list.get(position);
           Myholder myholder=(Myholder)holder;
           myholder.txt_bean_time.setText(beanRecordBean.getCreateTime());
           myholder.txt_bean_no.setText("订单号："+beanRecordBean.getOrderNo());
           // Direction "1" shows the amount unsigned in red; any other value, including null, adds
           // a minus and uses dark gray. For an amount of 12 with direction "2", the text is "-"
           // followed by Utils.format0 of 12.0.
           if ("1".equals(beanRecordBean.getRecordDirection())){
               myholder.txt_bean_price.setText(""+ Utils.format0(Double.valueOf(beanRecordBean.getRecordAccount())));
               myholder.txt_bean_price.setTextColor(Color.parseColor("#FFF11312"));
           }else {
               myholder.txt_bean_price.setText("-"+Utils.format0(Double.valueOf(beanRecordBean.getRecordAccount())));
               myholder.txt_bean_price.setTextColor(Color.parseColor("#FF333333"));
           }
           myholder.txt_bean_name.setText(beanRecordBean.getRecordTypeName());
       }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager)manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Both branches return 2, and getItemViewType only yields these two types, so
                    // every row takes 2 spans and the final 1 is not reached.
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
            // Only staggered layouts use these params; full span makes each item and the footer
            // stretch across every column instead of taking one.
            if (lp!=null && lp instanceof StaggeredGridLayoutManager.LayoutParams){
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
                params.setFullSpan(true);
            }
        }
    }

}
