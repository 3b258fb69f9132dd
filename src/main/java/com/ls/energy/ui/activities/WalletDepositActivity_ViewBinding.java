/*
 * Connects WalletDepositActivity's annotated fields and click methods to views found under a root
 * view. Each required view is looked up by id and cast to its field's type. Clickable ones get a
 * DebouncingOnClickListener that calls the activity's handler, and each of those views is kept so
 * unbind can detach its listener. Two id pairs share a handler: deposit_exit and
 * exit_deposit_layout both call onDepositExit, and deposit_pay and charge_deposit_layout both call
 * onChargeDepositClick. unbind may run once per instance.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WalletDepositActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private WalletDepositActivity target;

  /**
   * The five kept views are deposit_free_cancel, deposit_pay, deposit_exit, exit_deposit_layout
   * and charge_deposit_layout, held only for unbind.
   */
  private View view2131296543;

  private View view2131296548;

  private View view2131296540;

  private View view2131296660;

  private View view2131296452;

  @UiThread
  public WalletDepositActivity_ViewBinding(WalletDepositActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDepositActivity_ViewBinding(final WalletDepositActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    target.mMiddleDeposit = Utils.findRequiredViewAsType(source, R.id.deposit_middle, "field 'mMiddleDeposit'", TextView.class);
    target.mNormalPic = Utils.findRequiredViewAsType(source, R.id.normal_pic, "field 'mNormalPic'", ImageView.class);
    // The message string names the field and method, so a missing or wrongly typed view reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.deposit_free_cancel, "field 'mDepositFreeCancel' and method 'onDepositCancel'");
    target.mDepositFreeCancel = Utils.castView(view, R.id.deposit_free_cancel, "field 'mDepositFreeCancel'", TextView.class);
    view2131296543 = view;
    // The listener captures target, keeping the activity reachable from this view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepositCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_deposit_layout, "field 'mChargeDeposit' and method 'onChargeDepositClick'");
    target.mChargeDeposit = Utils.castView(view, R.id.charge_deposit_layout, "field 'mChargeDeposit'", FrameLayout.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChargeDepositClick();
      }
    });
    target.mPartCharge = Utils.findRequiredViewAsType(source, R.id.part_charge_deposit, "field 'mPartCharge'", RelativeLayout.class);
    // The refund layout is both a field and a click source; the activity disables it in some
    // states, which keeps it from reacting to taps.
    view = Utils.findRequiredView(source, R.id.exit_deposit_layout, "field 'mExitDepositLayout' and method 'onDepositExit'");
    target.mExitDepositLayout = Utils.castView(view, R.id.exit_deposit_layout, "field 'mExitDepositLayout'", FrameLayout.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepositExit();
      }
    });
    target.mDepositExitMoney = Utils.findRequiredViewAsType(source, R.id.deposit_exit_money, "field 'mDepositExitMoney'", TextView.class);
    target.mHasPay = Utils.findRequiredViewAsType(source, R.id.has_pay, "field 'mHasPay'", TextView.class);
    target.mShouldPay = Utils.findRequiredViewAsType(source, R.id.should_pay, "field 'mShouldPay'", TextView.class);
    // deposit_exit has no field, only a click that reaches the same handler as the refund layout.
    view = Utils.findRequiredView(source, R.id.deposit_exit, "method 'onDepositExit'");
    view2131296540 = view;
    view
      .setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDepositExit();
        }
      });
    // deposit_pay likewise has no field and shares onChargeDepositClick with the pay entry layout.
    view = Utils.findRequiredView(source, R.id.deposit_pay, "method 'onChargeDepositClick'");
    view2131296548 = view;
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
    WalletDepositActivity target = this.target;
    // Calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mMiddleDeposit = null;
    target.mNormalPic = null;
    target.mDepositFreeCancel = null;
    target.mChargeDeposit = null;
    target.mPartCharge = null;
    target.mExitDepositLayout = null;
    target.mDepositExitMoney = null;
    target.mHasPay = null;
    target.mShouldPay = null;

    // Each kept view drops its listener and, with it, the captured activity reference.
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
  }
}
