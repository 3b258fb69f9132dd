/*
 * Single-line text view that scrolls its text endlessly as a marquee, whether or not it really has
 * focus. The constructor switches marquee mode on, and the overrides keep it running. isFocused
 * always answers true, and focus-loss callbacks are not passed to the superclass, so the scroll is
 * not stopped when another view or window takes focus.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class MarqueeTextView extends AppCompatTextView {


    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine();
        setHorizontallyScrolling(true);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
        // The view must be in the selected state for the marquee to start.
        setSelected(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setTextIsSelectable(true);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // A false value is swallowed here, so losing focus never reaches the code that would stop
        // the scroll.
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused)
            super.onWindowFocusChanged(focused);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
