/*
 * Connects DepositPayActivity's annotated fields to views in its layout and sends clicks on the
 * submit button and the agreement check to submitClick and onCheckClick. The one-argument
 * constructor looks views up under the window's decor view, so it must run after setContentView.
 * unbind undoes this by clearing the fields and both click listeners, and it may run only once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DepositPayActivity_ViewBinding implements Unbinder {
  private DepositPayActivity target;

  /**
   * Kept so unbind can remove the submit button's listener.
   */
  private View view2131297298;

  /**
   * Kept so unbind can remove the agreement check's listener.
   */
  private View view2131296455;

  @UiThread
  public DepositPayActivity_ViewBinding(DepositPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositPayActivity_ViewBinding(final DepositPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit, "field 'submitButton'", Button.class);
    view2131297298 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.paymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.payments, "field 'paymentsRecyclerView'", RecyclerView.class);
    target.depositTextView = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'depositTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_agreement, "field 'mAgreementCheck' and method 'onCheckClick'");
    target.mAgreementCheck = Utils.castView(view, R.id.check_agreement, "field 'mAgreementCheck'", ImageView.class);
    view2131296455 = view;
    // Same debouncing as the submit button, so one quick double tap toggles the agreement once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositPayActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.tipTextView = null;
    target.submitButton = null;
    target.paymentsRecyclerView = null;
    target.depositTextView = null;
    target.mAgreementCheck = null;

    // Removing the listeners drops their references to the activity held by the views.
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
