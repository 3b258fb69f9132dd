/*
 * Connects LongOrderFragment's recycler and empty-view fields to views found by id in the given
 * layout, failing at once if either view is missing or has the wrong type, and clears both fields
 * on unbind.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class LongOrderFragment_ViewBinding implements Unbinder {
  private LongOrderFragment target;

  @UiThread
  public LongOrderFragment_ViewBinding(LongOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongOrderFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mEmptyView = null;
  }
}
