/*
 * Draws a percentage progress bar with a rounded tip bubble that rides above the filled end and
 * shows either the percentage or a fixed title. Sizes are fixed in dp by init, paints are built
 * once by initPaint, and the height used when wrapping is their stacked sum.
 * setProgressWithAnimation runs a ValueAnimator from 0 to the target percent. Each frame, and each
 * setCurrentProgress call, turns the percent into an x position, moves the bubble, updates its
 * text and invalidates. onDraw then paints the bar, bubble, triangle and text from that shared
 * state.
 */
package com.quaberex.meiye.views.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.text.DecimalFormat;

public class HorizontalProgressBar extends View {
    /**
     * Animation length and the delay before it begins, both in milliseconds, applied to each
     * animator that initAnimation builds.
     */
    private int duration = 1000;
    private int startDelay = 500;
    /**
     * 动画
     */
    private ValueAnimator progressAnimator;

    /**
     * 宽、高
     */
    private int mWidth;
    private int mHeight;

    /**
     * 进度条高度
     */
    private int progressPaintHeight;

    /**
     * 提示框高度
     */
    private int tipHeight;

    /**
     * 提示框宽度
     */
    private int tipWidth;

    /**
     * 画笔宽度
     */
    private int tipPaintWidth;

    /**
     * 三角形高度
     */
    private int triangleHeight;

    /**
     * 圆角半径
     */
    private int roundRectRadius;

    /**
     * 字体大小
     */
    private int textPaintSize;
    /**
     * Gap between the triangle tip and the top of the bar, counted into mViewHeight.
     */
    private int progressMarginTop;

    /**
     * view 总高度
     */
    private int mViewHeight;

    /**
     * 移动距离(px)
     */
    private float moveDis;

    /**
     * 进度百分比
     */
    private float mProgress;

    /**
     * 背景画笔
     */
    private Paint bgPaint;

    /**
     * 提示框画笔
     */
    private Paint tipPaint;

    /**
     * 进度画笔
     */
    private Paint progressPaint;

    /**
     * 三角形画笔
     */
    private Paint trianglePaint;

    /**
     * Path, Rect and RectF are reused on every draw so no objects are allocated per frame;
     * drawTriangle resets the path after drawing so segments do not pile up.
     */
    private Path path = new Path();
    private Rect textRect = new Rect();
    private RectF rectF = new RectF();
    private Paint textPaint;

    /**
     * Text drawn in the bubble; it stays "0" with no percent sign until the first progress update.
     */
    private String textString = "0";

    private int bgColor = 0xFFDE3332;
    private int progressColor = 0xFFFDAF4B;

    /**
     * When non-null, the bubble shows this title instead of the percentage.
     */
    private String mTitle;

    private ProgressListener progressListener;

    public interface ProgressListener {
        /**
         * Called once per animation frame with the animated percent value.
         */
        void currentProgressListener(float progress);
    }

    public HorizontalProgressBar(Context context) {
        super(context);
        init();
        initPaint();
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initPaint();
    }

    public void setTitle(String title) {
        mTitle = title;
        initTextPaint();
        // The bubble width is the title's text width plus 20dp of padding; textString is not
        // changed here, so the title appears only at the next progress update.
        tipWidth = (int) textPaint.measureText(mTitle) + dp2px(20);
    }

    private void init() {
        progressPaintHeight = dp2px(15);
        tipHeight = dp2px(20);
        // mTitle has not been assigned while the constructors run, so this first branch sets the
        // default 30dp width.
        if (mTitle == null) {
            tipWidth = dp2px(30);
        } else {
            initTextPaint();
            tipWidth = (int) textPaint.measureText(mTitle) + dp2px(20);
        }
        tipPaintWidth = dp2px(1);
        triangleHeight = dp2px(6);
        roundRectRadius = dp2px(10);
        textPaintSize = sp2px(12);
        progressMarginTop = dp2px(3);
        // Stacked height of bubble, stroke, triangle, bar and gap; with the default sizes that is
        // 20+1+6+15+3 = 45dp.
        mViewHeight = tipHeight + tipPaintWidth + triangleHeight + progressPaintHeight + progressMarginTop;
    }

