package com.ls.energy.libs;

import android.support.annotation.NonNull;

import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.models.CarOrderDetail;

/**
 * Base of the order-stage fragments that OrderDetailActivity and UseLongOrderDetailActivity swap
 * in; while the order's status stays the same the activity hands the fresh order to the fragment
 * it shows.
 */
public abstract class BaseOrderFragment<ViewModelType extends FragmentViewModel> extends BaseFragment<ViewModelType> {

  /**
   * Takes a fresh copy of an hourly order.
   */
  public abstract void refreshData(final @NonNull CarOrderDetail orderDetail);

  /**
   * Takes a fresh copy of a long-rental order.
   */
  public abstract void refreshData(final @NonNull CarLongOrderDetail.DataBean orderDetail);
}
