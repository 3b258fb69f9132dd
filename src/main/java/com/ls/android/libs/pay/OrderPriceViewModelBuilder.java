/*
 * Declares the chained setters for an OrderPriceView model: one required price, given as a
 * literal, a string resource, a formatted resource or a plurals resource, plus ids, bind and
 * unbind listeners and a span override. Each setter returns the builder, so a controller can chain
 * the calls before adding the model.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface OrderPriceViewModelBuilder {
    /**
     * A non-null literal. This overload and the three below are alternative ways to supply the
     * single price prop.
     */
    OrderPriceViewModelBuilder price(@NonNull CharSequence price);

    OrderPriceViewModelBuilder price(@StringRes int priceStringRes);

    OrderPriceViewModelBuilder price(@StringRes int priceStringRes, Object... priceFormatArgs);

    /**
     * The quantity selects the plural form, and the arguments fill its placeholders.
     */
    OrderPriceViewModelBuilder priceQuantityRes(@PluralsRes int priceQuantityRes, int quantity, Object... priceQuantityArgs);

    OrderPriceViewModelBuilder id(long id);

    /**
     * Combines two numbers into a single model id.
     */
    OrderPriceViewModelBuilder id(long id1, long id2);

    OrderPriceViewModelBuilder id(@NonNull CharSequence id);

    OrderPriceViewModelBuilder id(@NonNull CharSequence key, long id);

    OrderPriceViewModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    OrderPriceViewModelBuilder id(@NonNull Number... ids);

    /**
     * Runs after the view is bound, with the model and the view.
     */
    OrderPriceViewModelBuilder onBind(OnModelBoundListener<OrderPriceViewModel_, OrderPriceView> listener);

    OrderPriceViewModelBuilder onUnbind(OnModelUnboundListener<OrderPriceViewModel_, OrderPriceView> listener);

    OrderPriceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
