/*
 * Wires MenuDepositActivity's annotated fields and click handlers to views found by id, and undoes
 * that wiring on unbind. The one-argument constructor searches the activity's window decor view,
 * so it works only after the content view is set. Both the deposit layout and the pay button call
 * onChargeDepositClick, and each is kept in a field so unbind can detach its listener.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MenuDepositActivity_ViewBinding implements Unbinder {
  private MenuDepositActivity target;

  private View chargeDepositView;

  private View depositPayView;

  @UiThread
  public MenuDepositActivity_ViewBinding(MenuDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuDepositActivity_ViewBinding(final MenuDepositActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and uses the description string to name the field
    // or method in the message.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.mDepositMoneyTv = Utils.findRequiredViewAsType(source, R.id.deposit_money, "field 'mDepositMoneyTv'", TextView.class);
    target.mHasPayTv = Utils.findRequiredViewAsType(source, R.id.has_pay, "field 'mHasPayTv'", TextView.class);
    target.mShouldPayTv = Utils.findRequiredViewAsType(source, R.id.should_pay, "field 'mShouldPayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charge_deposit_layout, "field 'mChargeDepositLayout' and method 'onChargeDepositClick'");
    target.mChargeDepositLayout = Utils.castView(view, R.id.charge_deposit_layout, "field 'mChargeDepositLayout'", FrameLayout.class);
    chargeDepositView = view;
    // The listener is debounced, so a repeat tap that arrives before the first click is handled
    // does not run onChargeDepositClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChargeDepositClick();
      }
    });
    target.mPartchargeLayout = Utils.findRequiredViewAsType(source, R.id.part_charge_deposit, "field 'mPartchargeLayout'", RelativeLayout.class);
    target.mExitTitle = Utils.findRequiredViewAsType(source, R.id.deposit_exit_title, "field 'mExitTitle'", TextView.class);
    // The pay button has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.deposit_pay, "method 'onChargeDepositClick'");
    depositPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChargeDepositClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuDepositActivity target = this.target;
    // A second unbind throws, which works because target is cleared first. The fields and
    // listeners are then dropped, so neither the views nor this object keep references once the
    // activity is done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.mDepositMoneyTv = null;
    target.mHasPayTv = null;
    target.mShouldPayTv = null;
    target.mChargeDepositLayout = null;
    target.mPartchargeLayout = null;
    target.mExitTitle = null;

    chargeDepositView.setOnClickListener(null);
    chargeDepositView = null;
    depositPayView.setOnClickListener(null);
    depositPayView = null;
  }
}
