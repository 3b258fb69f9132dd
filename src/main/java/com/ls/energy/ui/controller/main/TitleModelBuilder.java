/*
 * Fluent setter contract that TitleModel_ implements, so each call returns the builder and calls
 * chain. The id overloads build the model's identity from longs, char sequences or numbers.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder interface for {@link TitleModel_}.
 */
public interface TitleModelBuilder {

  TitleModelBuilder id(long id);

  TitleModelBuilder id(long id1, long id2);

  TitleModelBuilder id(@NonNull CharSequence s);

  TitleModelBuilder id(@NonNull CharSequence s, long id);

  TitleModelBuilder id(@NonNull CharSequence s1, @NonNull CharSequence... other);

  TitleModelBuilder id(@NonNull Number... other);

  /**
   * Listener types name TitleModel_ and TextViewHolder, so callbacks get the concrete model and
   * its holder.
   */
  TitleModelBuilder onBind(OnModelBoundListener<TitleModel_, TitleModel.TextViewHolder> boundListener);

  TitleModelBuilder onUnbind(OnModelUnboundListener<TitleModel_, TitleModel.TextViewHolder> unboundListener);

  TitleModelBuilder drawId(@DrawableRes int drawId);

  TitleModelBuilder layout(@LayoutRes int layoutRes);

  TitleModelBuilder title(String title);

  TitleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
