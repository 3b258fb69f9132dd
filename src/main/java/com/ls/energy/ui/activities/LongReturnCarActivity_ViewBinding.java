/*
 * Binds the activity's view fields to their layout views, wires the next button to setNextClick,
 * and undoes both in unbind. Every lookup is required, so construction fails on a missing id or
 * wrong view type and must run after the content view is set. unbind clears the target first, so a
 * second call throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ls.energy.R;
import com.ls.energy.ui.views.LongCheckCarPicView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongReturnCarActivity_ViewBinding implements Unbinder {
  private LongReturnCarActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View nextButtonView;

  @UiThread
  public LongReturnCarActivity_ViewBinding(LongReturnCarActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongReturnCarActivity_ViewBinding(final LongReturnCarActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.damagedTip = Utils.findRequiredViewAsType(source, R.id.damagedTip, "field 'damagedTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EpoxyRecyclerView.class);
    // The first slot field binds to the id pic_11, not pic_1.
    target.pic1View = Utils.findRequiredViewAsType(source, R.id.pic_11, "field 'pic1View'", LongCheckCarPicView.class);
    target.pic2View = Utils.findRequiredViewAsType(source, R.id.pic_2, "field 'pic2View'", LongCheckCarPicView.class);
    target.pic3View = Utils.findRequiredViewAsType(source, R.id.pic_3, "field 'pic3View'", LongCheckCarPicView.class);
    target.pic4View = Utils.findRequiredViewAsType(source, R.id.pic_4, "field 'pic4View'", LongCheckCarPicView.class);
    target.pic5View = Utils.findRequiredViewAsType(source, R.id.pic_5, "field 'pic5View'", LongCheckCarPicView.class);
    target.pic6View = Utils.findRequiredViewAsType(source, R.id.pic_6, "field 'pic6View'", LongCheckCarPicView.class);
    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'setNextClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
    nextButtonView = view;
    // A debouncing listener drops rapid repeat taps, so one double tap does not run setNextClick
    // and its screen launch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextClick();
      }
    });
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongReturnCarActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tip = null;
    target.damagedTip = null;
    target.recyclerView = null;
    target.pic1View = null;
    target.pic2View = null;
    target.pic3View = null;
    target.pic4View = null;
    target.pic5View = null;
    target.pic6View = null;
    target.nextButton = null;
    target.beizhu = null;
    target.titleTv = null;
    target.editText = null;

    // Removing the listener drops its reference to the activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
