/*
 * Wires the activity's views to its fields and click methods. The constructor looks up each
 * required view by id and fails if one is missing. It attaches debounced listeners that call
 * deleteClick and backClick, and it reads the marker size dimension in pixels. unbind then clears
 * those fields and listeners.
 */
package com.ls.energy.ui.activities;

import android.content.Context;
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

public class ReturnCarMapActivity_ViewBinding implements Unbinder {
  private ReturnCarMapActivity target;

  private View deleteIvView;

  private View backTvView;

  @UiThread
  public ReturnCarMapActivity_ViewBinding(ReturnCarMapActivity target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCarMapActivity_ViewBinding(final ReturnCarMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", HostMapWidget.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'deleteClick'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    deleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backClick'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    Context context = source.getContext();
    target.markerSize = context.getResources().getDimensionPixelSize(R.dimen.marker_car_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnCarMapActivity target = this.target;
    // Unbinding works once; a second call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.inputEt = null;
    target.deleteIv = null;
    target.recyclerView = null;

    // Listeners are detached so that the views stop referring to the activity.
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
