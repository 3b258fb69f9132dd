/*
 * Extends the map library's ScaleAnimation and overrides the listener, duration and interpolator
 * setters, passing each value on to the superclass so that this animation is configured.
 */
package com.ls.energy.ui;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;

public class GlAnimation extends ScaleAnimation {

    /**
     * This field refers to this animation itself once constructed; the three overridden setters
     * configure it, and its scale values come from the super constructor.
     */
    public ScaleAnimation glAnimation = null;

    public GlAnimation(float fromX, float toX, float fromY, float toY) {
        super(fromX, toX, fromY, toY);
        glAnimation = this;
        glAnimation.glAnimation.setFillAfter(true);
    }

    @Override
    public void setAnimationListener(final Animation.AnimationListener listener) {
        super.setAnimationListener(listener);
    }

    @Override
    public void setDuration(long durationMillis) {
        super.setDuration(durationMillis);
    }

    @Override
    public void setInterpolator(Interpolator i) {
        super.setInterpolator(i);
    }

    public interface AnimationListener {
        /**
         * Notifies the start of the replay.
         */
        public void onAnimationStart();

        /**
         * Notifies the end of th replay.
         */
        public void onAnimationEnd();
    }
}
