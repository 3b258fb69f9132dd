/*
 * A ButterKnife binding that fills ButtonView's three button fields by view id and can clear them
 * once. The one-argument constructor searches the view itself.
 */
package com.ls.android.libs.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class ButtonView_ViewBinding implements Unbinder {
  private ButtonView target;

  @UiThread
  public ButtonView_ViewBinding(ButtonView target) {
    this(target, target);
  }

  @UiThread
  public ButtonView_ViewBinding(ButtonView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or is not a
    // Button.
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ButtonView target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the binding's hold on the buttons.
    target.pay = null;
    target.cancel = null;
    target.detail = null;
  }
}
