/*
 * Binds RechargeActivity's views and listeners. The constructor finds each required view under the
 * source view, casts it and stores it in the activity's field, then wires a text watcher and
 * debounced click listeners to the activity's handlers. unbind undoes all of this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The view and watcher are kept so unbind can remove this exact watcher instance, since
   * removeTextChangedListener needs the same object that was added.
   */
  private View moneyView;
  private TextWatcher moneyTextWatcher;
  private View rechargeButtonView;
  private View tipView;
  private View agreementCheckView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Using the decor view searches the whole window, so this must run after setContentView, which
    // RechargeActivity does just before ButterKnife.bind(this).
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in the error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.money, "field 'moneyEditText' and method 'onPasswordTextChanged'");
    target.moneyEditText = Utils.castView(view, R.id.money, "field 'moneyEditText'", EditText.class);
    moneyView = view;
    // Only onTextChanged forwards, so the activity hears every edit, including the setText call
    // made when a grid cell is tapped.
    moneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPasswordTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(moneyTextWatcher);
    target.paymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.payments, "field 'paymentsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'rechargeButton' and method 'rechargeClick'");
    target.rechargeButton = Utils.castView(view, R.id.recharge, "field 'rechargeButton'", Button.class);
    rechargeButtonView = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap on recharge
    // runs rechargeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tip, "field 'tipTextView' and method 'tipClick'");
    target.tipTextView = Utils.castView(view, R.id.tip, "field 'tipTextView'", TextView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_check_agreement, "field 'rechargeCheckBox' and method 'onCheckClick'");
    target.rechargeCheckBox = Utils.castView(view, R.id.recharge_check_agreement, "field 'rechargeCheckBox'", ImageView.class);
    agreementCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
    target.moneyRecyclerView = Utils.findRequiredViewAsType(source, R.id.moneyRecyclerView, "field 'moneyRecyclerView'", RecyclerView.class);
    target.freeTipLayout = Utils.findRequiredViewAsType(source, R.id.free_tip, "field 'freeTipLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.moneyEditText = null;
    target.paymentsRecyclerView = null;
    target.rechargeButton = null;
    target.tipTextView = null;
    target.rechargeCheckBox = null;
    target.moneyRecyclerView = null;
    target.freeTipLayout = null;

    ((TextView) moneyView).removeTextChangedListener(moneyTextWatcher);
    moneyTextWatcher = null;
    moneyView = null;
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    agreementCheckView.setOnClickListener(null);
    agreementCheckView = null;
  }
}
