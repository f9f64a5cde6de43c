/*
 * Shows coupons as cards with price, minimum spend, name, category and end date, followed by a
 * loading footer, and lets the user claim a coupon from its card. A claim tap sends a getCoupon
 * request through a CommonPresenter, which is built with this adapter as its IView. onSuccess
 * marks the matching coupon as claimed and redraws the list, while onError and onFails show a
 * toast. Rows come in through setDataNotify, and the footer state is set through setState.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemMyCouponBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IView {

    private Context mContext;
    private ArrayList<CouponBean> list;
    /**
     * Footer state, which stays 0 until setState is called.
     */
    private int states;
    private final CommonPresenter presenter = new CommonPresenter(this);

    public MyCouponAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataNotify(ArrayList<CouponBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list still yields one slot, so the footer shows before any data arrives. With a
        // list there is one slot per coupon plus the footer.
        return list == null ? 1 : list.size() + 1;
    }


    private Footer_fence_center mFooter;

    public void setState(int states) {
        this.states = states;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // With no list, only position 0 is the footer. With a list, position list.size() is the
        // footer, so 2 coupons put items at 0 and 1 and the footer at 2. Any other position falls
        // through to the item type.
        if (list == null) {
            if (position == 0) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        } else {
            if (position < list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
            } else if (position == list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
            }
        }


        return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemMyCouponBinding inflate = ItemMyCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyHolder(inflate);
        } else {
            mFooter = new Footer_fence_center(mContext);
            View view = mFooter;
            // A new footer starts in state 101 only when that is the stored state; any other
            // stored value starts it at 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            return new EmptyHolder(view);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list != null && position < list.size()) {
            if (holder instanceof MyHolder) {
                MyHolder myHolder = (MyHolder) holder;
                CouponBean bean = list.get(position);
                myHolder.inflate.txtPrice.setText("¥" + Utils.format2(Double.valueOf(bean.getCouponPrice())));
                // Prices go through Double.valueOf and Utils.format2 and are prefixed with the
                // yuan sign.
                myHolder.inflate.txtRequirement.setText("满¥" + Utils.format2(Double.valueOf(bean.getFullPrice())) + "可用");
                myHolder.inflate.txtName.setText(bean.getCouponName());
                myHolder.inflate.txtTitle.setText(bean.getCouponCategory());
                myHolder.inflate.txtNote.setText("有效期至" + bean.getEndTime());

                // A receive type of "1" means the coupon is already claimed, so the claimed mark
                // replaces the claim button.
                if ("1".equals(bean.getReceiveType())) {
                    myHolder.inflate.imgGot.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtGet.setVisibility(View.GONE);
                } else {
                    myHolder.inflate.imgGot.setVisibility(View.GONE);
                    myHolder.inflate.txtGet.setVisibility(View.VISIBLE);
                }
                myHolder.inflate.txtGet.setOnClickListener(view -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("couponId", bean.getId());
                    // The coupon id is passed as the request type. onSuccess compares that type
                    // against each coupon to find the one that was claimed.
                    presenter.getRequestAsJsonObject(bean.getId(), NetWorkManager.URLJsonObjectKey.getCoupon, map);
                });

            }
        }
    }

    @Override
    public void onSuccess(int type, Object object) {
        // Marks only the first coupon whose id equals type, then shows a toast and redraws the
        // list. If no coupon matches, nothing changes.
        for (CouponBean bean : list) {
            if (bean.getId() == type) {
                bean.setReceiveType("1");
                ToastUtil.show(mContext, "领取成功！");
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onError(int type, String rec) {
        LG.i(rec);
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type, String rec) {
        LG.i(rec);
        ToastUtil.show(mContext, rec);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemMyCouponBinding inflate;

        public MyHolder(ItemMyCouponBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;

        }

    }

}
