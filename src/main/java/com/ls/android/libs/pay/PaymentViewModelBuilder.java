package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder for generating {@link PaymentViewModel_} instances. To set an id on this builder use
 * {@link #id(long)}, {@link #id(CharSequence)} or {@link #id(Number...)} which will set a stable
 * hash id.
 *
 */
public interface PaymentViewModelBuilder {
    /**
     * Add a model to the list this builder is being added to. Required
     */
    PaymentViewModelBuilder id(@NonNull CharSequence key);
    PaymentViewModelBuilder id(@NonNull CharSequence key,
                               long secondaryKey);
    PaymentViewModelBuilder id(@NonNull CharSequence key,
                               @NonNull CharSequence... otherKeys);

    /**
     * Add a model to the list this builder is being added to, with an id set to a hashCode based on
     * all of the keys provided. Required.
     */
    PaymentViewModelBuilder id(@NonNull Number... keys);

    /**
     * Add a model to the list this builder is being added to. Required.
     */
    PaymentViewModelBuilder id(long id);
    PaymentViewModelBuilder id(long key, long secondaryKey);

    PaymentViewModelBuilder title(@NonNull CharSequence title);

    PaymentViewModelBuilder title(@StringRes int titleRes);

    PaymentViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    PaymentViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes,
                                             int quantity,
                                             Object... formatArgs);

    PaymentViewModelBuilder tip(@NonNull CharSequence tip);

    PaymentViewModelBuilder tip(@StringRes int tipRes);

    PaymentViewModelBuilder tip(@StringRes int tipRes, Object... formatArgs);

    PaymentViewModelBuilder tipQuantityRes(@PluralsRes int pluralRes,
                                           int quantity,
                                           Object... formatArgs);

    PaymentViewModelBuilder benefit(@Nullable CharSequence benefit);

    PaymentViewModelBuilder benefit(@StringRes int benefitRes);

    PaymentViewModelBuilder benefit(@StringRes int benefitRes, Object... formatArgs);

    PaymentViewModelBuilder benefitQuantityRes(@PluralsRes int pluralRes,
                                               int quantity,
                                               Object... formatArgs);

    PaymentViewModelBuilder onTipClickListener(
            @Nullable View.OnClickListener onTipClickListener);

    PaymentViewModelBuilder onTipClickListener(
            OnModelClickListener<PaymentViewModel_, PaymentView> onTipClickListener);

    PaymentViewModelBuilder checkVisibility(boolean checkVisibility);

    PaymentViewModelBuilder check(boolean check);

    PaymentViewModelBuilder image(int image);

    /**
     * Set an {@link OnModelBoundListener} callback for when a model is bound to a view. Optional.
     */
    PaymentViewModelBuilder onBind(OnModelBoundListener<PaymentViewModel_, PaymentView> listener);

    /**
     * Set an {@link OnModelUnboundListener} callback for when a model is unbound from a view.
     * Optional.
     */
    PaymentViewModelBuilder onUnbind(OnModelUnboundListener<PaymentViewModel_, PaymentView> listener);

    /**
     * Set an {@link EpoxyModel.SpanSizeOverrideCallback} callback for a model. Optional.
     */
    PaymentViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
