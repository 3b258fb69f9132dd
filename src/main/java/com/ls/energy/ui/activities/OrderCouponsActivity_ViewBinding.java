/*
 * Binds an OrderCouponsActivity's fields to views found under a root view and sends clicks on the
 * cancel view to the activity's cancelOnClick. unbind later clears those fields and detaches the
 * listener, so the activity no longer holds the views.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OrderCouponsActivity_ViewBinding implements Unbinder {
    private OrderCouponsActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View cancelView;

    @UiThread
    public OrderCouponsActivity_ViewBinding(OrderCouponsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCouponsActivity_ViewBinding(final OrderCouponsActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
        // One view serves both the cancelTextView field and the click handler; if the id is not
        // found, the lookup throws instead of returning null.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelTextView' and method 'cancelOnClick'");
        target.cancelTextView = Utils.castView(view, R.id.cancel, "field 'cancelTextView'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.cancelOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCouponsActivity target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.topBarLayout = null;
        target.cancelTextView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