    private void initPaint() {
        bgPaint = getPaint(tipPaintWidth, bgColor, Paint.Style.FILL);


        // The gradient runs vertically from y 0 to tipHeight, so the bubble, which starts at y 0,
        // shows one full light-to-orange span.
        LinearGradient mGradientFilter = new LinearGradient(0, 0, 0, tipHeight, new int[]{Color.parseColor("#FFEAB3"), Color.parseColor("#FDAF4B")}, null, Shader.TileMode.REPEAT);
        tipPaint = getPaint(tipPaintWidth, progressColor, Paint.Style.FILL);
        tipPaint.setShader(mGradientFilter);

        // This gradient also starts at y 0, but the bar sits at mViewHeight - progressPaintHeight,
        // so the colours it shows come from wherever that offset lands in the mirrored repetition.
        LinearGradient progressGradient = new LinearGradient(0, 0, 0, progressPaintHeight, new int[]{Color.parseColor("#FFEAB3"), Color.parseColor("#FDAF4B")}, null, Shader.TileMode.MIRROR);
        progressPaint = getPaint(tipPaintWidth, progressColor, Paint.Style.FILL);
        progressPaint.setShader(progressGradient);

        trianglePaint = getPaint(tipPaintWidth, progressColor, Paint.Style.FILL);

        initTextPaint();
    }

