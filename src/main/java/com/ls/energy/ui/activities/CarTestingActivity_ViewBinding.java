/*
 * Binds a CarTestingActivity to its layout: each field is looked up in the source view and cast to
 * its declared type, and the next button is both stored and wired to setNextClick through a
 * debounced click listener. unbind nulls every field and detaches that listener.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ls.energy.R;
import com.ls.energy.ui.views.CarTestingPicView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CarTestingActivity_ViewBinding implements Unbinder {
  private CarTestingActivity target;

  private View nextButtonView;

  @UiThread
  public CarTestingActivity_ViewBinding(CarTestingActivity target) {
    // With only an activity, views are searched under its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTestingActivity_ViewBinding(final CarTestingActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.damagedTip = Utils.findRequiredViewAsType(source, R.id.damagedTip, "field 'damagedTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.pic1View = Utils.findRequiredViewAsType(source, R.id.pic_11, "field 'pic1View'", CarTestingPicView.class);
    target.pic2View = Utils.findRequiredViewAsType(source, R.id.pic_2, "field 'pic2View'", CarTestingPicView.class);
    target.pic3View = Utils.findRequiredViewAsType(source, R.id.pic_3, "field 'pic3View'", CarTestingPicView.class);
    // The next button is found once and then cast because the same view serves as a field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'setNextClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
    // Kept separately so unbind can still detach the listener after target.nextButton has been
    // nulled.
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTestingActivity target = this.target;
    // target is cleared on the first unbind, so any later call throws instead of releasing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tip = null;
    target.damagedTip = null;
    target.recyclerView = null;
    target.pic1View = null;
    target.pic2View = null;
    target.pic3View = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
