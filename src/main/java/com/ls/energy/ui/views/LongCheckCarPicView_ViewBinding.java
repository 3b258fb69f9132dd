/*
 * Binds five child views of a LongCheckCarPicView into that view's fields, looking each one up by
 * resource id in a source view, and clears them again on unbind. All lookups happen at once in the
 * constructor. unbind may run only once: the second call finds target null and throws.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class LongCheckCarPicView_ViewBinding implements Unbinder {
  private LongCheckCarPicView target;

  @UiThread
  public LongCheckCarPicView_ViewBinding(LongCheckCarPicView target) {
    // With one argument, the target view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public LongCheckCarPicView_ViewBinding(LongCheckCarPicView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must hold all five ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic_1, "field 'pic1'", OvalImageView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.addFL = Utils.findRequiredViewAsType(source, R.id.addFL, "field 'addFL'", FrameLayout.class);
    target.bodyLL = Utils.findRequiredViewAsType(source, R.id.bodyLL, "field 'bodyLL'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongCheckCarPicView target = this.target;
    // A null target marks the binding as already spent, so a repeated unbind fails loudly instead
    // of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the child view references the target was holding.
    target.image = null;
    target.pic1 = null;
    target.remove = null;
    target.addFL = null;
    target.bodyLL = null;
  }
}
