/*
 * Chainable setter contract for the price row model, implemented by LongOrderPriceViewModel_: ids,
 * bind and unbind listeners, a grid span override and the price in four forms. Every method
 * returns the builder so calls can be chained before addTo.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

public interface LongOrderPriceViewModelBuilder {
    LongOrderPriceViewModelBuilder id(long id);

    LongOrderPriceViewModelBuilder id(@NonNull Number... ids);

    LongOrderPriceViewModelBuilder id(long key1, long key2);

    LongOrderPriceViewModelBuilder id(@NonNull CharSequence key);

    LongOrderPriceViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keys);

    LongOrderPriceViewModelBuilder id(@NonNull CharSequence key1, long key2);

    LongOrderPriceViewModelBuilder onBind(OnModelBoundListener<LongOrderPriceViewModel_, LongOrderPriceView> listener);

    LongOrderPriceViewModelBuilder onUnbind(OnModelUnboundListener<LongOrderPriceViewModel_, LongOrderPriceView> listener);

    /**
     * Plural form: the quantity picks the wording and the arguments fill it in.
     */
    LongOrderPriceViewModelBuilder priceQuantityRes(@PluralsRes int priceRes, int quantity, Object... priceArgs);

    /**
     * Literal price text, which must not be null.
     */
    LongOrderPriceViewModelBuilder price(@NonNull CharSequence p);

    LongOrderPriceViewModelBuilder price(@StringRes int stringRes);

    LongOrderPriceViewModelBuilder price(@StringRes int stringRes, Object... priceArgs);

    LongOrderPriceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
