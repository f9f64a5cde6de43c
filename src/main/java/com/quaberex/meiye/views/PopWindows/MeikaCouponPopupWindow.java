/*
 * Shows a read-only list of coupons in the same popup_date_sw layout as the selectable coupon
 * sheet, reached through view binding instead of findViewById. The binding is inflated first
 * because initData and initEvent both use its views. After that the list is filled, the title is
 * replaced, the clear button is hidden and the window options are applied. No item listener is
 * given to the adapter, so row taps never reach a caller here.
 */
package com.quaberex.meiye.views.PopWindows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberex.meiye.Adapter.MeikaCouponAdapter;
import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.PopupDateSwBinding;
import com.quaberex.meiye.widget.LinearDividerDecoration;

import java.util.ArrayList;

public class MeikaCouponPopupWindow extends PopupWindow {
    private Context mContext;
    private MeikaCouponAdapter coupon;
    private ArrayList<CouponBean> list;
    PopupDateSwBinding inflate;

    public MeikaCouponPopupWindow(Context context, ArrayList<CouponBean> list) {
        mContext = context;
        inflate = PopupDateSwBinding.inflate(LayoutInflater.from(context));
        this.list = list;
        initData();
        initEvent();
        setContentView(inflate.getRoot());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽度
        setOutsideTouchable(true);
        setFocusable(true);
        // Dismisses when a finger lift falls above the top of linear_sw. All touches on the root
        // are consumed by returning true, including the one that dismisses.
        inflate.getRoot().setOnTouchListener((v, event) -> {
            View touch = inflate.getRoot().findViewById(R.id.linear_sw);
            int top = touch.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                }
            }
            return true;
        });
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    private void initData() {
        // initData runs only once, from the constructor, so exactly one divider decoration is
        // attached. Calling it again would stack a second one.
        LinearDividerDecoration decoration = new LinearDividerDecoration(1, 20);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        inflate.couponRecycler.setLayoutManager(layoutManager);
        inflate.couponRecycler.addItemDecoration(decoration);
        // coupon is always null at this point, so the adapter is created here.
        if (coupon == null) {
            coupon = new MeikaCouponAdapter(mContext);
        }
        inflate.couponRecycler.setAdapter(coupon);
        coupon.setDataNotify(list);
    }

    private void initEvent() {
        inflate.txtTitle.setText("领取优惠券");
        inflate.linerClean.setOnClickListener(view -> dismiss());
        // GONE removes the clear button and the space it takes from the sheet, unlike INVISIBLE.
        inflate.txtCouponClear.setVisibility(View.GONE);
    }
}
