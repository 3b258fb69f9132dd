/*
 * Wires HeaderView's fields to the child views inflated into it, and clears them again. The
 * constructor looks up each id in the source view, and unbind sets every field to null.
 */
package com.ls.energy.ui.controller.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class HeaderView_ViewBinding implements Unbinder {
    private HeaderView target;

    @UiThread
    public HeaderView_ViewBinding(HeaderView target) {
        // With one argument, the view itself is searched for its children.
        this(target, target);
    }

    @UiThread
    public HeaderView_ViewBinding(HeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message.
        target.image = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'image'", SimpleDraweeView.class);
        target.no = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'no'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'address'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'time'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'money'", TextView.class);
        target.nav = Utils.findRequiredViewAsType(source, R.id.navIv, "field 'nav'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderView target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.no = null;
        target.address = null;
        target.time = null;
        target.money = null;
        target.nav = null;
    }
}
