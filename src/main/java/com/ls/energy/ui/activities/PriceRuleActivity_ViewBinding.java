/*
 * Connects PriceRuleActivity's annotated view fields to the views in its layout. A constructor
 * looks each view up by id under a root view and stores it, and unbind clears the fields again.
 * The one-argument constructor uses the activity window's decor view as the root, so it must run
 * after setContentView.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.ui.views.RuleFlexLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PriceRuleActivity_ViewBinding implements Unbinder {
  private PriceRuleActivity target;

  @UiThread
  public PriceRuleActivity_ViewBinding(PriceRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceRuleActivity_ViewBinding(PriceRuleActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has another
    // type, and the quoted field name appears in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.mCarNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'mCarNo'", TextView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
    target.mFlexLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'mFlexLayout'", RuleFlexLayout.class);
    target.mCarType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'mCarType'", TextView.class);
    target.mCarSeat = Utils.findRequiredViewAsType(source, R.id.car_seat, "field 'mCarSeat'", TextView.class);
    target.mRuleTitle = Utils.findRequiredViewAsType(source, R.id.rule_title, "field 'mRuleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceRuleActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.icon = null;
    target.mCarNo = null;
    target.topBarLayout = null;
    target.tabSegment = null;
    target.mFlexLayout = null;
    target.mCarType = null;
    target.mCarSeat = null;
    target.mRuleTitle = null;
  }
}
