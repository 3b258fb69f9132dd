package com.ls.energy.ui.views.animation;

/**
 * Interface for a simple value animation. This should follow the basics to make a animator.
 */
public interface SimpleValueAnimator {

    void startAnimation(long duration);

    void cancelAnimation();

    boolean isAnimationStarted();

    void addAnimatorListener(SimpleValueAnimatorListener listener);

}
