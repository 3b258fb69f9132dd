/*
 * Binds a PictureView's pic, rest and remove children into its fields by id, requiring each child
 * to exist with the expected type. unbind nulls those fields and may succeed only once per
 * binding.
 */
package com.ls.energy.ui.controller.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class PictureView_ViewBinding implements Unbinder {
  private PictureView target;

  @UiThread
  public PictureView_ViewBinding(PictureView target) {
    // With no separate source, the children are searched inside the target view itself.
    this(target, target);
  }

  @UiThread
  public PictureView_ViewBinding(PictureView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
    target.rest = Utils.findRequiredViewAsType(source, R.id.rest, "field 'rest'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureView target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.rest = null;
    target.remove = null;
  }
}
