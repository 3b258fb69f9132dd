/*
 * Binds TransactionsDetailActivity's views and its click handler. The constructor finds each
 * required view in the root and casts it to the field's type, then connects the relative_no view's
 * click to onRelativeNoClick. unbind reverses this by nulling the fields and removing that
 * listener.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TransactionsDetailActivity_ViewBinding implements Unbinder {
  private TransactionsDetailActivity target;

  /**
   * Kept only so that unbind can clear the click listener on the relative_no view.
   */
  private View view2131297145;

  @UiThread
  public TransactionsDetailActivity_ViewBinding(TransactionsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionsDetailActivity_ViewBinding(final TransactionsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", LinearLayout.class);
    // relative_no is first looked up without a type because the same view serves both the
    // relativeNo field and the click binding.
    view = Utils.findRequiredView(source, R.id.relative_no, "field 'relativeNo' and method 'onRelativeNoClick'");
    target.relativeNo = Utils.castView(view, R.id.relative_no, "field 'relativeNo'", TextView.class);
    view2131297145 = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach onRelativeNoClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelativeNoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionsDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.contentLayout = null;
    target.icon = null;
    target.title = null;
    target.money = null;
    target.tip = null;
    target.relativeLayout = null;
    target.relativeNo = null;

    // Removing the listener drops the reference to the activity that the listener holds through
    // the captured target.
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
  }
}