    private void initTextPaint() {
        // A fresh paint is created so setTitle can measure text at textPaintSize; centre alignment
        // makes the x passed to drawText the bubble's centre.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textPaintSize);
        textPaint.setColor(Color.parseColor("#C6070C"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    private Paint getPaint(int width, int color, Paint.Style fill) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(fill);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(measureWidth(widthMode, widthSize), measureHeight(modeHeight, sizeHeight));
    }

    private int measureWidth(int mode, int size) {
        // Only an exact width is stored; for other modes the last stored width is returned, which
        // is 0 until an exact measure has happened.
        if (mode == MeasureSpec.EXACTLY) {
            mWidth = size;
        }
        return mWidth;
    }

    private int measureHeight(int mode, int size) {
        // Wrap or unconstrained height uses the computed 45dp stack, while an exact height is
        // taken as given.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            mHeight = mViewHeight;
        } else if (mode == MeasureSpec.EXACTLY) {
            mHeight = size;
        }
        return mHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar is anchored to the bottom of mViewHeight, not of the measured height, and runs
        // from the left padding to the full view width.
        RectF bgRect = new RectF(getPaddingLeft(), mViewHeight - progressPaintHeight, getWidth(), mViewHeight);
        canvas.drawRoundRect(bgRect, progressPaintHeight / 2, progressPaintHeight / 2, bgPaint);

        // The right edge is currentProgress used as an absolute x coordinate, not an offset from
        // the padding.
        RectF progressRect = new RectF(getPaddingLeft(), mViewHeight - progressPaintHeight, currentProgress, mViewHeight);
        canvas.drawRoundRect(progressRect, progressPaintHeight / 2, progressPaintHeight / 2, progressPaint);

        drawTipView(canvas);

        drawText(canvas, textString);
    }

    private void drawTipView(Canvas canvas) {
        drawRoundRect(canvas);
        drawTriangle(canvas);
    }

    private void drawRoundRect(Canvas canvas) {
        rectF.set(moveDis, 0, tipWidth + moveDis, tipHeight);
        canvas.drawRoundRect(rectF, roundRectRadius, roundRectRadius, tipPaint);
    }

    private void drawTriangle(Canvas canvas) {
        // The triangle base is 2*triangleHeight wide, centred under the bubble, with its apex
        // triangleHeight below the bubble's bottom edge.
        path.moveTo(tipWidth / 2 - triangleHeight + moveDis, tipHeight);
        path.lineTo(tipWidth / 2 + moveDis, tipHeight + triangleHeight);
        path.lineTo(tipWidth / 2 + triangleHeight + moveDis, tipHeight);
        canvas.drawPath(path, trianglePaint);
        path.reset();
    }

    private void drawText(Canvas canvas, String text) {
        textRect.left = (int) moveDis;
        textRect.top = 0;
        textRect.right = (int) (tipWidth + moveDis);
        textRect.bottom = tipHeight;
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Centres the text vertically: with top 0, bottom tipHeight and a negative fm.top,
        // (tipHeight - fm.bottom - fm.top)/2 puts the glyph box midway in the bubble.
        int baseline = (textRect.bottom + textRect.top - fm.bottom - fm.top) / 2;
        canvas.drawText(text, textRect.centerX(), baseline, textPaint);
    }

    private float currentProgress;

    private void initAnimation() {
        // Cancelling the previous animator keeps two animations from writing the same fields.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Animates in percent from 0 to the target, so each call restarts from an empty bar.
        progressAnimator = ValueAnimator.ofFloat(0, mProgress);
        progressAnimator.setDuration(duration);
        progressAnimator.setStartDelay(startDelay);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (mTitle == null) {
                    textString = formatNum(format2Int(value)) + "%";
                } else {
                    textString = mTitle;
                }
                // Converts percent to pixels: a value of 40 on a 1000px-wide view gives x 400.
                currentProgress = (value * mWidth) / 100f;
                if (progressListener != null) {
                    progressListener.currentProgressListener(value);
                }
                // The bubble moves only while it can stay centred inside the view. tipWidth/2 is
                // integer division, so with tipWidth 60 the range is 30..970, and x 400 gives
                // moveDis 370. Outside that range the bubble keeps its last position near the
                // edge.
                if (currentProgress >= tipWidth / 2 && currentProgress <= mWidth - tipWidth / 2) {
                    moveDis = currentProgress - tipWidth / 2;
                }
                invalidate();
                // setCurrentProgress repeats the same work and also stores the animated value in
                // mProgress.
                setCurrentProgress(value);
            }
        });
        progressAnimator.start();
    }

    public HorizontalProgressBar setProgressWithAnimation(float progress) {
        mProgress = progress;
        initAnimation();
        return this;
    }

    public static int format2Int(double money) {
        // Truncates toward zero: 37.9 becomes 37.
        int num = (int) money;
        return num;
    }

    public HorizontalProgressBar setCurrentProgress(float progress) {
        mProgress = progress;
        // Percent of mWidth, so currentProgress stays 0 until a width has been stored by
        // measurement.
        currentProgress = (progress * mWidth) / 100f;
        if (mTitle == null) {
            textString = formatNum(format2Int(progress)) + "%";
        } else {
            textString = mTitle;
        }
        if (currentProgress >= tipWidth / 2 && currentProgress <= mWidth - tipWidth / 2) {
            moveDis = currentProgress - tipWidth / 2;
        }
        invalidate();
        return this;
    }

    public static String formatNum(int money) {
        // The pattern "0" prints the int with no grouping separators or decimals.
        DecimalFormat df = new DecimalFormat("0");
        return df.format(money);
    }

    public static String formatNumTwo(double money) {
        // Always prints two decimals, so 2.5 becomes "2.50".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money);
    }


    /**
     * 启动动画
     */
    public void startProgressAnimation() {
        if (progressAnimator != null) {
            // Restarts only an existing, idle animator, running again from 0 to the target it was
            // built with; before setProgressWithAnimation it does nothing.
            if (!progressAnimator.isRunning() && !progressAnimator.isStarted()) {
                progressAnimator.start();
            }
        }
    }

    /**
     * 暂停动画
     */
    public void pauseProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
    }

    /**
     * 恢复动画
     */
    public void resumeProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.resume();
        }
    }

    /**
     * 停止动画
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null) {
            // end() jumps straight to the final value, so the last update frame still applies the
            // target progress.
            progressAnimator.end();
        }
    }

    public HorizontalProgressBar setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    protected int dp2px(int dp) {
        // Converts dp to pixels for this display and truncates: 15dp at density 1.5 gives 22px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
