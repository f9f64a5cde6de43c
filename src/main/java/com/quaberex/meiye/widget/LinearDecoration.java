package com.quaberex.meiye.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of spaceDp between the items of a linear list, along the list's own orientation (taken
 * from its LinearLayoutManager). The first item gets none.
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {
    private final int spacePx;

    public LinearDecoration(Context context, int spaceDp) {
        spacePx = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.left = spacePx;
        } else {
            outRect.top = spacePx;
        }
    }
}
