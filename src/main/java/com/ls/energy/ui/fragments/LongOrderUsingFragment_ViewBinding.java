/*
 * Connects a LongOrderUsingFragment to its inflated layout. The constructor stores the top bar and
 * the using view in the fragment's fields. It then finds five buttons and gives each a debouncing
 * click listener that calls the matching handler on the fragment. Each button view is also kept in
 * a field of its own so that unbind can remove its listener later. unbind clears the fragment's
 * fields and all five listeners, and calling it a second time throws.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.order.LongUsingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongOrderUsingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings have already been cleared.
   */
  private LongOrderUsingFragment target;

  private View unlockView;
  private View lockView;
  private View powerSupplyView;
  private View whistleView;
  private View returnCarView;

  /**
   * Every id looked up here is required, so the layout passed as source must contain the top bar,
   * the using view and all five buttons.
   */
  @UiThread
  public LongOrderUsingFragment_ViewBinding(final LongOrderUsingFragment target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.mUsingView = Utils.findRequiredViewAsType(source, R.id.using_view, "field 'mUsingView'", LongUsingView.class);
    view = Utils.findRequiredView(source, R.id.unlock, "method 'onUnLockClick'");
    unlockView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // burst of taps reaches onUnLockClick once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnLockClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lock, "method 'onLockClick'");
    lockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLockClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.power_supply, "method 'onPowerSupplyClick'");
    powerSupplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPowerSupplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.whistle, "method 'onWhistleClick'");
    whistleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhistleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_car, "method 'onReturnClick'");
    returnCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LongOrderUsingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work makes any later unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.topBarLayout = null;
    target.mUsingView = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener, which captures the fragment.
    unlockView.setOnClickListener(null);
    unlockView = null;
    lockView.setOnClickListener(null);
    lockView = null;
    powerSupplyView.setOnClickListener(null);
    powerSupplyView = null;
    whistleView.setOnClickListener(null);
    whistleView = null;
    returnCarView.setOnClickListener(null);
    returnCarView = null;
  }
}
