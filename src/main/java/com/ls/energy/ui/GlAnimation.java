/*
 * Extends the map library's ScaleAnimation but overrides the listener, duration and interpolator
 * setters to forward each value to the separate ScaleAnimation in glAnimation instead of
 * configuring itself.
 */
package com.ls.energy.ui;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;

public class GlAnimation extends ScaleAnimation {

    /**
     * This field receives everything passed to the three overridden setters, while this object's
     * own scale values come only from the super constructor.
     */
    public ScaleAnimation glAnimation = null;

    public GlAnimation(float fromX, float toX, float fromY, float toY) {
        super(fromX, toX, fromY, toY);
        glAnimation.glAnimation.setFillAfter(true);
    }

    @Override
    public void setAnimationListener(final Animation.AnimationListener listener) {
        glAnimation.setAnimationListener(listener);
    }

    @Override
    public void setDuration(long durationMillis) {
        glAnimation.setDuration(durationMillis);
    }

    @Override
    public void setInterpolator(Interpolator i) {
        glAnimation.setInterpolator(i);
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
