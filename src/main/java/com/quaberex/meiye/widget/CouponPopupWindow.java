/*
 * Full-width popup that lists coupons. The constructor inflates the layout and looks up its views,
 * then fills a vertical RecyclerView with the given coupons through a CouponPopupAdapter that also
 * receives the price and the item click listener. It finally sets up dismissal: the popup closes
 * when liner_clean is clicked or when a touch is released above linear_sw.
 */
package com.quaberex.meiye.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Adapter.Activity.CouponPopupAdapter;
import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;

import java.util.ArrayList;

public class CouponPopupWindow extends PopupWindow {


    private Context mContext;

    private View view;

    private LinearLayout liner_clean;

    private CouponPopupAdapter coupon;

    /**
     * Replaced by the constructor's argument before initData reads it.
     */
    private String mPrice = "";

    private RecyclerView coupon_recycler;

    private ArrayList<CouponBean> list;

    private ItemClickListener listener;

    public CouponPopupWindow(Context mContext, final ArrayList<CouponBean> list, String mPrice, ItemClickListener listener) {
        // The layout is inflated with no parent, so its root layout attributes are not applied;
        // the window's width and height are set explicitly below instead.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.popup_date_sw, null);
        this.mContext = mContext;
        this.list = list;
        this.mPrice = mPrice;
        this.listener = listener;
        // initView must run first, because initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();

        this.setContentView(view);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Dismiss when the touch is released above the content area
        this.view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Example: if linear_sw's top is 300 and the finger lifts at y 120, the popup
                // closes; lifting at y 450 keeps it open.
                int height = view.findViewById(R.id.linear_sw).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including the ones that do
                // not dismiss the popup.
                return true;
            }
        });

        setAnimationStyle(R.style.take_photo_anim);
    }

    private void initView(){
        liner_clean = (LinearLayout) view.findViewById(R.id.liner_clean);
        coupon_recycler = (RecyclerView) view.findViewById(R.id.coupon_recycler);
    }

    private void initData(){
        LinearDividerDecoration dividerDecoration = new LinearDividerDecoration(LinearLayoutManager.VERTICAL,40);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        coupon_recycler.setLayoutManager(manager);
        coupon_recycler.addItemDecoration(dividerDecoration);
        if (coupon==null){
            coupon = new CouponPopupAdapter(mContext, listener);
        }
        // The adapter gets the price first and then the list passed to the constructor, which is
        // stored and handed over by reference.
        coupon.setmPrice(mPrice);
        coupon_recycler.setAdapter(coupon);
        coupon.setDataNotify(list);
    }

    private void initEvent(){
        // Clicking liner_clean is the explicit way to close the popup, alongside the touch rule
        // set in the constructor.
        liner_clean.setOnClickListener(v -> dismiss());
    }

}
