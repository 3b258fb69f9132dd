/*
 * Binds the four RelativeLayout sections of an AuthenticationTimeLineView (head, foot,
 * authentication, deposit) from the layout into its fields, and clears those fields on unbind.
 * Construction must come after the layout has been inflated into the view, because every id is
 * looked up as required.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class AuthenticationTimeLineView_ViewBinding implements Unbinder {
  private AuthenticationTimeLineView target;

  @UiThread
  public AuthenticationTimeLineView_ViewBinding(AuthenticationTimeLineView target) {
    // Passing the target as the source means the ids are resolved among the time-line view's own
    // inflated children.
    this(target, target);
  }

  @UiThread
  public AuthenticationTimeLineView_ViewBinding(AuthenticationTimeLineView target, View source) {
    this.target = target;

    // A missing id, or a view there that is not a RelativeLayout, makes the lookup fail.
    target.headRelativeLayout = Utils.findRequiredViewAsType(source, R.id.head, "field 'headRelativeLayout'", RelativeLayout.class);
    target.footRelativeLayout = Utils.findRequiredViewAsType(source, R.id.foot, "field 'footRelativeLayout'", RelativeLayout.class);
    target.authenticationRelativeLayout = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authenticationRelativeLayout'", RelativeLayout.class);
    target.depositRelativeLayout = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'depositRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationTimeLineView target = this.target;
    // Only the first unbind succeeds. After it, target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headRelativeLayout = null;
    target.footRelativeLayout = null;
    target.authenticationRelativeLayout = null;
    target.depositRelativeLayout = null;
  }
}
