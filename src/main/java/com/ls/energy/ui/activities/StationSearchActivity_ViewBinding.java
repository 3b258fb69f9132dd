/*
 * Binds StationSearchActivity's views and click handlers for ButterKnife. The constructor looks up
 * each view in the given root and wires the delete, back and delete-history clicks to deleteClick,
 * backClick and onDeleteHistory. The clickable views are kept in fields so unbind can remove their
 * listeners and clear every bound field.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class StationSearchActivity_ViewBinding implements Unbinder {
  private StationSearchActivity target;

  private View deleteIvView;
  private View backTvView;
  private View deleteHistoryView;

  @UiThread
  public StationSearchActivity_ViewBinding(StationSearchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationSearchActivity_ViewBinding(final StationSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'deleteClick'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    deleteIvView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap runs
    // deleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.search_empty_view, "field 'mEmptyView'", FrameLayout.class);
    target.mHisToryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mHisToryLayout'", FrameLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.search_empty_tip, "field 'emptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backClick'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_delete_history, "method 'onDeleteHistory'");
    deleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationSearchActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEt = null;
    target.deleteIv = null;
    target.recyclerView = null;
    target.mEmptyView = null;
    target.mHisToryLayout = null;
    target.emptyTv = null;

    // Listeners are detached so these views no longer reach the activity through them.
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
  }
}
