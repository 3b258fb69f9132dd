/*
 * Connects ViolateListActivity's @BindView fields, including tab_layout2, and its backTo and
 * startViolateDealListActivity click handlers to views found under a root view, and reverses this
 * in unbind. The constructor keeps both click views so that unbind can detach their listeners.
 * Calling unbind a second time throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ViolateListActivity_ViewBinding implements Unbinder {

  private ViolateListActivity target;

  private View backView;

  private View showToDoView;

  @UiThread
  public ViolateListActivity_ViewBinding(ViolateListActivity target) {
    // With no root given, the activity's whole window is searched through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolateListActivity_ViewBinding(final ViolateListActivity target, final View source) {
    this.target = target;

    // Each lookup fails if the view is missing or of another type; the string names the field or
    // method in that failure.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", HTRefreshRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.tab_layout2 = Utils.findRequiredViewAsType(source, R.id.tab_layout2, "field 'tab_layout2'", TabLayout.class);
    backView = Utils.findRequiredView(source, R.id.btn_back, "method 'backTo'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.backTo();
      }
    });
    // show_to_do opens the handled list; the activity also attaches the same method to its top
    // bar's right button.
    showToDoView = Utils.findRequiredView(source, R.id.show_to_do, "method 'startViolateDealListActivity'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // calling startViolateDealListActivity.
    showToDoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.startViolateDealListActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final ViolateListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second call to unbind throw above.
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.tab_layout2 = null;

    backView.setOnClickListener(null);
    backView = null;
    // Removing both listeners drops the anonymous classes' references to the activity.
    showToDoView.setOnClickListener(null);
    showToDoView = null;
  }
}
