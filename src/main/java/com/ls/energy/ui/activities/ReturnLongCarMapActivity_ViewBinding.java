/*
 * Binds the activity's view fields and click handlers to views under a root view, and releases
 * them again. The one-argument constructor uses the window's decor view as that root. The
 * two-argument one looks up each view by id and casts it, wires the delete and back views to
 * deleteClick and backClick through debouncing listeners, and reads the marker size in pixels.
 * unbind clears the target's fields and both listeners; a second call throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.ls.energy.libs.gaode.HostMapWidget;

public class ReturnLongCarMapActivity_ViewBinding implements Unbinder {
  private ReturnLongCarMapActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View view2131296535;

  private View view2131296361;

  @UiThread
  public ReturnLongCarMapActivity_ViewBinding(ReturnLongCarMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnLongCarMapActivity_ViewBinding(final ReturnLongCarMapActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is absent, and the message names the field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", HostMapWidget.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'deleteClick'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backClick'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.markerSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.marker_car_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnLongCarMapActivity target = this.target;
    // The target is cleared next, so this guard makes a repeated unbind throw instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.inputEt = null;
    target.deleteIv = null;
    target.recyclerView = null;

    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
