/*
 * Chainable setter contract for the ViolatePayHeadView list item: the usual ids, bind and unbind
 * listeners and span size. It adds a price that can be given as text, a string resource, a
 * formatted string resource, or a plural resource with a quantity. Every method returns the
 * builder, so the setters chain in one expression, as ViolatePayController does.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ViolatePayHeadViewModelBuilder {
  ViolatePayHeadViewModelBuilder id(@NonNull Number... ids);

  ViolatePayHeadViewModelBuilder id(long id);

  ViolatePayHeadViewModelBuilder id(long id1, long id2);

  ViolatePayHeadViewModelBuilder id(@NonNull CharSequence key);

  ViolatePayHeadViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key2s);

  ViolatePayHeadViewModelBuilder id(@NonNull CharSequence key1, long key2);

  /**
   * The listeners are typed to the header model and view, so callbacks receive both without casts.
   */
  ViolatePayHeadViewModelBuilder onBind(
      OnModelBoundListener<ViolatePayHeadViewModel_, ViolatePayHeadView> onBindListener);

  ViolatePayHeadViewModelBuilder onUnbind(
      OnModelUnboundListener<ViolatePayHeadViewModel_, ViolatePayHeadView> onUnbindListener);

  ViolatePayHeadViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * 价格
   */
  ViolatePayHeadViewModelBuilder price(@NonNull CharSequence price);

  /**
   * 价格
   */
  ViolatePayHeadViewModelBuilder price(@StringRes int stringRes);

  /**
   * 价格
   */
  ViolatePayHeadViewModelBuilder price(@StringRes int stringRes, Object... formatArgs);

  /**
   * 价格
   */
  ViolatePayHeadViewModelBuilder priceQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);
}
