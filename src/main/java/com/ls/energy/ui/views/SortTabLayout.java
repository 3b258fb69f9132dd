/*
 * A TabLayout whose background is set to the window background colour once it has been inflated
 * from a layout; the three constructors pass straight through to TabLayout.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import com.ls.energy.R;

/**
 * sort tab layout
 *
 */
public final class SortTabLayout extends TabLayout {

    public SortTabLayout(@NonNull Context context) {
        super(context);
    }

    public SortTabLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public SortTabLayout(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // This runs in onFinishInflate, so a SortTabLayout built in code with the one-argument
        // constructor keeps TabLayout's default background.
        setBackgroundResource(R.color.window_background);
    }
}
