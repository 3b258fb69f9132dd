/*
 * Fills ItemView's four child-view fields from a source view and later clears them. Each lookup
 * requires its id to exist with the expected type and fails otherwise. unbind nulls the fields and
 * drops the target, so a second unbind throws.
 */
package com.ls.energy.ui.controller.rentprods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class ItemView_ViewBinding implements Unbinder {
  private ItemView target;

  @UiThread
  public ItemView_ViewBinding(ItemView target) {
    // The single-argument form searches for the children inside the target itself, which suits a
    // view that inflated its own children.
    this(target, target);
  }

  @UiThread
  public ItemView_ViewBinding(ItemView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.descTip = Utils.findRequiredViewAsType(source, R.id.desc_tip, "field 'descTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.check = null;
    target.descTip = null;
  }
}
