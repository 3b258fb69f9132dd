/*
 * Binds the map view field of a StationMapFragment: the constructor looks up R.id.map_view in the
 * given view and fails if it is missing or of another type, and unbind clears the field.
 */
package com.ls.android.ui.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.ls.energy.R;

public class StationMapFragment_ViewBinding implements Unbinder {
  private StationMapFragment target;

  @UiThread
  public StationMapFragment_ViewBinding(StationMapFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationMapFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
