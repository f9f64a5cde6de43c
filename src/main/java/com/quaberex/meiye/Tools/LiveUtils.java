package com.quaberex.meiye.Tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaberex.meiye.Bean.LiveBean;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Field;

/**
 * The floating live window: a small overlay that keeps playing a live room after its screen
 * closes. Tapping it reopens the room; its close mark stops it. The overlay permission must
 * already be granted (the caller checks it).
 */
public class LiveUtils {

    private static View sWindowView;
    private static TXLivePlayer sPlayer;

    /**
     * Opens the window for the room the activity shows. The activity is all it is given, so the
     * room (and its pull URL) is the activity's LiveBean field; nothing opens while that is not
     * loaded yet.
     */
    public static void initLive(Activity activity) {
        LiveBean live = findLive(activity);
        if (live == null || TextUtils.isEmpty(live.getPullUrl())) return;
        close();

        final Context app = activity.getApplicationContext();
        final WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return;

        FrameLayout root = new FrameLayout(app);
        root.setBackgroundColor(Color.BLACK);
        TXCloudVideoView videoView = new TXCloudVideoView(app);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView closeView = new TextView(app);
        closeView.setText("×");
        closeView.setTextColor(Color.WHITE);
        closeView.setTextSize(18);
        closeView.setPadding(16, 0, 16, 0);
        root.addView(closeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        // The room is reopened with the intent its screen was started with.
        final Intent reopen = new Intent(activity.getIntent());
        reopen.setClass(app, activity.getClass());
        reopen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        root.setOnClickListener(v -> {
            close();
            app.startActivity(reopen);
        });
        closeView.setOnClickListener(v -> close());

        int width = app.getResources().getDisplayMetrics().widthPixels / 3;
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 16 / 9, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        wm.addView(root, params);
        sWindowView = root;

        sPlayer = new TXLivePlayer(app);
        sPlayer.setPlayerView(videoView);
        // Live FLV, as the room screen plays it.
        sPlayer.startPlay(live.getPullUrl(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    private static void close() {
        if (sPlayer != null) {
            sPlayer.stopPlay(true);
            sPlayer = null;
        }
        if (sWindowView != null) {
            WindowManager wm = (WindowManager) sWindowView.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.removeView(sWindowView);
            }
            sWindowView = null;
        }
    }

    private static LiveBean findLive(Activity activity) {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (field.getType() == LiveBean.class) {
                try {
                    field.setAccessible(true);
                    return (LiveBean) field.get(activity);
                } catch (IllegalAccessException e) {
                    LG.e("initLive " + e.getMessage());
                }
            }
        }
        return null;
    }
}
