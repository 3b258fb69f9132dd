/*
 * Connects an OrderCarView's pager and page-indicator fields to child views found by id, and
 * clears them again on unbind. The one-argument constructor searches the target's own view
 * hierarchy, and unbind can run only once because a null target marks the bindings as cleared.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.PagePointView;

public class OrderCarView_ViewBinding implements Unbinder {
  private OrderCarView target;

  @UiThread
  public OrderCarView_ViewBinding(OrderCarView target) {
    this(target, target);
  }

  @UiThread
  public OrderCarView_ViewBinding(OrderCarView target, View source) {
    this.target = target;

    // Finds the view by id under source and casts it, so ButterKnife throws, naming the field, if
    // the view is missing or of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.pagePointView = Utils.findRequiredViewAsType(source, R.id.point, "field 'pagePointView'", PagePointView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagePointView = null;
  }
}
