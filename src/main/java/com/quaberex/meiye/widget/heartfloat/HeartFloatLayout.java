package com.quaberex.meiye.widget.heartfloat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * Layer for the "like" animation of the live room: every launchHeart() adds a heart of a random
 * colour at the bottom centre, which floats up along a random sideways curve, shrinks in and
 * fades out, and is removed at the top.
 */
public class HeartFloatLayout extends FrameLayout {
    private static final int[] COLORS = {
            Color.parseColor("#FF4D6D"), Color.parseColor("#FF9F1C"), Color.parseColor("#3DDC97"),
            Color.parseColor("#4EA8DE"), Color.parseColor("#B388EB"), Color.parseColor("#FF66C4")
    };
    private static final long DURATION = 3000;

    private final Random random = new Random();
    private Interpolator floatInterpolator = new DecelerateInterpolator();

    public HeartFloatLayout(Context context) {
        this(context, null);
    }

    public HeartFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * How the hearts' rise is paced.
     */
    public void setFloatSpeed(Interpolator interpolator) {
        floatInterpolator = interpolator;
    }

    public void launchHeart() {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (30 * density);
        final HeartView heart = new HeartView(getContext(), COLORS[random.nextInt(COLORS.length)]);
        addView(heart, new LayoutParams(size, size));

        final float startX = (getWidth() - size) / 2f;
        final float startY = getHeight() - size;
        // Two random control points give each heart its own S-shaped path.
        final float c1 = random.nextFloat() * getWidth() - size / 2f;
        final float c2 = random.nextFloat() * getWidth() - size / 2f;
        final float endX = random.nextFloat() * Math.max(1, getWidth() - size);
        heart.setX(startX);
        heart.setY(startY);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(floatInterpolator);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Cubic Bezier from the bottom centre to a random point at the top.
            float x = u * u * u * startX + 3 * u * u * t * c1 + 3 * u * t * t * c2 + t * t * t * endX;
            heart.setX(x);
            heart.setY(startY * u);
            float scale = Math.min(1f, 0.4f + t * 3);
            heart.setScaleX(scale);
            heart.setScaleY(scale);
            heart.setAlpha(1 - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        animator.start();
    }

    /**
     * A filled heart drawn with two curves.
     */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            path.moveTo(w / 2, h * 0.3f);
            path.cubicTo(w * 0.15f, -h * 0.05f, -w * 0.25f, h * 0.55f, w / 2, h);
            path.moveTo(w / 2, h * 0.3f);
            path.cubicTo(w * 0.85f, -h * 0.05f, w * 1.25f, h * 0.55f, w / 2, h);
            canvas.drawPath(path, paint);
        }
    }
}
