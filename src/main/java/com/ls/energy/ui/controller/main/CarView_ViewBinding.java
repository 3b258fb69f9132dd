/*
 * ButterKnife binding that fills CarView's four child-view fields from a source view and nulls
 * them again on unbind.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class CarView_ViewBinding implements Unbinder {
    private CarView target;

    @UiThread
    public CarView_ViewBinding(CarView target) {
        // Looks the children up inside the target itself.
        this(target, target);
    }

    @UiThread
    public CarView_ViewBinding(CarView target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the source or has the wrong type; the
        // description string names the field in that error.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the child views.
        target.image = null;
        target.title = null;
        target.cost = null;
        target.distance = null;
    }
}
