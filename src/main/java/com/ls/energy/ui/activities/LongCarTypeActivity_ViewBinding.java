/*
 * Binds LongCarTypeActivity's top bar, recycler, refresh layout and empty view, looking each one
 * up by id and type in the given root, or in the window's decor view when only the activity is
 * passed; a missing or wrongly typed view throws. unbind clears all four fields and has no
 * listeners to remove.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongCarTypeActivity_ViewBinding implements Unbinder {
  private LongCarTypeActivity target;

  @UiThread
  public LongCarTypeActivity_ViewBinding(LongCarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongCarTypeActivity_ViewBinding(LongCarTypeActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongCarTypeActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time fails at this check
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
  }
}
