/*
 * Binds the pic and remove children of a NewPictureView into the target's fields and clears those
 * fields on unbind. The views are looked up once at construction. Unbind may run only once.
 */
package com.ls.energy.ui.controller.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.OvalImageView;

public class NewPictureView_ViewBinding implements Unbinder {
  private NewPictureView target;

  @UiThread
  public NewPictureView_ViewBinding(NewPictureView target) {
    // Searches the target's own view hierarchy for the children.
    this(target, target);
  }

  @UiThread
  public NewPictureView_ViewBinding(NewPictureView target, View source) {
    this.target = target;

    // Lookups fail at once if an id is absent or the view has another type, rather than leaving a
    // null field.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", OvalImageView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPictureView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.remove = null;
  }
}
