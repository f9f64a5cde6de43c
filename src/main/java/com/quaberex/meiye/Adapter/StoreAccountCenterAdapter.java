/*
 * Shows a store's account transactions as rows followed by one footer row. getItemViewType maps
 * each TransactionBean's record type to a layout: "2" gets the summary layout, "3" the cash-out
 * layout, and every other value the plain layout, which names the transaction from a fixed set of
 * type codes. Summary and cash-out rows flip the bean's show flag on click and rebind the whole
 * list, so expanded state lives in the beans and survives view recycling. The footer is created
 * lazily and driven through setState and haveMore.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.TransactionBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemStoreAccountCenterCashoutBinding;
import com.quaberex.meiye.databinding.ItemStoreAccountCenterOtherBinding;
import com.quaberex.meiye.databinding.ItemStoreAccountCenterSummaryBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class StoreAccountCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<TransactionBean> list;
    /**
     * Footer from the latest footer-holder creation; null until then, so haveMore returns false
     * and setState only stores the value.
     */
    private Footer_fence_center mFooter;
    /**
     * Last setState value; a new footer gets 101 when this is 101 and 100 otherwise.
     */
    private int states;

    private final int TYPE_CASHOUT = 100;
    private final int TYPE_SUMMARY = 101;
    private final int TYPE_OTHER = 103;
    private final int TYPE_FOOTER = 102;

    public StoreAccountCenterAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<TransactionBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    public void setState(int states) {
        this.states = states;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list maps to the footer, matching the single row getItemCount reports then.
        if (list == null) {
            return TYPE_FOOTER;
        } else if (position < list.size()) {
            TransactionBean bean = list.get(position);
            // getRecordType is called with equals on its result, so each bean must carry a
            // non-null record type.
            if (bean.getRecordType().equals("2")) {
                return TYPE_SUMMARY;
            } else if (bean.getRecordType().equals("3")) {
                return TYPE_CASHOUT;
            } else {
                return TYPE_OTHER;
            }
        } else if (position == list.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        // Always one row more than the data for the footer, e.g. 5 transactions give 6 rows with
        // the footer at position 5; a null list shows only the footer.
        return list != null ? list.size() + 1 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SUMMARY) {
            ItemStoreAccountCenterSummaryBinding inflate = ItemStoreAccountCenterSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SummaryHolder(inflate);
        } else if (viewType == TYPE_CASHOUT) {
            ItemStoreAccountCenterCashoutBinding inflate = ItemStoreAccountCenterCashoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CashOutHolder(inflate);
        } else if (viewType == TYPE_OTHER) {
            ItemStoreAccountCenterOtherBinding inflate = ItemStoreAccountCenterOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new OtherHolder(inflate);
        } else {
            // Each footer holder creation replaces mFooter, so later state changes reach only the
            // newest footer.
            mFooter = new Footer_fence_center(mContext);
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            return new EmptyHolder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position, and the only row of a null list, binds nothing.
        if (position >= (list == null ? 0 : list.size())) {
            return;
        }
        TransactionBean bean = list.get(position);

        // Branches on holder class, which follows the view type chosen for this position in
        // getItemViewType.
        if (holder instanceof SummaryHolder) {
            SummaryHolder holder1 = (SummaryHolder) holder;
            holder1.inflate.txtStoreSummaryId.setText(bean.getRecordRelationNo());
            // Money fields show ¥ followed by the getter's value as returned, without formatting.
            holder1.inflate.txtStoreSummaryTotal.setText("¥" + bean.getStoreInCome());
            holder1.inflate.txtStoreSummaryServiceCharge.setText("¥" + bean.getPlatServiceFee());
            holder1.inflate.txtStoreSummaryAmount.setText("¥" + bean.getRecordAmount());
            holder1.inflate.txtStoreSummaryTime.setText(bean.getCreateTime());
            holder1.inflate.txtStoreMarketAmount.setText("¥" + bean.getMarketFee());
            // Direction "1" shows the amount with + in orange, any other direction with - in dark
            // grey; e.g. direction "1" and an amount printing as 12.50 give ¥+12.50. The direction
            // must be non-null.
            if (bean.getRecordDirection().equals("1")) {
                holder1.inflate.txtStoreAccountPrice.setText("¥+" + bean.getRecordAmount());
                holder1.inflate.txtStoreAccountPrice.setTextColor(Color.parseColor("#FFFF9900"));
            } else {
                holder1.inflate.txtStoreAccountPrice.setText("¥-" + bean.getRecordAmount());
                holder1.inflate.txtStoreAccountPrice.setTextColor(Color.parseColor("#FF333333"));
            }
            // Flipping the flag changes only the bean; notifyDataSetChanged then rebinds every
            // row, which redraws the arrow and details from the flag below.
            holder1.inflate.itemMain.setOnClickListener(v -> {
                bean.setShow(!bean.isShow());
                notifyDataSetChanged();
            });
            // An expanded bean shows the up arrow and the detail block, a collapsed one the down
            // arrow with details hidden.
            if (bean.isShow()) {
                holder1.inflate.imgStoreSummaryState.setImageResource(R.mipmap.card_note_up);
                holder1.inflate.linearStoreSummaryMore.setVisibility(View.VISIBLE);
            } else {
                holder1.inflate.imgStoreSummaryState.setImageResource(R.mipmap.card_note_down);
                holder1.inflate.linearStoreSummaryMore.setVisibility(View.GONE);
            }


        } else if (holder instanceof CashOutHolder) {
            CashOutHolder holder1 = (CashOutHolder) holder;
            holder1.inflate.txtStoreCashOutAmount.setText("¥" + bean.getRecordAmount());
            holder1.inflate.txtStoreCashOutTime.setText(bean.getCreateTime());
            holder1.inflate.txtStoreCashOutId.setText(bean.getRecordRelationNo());
            if (bean.getRecordDirection().equals("1")) {
                holder1.inflate.txtStoreAccountPrice.setText("¥+" + bean.getRecordAmount());
                holder1.inflate.txtStoreAccountPrice.setTextColor(Color.parseColor("#FFFF9900"));
            } else {
                holder1.inflate.txtStoreAccountPrice.setText("¥-" + bean.getRecordAmount());
                holder1.inflate.txtStoreAccountPrice.setTextColor(Color.parseColor("#FF333333"));
            }
            holder1.inflate.txtStoreFinishTime.setText(bean.getCheckTime());

            // Status "3" shows completed, "2" payment in progress, "4" rejected, and any other
            // value pending review; the status must be non-null.
            if (bean.getRecordStatus().equals("3")) {
                holder1.inflate.txtStoreCashOutState.setText("已完成");
            } else if (bean.getRecordStatus().equals("2")) {
                holder1.inflate.txtStoreCashOutState.setText("打款中");
            } else if (bean.getRecordStatus().equals("4")) {
                holder1.inflate.txtStoreCashOutState.setText("已拒绝");
            } else {
                holder1.inflate.txtStoreCashOutState.setText("待审核");
            }

            if (bean.isShow()) {
                holder1.inflate.imgStoreCashOutState.setImageResource(R.mipmap.card_note_up);
                holder1.inflate.linearStoreCashOutMore.setVisibility(View.VISIBLE);
            } else {
                holder1.inflate.imgStoreCashOutState.setImageResource(R.mipmap.card_note_down);
                holder1.inflate.linearStoreCashOutMore.setVisibility(View.GONE);
            }
            holder1.inflate.itemMain.setOnClickListener(v -> {
                bean.setShow(!bean.isShow());
                notifyDataSetChanged();
            });
        } else if (holder instanceof OtherHolder) {
            // Plain rows have no expand toggle, and their amount has a space after ¥, unlike the
            // other two layouts.
            OtherHolder holder1 = (OtherHolder) holder;
            if (bean.getRecordDirection().equals("1")) {
                holder1.inflate.txtStoreOtherPrice.setText("¥ +" + bean.getRecordAmount());
                holder1.inflate.txtStoreOtherPrice.setTextColor(Color.parseColor("#FFFF9900"));
            } else {
                holder1.inflate.txtStoreOtherPrice.setText("¥ -" + bean.getRecordAmount());
                holder1.inflate.txtStoreOtherPrice.setTextColor(Color.parseColor("#FF333333"));
            }

            holder1.inflate.txtStoreTime.setText(bean.getCreateTime());

            // Type "1" shows top-up, "4" refund, "5" platform adjustment, "6" company transfer and
            // "7" order payment; other codes get a blank name. Types "2" and "3" never reach here,
            // because they use the other layouts.
            if (bean.getRecordType().equals("1")) {
                holder1.inflate.txtStoreOtherName.setText("充值");
            } else if (bean.getRecordType().equals("4")) {
                holder1.inflate.txtStoreOtherName.setText("退款");
            } else if (bean.getRecordType().equals("5")) {
                holder1.inflate.txtStoreOtherName.setText("平台调账");
            } else if (bean.getRecordType().equals("6")) {
                holder1.inflate.txtStoreOtherName.setText("公司转账");
            } else if (bean.getRecordType().equals("7")) {
                holder1.inflate.txtStoreOtherName.setText("订单支付");
            } else {
                holder1.inflate.txtStoreOtherName.setText("");
            }
        }
    }

    /**
     * Each holder exposes its binding publicly so onBindViewHolder can fill the views directly.
     */
    public static class OtherHolder extends RecyclerView.ViewHolder {

        public ItemStoreAccountCenterOtherBinding inflate;

        public OtherHolder(@NonNull ItemStoreAccountCenterOtherBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;
        }
    }

    public static class CashOutHolder extends RecyclerView.ViewHolder {

        public ItemStoreAccountCenterCashoutBinding inflate;

        public CashOutHolder(@NonNull ItemStoreAccountCenterCashoutBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;
        }
    }

    public static class SummaryHolder extends RecyclerView.ViewHolder {

        public ItemStoreAccountCenterSummaryBinding inflate;

        public SummaryHolder(@NonNull ItemStoreAccountCenterSummaryBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;
        }
    }

}
