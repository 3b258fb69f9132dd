package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder for the Epoxy model that wraps the view class {@link com.ls.android.libs.pay.ButtonView}.
 */
public interface ButtonViewModelBuilder {

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  ButtonViewModelBuilder id(long id);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  ButtonViewModelBuilder id(long id1, long id2);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  ButtonViewModelBuilder id(@NonNull CharSequence key);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  ButtonViewModelBuilder id(@NonNull CharSequence key, long id);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  ButtonViewModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  /**
   * Add an optional id that must be unique within the set of models being set.
   */
  ButtonViewModelBuilder id(@NonNull Number... otherIds);

  /**
   * Do something whenever the view is rebound with a new model.
   */
  ButtonViewModelBuilder onBind(OnModelBoundListener<ButtonViewModel_, ButtonView> onModelBound);

  /**
   * Do something whenever this model is unbound from a view
   */
  ButtonViewModelBuilder onUnbind(OnModelUnboundListener<ButtonViewModel_, ButtonView> onModelUnbound);

  /**
   * @param spanSizeOverride controls how many grid spans this item will take up
   */
  ButtonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ButtonViewModelBuilder onSubmitClickListener(@Nullable View.OnClickListener onSubmitClickListener);

  ButtonViewModelBuilder onSubmitClickListener(OnModelClickListener<ButtonViewModel_, ButtonView> onSubmitClickListener);

  ButtonViewModelBuilder onCancelClickListener(@Nullable View.OnClickListener onCancelClickListener);

  ButtonViewModelBuilder onCancelClickListener(OnModelClickListener<ButtonViewModel_, ButtonView> onCancelClickListener);

  ButtonViewModelBuilder onDetailClickListener(@Nullable View.OnClickListener onDetailClickListener);

  ButtonViewModelBuilder onDetailClickListener(OnModelClickListener<ButtonViewModel_, ButtonView> onDetailClickListener);

  ButtonViewModelBuilder cancelVisibility(boolean cancelVisibility);

  ButtonViewModelBuilder detailVisibility(boolean detailVisibility);
}
