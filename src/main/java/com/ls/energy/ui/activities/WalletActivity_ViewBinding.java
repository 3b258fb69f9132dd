/*
 * Connects WalletActivity's annotated fields and click methods to views found under a root view.
 * The constructor looks up each required view by id and casts it to the field's type. For
 * clickable views it installs a DebouncingOnClickListener that calls the matching activity method,
 * and keeps the view so unbind can later remove that listener. unbind clears the activity's fields
 * and the listeners, and may run once per instance.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the already-cleared check.
   */
  private WalletActivity target;

  /**
   * The four kept views are recharge, gif_card_money, balance_tv and deposit_money, each held only
   * so unbind can detach its listener.
   */
  private View view2131297131;

  private View view2131296700;

  private View view2131296364;

  private View view2131296547;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    // The description string names both the field and the click method, so a missing or wrongly
    // typed view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'rechargeClick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131297131 = view;
    // Each listener captures target, so the activity stays reachable from the view until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceTextView'", TextView.class);
    target.repaidTv = Utils.findRequiredViewAsType(source, R.id.repaid_balance, "field 'repaidTv'", TextView.class);
    target.cashTv = Utils.findRequiredViewAsType(source, R.id.cash_balance, "field 'cashTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gif_card_money, "field 'gifCardTv' and method 'onGifClick'");
    target.gifCardTv = Utils.castView(view, R.id.gif_card_money, "field 'gifCardTv'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGifClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_money, "field 'depositTextView' and method 'depositBackClick'");
    target.depositTextView = Utils.castView(view, R.id.deposit_money, "field 'depositTextView'", TextView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositBackClick();
      }
    });
    // balance_tv has no field on the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.balance_tv, "method 'onAgreementClick'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recharge = null;
    target.balanceTextView = null;
    target.repaidTv = null;
    target.cashTv = null;
    target.gifCardTv = null;
    target.depositTextView = null;

    // Removing listeners drops the captured activity reference held by each kept view.
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
