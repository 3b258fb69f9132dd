/*
 * Builder for the PreHeadView Epoxy model: each method sets one value and returns the builder, so
 * calls chain. Price and order number can each be given as text, as a string resource with
 * optional format arguments, or as a plurals resource with a quantity.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface PreHeadViewModelBuilder {
    PreHeadViewModelBuilder id(long id);

    PreHeadViewModelBuilder id(long id1, long id2);

    PreHeadViewModelBuilder id(@NonNull CharSequence key);

    PreHeadViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keyN);

    PreHeadViewModelBuilder id(@NonNull CharSequence key, long id2);

    PreHeadViewModelBuilder id(@NonNull Number... ids);

    /**
     * The listeners receive the concrete PreHeadViewModel_ and PreHeadView, so they can read the
     * model's values and reach the view.
     */
    PreHeadViewModelBuilder onBind(OnModelBoundListener<PreHeadViewModel_, PreHeadView> listener);

    PreHeadViewModelBuilder onUnbind(OnModelUnboundListener<PreHeadViewModel_, PreHeadView> listener);

    PreHeadViewModelBuilder price(@NonNull CharSequence price);

    PreHeadViewModelBuilder orderNo(@NonNull CharSequence orderNo);

    PreHeadViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PreHeadViewModelBuilder price(@StringRes int stringRes);

    PreHeadViewModelBuilder price(@StringRes int stringRes, Object... formatArgs);

    /**
     * The quantity picks the plural form; the format arguments fill the chosen string.
     */
    PreHeadViewModelBuilder priceQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    PreHeadViewModelBuilder orderNo(@StringRes int stringRes);

    PreHeadViewModelBuilder orderNo(@StringRes int stringRes, Object... formatArgs);

    PreHeadViewModelBuilder orderNoQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);
}
