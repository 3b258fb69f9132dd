/*
 * Assigns each of CarInfoView's bound view fields from a required lookup under a root view, and
 * unbind clears them again. The one-argument constructor uses the view itself as the root, which
 * is what ButterKnife.bind(this) in CarInfoView.init relies on after the layout has been inflated
 * into the view.
 */
package com.ls.energy.ui.views.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.ui.views.PowerView;

public class CarInfoView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, then null; a null value marks a repeated unbind.
   */
  private CarInfoView target;

  @UiThread
  public CarInfoView_ViewBinding(CarInfoView target) {
    // The view is both target and root, so lookups search the layout inflated inside CarInfoView.
    this(target, target);
  }

  @UiThread
  public CarInfoView_ViewBinding(CarInfoView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all nineteen views.
    target.powerView = Utils.findRequiredViewAsType(source, R.id.power_view, "field 'powerView'", PowerView.class);
    target.licenseNo = Utils.findRequiredViewAsType(source, R.id.licenseNo, "field 'licenseNo'", TextView.class);
    target.mainLicenseNo = Utils.findRequiredViewAsType(source, R.id.licenseNo_main, "field 'mainLicenseNo'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.car_status, "field 'status'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'type'", TextView.class);
    target.seat = Utils.findRequiredViewAsType(source, R.id.car_seat, "field 'seat'", TextView.class);
    target.costInfo = Utils.findRequiredViewAsType(source, R.id.cost_info, "field 'costInfo'", TextView.class);
    target.carHelp = Utils.findRequiredViewAsType(source, R.id.car_help, "field 'carHelp'", TextView.class);
    target.carFind = Utils.findRequiredViewAsType(source, R.id.car_find, "field 'carFind'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.middleLayout = Utils.findRequiredViewAsType(source, R.id.middle_layout, "field 'middleLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLinearLayout, "field 'contentLayout'", LinearLayout.class);
    target.cpnLayout = Utils.findRequiredViewAsType(source, R.id.cpn_layout, "field 'cpnLayout'", LinearLayout.class);
    target.mainNoLayout = Utils.findRequiredViewAsType(source, R.id.main_no_layout, "field 'mainNoLayout'", LinearLayout.class);
    target.cpnTv = Utils.findRequiredViewAsType(source, R.id.cpn_amt, "field 'cpnTv'", TextView.class);
    target.mRedPackageView = Utils.findRequiredViewAsType(source, R.id.red_package_view, "field 'mRedPackageView'", RedPackageView.class);
    target.mMiddleLinear = Utils.findRequiredViewAsType(source, R.id.middle_linear, "field 'mMiddleLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoView target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing again.
    // Nothing here sets listeners, so there are none to remove.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the view fields are null, so CarInfoView's setters must not run on an unbound
    // view.
    target.powerView = null;
    target.licenseNo = null;
    target.mainLicenseNo = null;
    target.status = null;
    target.type = null;
    target.seat = null;
    target.costInfo = null;
    target.carHelp = null;
    target.carFind = null;
    target.image = null;
    target.mainLayout = null;
    target.middleLayout = null;
    target.topLayout = null;
    target.contentLayout = null;
    target.cpnLayout = null;
    target.mainNoLayout = null;
    target.cpnTv = null;
    target.mRedPackageView = null;
    target.mMiddleLinear = null;
  }
}
