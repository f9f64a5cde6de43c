// Stand-in for the FlycoDialog animations, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation for a dialog's content view: subclasses add their animators to animatorSet in
 * setAnimation, and playOn runs them on the view.
 */
public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);

    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    protected void playTogether(Animator... animators) {
        animatorSet.playTogether(animators);
    }
}
