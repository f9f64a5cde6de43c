/*
 * getTextSpan makes one pass over the SpanInfo list and attaches spans to a copy of the full text.
 * A nonzero bgColor hands the piece to TagSpan, which measures and draws it itself. Any other
 * piece gets the standard size, colour, bold and underline spans. A click listener adds a
 * ClickableSpan in either case. TagSpan keeps the SpanInfo itself and reads its fields on every
 * measure and draw.
 */
package com.quaberex.meiye.Tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.List;

/**
 * Styles parts of a text: each SpanInfo names a piece of the full text (its first occurrence) and
 * how that piece looks. A size or colour of 0 leaves it as the TextView draws it.
 */
public class TextColorSizeHelper {

    /**
     * A null fullText gives an empty builder, and a null list gives the unstyled text.
     */
    public static CharSequence getTextSpan(Context context, String fullText, List<SpanInfo> spanInfos) {
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText == null ? "" : fullText);
        if (fullText == null || spanInfos == null) return builder;
        for (SpanInfo info : spanInfos) {
            if (info == null || info.text == null || info.text.length() == 0) continue;
            // indexOf finds only the first match. For fullText "AB AB" and text "AB", start is 0
            // and end is 2, so the second "AB" stays plain. Pieces that overlap get their spans
            // layered.
            int start = fullText.indexOf(info.text);
            if (start < 0) continue;
            int end = start + info.text.length();
            // On this branch, size, colour, bold and underline are applied inside TagSpan, so none
            // of the spans below are added. A bgColor of 0 can therefore never make a tag.
            if (info.bgColor != 0) {
                // A tag: the piece is drawn by the span itself on a rounded background.
                builder.setSpan(new TagSpan(info), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Zero and negative sizes are both skipped. The int constructor of
                // AbsoluteSizeSpan reads the size as pixels.
                if (info.textSize > 0) {
                    builder.setSpan(new AbsoluteSizeSpan(info.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (info.textColor != 0) {
                    builder.setSpan(new ForegroundColorSpan(info.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (info.bold) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (info.underline) {
                    builder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The piece only receives taps if the TextView has a LinkMovementMethod, as
            // AgreementDialog sets.
            if (info.onClickListener != null) {
                final View.OnClickListener listener = info.onClickListener;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                    }

                    // Left empty so the piece keeps its own colour and underline, instead of the
                    // link colour and underline that ClickableSpan draws by default.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static class SpanInfo {
        String text;
        /** px */
        int textSize;
        int textColor;
        int bgColor;
        /** px, for a tag */
        int radius, paddingLeft, paddingRight, marginRight;
        View.OnClickListener onClickListener;
        boolean bold;
        boolean underline;
        Typeface typeface;

        /**
         * Chains with bgColor 0, so a piece built here is never a tag.
         */
        public SpanInfo(String text, int textSize, int textColor, boolean bold) {
            this(text, textSize, textColor, null, bold, false);
        }

        public SpanInfo(String text, int textSize, int textColor, View.OnClickListener onClickListener,
                        boolean bold, boolean underline) {
            this(text, textSize, textColor, 0, 0, 0, 0, 0, onClickListener, bold, underline, null);
        }

        /**
         * A tag: text in textColor on a bgColor rounded rectangle (corner radius), padded left and
         * right, with marginRight of space after it.
         */
        public SpanInfo(String text, int textSize, int textColor, int bgColor, int radius, int paddingLeft,
                        int paddingRight, int marginRight, View.OnClickListener onClickListener, boolean bold,
                        boolean underline, Typeface typeface) {
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
            this.bgColor = bgColor;
            this.radius = radius;
            this.paddingLeft = paddingLeft;
            this.paddingRight = paddingRight;
            this.marginRight = marginRight;
            this.onClickListener = onClickListener;
            this.bold = bold;
            this.underline = underline;
            this.typeface = typeface;
        }
    }

    /**
     * Draws a tag piece: its own text size and colour on a rounded background, centred on the
     * line.
     */
    private static class TagSpan extends ReplacementSpan {
        private final SpanInfo info;

        TagSpan(SpanInfo info) {
            this.info = info;
        }

        /**
         * Works on a copy so the changes do not reach the TextView's paint, which draws the rest
         * of the line. Bold is faked on the copy because no StyleSpan is applied to tags.
         */
        private Paint textPaint(Paint paint) {
            Paint p = new Paint(paint);
            if (info.textSize > 0) p.setTextSize(info.textSize);
            if (info.typeface != null) p.setTypeface(info.typeface);
            p.setFakeBoldText(info.bold);
            p.setUnderlineText(info.underline);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = textPaint(paint);
            // Reserves the text width plus both paddings plus marginRight. For 40px of text,
            // padding 8 and 8, and margin 6, that is 62. fm is left untouched, so the line height
            // comes from the TextView's own font.
            return Math.round(p.measureText(text, start, end)) + info.paddingLeft + info.paddingRight + info.marginRight;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            Paint p = textPaint(paint);
            // marginRight is left out here, so in the example the rectangle is 56px wide and 6px
            // stay blank after it.
            float width = p.measureText(text, start, end) + info.paddingLeft + info.paddingRight;
            Paint.FontMetrics tm = p.getFontMetrics();
            float textHeight = tm.descent - tm.ascent;
            float centre = (top + bottom) / 2f;
            // The rectangle is as tall as the text's ascent-to-descent height and is centred
            // between the line's top and bottom.
            RectF rect = new RectF(x, centre - textHeight / 2f, x + width, centre + textHeight / 2f);
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(info.bgColor);
            canvas.drawRoundRect(rect, info.radius, info.radius, bg);
            // A textColor of 0 falls back to the colour the TextView would draw with.
            p.setColor(info.textColor != 0 ? info.textColor : paint.getColor());
            // The baseline is placed so the glyphs' middle sits on centre. With ascent -20 and
            // descent 5, the baseline is centre + 7.5.
            canvas.drawText(text, start, end, x + info.paddingLeft, centre - (tm.ascent + tm.descent) / 2f, p);
        }
    }
}
