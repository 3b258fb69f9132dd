/*
 * Binds photo_view and retry_view from the layout into an AuthenticationPhotoView's fields and
 * nulls them again on unbind. The one-argument constructor searches the view's own children, and
 * no listeners are involved.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class AuthenticationPhotoView_ViewBinding implements Unbinder {
  private AuthenticationPhotoView target;

  @UiThread
  public AuthenticationPhotoView_ViewBinding(AuthenticationPhotoView target) {
    this(target, target);
  }

  @UiThread
  public AuthenticationPhotoView_ViewBinding(AuthenticationPhotoView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or if the view there is not of the requested class.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", SimpleDraweeView.class);
    target.retryView = Utils.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationPhotoView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.retryView = null;
  }
}
