/*
 * Sets RuleItemView's three view fields from the views inflated under it. unbind sets the fields
 * back to null. No listeners are involved, so unbind only clears fields and guards against a
 * second call.
 */
package com.ls.energy.ui.views.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class RuleItemView_ViewBinding implements Unbinder {
  private RuleItemView target;

  @UiThread
  public RuleItemView_ViewBinding(RuleItemView target) {
    this(target, target);
  }

  @UiThread
  public RuleItemView_ViewBinding(RuleItemView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws at bind time, and
    // the quoted text names the field in the message.
    target.mKeyTv = Utils.findRequiredViewAsType(source, R.id.item_key, "field 'mKeyTv'", TextView.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'mValueTv'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleItemView target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, and calling setInfo on it would throw
    // NullPointerException.
    target.mKeyTv = null;
    target.mValueTv = null;
    target.mContentLayout = null;
  }
}
