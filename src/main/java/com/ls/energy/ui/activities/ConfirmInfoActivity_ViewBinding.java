/*
 * Connects ConfirmInfoActivity's fields to the views in its layout and routes clicks on the next
 * button to startFace. unbind reverses this, and a second call throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ConfirmInfoActivity_ViewBinding implements Unbinder {
  private ConfirmInfoActivity target;

  private View viewNext;

  @UiThread
  public ConfirmInfoActivity_ViewBinding(ConfirmInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmInfoActivity_ViewBinding(final ConfirmInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails here rather than later.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    target.idNumTv = Utils.findRequiredViewAsType(source, R.id.id_num_tv, "field 'idNumTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'startFace'");
    viewNext = view;
    // The debouncing listener ignores rapid repeat taps, so one tap sends only one verify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startFace();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above.
    this.target = null;

    target.topBar = null;
    target.idNumTv = null;
    target.nameTv = null;
    target.tipTv = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
