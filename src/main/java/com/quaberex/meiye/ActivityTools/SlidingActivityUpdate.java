package com.quaberex.meiye.ActivityTools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.mvp.contract.IView;

/**
 * Base of the app's screens. The screen gives its layout (setContentView()) and builds itself in
 * onResumeView(), which runs on every resume. The base shows the layout, finds the shared title
 * bar (top_title, to_back closes the screen), slides the screen in when it opens (startForInt())
 * and lets a swipe from the left edge close it (enableSliding()). Server results that a screen
 * does not handle end in a toast.
 */
public abstract class SlidingActivityUpdate extends AppCompatActivity implements IView {

    /** On the main looper, for delayed work of the screen. */
    protected Handler mHandler;
    /** The title of the shared title bar; null when the layout has none. */
    protected TextView top_title;
    /**
     * The screen's busy/loaded flag. isLoading (isLoading()/setLoading()) is the same flag under
     * its other name, so screens that set one and read the other agree.
     */
    protected boolean isLoaded;

    private float downX;
    private float downY;
    private boolean edgeTouch;
    private boolean sliding;

    /**
     * The layout resource of the screen.
     */
    protected abstract int setContentView();

    /**
     * Builds the screen; called from onStart, so each time the screen comes back.
     */
    protected abstract void onResumeView();

    /**
     * Whether a swipe from the left edge closes the screen.
     */
    protected boolean enableSliding() {
        return true;
    }

    /**
     * Whether the screen slides in from the right when it opens.
     */
    protected boolean startForInt() {
        return true;
    }

    protected boolean isLoading() {
        return isLoaded;
    }

    protected void setLoading(boolean loading) {
        isLoaded = loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentView());
        mHandler = new Handler(Looper.getMainLooper());
        top_title = findViewById(R.id.top_title);
        View back = findViewById(R.id.to_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        if (startForInt() && savedInstanceState == null) {
            TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
            slideIn.setDuration(250);
            findViewById(android.R.id.content).startAnimation(slideIn);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        onResumeView();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The swipe-back: a touch that starts at the left edge and moves right drags the screen with
     * it; released past a third of the width it closes the screen (sliding out to the right),
     * otherwise it goes back into place.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!enableSliding()) {
            return super.dispatchTouchEvent(ev);
        }
        View content = findViewById(android.R.id.content);
        float dx = ev.getRawX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                edgeTouch = downX < 20 * getResources().getDisplayMetrics().density;
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (edgeTouch && !sliding && dx > ViewConfiguration.get(this).getScaledTouchSlop()
                        && dx > 2 * Math.abs(ev.getRawY() - downY)) {
                    sliding = true;
                    // The views under the finger lose this touch.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    content.setTranslationX(Math.max(0, dx));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                edgeTouch = false;
                if (sliding) {
                    sliding = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > content.getWidth() / 3f) {
                        finish();
                        overridePendingTransition(0, android.R.anim.slide_out_right);
                    } else {
                        content.setTranslationX(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSuccess(int requestCode, Object object) {
    }

    @Override
    public void onFails(int requestCode, String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void onError(int requestCode, String message) {
        ToastUtil.show(this, "服务器链接失败，请稍后再试！");
    }
}
