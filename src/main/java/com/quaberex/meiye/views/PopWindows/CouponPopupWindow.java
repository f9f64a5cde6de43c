/*
 * Shows a full-width sheet listing the given coupons, built from the popup_date_sw layout. The
 * constructor inflates that layout, looks up three views, sets up the adapter and click handlers,
 * and only then sets the content view and window options. The list and the record id go to the
 * adapter together, and the price is set on the adapter before the data arrives. Coupon row clicks
 * go from the adapter straight to the caller's listener. The clear text instead reports
 * OnItemClick(null, -1), so a caller can tell clearing apart from a real pick.
 */
package com.quaberex.meiye.views.PopWindows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Adapter.CouponPopupAdapter;
import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;

import java.util.ArrayList;

public class CouponPopupWindow extends PopupWindow {
    private Context mContext;
    private View view;
    private RecyclerView coupon_recycler;
    private CouponPopupAdapter coupon;
    private LinearLayout liner_clean;
    private TextView txt_coupon_clear;
    private ArrayList<CouponBean> list;
    private ItemClickListener listener;
    private int couponId;
    private String mPrice = "";

    /**
     * recordId is stored as couponId and later handed to the adapter along with the list. initView
     * must run before initData and initEvent, because both use the views it looks up.
     */
    public CouponPopupWindow(Context context, ArrayList<CouponBean> list,
                             String mPrice, ItemClickListener listener, int recordId) {
        view = LayoutInflater.from(context).inflate(R.layout.popup_date_sw, null);
        mContext = context;
        this.list = list;
        this.mPrice = mPrice;
        this.listener = listener;
        couponId = recordId;
        initView();
        initData();
        initEvent();
        setContentView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽度
        setOutsideTouchable(true);
        setFocusable(true);
        // Compares the y of the finger lift with the top of linear_sw and dismisses when the lift
        // is above it. Every touch is consumed by returning true. Example: with linear_sw's top at
        // 400 px, a lift at y=250 closes the window and a lift at y=520 does not.
        view.setOnTouchListener((v, event) -> {
            View touch = view.findViewById(R.id.linear_sw);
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

    private void initView() {
        liner_clean = (LinearLayout) view.findViewById(R.id.liner_clean);
        coupon_recycler = (RecyclerView) view.findViewById(R.id.coupon_recycler);
        txt_coupon_clear = (TextView) view.findViewById(R.id.txt_coupon_clear);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        coupon_recycler.setLayoutManager(layoutManager);
        // initData runs only from the constructor, where coupon is still null, so this branch
        // always creates the adapter.
        if (coupon == null) {
            coupon = new CouponPopupAdapter(mContext, listener);
        }
        // The price is set before setDataNotify, so the adapter already holds it when the rows are
        // bound.
        coupon.setmPrice(mPrice);
        coupon_recycler.setAdapter(coupon);
        coupon.setDataNotify(list, couponId);
    }

    private void initEvent() {
        liner_clean.setOnClickListener(view -> dismiss());
        // A null item with position -1 signals clearing the choice. This click does not dismiss
        // the window itself.
        txt_coupon_clear.setOnClickListener(v -> listener.OnItemClick(null, -1));
    }
}
