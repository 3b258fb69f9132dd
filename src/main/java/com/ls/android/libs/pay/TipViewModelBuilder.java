/*
 * Chainable setters for a TipView list item: ids, bind and unbind listeners, and span size. Each
 * returns the builder, so calls can be strung together. No setter for any text or content of the
 * view is declared.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface TipViewModelBuilder {
  TipViewModelBuilder id(@NonNull Number... ids);

  TipViewModelBuilder id(long id);

  TipViewModelBuilder id(long id1, long id2);

  TipViewModelBuilder id(@NonNull CharSequence key);

  TipViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key2s);

  TipViewModelBuilder id(@NonNull CharSequence key1, long key2);

  TipViewModelBuilder onBind(OnModelBoundListener<TipViewModel_, TipView> onBindListener);

  TipViewModelBuilder onUnbind(OnModelUnboundListener<TipViewModel_, TipView> onUnbindListener);

  TipViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
