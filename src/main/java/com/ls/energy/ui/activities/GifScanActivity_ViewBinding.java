/*
 * Binds a GifScanActivity's scanner view and three click targets found under a source view, and
 * later undoes that binding. The one-argument constructor uses the activity window's decor view as
 * the source. The two-argument constructor stores the target, assigns mQRCodeView, and gives the
 * album, flash and back views debouncing listeners that call the matching activity methods. The
 * clicked views are kept in fields only so that unbind can detach their listeners, and unbind may
 * run only once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ls.energy.R;

public class GifScanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private GifScanActivity target;

  private View view2131296735;

  private View view2131296737;

  private View view2131297191;

  @UiThread
  public GifScanActivity_ViewBinding(GifScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GifScanActivity_ViewBinding(final GifScanActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the source or the view is not a ZXingView; the quoted text
    // names the field in that error.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.icon_album, "method 'onAlbumClick'");
    view2131296735 = view;
    // The debouncing listener keeps a quick double tap from calling the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_flash, "method 'onFlashClick'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlashClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_back, "method 'onBackClick'");
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GifScanActivity target = this.target;
    // A second unbind call throws here instead of failing later on the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
  }
}
