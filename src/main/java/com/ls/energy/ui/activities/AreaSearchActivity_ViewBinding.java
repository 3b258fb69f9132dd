/*
 * Binds the view fields of an AreaSearchActivity to views found by id under a root view, and
 * routes debounced taps on the delete image to deleteClick. unbind nulls those fields, detaches
 * the listener, and may run only once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AreaSearchActivity_ViewBinding implements Unbinder {
  private AreaSearchActivity target;

  private View deleteIvView;

  @UiThread
  public AreaSearchActivity_ViewBinding(AreaSearchActivity target) {
    // Using the window's decor view as root lets every view in the activity's content layout be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaSearchActivity_ViewBinding(final AreaSearchActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputEt'", EditText.class);
    // The delete view is looked up once and used for both the field and the click listener; it is
    // also kept in deleteIvView so unbind can detach that listener later.
    View view = Utils.findRequiredView(source, R.id.delete_iv, "field 'mDeleteIv' and method 'deleteClick'");
    target.mDeleteIv = Utils.castView(view, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
    deleteIvView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before they reach deleteClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.search_empty_view, "field 'mEmptyView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind hits this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mRecyclerView = null;
    target.mInputEt = null;
    target.mDeleteIv = null;
    target.mEmptyView = null;

    // Removing the listener drops the anonymous listener, which still refers to the activity
    // through the captured target.
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
  }
}
