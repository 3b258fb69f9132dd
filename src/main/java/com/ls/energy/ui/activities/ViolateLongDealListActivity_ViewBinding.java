/*
 * Binds the long-deal list screen's views into the activity's fields, routes the back button to
 * backTo, and undoes both on unbind. The one-argument constructor uses the window's decor view as
 * the lookup root. The two-argument constructor looks up each required view by id and fails if a
 * view is missing or has the wrong type. unbind relies on the target and click view stored by the
 * constructor, and it can succeed only once.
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

public class ViolateLongDealListActivity_ViewBinding implements Unbinder {
  private ViolateLongDealListActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view2131296403;

  @UiThread
  public ViolateLongDealListActivity_ViewBinding(ViolateLongDealListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolateLongDealListActivity_ViewBinding(final ViolateLongDealListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", HTRefreshRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.top_rl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'top_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backTo'");
    view2131296403 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls backTo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolateLongDealListActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.top_rl = null;

    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
