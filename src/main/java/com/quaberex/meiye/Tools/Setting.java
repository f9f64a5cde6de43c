package com.quaberex.meiye.Tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Dialling and price arithmetic. Prices are decimal strings; a missing or malformed one counts
 * as 0.
 */
public class Setting {

    /**
     * Opens the dialler with the number filled in; nothing happens without a number.
     */
    public static void setIntUri(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * num × price rounded half up to scale decimals, e.g. mul("3", "12.5", 2) = "37.50".
     */
    public static String mul(String num, String price, int scale) {
        return decimal(num).multiply(decimal(price)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True when price reaches the threshold (price ≥ threshold), i.e. the coupon can be used.
     */
    public static boolean compareTo(String price, String threshold) {
        return decimal(price).compareTo(decimal(threshold)) >= 0;
    }

    private static BigDecimal decimal(String value) {
        if (value == null) return BigDecimal.ZERO;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
