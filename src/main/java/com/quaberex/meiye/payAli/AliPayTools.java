/*
 * Starts an Alipay payment for a signed order string on a worker thread and reports the outcome
 * back on the handler's thread. payV2 runs PayTask on a new thread, wraps the returned result map
 * in a Message tagged SDK_PAY_FLAG and sends it to mHandler. The handler is created with the
 * looper of the thread that constructs this object. It parses the result with PayResult and posts
 * a sticky MessagePay event, true on success and false otherwise, after showing a failure alert.
 * Both paths share mContext, which must be an Activity for PayTask.
 */
package com.quaberex.meiye.payAli;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.quaberex.meiye.Message.MessagePay;
import com.quaberex.meiye.R;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayTools {
    //这里填写自己的应用ID
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    /**
     * Tag that lets mHandler recognise payment-result messages; any other what value is ignored.
     */
    private final int SDK_PAY_FLAG = 1;
    private Context mContext;

    public AliPayTools(Context ctx) {
        mContext = ctx;
    }

    public void payV2(final String orderInfo) {
        // With an empty app ID an alert is shown and no payment thread is started.
        if (TextUtils.isEmpty(APPID)){
            showAlert(mContext, "错误：需要APPID");
            return ;
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The stored context is cast here, so a non-Activity context fails on the worker
                // thread before any payment starts.
                PayTask alipay = new PayTask((Activity) mContext);
                // Blocks this worker thread until the payment flow returns its result map.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result goes through mHandler because the alert and event posting must run on
                // the handler's thread, not this worker.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        //最好放在子线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Sticky posting lets a subscriber registered after this point still
                        // receive the outcome.
                        EventBus.getDefault().postSticky(new MessagePay(true));
                    } else {
                        // Any status other than 9000, including a null one, is treated as a
                        // failure.
                        showAlert(mContext, "支付失败");
                        EventBus.getDefault().postSticky(new MessagePay(false));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The confirm button has a null click listener, so it only dismisses; onDismiss may be null.
     */
    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton(ctx.getString(R.string.beauty_confirm), null).setOnDismissListener(onDismiss).show();
    }


}
