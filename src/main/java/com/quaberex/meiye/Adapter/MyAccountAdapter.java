/*
 * Shows a store account's transaction records with a loading footer row after them, choosing one
 * of three row layouts by each record's type. Records of type "3" use a summary layout and type
 * "4" a cash-out layout; both expand and collapse when tapped. All other types use a compact
 * layout labelled by type. The expanded flag is stored on each TransactionBean, so it survives row
 * recycling and is redrawn through notifyDataSetChanged. The footer view is created lazily and
 * kept in mFooter, so setState and haveMore reach the latest footer.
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
import com.quaberex.meiye.databinding.ItemStoreAccountCenterSummary2Binding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class MyAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<TransactionBean> list;
    /**
     * Last state passed to setState, applied to a footer created afterwards.
     */
    private int states;
    public MyAccountAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<TransactionBean> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    /**
     * False until a footer row has been created.
     */
    public boolean haveMore(){
        if (mFooter != null){
            return mFooter.haveMore();
        }
        return false;
    }
    public void setState(int s){
        states = s;
        if (mFooter != null){
            mFooter.setState(s);
        }
    }
    private Footer_fence_center mFooter;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to differ from each other.
     */
    private final int TYPE_CASHOUT = 100, TYPE_SUMMARY = 101,TYPE_FOOTER = 102,TYPE_OTHER = 103;
    @Override
    public int getItemViewType(int position) {

        // Without a list, the single row is the footer. Otherwise rows below the list size are
        // chosen by record type: type "4" gives the cash-out layout and "1" the other layout.
        // Position list.size() is the footer.
        if (list == null) {
            return TYPE_FOOTER;
        }else if (position < list.size()){
            TransactionBean bean = list.get(position);
            // recordType must be non-null, since equals is called on it directly.
            if (bean.getRecordType().equals("3")) {
                return TYPE_SUMMARY;
            } else if (bean.getRecordType().equals("4")){
                return TYPE_CASHOUT;
            }else {
                return TYPE_OTHER;
            }
        }else if (position == list.size()){
        }
        return TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        // Always one more than the record count for the footer, so even a null list shows one
        // footer row.
        return list == null ? 1 : list.size()+1;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_SUMMARY){
            ItemStoreAccountCenterSummary2Binding inflate = ItemStoreAccountCenterSummary2Binding.inflate
                    (LayoutInflater.from(parent.getContext()),parent,false);
            return new SummaryHolder(inflate);

        }else if (viewType == TYPE_CASHOUT){
            ItemStoreAccountCenterCashoutBinding inflate = ItemStoreAccountCenterCashoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new CashOutHolder(inflate);

        }else if (viewType == TYPE_OTHER){
            ItemStoreAccountCenterOtherBinding inflate = ItemStoreAccountCenterOtherBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new OtherHolder(inflate);
        }else {
            // Each footer holder replaces mFooter. A stored state of 101 is reapplied and anything
            // else falls back to 100, since setState may have run before the footer existed.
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

        // The footer position, and any position when the list is null, returns here. list.get
        // below is therefore only reached for real records.
        if (position >= (list == null ? 0 : list.size())) {
            return;
        }
        TransactionBean bean = list.get(position);
        if (holder instanceof SummaryHolder) {
            SummaryHolder summaryHolder = (SummaryHolder) holder;
            summaryHolder.inflate.txtStoreSummaryId.setText(bean.getRecordRelationNo());
            summaryHolder.inflate.txtStoreSummaryRemark.setText(bean.getRecordRemark());
            summaryHolder.inflate.txtStoreSummaryTime.setText(bean.getCreateTime());

            // Direction "1" shows the amount with a plus sign in orange; any other direction shows
            // a minus in dark grey. For amount "50.00" and direction "1" the text is "+50.00".
            if (bean.getRecordDirection().equals("1")){
                summaryHolder.inflate.txtStoreAccountPrice.setText("+"+bean.getRecordAmount());
                summaryHolder.inflate.txtStoreAccountPrice.setTextColor(Color.parseColor("#FFFF9900"));
            }else {
                summaryHolder.inflate.txtStoreAccountPrice.setText("-"+bean.getRecordAmount());
                summaryHolder.inflate.txtStoreAccountPrice.setTextColor(Color.parseColor("#FF333333"));
            }

            // Flipping the flag on the bean and redrawing all rows makes this bind run again,
            // which then picks the arrow and detail panel from isShow.
            summaryHolder.inflate.itemMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bean.setShow(!bean.isShow());
                    notifyDataSetChanged();
                }
            });


            // Arrow and detail visibility are set on every bind because a recycled holder may
            // still show another record's expanded state.
            if (bean.isShow()){
                ((SummaryHolder) holder).inflate.imgStoreSummaryState.setImageResource(R.mipmap.card_note_up);
                summaryHolder.inflate.linearStoreSummaryMore.setVisibility(View.VISIBLE);
            }else {
                ((SummaryHolder) holder).inflate.imgStoreSummaryState.setImageResource(R.mipmap.card_note_down);
                summaryHolder.inflate.linearStoreSummaryMore.setVisibility(View.GONE);
            }

        }else if (holder instanceof CashOutHolder){
            CashOutHolder cashOutHolder =(CashOutHolder) holder;
            // The amount appears twice: once with a yuan sign here and once signed by direction
            // below.
            cashOutHolder.inflate.txtStoreCashOutAmount.setText("¥"+bean.getRecordAmount());
            cashOutHolder.inflate.txtStoreCashOutTime.setText(bean.getCreateTime());
            cashOutHolder.inflate.txtStoreCashOutId.setText(bean.getRecordRelationNo());

            if (bean.getRecordDirection().equals("1")){
                cashOutHolder.inflate.txtStoreAccountPrice.setText("+"+bean.getRecordAmount());
                cashOutHolder.inflate.txtStoreAccountPrice.setTextColor(Color.parseColor("#FFFF9900"));
            }else {
                cashOutHolder.inflate.txtStoreAccountPrice.setText("-"+bean.getRecordAmount());
                cashOutHolder.inflate.txtStoreAccountPrice.setTextColor(Color.parseColor("#FF333333"));
            }
            cashOutHolder.inflate.txtStoreFinishTime.setText(bean.getCheckTime());

            // Status "3" is shown as completed, "2" as paying out, "4" as rejected, and any other
            // value as pending review.
            if (bean.getRecordStatus().equals("3")){
                cashOutHolder.inflate.txtStoreCashOutState.setText("已完成");
            }else if (bean.getRecordStatus().equals("2")){
                cashOutHolder.inflate.txtStoreCashOutState.setText("打款中");
            }else if (bean.getRecordStatus().equals("4")){
                cashOutHolder.inflate.txtStoreCashOutState.setText("已拒绝");
            }else {
                cashOutHolder.inflate.txtStoreCashOutState.setText("待审核");
            }

            if (bean.isShow()){
                cashOutHolder.inflate.imgStoreCashOutState.setImageResource(R.mipmap.card_note_up);
                cashOutHolder.inflate.linearStoreCashOutMore.setVisibility(View.VISIBLE);
            }else {
                cashOutHolder.inflate.imgStoreCashOutState.setImageResource(R.mipmap.card_note_down);
                cashOutHolder.inflate.linearStoreCashOutMore.setVisibility(View.GONE);
            }
            cashOutHolder.inflate.itemMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bean.setShow(!bean.isShow());
                    notifyDataSetChanged();
                }
            });


        }else if (holder instanceof OtherHolder){
            OtherHolder otherHolder = (OtherHolder) holder;

            if (bean.getRecordDirection().equals("1")){
                otherHolder.inflate.txtStoreOtherPrice.setText("+"+bean.getRecordAmount());
                otherHolder.inflate.txtStoreOtherPrice.setTextColor(Color.parseColor("#FFFF9900"));
            }else {
                otherHolder.inflate.txtStoreOtherPrice.setText("-"+bean.getRecordAmount());
                otherHolder.inflate.txtStoreOtherPrice.setTextColor(Color.parseColor("#FF333333"));
            }

            otherHolder.inflate.txtStoreTime.setText(bean.getCreateTime());

            // Type names for this layout are "1" recharge, "2" product purchase, "5" company
            // transfer, "6" refund and "7" platform adjustment. Any other type gets an empty name,
            // so a recycled row does not keep an old label.
            if (bean.getRecordType().equals("1")){
                otherHolder.inflate.txtStoreOtherName.setText("充值");
            }else if (bean.getRecordType().equals("2")){
                otherHolder.inflate.txtStoreOtherName.setText("购买商品");
            }else if (bean.getRecordType().equals("5")){
                otherHolder.inflate.txtStoreOtherName.setText("公司转账");
            }else if (bean.getRecordType().equals("6")){
                otherHolder.inflate.txtStoreOtherName.setText("退款");
            }else if (bean.getRecordType().equals("7")){
                otherHolder.inflate.txtStoreOtherName.setText("平台调账");
            }else {
                otherHolder.inflate.txtStoreOtherName.setText("");
            }

        }

    }


    /**
     * Holder for type "3" records. The binding is public so onBindViewHolder can reach its views.
     */
    public static class SummaryHolder extends RecyclerView.ViewHolder {
        public ItemStoreAccountCenterSummary2Binding inflate;

        public SummaryHolder(@NonNull ItemStoreAccountCenterSummary2Binding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    public static class CashOutHolder extends RecyclerView.ViewHolder {
        public ItemStoreAccountCenterCashoutBinding inflate;

        public CashOutHolder(@NonNull ItemStoreAccountCenterCashoutBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    public static class OtherHolder extends RecyclerView.ViewHolder {
        public ItemStoreAccountCenterOtherBinding inflate;

        public OtherHolder(@NonNull ItemStoreAccountCenterOtherBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
