/*
 * Butterknife binding for AuthDriverView. The constructor looks up the two photo tiles and the
 * next button in the source view, casts each to its field type, and attaches debouncing click
 * listeners that call onNextClick and onTypeClick. The listener views are kept in fields so that
 * unbind can detach them.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class AuthDriverView_ViewBinding implements Unbinder {
  private AuthDriverView target;

  private View view2131296984;

  private View view2131296352;

  @UiThread
  public AuthDriverView_ViewBinding(AuthDriverView target) {
    // Binds against the target itself, which is the case when the custom view is its own layout
    // root.
    this(target, target);
  }

  @UiThread
  public AuthDriverView_ViewBinding(final AuthDriverView target, View source) {
    this.target = target;

    View view;
    target.mDriverView = Utils.findRequiredViewAsType(source, R.id.auth_driver, "field 'mDriverView'", AuthenticationPhotoView.class);
    target.mDriverBackView = Utils.findRequiredViewAsType(source, R.id.auth_driver_back, "field 'mDriverBackView'", AuthenticationPhotoView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onNextClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", Button.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_type, "method 'onTypeClick'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthDriverView target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDriverView = null;
    target.mDriverBackView = null;
    target.mNext = null;

    // Clearing the listeners drops their references to the target.
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
