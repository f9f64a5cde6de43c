/*
 * Bottom sheet that lists red packets through a SubmitRedPacketAdapter, which also receives the
 * order price and recordId. A pick in the list and the "don't use a red packet" choice both report
 * to the caller's ItemClickListener. A tap above the list, the clean button or an outside touch
 * closes it.
 */
package com.quaberex.meiye.views.PopWindows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberex.meiye.Adapter.SubmitRedPacketAdapter;
import com.quaberex.meiye.Bean.RedPacketBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.PopupDateSwBinding;

import java.util.ArrayList;

public class SubmitRedPacketPop extends PopupWindow {
    PopupDateSwBinding inflate;
    private final Context mContext;
    private final ArrayList<RedPacketBean> list;
    private final double mPrice;
    private final ItemClickListener listener;
    private int recordId;;

    public SubmitRedPacketPop(Context context, ArrayList<RedPacketBean> data, double mPrice, ItemClickListener listener,int recordId) {
        // Fields are assigned before initData because it hands list, mPrice, listener and recordId
        // straight to the adapter; inflate must exist before initData and initEvent touch its
        // views.
        this.mContext = context;
        inflate = PopupDateSwBinding.inflate(LayoutInflater.from(mContext));
        this.list = data;
        this.mPrice = mPrice;
        this.listener = listener;
        this.recordId = recordId;
        initData();
        initEvent();
        setContentView(inflate.getRoot());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A tap above the list area closes the popup
        inflate.getRoot().setOnTouchListener((view,motionEvent) -> {
            // A release above linear_sw, e.g. at y = 20 when linear_sw starts 80 px down, closes
            // the sheet. Every event returns true, even after dismissing.
            int height = inflate.getRoot().findViewById(R.id.linear_sw).getTop();
            int y=(int) motionEvent.getY();
            if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                if(y<height){
                    dismiss();
                }
            }
            return true;
        });
        setAnimationStyle(R.style.take_photo_anim);
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        inflate.couponRecycler.setLayoutManager(manager);
        SubmitRedPacketAdapter adapter = new SubmitRedPacketAdapter(mContext, listener);
        inflate.couponRecycler.setAdapter(adapter);
        adapter.setDataNotify(list,mPrice,recordId);
    }

    private void initEvent() {
        inflate.linerClean.setOnClickListener((view)-> dismiss());
        inflate.txtTitle.setText("选择使用红包");
        inflate.txtCouponClear.setText("不使用红包");
        inflate.txtCouponClear.setOnClickListener((v) -> {
            // A null item with position -1 tells the listener that no packet was chosen; the sheet
            // itself is not dismissed here.
            listener.OnItemClick(null,-1);
        });
    }
}
