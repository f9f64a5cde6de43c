/*
 * Lists store coupons and lets the user claim one, and the adapter acts as the IView of a
 * CommonPresenter it creates for itself. Each bind fills in the name, the spending threshold, the
 * value, the applicable type and the validity range, then shows either the claim button or the
 * claimed image based on the userCoupon flag. Tapping claim sends a getCoupon request with the
 * coupon id as the request type. onSuccess matches that type against the coupon ids, marks the
 * matching coupon "1" and refreshes, so a claim only shows when the id passed in comes back as
 * type. Errors and failures show toasts.
 */
package com.quaberex.meiye.Adapter;

import android.annotation.SuppressLint;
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
import com.quaberex.meiye.databinding.ItemStoreCouponBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoreCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IView {

    private final Context mContext;
    private ArrayList<CouponBean> list;
    /**
     * Built in the constructor with this adapter as its view, so the onSuccess, onError and
     * onFails callbacks below receive the request results.
     */
    private final CommonPresenter presenter;

    public StoreCouponAdapter(Context context) {
        this.mContext = context;
        presenter = new CommonPresenter(this);
    }

    public void setDataNotify(ArrayList<CouponBean> data) {
        list = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemStoreCouponBinding itemPersonBinding =
                ItemStoreCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyHolder(itemPersonBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Treats a null list as empty, so binding before setDataNotify does nothing.
        if (position >= (list == null ? 0 : list.size())) {
            return;
        }
        CouponBean bean = list.get(position);
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.inflate.txtName.setText(bean.getCouponName());
            //优惠券条件
            if (bean.getFullPrice() > 0) {
                myHolder.inflate.txtFullPrice.setText("满" + Utils.format0(bean.getFullPrice()) + "可用");
            } else {
                myHolder.inflate.txtFullPrice.setText("");
            }
            //优惠券值
            myHolder.inflate.txtPrice.setText(Utils.format0(bean.getCouponPrice()));
            //优惠券适用类型
            myHolder.inflate.txtType.setText(bean.getCouponUserTypeName());
            //优惠券使用时间
            myHolder.inflate.txtTime.setText(bean.getStartTime() + "-" + bean.getEndTime());
            //优惠券获取状态
            LG.i("bean.getUserCoupon() = " + bean.getUserCoupon());
            // "0" means not yet claimed and shows the claim button. Any other value, including
            // null, shows the claimed image, and the constant-first equals never throws on null.
            if ("0".equals(bean.getUserCoupon())) {
                myHolder.inflate.txtGet.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the button's space, so the row does not shift
                // when its state flips.
                myHolder.inflate.imgGot.setVisibility(View.INVISIBLE);
            } else {
                myHolder.inflate.txtGet.setVisibility(View.INVISIBLE);
                myHolder.inflate.imgGot.setVisibility(View.VISIBLE);
            }

            // Each bind replaces the listener, so a tap always uses the bean of the row's current
            // position.
            myHolder.inflate.txtGet.setOnClickListener(view -> {
                Map<String, Object> params = new HashMap<>();
                params.put("couponId", bean.getId());
                // The coupon id is sent both as the presenter's request type and in the params
                // under couponId; onSuccess relies on that type to find the coupon.
                presenter.getRequestAsJsonObject(bean.getId(), NetWorkManager.URLJsonObjectKey.getCoupon, params);

            });

        }

    }

    @Override
    public void onSuccess(int type, Object o) {
        // Stops at the first coupon whose id equals type and sets its flag to "1", so the next
        // bind swaps the button for the claimed image; the whole list is then refreshed once.
        ArrayList<CouponBean> list = this.list;
        for (CouponBean couponBean : list) {
            if (couponBean.getId() == type) {
                couponBean.setUserCoupon("1");
                ToastUtil.show(mContext, "领取成功！");
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onError(int type, String error) {
        LG.i(error);
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type, String message) {
        LG.i(message);
        ToastUtil.show(mContext, message);
    }

    /**
     * Keeps the inflated binding so bind code can set views by field.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public ItemStoreCouponBinding inflate;

        public MyHolder(ItemStoreCouponBinding itemPersonBinding) {
            super(itemPersonBinding.getRoot());
            inflate = itemPersonBinding;
        }
    }
}
