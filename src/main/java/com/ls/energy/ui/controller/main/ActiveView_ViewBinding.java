/*
 * Binds ActiveView's title and content text views by searching the view's own children. unbind()
 * nulls both fields and fails on a second call.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class ActiveView_ViewBinding implements Unbinder {
    private ActiveView target;

    @UiThread
    public ActiveView_ViewBinding(ActiveView target) {
        // The target is passed as its own root, so ActiveView must be a View whose layout is
        // already inflated into it before binding.
        this(target, target);
    }

    @UiThread
    public ActiveView_ViewBinding(ActiveView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.content = null;
    }
}
