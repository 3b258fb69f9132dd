/*
 * Looks up AboutActivity's views from the decor view or a given root, stores them in the
 * activity's fields and wires the phone and version rows to onTelClick and onVersionClick. unbind
 * undoes this once: it clears the fields, detaches both listeners and refuses a second call.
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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View telLayout;
  private View versionLayout;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message, so a layout change fails at bind time instead of later.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    target.currentVersionTv = Utils.findRequiredViewAsType(source, R.id.current_version, "field 'currentVersionTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel, "field 'telTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tel_layout, "method 'onTelClick'");
    telLayout = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a burst of taps triggers onTelClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_layout, "method 'onVersionClick'");
    versionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw rather than clear the fields twice.
    this.target = null;

    target.topBar = null;
    target.currentVersionTv = null;
    target.telTv = null;
    target.versionTv = null;

    telLayout.setOnClickListener(null);
    telLayout = null;
    versionLayout.setOnClickListener(null);
    versionLayout = null;
  }
}
