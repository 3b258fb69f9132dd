/*
 * Binds the child views of a CarTestingPicView to its fields and clears them again. The
 * constructors are annotated @UiThread. unbind drops every reference and may be called only once.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class CarTestingPicView_ViewBinding implements Unbinder {
  private CarTestingPicView target;

  @UiThread
  public CarTestingPicView_ViewBinding(CarTestingPicView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public CarTestingPicView_ViewBinding(CarTestingPicView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type. A layout change that drops one of these ids therefore breaks binding at
    // construction.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rest = Utils.findRequiredViewAsType(source, R.id.rest, "field 'rest'", TextView.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic_1, "field 'pic1'", SimpleDraweeView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    target.addFL = Utils.findRequiredViewAsType(source, R.id.addFL, "field 'addFL'", FrameLayout.class);
    target.bodyLL = Utils.findRequiredViewAsType(source, R.id.bodyLL, "field 'bodyLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTestingPicView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.rest = null;
    target.pic1 = null;
    target.remove = null;
    target.addFL = null;
    target.bodyLL = null;
  }
}
