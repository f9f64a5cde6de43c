/*
 * Shows a full-screen dimmed overlay listing coupons, with one area that asks the server to grant
 * them. initEnt creates the adapter during construction, so setList can be called any time after
 * that. A tap on the claim area sends a boolean request with code 1, and the popup receives the
 * outcome as the presenter's view. On success it shows a toast and closes three seconds later. On
 * errors and failures it only shows a toast and stays open.
 */
package com.quaberex.meiye.views.PopWindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberex.meiye.Adapter.FirstCouponAdapter;
import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.PopwindowRedPacketBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;

import java.util.ArrayList;

public class RedPacketPopupWindow extends PopupWindow implements IView {
    private final Context mContext;
    PopwindowRedPacketBinding inflate;
    FirstCouponAdapter adapter;
    private final CommonPresenter presenter;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
     * calls onSuccess.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public RedPacketPopupWindow(Context context) {
        mContext = context;
        inflate = PopwindowRedPacketBinding.inflate(LayoutInflater.from(context));
        presenter = new CommonPresenter(this);
        initEnt();
        setContentView(inflate.getRoot());
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//宽度
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    public void setList(ArrayList<CouponBean> list) {
        adapter.setDataNotify(list);
    }

    public void initEnt() {
        setOutsideTouchable(true);
        inflate.imgClose.setOnClickListener(v -> {
            dismiss();
        });
        // Tapping relativeMain closes the window, as the close icon does.
        inflate.relativeMain.setOnClickListener(v -> {
            dismiss();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        inflate.recyclerRedPacket.setLayoutManager(layoutManager);
        adapter = new FirstCouponAdapter(mContext);
        inflate.recyclerRedPacket.setAdapter(adapter);
        inflate.relativeRedPacketGet.setOnClickListener(v -> {
            // Sends no parameters. onSuccess ignores the code because this is the only request the
            // popup makes.
            presenter.getRequestAsBoolean(1, NetWorkManager.URLBooleanKey.receiveCoupon);
        });
    }

    @Override
    public void onSuccess(int what, Object result) {
        ToastUtil.show(mContext, "领取成功！");
        // Dismissal waits 3000 ms on mHandler, so the success toast first appears over the
        // still-open window.
        mHandler.postDelayed(() -> dismiss(), 3000);
    }

    @Override
    public void onError(int what, String msg) {
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int what, String msg) {
        ToastUtil.show(mContext, msg);
    }
}
