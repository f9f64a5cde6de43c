/*
 * Lists account transaction records, with one footer row always added after the last record once a
 * list is set. The footer is a Footer_fence_center view that shows the load-more state, and
 * haveMore reads that state back from it. setState records the state in a field as well as on the
 * current footer. That way a footer created later starts in the right state.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.DealRecordBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class DealRecordAdapter extends RecyclerView.Adapter<DealRecordAdapter.Myholder> {

    private Context mContext;
    private ArrayList<DealRecordBean> list;
    /**
     * Points to the footer view most recently created in onCreateViewHolder. It is null until the
     * footer row is first created.
     */
    private Footer_fence_center mFooter;
    private int states;

    public DealRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<DealRecordBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns false until a footer exists, so the caller gets no further pages before the list has
     * been shown with its footer.
     */
    public boolean haveMore() {
        if (mFooter != null) return mFooter.haveMore();

        return false;
    }

    /**
     * Stores the state even when there is no footer yet. onCreateViewHolder reads it when it
     * builds the footer.
     */
    public void setState(int states) {
        this.states = states;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    @Override
    public int getItemViewType(int position) {

        AdapterBuild.AdapterItemType itemType = AdapterBuild.AdapterItemType.TYPE_ITEM;
        // The footer is the one extra position past the records. With 3 records, getItemCount is 4
        // and position 3 is the footer.
        if (position == list.size()) {
            itemType = AdapterBuild.AdapterItemType.TYPE_FOOTER;
        }

        return itemType.ordinal();
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        // The +1 is the footer row; a null list gives no rows at all, not even a footer.
        return list.size() + 1;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_deal_view, parent, false);
        }else {
            mFooter = new Footer_fence_center(mContext);
            view = mFooter;
            // Only state 101 is passed through to a new footer; every other stored state starts
            // the footer at 100.
            if (states == 101) {
                mFooter.setState(101);
            }else {
                mFooter.setState(100);
            }
        }

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // The footer position has no record to bind, so it returns early and leaves the footer as
        // it was created.
        if (position >= list.size()) {
            return;
        }
        DealRecordBean dealRecordBean = list.get(position);

        // Record types "1" to "5" each map to a fixed label; any other value, including null, sets
        // no text here.
        if ("1".equals(dealRecordBean.getRecordType())) {
            holder.txt_type.setText("充值");
        }else if ("2".equals(dealRecordBean.getRecordType())) {
            holder.txt_type.setText("购买商品");
        }else if ("3".equals(dealRecordBean.getRecordType())) {
            holder.txt_type.setText("平台返现");
        }else if ("4".equals(dealRecordBean.getRecordType())) {
            holder.txt_type.setText("提现");
        }else if ("5".equals(dealRecordBean.getRecordType())) {
            holder.txt_type.setText("卖出商品");
        }

        holder.txt_no.setText(dealRecordBean.getRecordSn());
        holder.txt_time.setText(dealRecordBean.getRecordPayTime());

        // Direction "2" shows the amount with a minus sign and one colour. Every other direction,
        // including null, shows a plus sign and the second colour.
        if ("2".equals(dealRecordBean.getRecordDirection())) {
            holder.txt_cont.setText("-¥" + dealRecordBean.getTosettle());
            holder.txt_cont.setTextColor(ContextCompat.getColor(mContext, R.color.zt_0000));
        }else {
            holder.txt_cont.setText("+¥" + dealRecordBean.getTosettle());
            holder.txt_cont.setTextColor(ContextCompat.getColor(mContext, R.color.zt_f101));
        }
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private TextView txt_type;
        private TextView txt_no;
        private TextView txt_time;
        private TextView txt_cont;

        public Myholder(View itemView) {
            super(itemView);
            txt_type = itemView.findViewById(R.id.txt_type);
            txt_no = itemView.findViewById(R.id.txt_no);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_cont = itemView.findViewById(R.id.txt_cont);
        }
    }

}
