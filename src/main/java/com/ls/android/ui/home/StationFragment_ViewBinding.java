/*
 * Binds R.id.page in the inflated view to StationFragment.page, failing with an exception if the
 * view is missing or of another type. unbind clears the field once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.ls.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.TimeSharingViewPagerView;

public class StationFragment_ViewBinding implements Unbinder {
  private StationFragment target;

  @UiThread
  public StationFragment_ViewBinding(StationFragment target, View source) {
    this.target = target;

    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", TimeSharingViewPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page = null;
  }
}
