/*
 * A toolbar based on LSToolbar that, once its XML children are inflated, binds ButterKnife to
 * itself and paints a white background. The three constructors only pass their arguments to
 * LSToolbar, so the view can be built from code or from layout XML with or without a style
 * attribute.
 */
package com.ls.energy.ui.toolbars;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.ls.energy.R;

public class AuthenticationToolbar extends LSToolbar {

    public AuthenticationToolbar(@NonNull Context context) {
        super(context);
    }

    public AuthenticationToolbar(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AuthenticationToolbar(@NonNull Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate(), when the child views are already attached and can be
        // looked up.
        ButterKnife.bind(this);
        setBackgroundResource(R.color.white);
    }
}
