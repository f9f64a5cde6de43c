package com.alipay.sdk.app;

// Stand-in for the Alipay payment SDK, whose payment app and native code the host cannot run:
// billing answers "not paid" unless a test's own call to setPaid(true) says otherwise.

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string. payV2 blocks like the real call (run it off the main thread) and answers
 * with resultStatus, result and memo; resultStatus is "9000" only after setPaid(true), otherwise
 * "6001" (payment not completed).
 */
public class PayTask {
    private static volatile boolean sPaid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests: whether later payments succeed. The default is false.
     */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (sPaid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "payment not completed");
        }
        return result;
    }
}
