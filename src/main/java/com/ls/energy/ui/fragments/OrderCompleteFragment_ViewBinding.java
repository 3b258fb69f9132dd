/*
 * Finds the fragment's top bar, usage view, coupon tip and red-pack icon in a root view, stores
 * them in the fragment's fields, and routes clicks on the icon to showSendRedPackDialog. The
 * constructor must run before unbind, and unbind can succeed only once, since it clears the target
 * reference.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.ui.views.order.UsingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OrderCompleteFragment_ViewBinding implements Unbinder {
    private OrderCompleteFragment target;

    /**
     * Held so that unbind can detach the click listener after the fragment's field is nulled.
     */
    private View sendRedIconView;

    @UiThread
    public OrderCompleteFragment_ViewBinding(final OrderCompleteFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBarLayout'", QMUITopBarLayout.class);
        target.mUsingView = Utils.findRequiredViewAsType(source, R.id.using_view, "field 'mUsingView'", UsingView.class);
        target.mCpnTip = Utils.findRequiredViewAsType(source, R.id.cpn_tip, "field 'mCpnTip'", TextView.class);
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.iv_send_red_icon, "field 'mIvSendRed' and method 'showSendRedPackDialog'");
        target.mIvSendRed = Utils.castView(view, R.id.iv_send_red_icon, "field 'mIvSendRed'", SimpleDraweeView.class);
        sendRedIconView = view;
        // The debouncing listener filters rapid repeated clicks before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSendRedPackDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCompleteFragment target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBarLayout = null;
        target.mUsingView = null;
        target.mCpnTip = null;
        target.mIvSendRed = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        sendRedIconView.setOnClickListener(null);
        sendRedIconView = null;
    }
}
