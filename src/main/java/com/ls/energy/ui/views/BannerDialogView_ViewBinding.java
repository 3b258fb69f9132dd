/*
 * Binds the banner and the close image into a BannerDialogView, and routes taps on the close image
 * through a debouncing listener to closeClick. unbind clears both fields and the listener, and
 * throws if it is called a second time.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.ui.views.banner.ConvenientBanner;

public class BannerDialogView_ViewBinding implements Unbinder {
  private BannerDialogView target;

  /**
   * Keeps the close view so that unbind can remove the listener attached in the constructor.
   */
  private View view2131296478;

  @UiThread
  public BannerDialogView_ViewBinding(final BannerDialogView target, View source) {
    this.target = target;

    // The banner is cast to the raw ConvenientBanner class, so its item type is not checked here.
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mConvenientBanner'", ConvenientBanner.class);
    View view;
      view = Utils.findRequiredView(source, R.id.close_image_ivew, "field 'closeImageIvew' and method 'closeClick'");
      target.closeImageIvew = Utils.castView(view, R.id.close_image_ivew, "field 'closeImageIvew'", ImageView.class);
      view2131296478 = view;
      // The debouncing listener ignores taps that come too quickly after one it already handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.closeClick();
          }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDialogView target = this.target;
    // target is cleared before the fields are nulled, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConvenientBanner = null;
    target.closeImageIvew = null;

      view2131296478.setOnClickListener(null);
      view2131296478 = null;
  }
}
