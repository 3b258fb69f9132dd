/*
 * Binds an ItemRuleView's title, dash line and content children into its fields by id, failing
 * when a child is missing. unbind nulls those fields and can succeed only once.
 */
package com.ls.energy.ui.controller.pricerule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.RuleFlexLayout;

public class ItemRuleView_ViewBinding implements Unbinder {
  private ItemRuleView target;

  @UiThread
  public ItemRuleView_ViewBinding(ItemRuleView target) {
    // The view itself is the source searched for its children.
    this(target, target);
  }

  @UiThread
  public ItemRuleView_ViewBinding(ItemRuleView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The dash line is fetched as a plain View, so only its presence is checked, not its type.
    target.mDashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'mDashLine'");
    // Throws if the id is missing or is not a RuleFlexLayout.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RuleFlexLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemRuleView target = this.target;
    // Clearing target first makes a repeated unbind throw "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDashLine = null;
    target.mContent = null;
  }
}
