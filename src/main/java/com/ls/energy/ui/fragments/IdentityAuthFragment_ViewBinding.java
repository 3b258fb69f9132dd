/*
 * Assigns IdentityAuthFragment's content frame and step-two indicator views from the inflated
 * layout, and nulls them in unbind(); no click handlers are attached.
 */
package com.ls.energy.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class IdentityAuthFragment_ViewBinding implements Unbinder {
  private IdentityAuthFragment target;

  @UiThread
  public IdentityAuthFragment_ViewBinding(IdentityAuthFragment target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // mStepLine is bound as a plain View with no type cast, and the fragment only calls
    // setBackgroundResource on it.
    target.mStepLine = Utils.findRequiredView(source, R.id.auth_step_line, "field 'mStepLine'");
    target.mStepIcon = Utils.findRequiredViewAsType(source, R.id.auth_step_two, "field 'mStepIcon'", TextView.class);
    target.mStepTv = Utils.findRequiredViewAsType(source, R.id.auth_step_two_text, "field 'mStepTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthFragment target = this.target;
    // A second call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.mStepLine = null;
    target.mStepIcon = null;
    target.mStepTv = null;
  }
}
