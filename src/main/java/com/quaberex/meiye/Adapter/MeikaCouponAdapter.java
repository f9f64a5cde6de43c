/*
 * Lists coupons and lets the user claim one, acting as the view for its own CommonPresenter. A tap
 * on a row's claim button sends a request for that coupon. onSuccess finds the coupon whose id
 * equals the returned type, marks it claimed and redraws. onError and onFails show a toast.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.ItemCouponBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MeikaCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IView {
    private final Context mContext;
    private ArrayList<CouponBean> list;

    private final CommonPresenter presenter;

    public MeikaCouponAdapter(Context context) {
        this.mContext = context;
        this.presenter = new CommonPresenter(this);
    }

    public void setDataNotify(ArrayList<CouponBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCouponBinding binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyHolder) {
            // Positions past the list, which is every row while no list is set, are left unbound.
            if (position >= (list == null ? 0 : list.size())) {
                return;
            }

            CouponBean item = list.get(position);
            MyHolder vh = (MyHolder) holder;
            AdapterBuild.setItemCoupon(mContext, vh.inflate, item);

            //立即领取
            vh.inflate.txtLing.setOnClickListener(view -> {
                Map<String, Object> map = new HashMap<>();
                map.put("couponId", item.getId());
                presenter.getRequestAsJsonObject(item.getId(), NetWorkManager.URLJsonObjectKey.getCoupon, map);
            });

        }
    }

    @Override
    public int getItemCount() {
        // With no list, six rows are reported and bind skips them, so the item layout shows
        // unfilled until data arrives.
        return list == null ? 6 : list.size();
    }

    @Override
    public void onSuccess(int type, Object value) {
        for (CouponBean couponBean : list) {
            if (couponBean.getId() == type) {
                // The bean is updated in place, so the redraw binds its new userCoupon value; the
                // loop stops at the first matching id.
                couponBean.setUserCoupon("1");
                ToastUtil.show(mContext, "领取成功！");
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onError(int type, String errorMassage) {
        LG.i(errorMassage);
        // Errors show a fixed connection-failure message, while onFails shows the server's own
        // message.
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type, String FailMassage) {
        LG.i(FailMassage);
        ToastUtil.show(mContext, FailMassage);
    }


    public static class MyHolder extends RecyclerView.ViewHolder {
        private ItemCouponBinding inflate;
        public MyHolder(ItemCouponBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
