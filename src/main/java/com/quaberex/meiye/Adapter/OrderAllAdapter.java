/*
 * Shows a customer's orders in one RecyclerView, followed by a loading footer and then a grid of
 * goods cards. Positions run in that order: order rows at 0..n-1, the footer at n, and goods cards
 * after it. If there are no orders, the footer sits at position 0. The footer is created lazily,
 * and the adapter keeps a reference to it in mFooter so that setState and haveMore can reach it.
 * Before that, the last state is remembered in states. The adapter also acts as the presenter's
 * view, so the result of the confirm-receipt request comes back to onSuccess, onError or onFails.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.OrderDetailsActivity;
import com.quaberex.meiye.Bean.CardGoodsBean;
import com.quaberex.meiye.Bean.OrderBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemHotLiveBinding;
import com.quaberex.meiye.databinding.ItemOrderBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;
import com.quaberex.meiye.views.Dialogs.GeneralDialog;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IView {
    /**
     * Order rows. When null, the order section is absent and the footer moves up to position 0.
     */
    private ArrayList<OrderBean> list;
    /**
     * Goods cards placed after the footer. When null, no cards are added.
     */
    private ArrayList<CardGoodsBean> homeList;

    private final Context mContext;
    private Footer_fence_center mFooter;
    /**
     * Last state passed to setState. It is kept here so that a footer created later by
     * onCreateViewHolder starts in that state.
     */
    private int states;

    /**
     * Built with this adapter as its view, so request results are delivered to the IView callbacks
     * below.
     */
    private final CommonPresenter presenter = new CommonPresenter(this);


    public OrderAllAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<OrderBean> list, ArrayList<CardGoodsBean> homeList) {
        this.list = list;
        this.homeList = homeList;
        notifyDataSetChanged();
    }

    /**
     * Returns false until a footer has been created, since there is nothing yet to ask.
     */
    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    /**
     * Records the state even before a footer exists, then forwards it to the current footer if
     * there is one.
     */
    public void setState(int state) {
        states = state;
        if (mFooter != null) {
            mFooter.setState(state);
        }
    }

    /**
     * Lets Kotlin callers write adapter.state = n.
     */
    public int getState() {
        return states;
    }

    /**
     * Example: 3 orders and 4 cards give TYPE_REM for positions 0-2, TYPE_FOOTER for 3 and
     * TYPE_ITEM for 4-7.
     */
    @Override
    public int getItemViewType(int position) {
        if (list == null) {
            if (position == 0)
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            else if (homeList != null)
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
        } else {
            if (position < list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_REM.ordinal();
            } else if (position == list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            } else if (homeList != null) {
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
            }
        }
        return position == list.size() ?
                AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal() :
                AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();

    }

    @Override
    public int getItemCount() {
        // Always counts one footer. Example: 3 orders and 4 cards give 3 + 1 + 4 = 8; with both
        // lists null the count is 1.
        return (list != null ? list.size() + 1 : 1) + (homeList == null ? 0 : homeList.size());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == AdapterBuild.AdapterItemType.TYPE_REM.ordinal()) {
            ItemOrderBinding inflate = ItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyHolder(inflate);
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemHotLiveBinding inflate = ItemHotLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.HotLiveHolder(inflate);
        } else {
            // mFooter is replaced each time a footer holder is built, so setState and haveMore act
            // on the most recently created footer.
            mFooter = new Footer_fence_center(mContext);
            // A footer gets state 101 only if 101 was the last state set; any other stored value
            // starts it at 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            return new EmptyHolder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // Skips binding when the position lies past the order rows.
            if (position >= (list == null ? 0 : list.size())) {
                return;
            }
            MyHolder myHolder = (MyHolder) holder;
            OrderBean orderBean = list.get(position);
            if (orderBean.getOrderSubDetails() != null) {
                Glide.with(mContext).load(orderBean.getOrderSubDetails().getGoodsImg()).error(R.mipmap.ic_item_order)
                        .into(myHolder.inflate.itemOrder.imgProduct);
                myHolder.inflate.itemOrder.nameProduct.setText(orderBean.getOrderSubDetails().getGoodsName());
                myHolder.inflate.itemOrder.sumProduct.setText("X" + orderBean.getOrderSubDetails().getGoodsNum());

            }

            myHolder.inflate.itemOrder.priceProduct.setText("¥" + Utils.format2(BigDecimal.valueOf(orderBean.getOrderPrice())));
            myHolder.inflate.itemOrder.orderNo.setText("订单号:" + orderBean.getOrderNo());
            myHolder.inflate.orderTime.setText("下单时间:    " + orderBean.getCreateTime());
            // The pay-time line is shown only when the pay status is "0"; otherwise it is removed
            // from the layout.
            if ("0".equals(orderBean.getPayStatus())) {
                myHolder.inflate.payTime.setVisibility(View.VISIBLE);
                myHolder.inflate.payTime.setText("支付时间:    " + orderBean.getPayTime());
            } else {
                myHolder.inflate.payTime.setVisibility(View.GONE);
            }
            //先隐藏收货、付款相关视图
            myHolder.inflate.relativeReceive.setVisibility(View.GONE);
            myHolder.inflate.txtReceive.setVisibility(View.GONE);
            myHolder.inflate.txtNoReceive.setVisibility(View.GONE);
            myHolder.inflate.txtPay.setVisibility(View.GONE);
            // Every status view was hidden just above, so each case only has to show the views for
            // its own status, and a recycled holder never keeps buttons from an earlier order.
            String orderInfoStatus = orderBean.getOrderInfoStatus();
            switch (orderInfoStatus) {
                case "10":
                    //待付款
                    myHolder.inflate.itemOrder.orderState.setText("待付款");
                    myHolder.inflate.relativeReceive.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtPay.setVisibility(View.VISIBLE);
                    break;
                case "20":
                    //已付款
                    myHolder.inflate.itemOrder.orderState.setText("已付款");
                    break;
                case "22":
                    //已付款 待发货
                    myHolder.inflate.itemOrder.orderState.setText("已付款");
                    myHolder.inflate.relativeReceive.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtNoReceive.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtNoReceive.setText("待发货");
                    break;
                case "23":
                    //已发货 待收货
                    myHolder.inflate.itemOrder.orderState.setText("已发货");
                    myHolder.inflate.relativeReceive.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtReceive.setVisibility(View.VISIBLE);
                    break;
                case "24":
                    //已收货
                    myHolder.inflate.itemOrder.orderState.setText("已收货");
                    myHolder.inflate.relativeReceive.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtNoReceive.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtNoReceive.setText("已收货");
                    break;
                case "25":
                    //待核销
                    myHolder.inflate.itemOrder.orderState.setText("待核销");
                    break;
                case "26":
                    //已核销
                    myHolder.inflate.itemOrder.orderState.setText("已核销");
                    break;
                case "30":
                    //已完成
                    myHolder.inflate.itemOrder.orderState.setText("已完成");
                    break;
            }
            // Confirming receipt sends affirmOrder with the order id as both the body field and
            // the request code. onSuccess uses that code to find the order again.
            myHolder.inflate.txtReceive.setOnClickListener(v -> {
                new GeneralDialog(mContext).setType(1)
                        .setTitle("确认收到货了吗？")
                        .setNote("为了保证您的售后权益，请收到商品检查 无误后再确认收货")
                        .setOkTitle("确认收货")
                        .setOnClickListener(v1 -> {
                            // The dialog listener also hears its other buttons, so only the sure
                            // button sends the request.
                            if (v1.getId() == R.id.txt_dialog_sure) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("orderId", orderBean.getOrderId());
                                presenter.getRequestAsJsonObject(orderBean.getOrderId(),
                                        NetWorkManager.URLJsonObjectKey.affirmOrder, map);
                            }
                        }).show();
            });
            // Tapping the row opens the order details, passing the order id under the extra "id".
            myHolder.inflate.linerItem.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("id", orderBean.getOrderId());
                mContext.startActivity(intent);
            });
        } else if (holder instanceof AdapterBuild.HotLiveHolder) {
            Log.i("LAG", "is myHolder");
            // The upper bound equals getItemCount, so positions beyond the last card are ignored.
            if (position >= (homeList.size() + (list == null ? 1 : list.size() + 1))) {
                Log.i("LAG", "is return not positon");
                return;
            }
            AdapterBuild.HotLiveHolder myHolder= (AdapterBuild.HotLiveHolder) holder;
            // Subtracts the order rows plus the footer. Example: with 3 orders, position 4 maps to
            // homeList index 0; with no orders, position 1 maps to index 0.
            CardGoodsBean homePageBean = homeList.get(position - (list != null ? list.size() + 1 : 1));
            AdapterBuild.setHotLiveView(mContext, myHolder.inflate, homePageBean,false);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only a GridLayoutManager gets a span lookup; other layout managers keep their own
        // sizing.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Goods cards and the footer report span size 2, and order rows report 1.
                    if (getItemViewType(position) == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
                        return 2;
                    } else if (getItemViewType(position) == AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()) {
                        return 2;
                    } else
                        return 1;
                }
            });
        }
    }

    /**
     * Under a StaggeredGridLayoutManager, order rows and the footer are made full-span, while
     * goods cards keep single-column width.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int pos = holder.getItemViewType();
        if (pos == AdapterBuild.AdapterItemType.TYPE_REM.ordinal() || pos == AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
                layoutParams.setFullSpan(true);
            }
        }
    }

    /**
     * requestCode is the order id sent from the confirm dialog. The matching order is set to "24",
     * which the bind code shows as received, and the list is redrawn with a toast.
     */
    @Override
    public void onSuccess(int requestCode, Object data) {
        LG.i("onSuccess");
        for (OrderBean orderBean : list) {
            if (orderBean.getOrderId() == requestCode) {
                orderBean.setOrderInfoStatus("24");
                notifyDataSetChanged();
                ToastUtil.show(mContext, "确认成功！");
            }
        }
    }

    /**
     * Shows a fixed connection-failure message; the request code and message are not used.
     */
    @Override
    public void onError(int requestCode, String message) {
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int requestCode, String failsMessage) {
        ToastUtil.show(mContext, failsMessage);
    }

    /**
     * Holds the inflated order-row binding so that bind code can reach its views directly.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public ItemOrderBinding inflate;

        public MyHolder(ItemOrderBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }

    }
}
