/*
 * Chainable builder contract for OrderCarModel_, where each setter returns the builder so fields,
 * callbacks, id and layout can be set in one expression.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder interface for {@link OrderCarModel_}
 */
public interface OrderCarModelBuilder {
  OrderCarModelBuilder onBind(
        OnModelBoundListener<OrderCarModel_, OrderCarView> onModelBoundListener);

  OrderCarModelBuilder onUnbind(
      OnModelUnboundListener<OrderCarModel_, OrderCarView> onModelUnboundListener);

  OrderCarModelBuilder licenseNo(String licenseNo);

  OrderCarModelBuilder soc(double soc);

  OrderCarModelBuilder name(String name);

  OrderCarModelBuilder mileage(double mileage);

  /**
   * Model-aware listener overload; OrderCarModel_ wraps it into a View.OnClickListener, and null
   * clears the listener.
   */
  OrderCarModelBuilder onClickListener(OnModelClickListener<OrderCarModel_, OrderCarView> onClickListener);

  OrderCarModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * The id overloads all set the stable id Epoxy uses to match a model across rebuilds; they
   * differ only in the keys they accept.
   */
  OrderCarModelBuilder id(long id);

  OrderCarModelBuilder id(@NonNull Number... ids);

  OrderCarModelBuilder id(long key1, long key2);

  OrderCarModelBuilder id(@NonNull CharSequence key);

  OrderCarModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... keys);

  OrderCarModelBuilder id(@NonNull CharSequence key, long id);

  /**
   * Replaces the default layout resource for this model.
   */
  OrderCarModelBuilder layout(@LayoutRes int res);

  OrderCarModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
