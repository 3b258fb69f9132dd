/*
 * Looks up a HelperActivity's recycler view and top bar by id in a view tree and stores them in
 * the activity's fields. Unbind later sets the same fields back to null. The lookups must succeed
 * before the activity touches these fields, and unbinding is allowed once only.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HelperActivity_ViewBinding implements Unbinder {
  private HelperActivity target;

  @UiThread
  public HelperActivity_ViewBinding(HelperActivity target) {
    // With no root given, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperActivity_ViewBinding(HelperActivity target, View source) {
    this.target = target;

    // Throws at bind time if R.id.recycler_view is absent or is not a RecyclerView. R.id.toolbar
    // must likewise be a QMUITopBarLayout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBarLayout'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.topBarLayout = null;
  }
}
