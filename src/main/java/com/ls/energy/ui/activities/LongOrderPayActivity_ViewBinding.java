/*
 * Binds LongOrderPayActivity's top bar, list and container fields to its layout and routes clicks
 * on pay_btn to onPayClick, using ButterKnife's lookup helpers. The constructor throws if any id
 * is missing or has the wrong type; unbind() clears the fields, removes the listener, and throws
 * if called a second time.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongOrderPayActivity_ViewBinding implements Unbinder {
  private LongOrderPayActivity target;

  /**
   * Kept because pay_btn has no field on the activity, yet unbind() must still detach its
   * listener.
   */
  private View payButtonView;

  @UiThread
  public LongOrderPayActivity_ViewBinding(LongOrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongOrderPayActivity_ViewBinding(final LongOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBarLayout'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onPayClick'");
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LongOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the member first makes any later unbind() fail the check above instead of clearing
    // views again.
    this.target = null;

    target.mTopBarLayout = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;

    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
