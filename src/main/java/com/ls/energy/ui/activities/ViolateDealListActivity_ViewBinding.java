/*
 * Connects ViolateDealListActivity's @BindView fields and its btn_back click handler to views
 * found under a root view, and reverses this in unbind. The constructor fills the fields and keeps
 * the click view, so that unbind can later detach its listener. unbind may run only once per
 * instance.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ViolateDealListActivity_ViewBinding implements Unbinder {

  private ViolateDealListActivity target;

  private View backView;

  @UiThread
  public ViolateDealListActivity_ViewBinding(ViolateDealListActivity target) {
    // With no root given, the whole window is searched through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolateDealListActivity_ViewBinding(final ViolateDealListActivity target, final View source) {
    this.target = target;

    // Each lookup fails if the view is missing or of another type; the string names the field in
    // that failure.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", HTRefreshRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    backView = Utils.findRequiredView(source, R.id.btn_back, "method 'onFinish'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // calling onFinish.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final ViolateDealListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second call to unbind throw above.
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.topRl = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
