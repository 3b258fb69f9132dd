/*
 * A toolbar based on LSToolbar whose info button opens AddCouponActivity with a
 * slide-in-from-right transition. ButterKnife is bound once inflation finishes.
 * CouponToolbar_ViewBinding then sends taps on R.id.info to infoClick.
 */
package com.ls.energy.ui.toolbars;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.ui.activities.AddCouponActivity;

public class CouponToolbar extends LSToolbar {

    public CouponToolbar(@NonNull Context context) {
        super(context);
    }

    public CouponToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Package-private so that CouponToolbar_ViewBinding, in the same package, can call it from its
     * debouncing click listener.
     */
    @OnClick(R.id.info)
    void infoClick() {
        startActivityAddCouponActivity();
    }

    private void startActivityAddCouponActivity() {
        Intent intent = new Intent(getContext(), AddCouponActivity.class);
        getContext().startActivity(intent);
        // Requests the right-to-left slide for the screen that was just started, using this view's
        // context.
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }
}
