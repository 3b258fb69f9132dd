/*
 * Connects StationView's @BindView fields to the child views with the matching ids. The
 * constructor stores each found view in the target field. unbind clears all ten fields and refuses
 * a second call. A missing id or a wrong view type makes findRequiredViewAsType throw during
 * construction.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class StationView_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind. The null left by unbind marks the binding as
   * already cleared.
   */
  private StationView target;

  @UiThread
  public StationView_ViewBinding(StationView target) {
    // StationView inflates its layout into itself, so the view doubles as the root that ids are
    // searched under.
    this(target, target);
  }

  @UiThread
  public StationView_ViewBinding(StationView target, View source) {
    this.target = target;

    // The quoted description appears only in the exception raised when the view is missing or has
    // another type.
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.dispatchamt = Utils.findRequiredViewAsType(source, R.id.dispatchamt, "field 'dispatchamt'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationView target = this.target;
    // Calling unbind twice throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, StationView's setters would throw NullPointerException if they were
    // called.
    target.distance = null;
    target.address = null;
    target.name = null;
    target.tips = null;
    target.dispatchamt = null;
    target.nextButton = null;
    target.title = null;
    target.tv_num = null;
    target.ll2 = null;
    target.ll1 = null;
  }
}
