package com.quaberex.meiye.views.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Card with rounded corners used as the frame of list items. The corner radius comes from the
 * card attributes of the layout (cardCornerRadius); CardView draws the rounded background and
 * clips its children to it.
 */
public class RadiusCardView extends CardView {
    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
