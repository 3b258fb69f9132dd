/*
 * Declares the fluent setters that a controller chains on a LongPayHeadView model before adding
 * it. The price overloads take the text as a literal, a string resource, a formatted string
 * resource or a plurals resource. The id overloads give the model its identity for diffing, and
 * the listener methods attach bind and unbind callbacks. Each method returns the builder, so calls
 * can be chained.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface LongPayHeadViewModelBuilder {
    /**
     * A non-null literal price. A price in one of these four forms must be set before the model is
     * added.
     */
    LongPayHeadViewModelBuilder price(@NonNull CharSequence price);

    LongPayHeadViewModelBuilder price(@StringRes int priceStringRes);

    LongPayHeadViewModelBuilder price(@StringRes int priceStringRes, Object... priceFormatArgs);

    /**
     * Picks the plural form for quantity, then formats it with the given arguments.
     */
    LongPayHeadViewModelBuilder priceQuantityRes(@PluralsRes int priceQuantityRes, int quantity, Object... priceQuantityArgs);

    LongPayHeadViewModelBuilder id(long id);

    LongPayHeadViewModelBuilder id(long id1, long id2);

    LongPayHeadViewModelBuilder id(@NonNull CharSequence id);

    LongPayHeadViewModelBuilder id(@NonNull CharSequence key, long id);

    /**
     * Builds one id from several string keys taken together.
     */
    LongPayHeadViewModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    LongPayHeadViewModelBuilder id(@NonNull Number... ids);

    LongPayHeadViewModelBuilder onBind(OnModelBoundListener<LongPayHeadViewModel_, LongPayHeadView> listener);

    LongPayHeadViewModelBuilder onUnbind(OnModelUnboundListener<LongPayHeadViewModel_, LongPayHeadView> listener);

    /**
     * Changes how many grid columns this row spans.
     */
    LongPayHeadViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
