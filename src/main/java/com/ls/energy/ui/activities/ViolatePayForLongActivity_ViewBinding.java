/*
 * Binds the long-rental payment screen's top bar and list into the activity's fields, hooks the
 * pay button to onPayClick, and clears all of it on unbind. The one-argument constructor looks
 * views up under the window's decor view. A required lookup fails if a view is absent or has the
 * wrong type.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ViolatePayForLongActivity_ViewBinding implements Unbinder {
  private ViolatePayForLongActivity target;

  /**
   * Stored so that unbind can detach the pay button's listener.
   */
  private View view2131297047;

  @UiThread
  public ViolatePayForLongActivity_ViewBinding(ViolatePayForLongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolatePayForLongActivity_ViewBinding(final ViolatePayForLongActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBarLayout'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onPayClick'");
    view2131297047 = view;
    // The debouncing listener ignores rapid repeat taps, so one tap starts one payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolatePayForLongActivity target = this.target;
    // A repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarLayout = null;
    target.mRecyclerView = null;

    view2131297047.setOnClickListener(null);
    view2131297047 = null;
  }
}
