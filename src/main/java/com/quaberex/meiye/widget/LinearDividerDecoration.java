package com.quaberex.meiye.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of space pixels between the items of a linear list: above every item but the first in a
 * vertical list (orientation 1), left of every item but the first in a horizontal one (0).
 */
public class LinearDividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;

    public LinearDividerDecoration(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = space;
        } else {
            outRect.left = space;
        }
    }
}
