/*
 * Binds TransactionsActivity's views and string arrays. The constructor looks up each required
 * view in the given root and loads both filter arrays from resources; unbind clears the view
 * fields again. The one-argument constructor uses the activity's decor view as the root.
 */
package com.ls.energy.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TransactionsActivity_ViewBinding implements Unbinder {
  private TransactionsActivity target;

  @UiThread
  public TransactionsActivity_ViewBinding(TransactionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionsActivity_ViewBinding(TransactionsActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", FrameLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.screenIds = res.getStringArray(R.array.transactions_screen_id);
    target.screen = res.getStringArray(R.array.transactions_screen);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionsActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call. The string
    // arrays are left in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
