/*
 * Binds InvoiceActivity's top bar and its two text rows, and sends taps on those rows to
 * invoicesClick and historyClick through debounced listeners. unbind clears the fields and
 * detaches the listeners, and it may be called only once.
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

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View view2131296768;

  private View view2131296728;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // One lookup serves both the field and the click handler: the view is found once, cast to
    // TextView for the field, and kept in view2131296768 for unbind.
    view = Utils.findRequiredView(source, R.id.invoices, "field 'invoicesTextView' and method 'invoicesClick'");
    target.invoicesTextView = Utils.castView(view, R.id.invoices, "field 'invoicesTextView'", TextView.class);
    view2131296768 = view;
    // Debouncing ignores a rapid second tap, so the orders screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invoicesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'historyTextView' and method 'historyClick'");
    target.historyTextView = Utils.castView(view, R.id.history, "field 'historyTextView'", TextView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.invoicesTextView = null;
    target.historyTextView = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity held by the
    // views.
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
  }
}
