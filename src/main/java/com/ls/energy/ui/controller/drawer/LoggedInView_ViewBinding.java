/*
 * Connects LoggedInView's annotated fields and click methods to the views in its inflated layout,
 * and undoes that link on unbind. The constructor looks up each required view by id and type,
 * stores it on the target, and attaches debouncing click listeners that forward to
 * authenticationClick and mobileClick. It keeps its own references to those two clickable views,
 * so unbind can detach their listeners after the target's fields are cleared.
 */
package com.ls.energy.ui.controller.drawer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class LoggedInView_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    private LoggedInView target;

    private View view2131296958;
    private View view2131296355;

    @UiThread
    public LoggedInView_ViewBinding(LoggedInView target) {
        // The view is its own source, since its children were inflated into it.
        this(target, target);
    }

    @UiThread
    public LoggedInView_ViewBinding(final LoggedInView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so a layout change fails here rather than later.
        target.peopleImage = Utils.findRequiredViewAsType(source, R.id.people_image, "field 'peopleImage'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.authentication = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", TextView.class);
        target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
        target.depositTip = Utils.findRequiredViewAsType(source, R.id.deposit_tip, "field 'depositTip'", TextView.class);
        // authentication_tip is both a field and a click target, so it is found once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.authentication_tip, "field 'authenticationTip' and method 'authenticationClick'");
        target.authenticationTip = Utils.castView(view, R.id.authentication_tip, "field 'authenticationTip'", TextView.class);
        view2131296355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authenticationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mobile_tip, "method 'mobileClick'");
        view2131296958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mobileClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoggedInView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.peopleImage = null;
        target.name = null;
        target.authentication = null;
        target.credit = null;
        target.depositTip = null;
        target.authenticationTip = null;

        // Listeners are removed through the saved views, because the target's fields are already
        // null at this point.
        view2131296355.setOnClickListener(null);
        view2131296355 = null;
        view2131296958.setOnClickListener(null);
        view2131296958 = null;
    }
}
