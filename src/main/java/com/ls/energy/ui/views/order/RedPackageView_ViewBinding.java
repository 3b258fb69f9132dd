/*
 * Links a RedPackageView to its inflated children: it sets cpnStr and makes a click on rule_detail
 * call onDetailClick. unbind clears the field and the listener and may be called only once.
 */
package com.ls.energy.ui.views.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class RedPackageView_ViewBinding implements Unbinder {
  private RedPackageView target;

  /**
   * Holds the rule_detail view so that unbind can detach the listener it set.
   */
  private View view2131297184;

  @UiThread
  public RedPackageView_ViewBinding(RedPackageView target) {
    this(target, target);
  }

  @UiThread
  public RedPackageView_ViewBinding(final RedPackageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if cpn_str is missing or is not a TextView; the quoted string
    // only names the field in that error.
    target.cpnStr = Utils.findRequiredViewAsType(source, R.id.cpn_str, "field 'cpnStr'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rule_detail, "method 'onDetailClick'");
    view2131297184 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap does not start two agreement requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageView target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpnStr = null;

    view2131297184.setOnClickListener(null);
    view2131297184 = null;
  }
}
