/*
 * Fills ItemView's fields by looking up each child by id in a source view, and clears them again
 * on unbind. Every lookup is required: a missing or wrongly typed child throws, and the message
 * names the field.
 */
package com.ls.energy.ui.controller.costdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class ItemView_ViewBinding implements Unbinder {
    private ItemView target;

    @UiThread
    public ItemView_ViewBinding(ItemView target) {
        // The view itself is the source, because ItemView inflates its children into itself.
        this(target, target);
    }

    @UiThread
    public ItemView_ViewBinding(ItemView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.special = Utils.findRequiredViewAsType(source, R.id.special, "field 'special'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.dashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because the first one sets target to null; the fields are nulled
        // so the view no longer holds its child references through this binding.
        ItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.special = null;
        target.line = null;
        target.dashLine = null;
        target.desc = null;
        target.price = null;
        target.icon = null;
    }
}
