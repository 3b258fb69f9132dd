/*
 * Links a ServiceView to its inflated children: it sets the recycler view, the title and the
 * diff-city layout, and makes a click on diff_city_compute_tv call onDiffComputeClick. unbind
 * nulls those fields, removes the listener and may run only once.
 */
package com.ls.energy.ui.views.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class ServiceView_ViewBinding implements Unbinder {
  private ServiceView target;

  /**
   * Keeps the diff_city_compute_tv view so that unbind can remove the click listener it set.
   */
  private View view2131296591;

  @UiThread
  public ServiceView_ViewBinding(ServiceView target) {
    this(target, target);
  }

  @UiThread
  public ServiceView_ViewBinding(final ServiceView target, View source) {
    this.target = target;

    // All three lookups are required and throw if an id is missing or has the wrong view type,
    // which stops the ServiceView from being bound to a layout without these children.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.mDiffCityLayout = Utils.findRequiredViewAsType(source, R.id.diff_city_layout, "field 'mDiffCityLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.diff_city_compute_tv, "method 'onDiffComputeClick'");
    view2131296591 = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap does not open DiffCityComputeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiffComputeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceView target = this.target;
    // Nulling target first makes a second unbind throw rather than act on views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.titleTv = null;
    target.mDiffCityLayout = null;

    // Removing the listener stops later clicks from calling onDiffComputeClick on a view whose
    // fields are now null.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
