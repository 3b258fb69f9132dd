/*
 * Binds ReturnCarActivity's views from the layout and wires its handlers. A required-view lookup
 * fills each field, and the submit and cancel buttons call submit() and cancel() through
 * Butterknife's debouncing click listener. Each of the four checkboxes forwards its new checked
 * state to its own OnCheckedNChanged method. Views that carry a listener are also kept in this
 * binding so unbind() can detach them. The binding is single use: unbind() nulls the activity's
 * fields and listeners, and a second call throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ReturnCarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(); its being null is what marks the binding
   * as already cleared.
   */
  private ReturnCarActivity target;

  /**
   * These six views are kept only so unbind() can remove the listeners set here; the cancel button
   * has no activity field, so cancelClickView is the binding's only handle on it.
   */
  private View submitClickView;
  private View cancelClickView;
  private View checkbox1ClickView;
  private View checkbox2ClickView;
  private View checkbox3ClickView;
  private View checkbox4ClickView;

  @UiThread
  public ReturnCarActivity_ViewBinding(ReturnCarActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCarActivity_ViewBinding(final ReturnCarActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parkNum = Utils.findRequiredViewAsType(source, R.id.parkNum, "field 'parkNum'", TextView.class);
    target.dispatchAmt = Utils.findRequiredViewAsType(source, R.id.dispatchAmt, "field 'dispatchAmt'", TextView.class);
    // One lookup serves both the field and the handler; castView then checks that it is a Button
    // and throws with the field named if it is not.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous one has
    // been handled on the main thread, so a fast repeat tap does not reach submit() twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'OnChecked1Changed'");
    target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    checkbox1ClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.OnChecked1Changed(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'OnChecked2Changed'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    checkbox2ClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.OnChecked2Changed(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox3, "field 'checkbox3' and method 'OnChecked3Changed'");
    target.checkbox3 = Utils.castView(view, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    checkbox3ClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.OnChecked3Changed(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox4, "field 'checkbox4' and method 'OnChecked4Changed'");
    target.checkbox4 = Utils.castView(view, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    checkbox4ClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.OnChecked4Changed(checked);
      }
    });
    // Looked up last and given no listener, so unbind() only nulls the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnCarActivity target = this.target;
    // Reading target before nulling it makes a second unbind() fail fast instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.title = null;
    target.parkNum = null;
    target.dispatchAmt = null;
    target.submit = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.recyclerView = null;

    // The anonymous handlers capture target, so removing them stops these views from holding on to
    // the activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    ((CompoundButton) checkbox1ClickView).setOnCheckedChangeListener(null);
    checkbox1ClickView = null;
    ((CompoundButton) checkbox2ClickView).setOnCheckedChangeListener(null);
    checkbox2ClickView = null;
    ((CompoundButton) checkbox3ClickView).setOnCheckedChangeListener(null);
    checkbox3ClickView = null;
    ((CompoundButton) checkbox4ClickView).setOnCheckedChangeListener(null);
    checkbox4ClickView = null;
  }
}
