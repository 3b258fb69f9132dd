package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder for the Epoxy model that wraps the view class {@link com.ls.android.libs.pay.CouponView}.
 */
public interface CouponViewModelBuilder {

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  CouponViewModelBuilder id(long id);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  CouponViewModelBuilder id(long id1, long id2);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  CouponViewModelBuilder id(@NonNull CharSequence key);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  CouponViewModelBuilder id(@NonNull CharSequence key, long id);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  CouponViewModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  CouponViewModelBuilder id(@NonNull Number... otherIds);

  /**
   * Do something whenever the view is rebound with a new model.
   */
  CouponViewModelBuilder onBind(OnModelBoundListener<CouponViewModel_, CouponView> onModelBound);

  /**
   * Do something whenever this model is unbound from a view
   */
  CouponViewModelBuilder onUnbind(OnModelUnboundListener<CouponViewModel_, CouponView> onModelUnbound);

  /**
   * @param spanSizeOverride controls how many grid spans this item will take up
   */
  CouponViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CouponViewModelBuilder title(@StringRes int titleRes);

  CouponViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  CouponViewModelBuilder title(@NonNull CharSequence title);

  CouponViewModelBuilder titleQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs);

  CouponViewModelBuilder onItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  CouponViewModelBuilder onItemClickListener(
      OnModelClickListener<CouponViewModel_, CouponView> onItemClickListener);
}
