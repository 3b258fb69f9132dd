/*
 * Wires the order selection screen's views, click handlers and tab titles to its activity. The
 * constructor finds each required view by id in the root view, casts it to the field's type and
 * assigns it. The submit and all-select views also get click listeners that call the activity's
 * handlers, and the tab titles are loaded from the string array resource. unbind clears the
 * fields, detaches both listeners and fails if called twice.
 */
package com.ls.energy.ui.activities;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InvoiceOrdersActivity_ViewBinding implements Unbinder {
  private InvoiceOrdersActivity target;

  /**
   * Kept so unbind can remove the listeners attached below.
   */
  private View submitClickView;
  private View allSelectClickView;

  @UiThread
  public InvoiceOrdersActivity_ViewBinding(InvoiceOrdersActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrdersActivity_ViewBinding(final InvoiceOrdersActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    View view;
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit, "field 'submitButton'", Button.class);
    submitClickView = view;
    // Butter Knife's debouncing listener makes a burst of taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_select, "field 'allSelect' and method 'onAllSelectClick'");
    target.allSelect = Utils.castView(view, R.id.all_select, "field 'allSelect'", TextView.class);
    allSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllSelectClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.mSelectNum = Utils.findRequiredViewAsType(source, R.id.select_orders, "field 'mSelectNum'", TextView.class);
    target.mSelectMoney = Utils.findRequiredViewAsType(source, R.id.select_money, "field 'mSelectMoney'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", FrameLayout.class);

    Context context = source.getContext();
    // The array is read through the root view's context and assigned like the views.
    target.orderTypeArr = context.getResources().getStringArray(R.array.order_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrdersActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.submitButton = null;
    target.allSelect = null;
    target.recyclerView = null;
    target.segmentTabLayout = null;
    target.mSelectNum = null;
    target.mSelectMoney = null;
    target.emptyView = null;

    // Removes the listeners so the views no longer call back into the released activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    allSelectClickView.setOnClickListener(null);
    allSelectClickView = null;
  }
}
