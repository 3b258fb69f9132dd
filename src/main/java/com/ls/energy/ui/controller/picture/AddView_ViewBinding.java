/*
 * Finds the add image inside an AddView and stores it on the view's field, then clears that field
 * again on unbind.
 */
package com.ls.energy.ui.controller.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class AddView_ViewBinding implements Unbinder {
    private AddView target;

    @UiThread
    public AddView_ViewBinding(AddView target) {
        this(target, target);
    }

    @UiThread
    public AddView_ViewBinding(AddView target, View source) {
        this.target = target;

        // Throws if no view with id add exists under source or it is not an ImageView.
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddView target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.add = null;
    }
}
