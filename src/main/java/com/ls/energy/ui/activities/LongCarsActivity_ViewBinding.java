/*
 * Binds LongCarsActivity's annotated view fields to views found by id under a root view, and
 * clears them again on unbind. The constructors set every field at once. Unbind may be called only
 * once and leaves the fields null, so the activity must not touch its views after it.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongCarsActivity_ViewBinding implements Unbinder {
  private LongCarsActivity target;

  @UiThread
  public LongCarsActivity_ViewBinding(LongCarsActivity target) {
    // With no explicit root, the search starts at the window's decor view, which holds all the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongCarsActivity_ViewBinding(LongCarsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a broken layout shows up at bind time.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.mModelImage = Utils.findRequiredViewAsType(source, R.id.long_model_image, "field 'mModelImage'", SimpleDraweeView.class);
    target.mModelName = Utils.findRequiredViewAsType(source, R.id.long_model_name, "field 'mModelName'", TextView.class);
    target.mLoadNum = Utils.findRequiredViewAsType(source, R.id.long_load_num, "field 'mLoadNum'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongCarsActivity target = this.target;
    // A second call throws. Target is cleared before the fields so that the binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.recyclerView = null;
    target.mModelImage = null;
    target.mModelName = null;
    target.mLoadNum = null;
    target.mEmptyView = null;
  }
}
