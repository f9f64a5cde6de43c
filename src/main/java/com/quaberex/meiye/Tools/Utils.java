package com.quaberex.meiye.Tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.DialogMapsBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class Utils {

    private static final Pattern COLOR = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    /**
     * No decimals, rounded half up: 12.5 gives "13". The formatN methods take any number, a
     * numeric string or null (read as 0).
     */
    public static String format0(Object value) {
        return decimal(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * One decimal: 4.25 gives "4.3".
     */
    public static String format1(Object value) {
        return decimal(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Two decimals, as prices are shown: 12 gives "12.00".
     */
    public static String format2(Object value) {
        return decimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * At most two decimals, trailing zeros dropped: 4.50 gives "4.5" and 5.0 gives "5".
     */
    public static String format00(Object value) {
        BigDecimal d = decimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    private static BigDecimal decimal(Object value) {
        if (value == null) return BigDecimal.ZERO;
        if (value instanceof BigDecimal) return (BigDecimal) value;
        if (value instanceof Double || value instanceof Float) return BigDecimal.valueOf(((Number) value).doubleValue());
        if (value instanceof Number) return BigDecimal.valueOf(((Number) value).longValue());
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return SettingUtil.INSTANCE.getScreenWidth(context);
    }

    /**
     * A new file for the camera to write to, in the app's pictures folder: type 1 an image (.jpg),
     * type 2 a video (.mp4).
     */
    public static Uri getOutputMediaFile(int type) {
        File dir = picturesDir();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File file = new File(dir, type == 2 ? "VID_" + stamp + ".mp4" : "IMG_" + stamp + ".jpg");
        return Uri.fromFile(file);
    }

    /**
     * The file path behind a picked item: a file Uri gives its path, a content Uri its media
     * DATA column, and anything else the Uri's path.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    if (path != null) return path;
                }
            } catch (RuntimeException e) {
                LG.e("getRealPathFromUri " + e.getMessage());
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        return uri.getPath();
    }

    /**
     * True for "#RRGGBB" and "#AARRGGBB", the forms Color.parseColor is given here.
     */
    public static boolean isColorStr(String color) {
        return color != null && COLOR.matcher(color).matches();
    }

    /**
     * Draws the view on a white bitmap of its size. A view not laid out yet is measured and laid
     * out first.
     */
    public static Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        if (w <= 0 || h <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = Math.max(1, v.getMeasuredWidth());
            h = Math.max(1, v.getMeasuredHeight());
            v.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }

    /**
     * Writes the bitmap as a PNG into the app's pictures folder and returns the file, or null
     * when it cannot be written.
     */
    public static File saveImage(Bitmap bitmap) {
        File file = new File(picturesDir(), "meiye_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            LG.e("saveImage " + e.getMessage());
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Adds the bitmap to the system gallery. Returns the new item's Uri string, or null.
     */
    public static String saveImageToAlbum(Context context, Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "meiye_" + System.currentTimeMillis(), null);
    }

    /**
     * The navigation chooser: Baidu, Amap or Tencent maps, each opened with a route to the given
     * place (lat/lng as the store gives them). A map app that is not installed gets a toast.
     */
    public static void initCarDialog(final Activity activity, final String name, final double lat, final double lng) {
        final Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        DialogMapsBinding inflate = DialogMapsBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(inflate.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final String place = name == null ? "" : name;
        inflate.tvBaidu.setOnClickListener(v -> {
            dialog.dismiss();
            openMap(activity, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:"
                    + Uri.encode(place) + "&coord_type=gcj02&mode=driving", "百度地图");
        });
        inflate.tvGaode.setOnClickListener(v -> {
            dialog.dismiss();
            openMap(activity, "androidamap://route?sourceApplication=" + Uri.encode(activity.getPackageName())
                    + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(place) + "&dev=0&t=0", "高德地图");
        });
        inflate.tvTengxun.setOnClickListener(v -> {
            dialog.dismiss();
            openMap(activity, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(place) + "&tocoord=" + lat + "," + lng,
                    "腾讯地图");
        });
        inflate.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static void openMap(Activity activity, String uri, String appName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "未安装" + appName);
        }
    }

    private static File picturesDir() {
        File dir = MyApp.getInst().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(MyApp.getInst().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
