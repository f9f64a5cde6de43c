// Stand-in for the FlycoDialog animations, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Slides the view down out of sight while it fades out.
 */
public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        float distance = 250 * view.getResources().getDisplayMetrics().density;
        playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, distance),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1, 0));
    }
}
