/*
 * A toolbar based on LSToolbar, marked deprecated, that binds ButterKnife to itself after
 * inflation. Like CommonToolbar, it skips the binding in the layout editor's preview. The
 * constructors only pass their arguments on.
 */
package com.ls.energy.ui.toolbars;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import butterknife.ButterKnife;

@Deprecated
public class PayOrderToolbar extends LSToolbar {

    public PayOrderToolbar(@NonNull Context context) {
        super(context);
    }

    public PayOrderToolbar(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PayOrderToolbar(@NonNull Context context,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The editor preview runs without the app, so binding is skipped there.
        if (isInEditMode()) return;

        ButterKnife.bind(this);
    }
}
