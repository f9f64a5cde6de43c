/*
 * Lists deal records and adds one extra footer row after them, which Footer_fence_center draws for
 * load-more state. getItemCount reports records plus one, and getItemViewType gives the footer
 * type to the index that equals the list size. Load state is kept in states so that a footer built
 * later starts from it, and setState also pushes it to a footer that already exists. haveMore asks
 * the footer and returns false until the footer has been created.
 */
package com.quaberex.meiye.Adapter.Activity;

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
    /**
     * Both view-type constants are also passed straight to the footer as state values.
     */
    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;
    private ArrayList<DealRecordBean> list;
    /**
     * Refers to the footer view created most recently, and stays null until the footer row is
     * first created.
     */
    private Footer_fence_center mFooter;
    private int states;

    public DealRecordAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<DealRecordBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    public void setState(int state) {
        states = state;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This is only called when getItemCount is above zero, which means the list is non-null.
        // For example, with 3 records, index 3 is the footer.
        return position == list.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A non-empty result always includes the footer. A null list shows nothing at all, not
        // even a footer.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_deal_view, parent, false);
        } else {
            mFooter = new Footer_fence_center(mContext);
            view = mFooter;
            // If the stored state equals TYPE_ITEM, that value goes through to the footer. Any
            // other stored state makes the footer start with 100.
            if (states == TYPE_ITEM) {
                mFooter.setState(TYPE_ITEM);
            } else {
                mFooter.setState(100);
            }
        }
        // The footer is wrapped in the same holder type. Its findViewById lookups are never used,
        // because binding returns early for the footer.
        Myholder holder = new Myholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // Skips the footer row, which has no record behind it.
        if (position >= list.size()) {
            return;
        }
        final DealRecordBean bean = list.get(position);
        //交易类型(1-充值，2-购买商品，3-平台返现,4-提现，5-卖出商品)
        if ("1".equals(bean.getRecordType())) {
            holder.txt_type.setText("充值");
        } else if ("2".equals(bean.getRecordType())) {
            holder.txt_type.setText("购买商品");
        } else if ("3".equals(bean.getRecordType())) {
            holder.txt_type.setText("平台返现");
        } else if ("4".equals(bean.getRecordType())) {
            holder.txt_type.setText("提现");
        } else if ("5".equals(bean.getRecordType())) {
            holder.txt_type.setText("卖出商品");
        }
        //流水号
        holder.txt_no.setText(bean.getRecordSn());
        //时间
        holder.txt_time.setText(bean.getRecordPayTime());
        //1收入 2支出
        if ("2".equals(bean.getRecordDirection())) {
            holder.txt_cont.setText("-￥" + bean.getTosettle());
            holder.txt_cont.setTextColor(ContextCompat.getColor(mContext, R.color.zt_0000));
        } else {
            holder.txt_cont.setText("+￥" + bean.getTosettle());
            holder.txt_cont.setTextColor(ContextCompat.getColor(mContext, R.color.zt_f101));
        }
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private TextView txt_time, txt_type, txt_no, txt_cont;

        public Myholder(View view) {
            super(view);
            txt_type = view.findViewById(R.id.txt_type);
            txt_no = view.findViewById(R.id.txt_no);
            txt_time = view.findViewById(R.id.txt_time);
            txt_cont = view.findViewById(R.id.txt_cont);
        }
    }
}
