/*
 * Draws a thin separator in the gap after each item of a linear RecyclerView except the last.
 * getItemOffsets reserves lineSize pixels below each item, or to its right when the orientation is
 * not vertical. onDraw paints a rectangle of the same size into that gap, starting at the child's
 * bottom or right edge. Both methods must skip the same items, or a line would be drawn over an
 * item or a gap would be left empty.
 */
package com.quaberex.meiye.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin grey line between the rows of a store's goods list (between columns for a horizontal
 * list). No line follows the last row.
 */
public class StoreLinearDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared only against LinearLayoutManager.VERTICAL; any other value is laid out as
     * horizontal.
     */
    private final int orientation;
    /**
     * Thickness in pixels: at density 1, 0.5 truncates to 0 and is raised to 1; at density 3, 1.5
     * truncates to 1.
     */
    private final int lineSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StoreLinearDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Half a dp, at least one pixel.
        lineSize = Math.max(1, (int) (0.5f * context.getResources().getDisplayMetrics().density));
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // No offset is added for a view without an adapter position, for a missing adapter, or for
        // the last item, so the list ends without a trailing line.
        if (position == RecyclerView.NO_POSITION || adapter == null || position == adapter.getItemCount() - 1) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = lineSize;
        } else {
            outRect.right = lineSize;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Uses the same skip rule as getItemOffsets, so a line is drawn only where space was
            // reserved for it.
            if (position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // The line spans the padded width and exactly fills the offset reserved under the
                // child.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + lineSize, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + lineSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
