/*
 * Fills the drawer and the three layout fields of a MainActivity by finding them by id in a view
 * tree, and sets them back to null on unbind. The activity's show and hide logic depends on these
 * fields, so binding must be complete first, and unbind may only be called once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // findRequiredView does no type cast, because these three fields are plain View. A missing id
    // still throws.
    target.hourLayout = Utils.findRequiredView(source, R.id.main_hour_layout, "field 'hourLayout'");
    target.stationContainer = Utils.findRequiredView(source, R.id.main_station_container, "field 'stationContainer'");
    target.longContainer = Utils.findRequiredView(source, R.id.main_long_container, "field 'longContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.hourLayout = null;
    target.stationContainer = null;
    target.longContainer = null;
  }
}
