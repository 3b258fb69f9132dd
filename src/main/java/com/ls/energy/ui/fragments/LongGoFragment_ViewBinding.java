/*
 * Binds LongGoFragment's recycler view, its two empty-state frames, the station label and the day
 * texts. It sends clicks on the station label to onStationClick and clicks on the time area to
 * selectTimeUnit, and loads the hourLong string array into hourArr. All lookups happen once in the
 * constructor against the source view. unbind() nulls the view fields, detaches both listeners and
 * throws if called again.
 */
package com.ls.energy.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class LongGoFragment_ViewBinding implements Unbinder {
  private LongGoFragment target;

  /**
   * Views that carry click listeners, kept so that unbind() can detach them.
   */
  private View view2131296887;

  private View view2131297346;

  @UiThread
  public LongGoFragment_ViewBinding(final LongGoFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", HTRefreshRecyclerView.class);
    target.mEmptyCarView = Utils.findRequiredViewAsType(source, R.id.empty_car_view, "field 'mEmptyCarView'", FrameLayout.class);
    target.mEmptyStationView = Utils.findRequiredViewAsType(source, R.id.empty_station_view, "field 'mEmptyStationView'", FrameLayout.class);
    // The station view is both a field and a click target. It is found once, cast to TextView for
    // mLongStation, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.long_station, "field 'mLongStation' and method 'onStationClick'");
    target.mLongStation = Utils.castView(view, R.id.long_station, "field 'mLongStation'", TextView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStationClick();
      }
    });
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", TextView.class);
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", TextView.class);
    target.num_days = Utils.findRequiredViewAsType(source, R.id.num_days, "field 'num_days'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_take_return, "method 'selectTimeUnit'");
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike onStationClick, selectTimeUnit receives the clicked view.
        target.selectTimeUnit(v);
      }
    });
    // The array is read through the source view's context, so it follows that context's
    // configuration, such as locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hourArr = res.getStringArray(R.array.hourLong);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongGoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyCarView = null;
    target.mEmptyStationView = null;
    target.mLongStation = null;
    target.day2 = null;
    target.day1 = null;
    target.num_days = null;

    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
  }
}
