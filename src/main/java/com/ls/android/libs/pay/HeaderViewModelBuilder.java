/*
 * Declares the chainable setters of the header row model. These cover the bind and unbind
 * listeners, the title and order number, the ids and the span size override. Every method returns
 * the builder, so calls can be chained in one expression.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

public interface HeaderViewModelBuilder {
    HeaderViewModelBuilder onBind(OnModelBoundListener<HeaderViewModel_, HeaderView> listener);

    HeaderViewModelBuilder onUnbind(OnModelUnboundListener<HeaderViewModel_, HeaderView> listener);

    /**
     * Title and order number each come in four forms: plain text, string resource, formatted
     * string resource and plural resource with a quantity. A caller picks one form per attribute.
     */
    HeaderViewModelBuilder title(@NonNull CharSequence title);

    HeaderViewModelBuilder title(@StringRes int stringRes);

    HeaderViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

    HeaderViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    HeaderViewModelBuilder orderNo(@NonNull CharSequence orderNo);

    HeaderViewModelBuilder orderNo(@StringRes int stringRes);

    HeaderViewModelBuilder orderNo(@StringRes int stringRes, Object... formatArgs);

    HeaderViewModelBuilder orderNoQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * The id overloads accept a number, several numbers, a key, several keys or a key with a
     * number. All of them go to the base model.
     */
    HeaderViewModelBuilder id(long id);

    HeaderViewModelBuilder id(@NonNull Number... ids);

    HeaderViewModelBuilder id(long id1, long id2);

    HeaderViewModelBuilder id(@NonNull CharSequence key);

    HeaderViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keys);

    HeaderViewModelBuilder id(@NonNull CharSequence key, long id);

    HeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
