/*
 * Chainable builder contract that LongButtonViewModel_ implements. Each method sets one property
 * or the model id and returns the builder, so a caller can write
 * model.id(...).cancelVisibility(true).onSubmitClickListener(...) in one expression before adding
 * the model to a controller. The two visibility flags and three click listeners end up on
 * LongButtonView when the model binds.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

public interface LongButtonViewModelBuilder {
    LongButtonViewModelBuilder cancelVisibility(boolean cancelVisibility);

    LongButtonViewModelBuilder detailVisibility(boolean detailVisibility);

    LongButtonViewModelBuilder id(long id);

    LongButtonViewModelBuilder id(long id1, long id2);

    LongButtonViewModelBuilder id(@NonNull CharSequence key);

    LongButtonViewModelBuilder id(@NonNull CharSequence key, long id);

    /**
     * Builds the id from several string keys when no single value identifies the row.
     */
    LongButtonViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keys);

    LongButtonViewModelBuilder id(@NonNull Number... ids);

    LongButtonViewModelBuilder onBind(OnModelBoundListener<LongButtonViewModel_, LongButtonView> onModelBoundListener);

    LongButtonViewModelBuilder onCancelClickListener(@Nullable View.OnClickListener onCancelClickListener);

    /**
     * This overload takes an Epoxy model click listener, which the model wraps into a plain
     * View.OnClickListener; null clears the stored listener.
     */
    LongButtonViewModelBuilder onCancelClickListener(OnModelClickListener<LongButtonViewModel_, LongButtonView> onCancelClickListener);

    LongButtonViewModelBuilder onDetailClickListener(@Nullable View.OnClickListener onDetailClickListener);

    LongButtonViewModelBuilder onDetailClickListener(OnModelClickListener<LongButtonViewModel_, LongButtonView> onDetailClickListener);

    LongButtonViewModelBuilder onSubmitClickListener(@Nullable View.OnClickListener onSubmitClickListener);

    LongButtonViewModelBuilder onSubmitClickListener(OnModelClickListener<LongButtonViewModel_, LongButtonView> onSubmitClickListener);

    LongButtonViewModelBuilder onUnbind(OnModelUnboundListener<LongButtonViewModel_, LongButtonView> onModelUnboundListener);

    LongButtonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
