/*
 * Butter Knife binding that connects FaceErrActivity's annotated fields to views in its layout and
 * sends taps on the next and finish buttons to startFace and out. The constructor looks each view
 * up by id and fails if a required one is missing or has the wrong type. It keeps the two
 * clickable views so unbind can detach their listeners later. unbind clears every field and
 * listener once, and a second call throws.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FaceErrActivity_ViewBinding implements Unbinder {
  private FaceErrActivity target;

  private View nextClickView;

  private View finish_txtClickView;

  @UiThread
  public FaceErrActivity_ViewBinding(FaceErrActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceErrActivity_ViewBinding(final FaceErrActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    target.errTips = Utils.findRequiredViewAsType(source, R.id.err_tips, "field 'errTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'startFace'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    // A debouncing listener ignores rapid repeated taps, so one quick double tap does not send the
    // count request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startFace();
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_txt, "field 'finish_txt' and method 'out'");
    target.finish_txt = Utils.castView(view, R.id.finish_txt, "field 'finish_txt'", Button.class);
    finish_txtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.out();
      }
    });
    target.hide_txt = Utils.findRequiredViewAsType(source, R.id.hide_txt, "field 'hide_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceErrActivity target = this.target;
    // The target reference is nulled before anything else, which makes a repeat call fail here
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.errTips = null;
    target.next = null;
    target.image = null;
    target.tips = null;
    target.finish_txt = null;
    target.hide_txt = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;
    finish_txtClickView.setOnClickListener(null);
    finish_txtClickView = null;
  }
}
