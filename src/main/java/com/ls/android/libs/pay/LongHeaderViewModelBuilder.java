/*
 * Chainable builder contract for the LongHeaderView model. title and orderNo each accept a plain
 * CharSequence, a string resource, a formatted string resource, or a plurals resource with a
 * quantity. Every method returns the builder, so a caller can set the id, both texts and the bind
 * callbacks in one expression.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

public interface LongHeaderViewModelBuilder {
    LongHeaderViewModelBuilder id(long id);

    LongHeaderViewModelBuilder id(long id1, long id2);

    LongHeaderViewModelBuilder id(@NonNull CharSequence key);

    LongHeaderViewModelBuilder id(@NonNull CharSequence key, long id);

    LongHeaderViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keys);

    LongHeaderViewModelBuilder id(@NonNull Number... ids);

    LongHeaderViewModelBuilder onBind(OnModelBoundListener<LongHeaderViewModel_, LongHeaderView> onModelBoundListener);

    LongHeaderViewModelBuilder onUnbind(OnModelUnboundListener<LongHeaderViewModel_, LongHeaderView> onModelUnboundListener);

    LongHeaderViewModelBuilder orderNo(@StringRes int stringRes);

    LongHeaderViewModelBuilder orderNo(@StringRes int stringRes, Object... formatArgs);

    LongHeaderViewModelBuilder orderNo(@NonNull CharSequence orderNo);

    /**
     * The quantity selects the plural form, and formatArgs fill its placeholders, so quantity 1
     * and quantity 3 can produce different wording from the same resource.
     */
    LongHeaderViewModelBuilder orderNoQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LongHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LongHeaderViewModelBuilder title(@StringRes int stringRes);

    LongHeaderViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

    LongHeaderViewModelBuilder title(@NonNull CharSequence title);

    LongHeaderViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);
}
