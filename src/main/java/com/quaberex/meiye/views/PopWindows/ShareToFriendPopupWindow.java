package com.quaberex.meiye.views.PopWindows;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quaberex.meiye.databinding.PopupShareToFriendBinding;
import com.quaberex.meiye.wxapi.WxShareUtils;

/**
 * Shows the given text, copies it to the clipboard and opens WeChat with it after a five-second
 * countdown.
 */
public class ShareToFriendPopupWindow extends PopupWindow {
    PopupShareToFriendBinding inflate;
    String data;
    private final Context mContext;
    CountDownTimer timer;

    public ShareToFriendPopupWindow(Context context) {
        mContext = context;
        inflate = PopupShareToFriendBinding.inflate(LayoutInflater.from(context));
        initEnt();
        setContentView(inflate.getRoot());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * The countdown starts as soon as this is called, whether or not the popup is showing.
     * Dismissing the popup cancels the timer created here.
     */
    public void setData(String data){
        this.data = data;
        inflate.txtWordNote.setText(data);
        inflate.txtWordSand.setText("去微信粘贴给好友");
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", data);
        clipboard.setPrimaryClip(clip);
        // Counts down five seconds, then opens WeChat with the copied text
        timer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 keeps the label off 0: about 4998 ms left shows 5s.
                inflate.txtWordSand.setText("去微信粘贴给好友 ("+(millisUntilFinished/1000+1)+"s)");
            }
            @Override
            public void onFinish() {
                WxShareUtils.shareString(mContext,0,data);
                dismiss();
            }
        }.start();
    }

    /**
     * However the popup closes (back, a touch outside, the close button), the countdown stops with it.
     */
    @Override
    public void dismiss() {
        if (timer != null) timer.cancel();
        super.dismiss();
    }

    public void initEnt() {
        setOutsideTouchable(true);
        inflate.imgWordClose.setOnClickListener((view)->{
            timer.cancel();
            dismiss();
        });
    }

}
