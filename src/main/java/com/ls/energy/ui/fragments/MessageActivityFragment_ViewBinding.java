/*
 * Looks up the empty view and the refreshable recycler view in the given layout and stores them in
 * MessageActivityFragment's fields; both ids are required. unbind sets those fields back to null.
 * It throws IllegalStateException on a second call because the first call clears target.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class MessageActivityFragment_ViewBinding implements Unbinder {
  private MessageActivityFragment target;

  @UiThread
  public MessageActivityFragment_ViewBinding(MessageActivityFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail at the check above.
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
  }
}
