/*
 * Binds ErrorFragment's top bar from the inflated view, and clears it again in unbind(), which may
 * run only once.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  @UiThread
  public ErrorFragment_ViewBinding(ErrorFragment target, View source) {
    this.target = target;

    target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBarLayout'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorFragment target = this.target;
    // target also serves as the bound flag: null means unbind() already ran, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarLayout = null;
  }
}
