/*
 * A toolbar based on LSToolbar that only sets a white background once its XML children are
 * inflated. Unlike the other toolbars here it makes no ButterKnife call of its own. The
 * constructors just pass their arguments on to LSToolbar.
 */
package com.ls.energy.ui.toolbars;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.ls.energy.R;

public class CarControllerToolbar extends LSToolbar {

    public CarControllerToolbar(@NonNull Context context) {
        super(context);
    }

    public CarControllerToolbar(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarControllerToolbar(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundResource(R.color.white);
    }
}
