/*
 * A plain LSToolbar that binds ButterKnife to itself after inflation. It skips the binding when
 * drawn in the layout editor's preview. The constructors only pass their arguments to LSToolbar.
 */
package com.ls.energy.ui.toolbars;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import butterknife.ButterKnife;

public class CommonToolbar extends LSToolbar {

    public CommonToolbar(@NonNull Context context) {
        super(context);
    }

    public CommonToolbar(@NonNull Context context,
                       @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonToolbar(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor's preview the view is rendered without the running app, so binding
        // stops here.
        if (isInEditMode()) return;

        ButterKnife.bind(this);
    }


}
