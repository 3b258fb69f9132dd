/*
 * Declares the chainable setters that describe one ItemView row, and each returns the builder so
 * calls can be strung together; ItemViewModel_ implements it. Ids identify the row among its
 * siblings. Text props accept a plain string, a string resource with optional format arguments, or
 * a plural resource with a quantity. The remaining calls set visibility flags and listeners.
 */
package com.ls.energy.ui.controller.rentprods;

import android.widget.CompoundButton;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

public interface ItemViewModelBuilder {
    /**
     * In ItemViewModel_ both visibility flags default to false, so the tip icon and the checkbox
     * stay hidden unless set to true.
     */
    ItemViewModelBuilder tipVisibility(boolean tipVisibility);

    ItemViewModelBuilder checkVisibility(boolean checkVisibility);

    ItemViewModelBuilder id(@android.support.annotation.NonNull java.lang.CharSequence key);

    ItemViewModelBuilder id(@android.support.annotation.NonNull CharSequence key, @android.support.annotation.NonNull java.lang.CharSequence... otherKeys);

    ItemViewModelBuilder id(@android.support.annotation.NonNull CharSequence key, long secondaryId);

    ItemViewModelBuilder id(@android.support.annotation.NonNull java.lang.Number... keys);

    ItemViewModelBuilder id(long id);

    ItemViewModelBuilder id(long id, long secondaryId);

    ItemViewModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ItemViewModelBuilder checkedListener(@android.support.annotation.Nullable CompoundButton.OnCheckedChangeListener checkedListener);

    /**
     * ItemViewModel_ refuses to be added to a controller until some title variant and some desc
     * variant have been called.
     */
    ItemViewModelBuilder title(@android.support.annotation.NonNull CharSequence title);

    ItemViewModelBuilder title(@android.support.annotation.StringRes int stringRes);

    ItemViewModelBuilder title(@android.support.annotation.StringRes int stringRes, Object... formatArgs);

    /**
     * The quantity picks the plural form, for example 1 versus 5, and formatArgs fill that form's
     * placeholders.
     */
    ItemViewModelBuilder titleQuantityRes(@android.support.annotation.PluralsRes int pluralRes, int quantity, Object... formatArgs);

    ItemViewModelBuilder desc(@android.support.annotation.NonNull CharSequence desc);

    ItemViewModelBuilder desc(@android.support.annotation.StringRes int stringRes);

    ItemViewModelBuilder desc(@android.support.annotation.StringRes int stringRes, Object... formatArgs);

    ItemViewModelBuilder descQuantityRes(@android.support.annotation.PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * <i>Optional:</i>
     */
    ItemViewModelBuilder onTipClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener onTipClickListener);

    /**
     * <i>Optional:</i>
     */
    ItemViewModelBuilder onTipClickListener(OnModelClickListener<ItemViewModel_, ItemView> arg);

    /**
     * <i>Optional:</i>
     */
    ItemViewModelBuilder onBind(OnModelBoundListener<ItemViewModel_, ItemView> listener);

    /**
     * <i>Optional:</i>
     */
    ItemViewModelBuilder onUnbind(OnModelUnboundListener<ItemViewModel_, ItemView> listener);
}
