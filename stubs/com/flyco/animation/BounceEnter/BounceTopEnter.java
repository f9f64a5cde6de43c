// Stand-in for the FlycoDialog animations, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.animation.BounceEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Drops the view in from above, overshooting a little before it settles, while it fades in.
 */
public class BounceTopEnter extends BaseAnimatorSet {
    public BounceTopEnter() {
        duration = 700;
    }

    @Override
    public void setAnimation(View view) {
        float distance = 250 * view.getResources().getDisplayMetrics().density;
        playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -distance, 30, -10, 0));
    }
}
