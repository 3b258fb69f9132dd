/*
 * Binds AuthListFragment's three status rows. For the ID, driver and live entries it looks up the
 * date text, the status text and the status icon, and attaches click listeners that call
 * onIdClick, onDriverClick and onLiveClick. The constructor runs on the UI thread against the
 * fragment's inflated view. unbind() reverses every field assignment and listener, and it can be
 * called only once.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class AuthListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private AuthListFragment target;

  /**
   * Clickable views are kept only so that unbind() can detach their listeners later.
   */
  private View view2131296743;

  private View view2131296605;

  private View view2131296827;

  @UiThread
  public AuthListFragment_ViewBinding(final AuthListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // a different type, so a layout mismatch fails here rather than later.
    target.mIdOutDate = Utils.findRequiredViewAsType(source, R.id.id_out_date, "field 'mIdOutDate'", TextView.class);
    target.mIdStatus = Utils.findRequiredViewAsType(source, R.id.id_status, "field 'mIdStatus'", TextView.class);
    target.mIdStatusIcon = Utils.findRequiredViewAsType(source, R.id.id_status_icon, "field 'mIdStatusIcon'", ImageView.class);
    target.mDriverOutDate = Utils.findRequiredViewAsType(source, R.id.driver_out_date, "field 'mDriverOutDate'", TextView.class);
    target.mDriverStatus = Utils.findRequiredViewAsType(source, R.id.driver_status, "field 'mDriverStatus'", TextView.class);
    target.mDriverStatusIcon = Utils.findRequiredViewAsType(source, R.id.driver_status_icon, "field 'mDriverStatusIcon'", ImageView.class);
    target.mLiveStatus = Utils.findRequiredViewAsType(source, R.id.live_status, "field 'mLiveStatus'", TextView.class);
    target.mLiveStatusIcon = Utils.findRequiredViewAsType(source, R.id.live_status_icon, "field 'mLiveStatusIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_auth_id, "method 'onIdClick'");
    view2131296743 = view;
    // DebouncingOnClickListener stops rapid repeated taps from each calling onIdClick. The
    // anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.two_side_driver, "method 'onDriverClick'");
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDriverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_auth_live, "method 'onLiveClick'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLiveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthListFragment target = this.target;
    // A repeat call throws instead of doing nothing, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdOutDate = null;
    target.mIdStatus = null;
    target.mIdStatusIcon = null;
    target.mDriverOutDate = null;
    target.mDriverStatus = null;
    target.mDriverStatusIcon = null;
    target.mLiveStatus = null;
    target.mLiveStatusIcon = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener
    // holds. The view field is then nulled.
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
