/*
 * Binds FavourView's title and description TextViews by id and clears them on unbind. A missing id
 * or a wrong view type fails during binding, and a second unbind throws IllegalStateException.
 */
package com.ls.energy.ui.views.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class FavourView_ViewBinding implements Unbinder {
  private FavourView target;

  @UiThread
  public FavourView_ViewBinding(FavourView target) {
    // Uses the FavourView itself as the lookup root.
    this(target, target);
  }

  @UiThread
  public FavourView_ViewBinding(FavourView target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavourView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDescTv = null;
  }
}
