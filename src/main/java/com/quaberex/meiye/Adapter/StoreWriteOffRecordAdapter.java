/*
 * Lists write-off records and adds one footer row after them whose state the caller drives.
 * getItemCount adds one to the list size, and getItemViewType marks every position from the list
 * size on as the footer. onCreateViewHolder builds a Footer_fence_center for that type and stores
 * it in mFooter, so setState and haveMore can reach it later. states remembers the last requested
 * state, so a footer created after setState starts in state 101 if that was requested and 100
 * otherwise. Item rows show the goods image, goods name, voucher number, order number, time, staff
 * name and the craftsman names joined with commas.
 */
package com.quaberex.meiye.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.OrderOffRecordBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemWriteOffRecordBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class StoreWriteOffRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<OrderOffRecordBean> list;
    /**
     * The most recently created footer; null until the first footer holder is made, and each new
     * footer replaces it.
     */
    private Footer_fence_center mFooter;
    /**
     * The last value given to setState, kept so a footer created later can start in a matching
     * state.
     */
    private int states;

    public StoreWriteOffRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<OrderOffRecordBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Asks the current footer; before any footer exists it reports false.
     */
    public boolean haveMore() {
        boolean haveMore;
        if (mFooter != null) {
            haveMore = mFooter.haveMore();
        } else {
            haveMore = false;
        }
        return haveMore;
    }

    /**
     * Records the state first, so it still applies if the footer is only created later, then
     * forwards it to any existing footer.
     */
    public void setState(int state) {
        states = state;
        if (mFooter != null) {
            mFooter.setState(state);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // With a list of 3 records, positions 0 to 2 are items and position 3 is the footer.
        if (list == null) {
            if (position == 0) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        } else {
            if (position < list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
            } else if (position >= list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        }
        // Anything not matched above is treated as the footer.
        return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemWriteOffRecordBinding inflate =
                    ItemWriteOffRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyHolder(inflate);
        } else {
            // Creates a new footer each time a footer holder is needed and points mFooter at it,
            // so later state calls reach the newest one.
            mFooter = new Footer_fence_center(mContext);
            // Only 101 is carried over from states; every other value starts the footer in 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            return new EmptyHolder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The footer position fails the size check, so only record rows are bound here.
        if (list != null && position < list.size() && holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            OrderOffRecordBean bean = list.get(position);
            //加载商品
            Glide.with(mContext)
                    .load(bean.getGoodsImg())
                    .error(R.mipmap.ic_item_order)
                    .into(myHolder.inflate.imgWriteOffGoods);

            //设置商品名称
            myHolder.inflate.txtWriteOffGoodsName.setText(bean.getGoodsName());

            //设置券号
            myHolder.inflate.txtOffNo.setText(bean.getOffNo());
            //设置订单号
            myHolder.inflate.txtOrderNo.setText(bean.getOrderNo());
            //设置核销时间
            myHolder.inflate.txtOffTime.setText(bean.getCreateTime());
            //设置员工名称
            myHolder.inflate.txtOffUseName.setText(bean.getOffUserName());
            //设置核销技师名称
            StringBuilder craftNames = new StringBuilder();
            // Starts with the first name and adds a comma before each later one, so A, B and C
            // become "A,B,C", and an empty list leaves the text empty.
            if (bean.getOrderOffGoodsCraft().size() > 0) {
                craftNames = new StringBuilder(bean.getOrderOffGoodsCraft().get(0).getUserName());
                for (int i = 1; i < bean.getOrderOffGoodsCraft().size(); i++) {
                    craftNames.append(",").append(bean.getOrderOffGoodsCraft().get(i).getUserName());
                }
            }


            myHolder.inflate.txtOffCraft.setText(craftNames.toString());

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so 3 records give 4 rows; a null list gives 0 rows, so no
        // footer is shown.
        return list == null ? 0 : list.size() + 1;
    }

    /**
     * Holds the record row binding; the adapter reads its private field directly.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        private ItemWriteOffRecordBinding inflate;

        public MyHolder(ItemWriteOffRecordBinding inflate) {
            super(inflate.getRoot());

            this.inflate = inflate;
        }
    }
}
