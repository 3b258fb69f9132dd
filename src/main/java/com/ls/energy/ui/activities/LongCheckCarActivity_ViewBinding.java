/*
 * Binds the layout views of the check-car screen into fields of LongCheckCarActivity, wires the
 * next button to setNextClick, and undoes all of it in unbind. The constructor must run after the
 * activity's content view exists, because every lookup is required and throws when a view id is
 * absent. The next button's view is kept in view1 so that unbind can remove its listener later.
 * view1 is the only state shared between construction and unbind.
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

public class LongCheckCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled. unbind sets it to null, which marks this binding
   * as used up.
   */
  private LongCheckCarActivity target;

  private View view1;

  @UiThread
  public LongCheckCarActivity_ViewBinding(LongCheckCarActivity target) {
    // Uses the window's decor view as the search root, so every view of the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongCheckCarActivity_ViewBinding(final LongCheckCarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type. The quoted
    // text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.damagedTip = Utils.findRequiredViewAsType(source, R.id.damagedTip, "field 'damagedTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.pic1View = Utils.findRequiredViewAsType(source, R.id.pic_11, "field 'pic1View'", LongCheckCarPicView.class);
    target.pic2View = Utils.findRequiredViewAsType(source, R.id.pic_2, "field 'pic2View'", LongCheckCarPicView.class);
    target.pic3View = Utils.findRequiredViewAsType(source, R.id.pic_3, "field 'pic3View'", LongCheckCarPicView.class);
    target.pic4View = Utils.findRequiredViewAsType(source, R.id.pic_4, "field 'pic4View'", LongCheckCarPicView.class);
    target.pic5View = Utils.findRequiredViewAsType(source, R.id.pic_5, "field 'pic5View'", LongCheckCarPicView.class);
    target.pic6View = Utils.findRequiredViewAsType(source, R.id.pic_6, "field 'pic6View'", LongCheckCarPicView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'setNextClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
    // Kept so that unbind can detach the listener below, because that listener holds a reference
    // to target.
    view1 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap runs setNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNextClick();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'editText'", EditText.class);
    target.topLL = Utils.findRequiredViewAsType(source, R.id.topLL, "field 'topLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongCheckCarActivity target = this.target;
    // A second unbind call fails here. target is cleared before the fields are nulled, so this
    // check keeps holding on later calls.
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
    target.titleTv = null;
    target.editText = null;
    target.topLL = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
