package com.ls.energy.ui.views.animation;

/**
 * Callback for a simple value animation.
 */
public interface SimpleValueAnimatorListener {

    /**
     * Subclasses should update animation value here.

     * @param value The current animation value.
     */
    void onAnimationUpdated(float value);

    /**
     * Called when the animation starts.
     */
    void onAnimationStarted();

    /**
     * Called after animation.
     */
    void onAnimationFinished();

}
