/*
 * Declares the chainable setters for one TitleView row, and each returns the builder. The id
 * overloads identify the row to Epoxy, and spanSizeOverride changes its grid span. The title
 * overloads take a string, a string resource with optional format arguments, or a plural resource
 * with a quantity. onBind and onUnbind attach hooks typed to TitleViewModel_ and TitleView.
 */
package com.ls.energy.ui.controller.rentprods;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

public interface TitleViewModelBuilder {
    TitleViewModelBuilder id(@android.support.annotation.NonNull java.lang.CharSequence key);

    TitleViewModelBuilder id(@android.support.annotation.NonNull CharSequence key, @android.support.annotation.NonNull java.lang.CharSequence... otherKeys);

    TitleViewModelBuilder id(@android.support.annotation.NonNull CharSequence key, long secondaryId);

    TitleViewModelBuilder id(@android.support.annotation.NonNull java.lang.Number... keys);

    TitleViewModelBuilder id(long id);

    TitleViewModelBuilder id(long id, long secondaryId);

    TitleViewModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TitleViewModelBuilder title(@android.support.annotation.NonNull CharSequence title);

    TitleViewModelBuilder title(@android.support.annotation.StringRes int stringRes);

    TitleViewModelBuilder title(@android.support.annotation.StringRes int stringRes, Object... formatArgs);

    /**
     * The quantity chooses which plural form of the resource is used, and formatArgs are then
     * applied to it.
     */
    TitleViewModelBuilder titleQuantityRes(@android.support.annotation.PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * <i>Optional:</i>
     */
    TitleViewModelBuilder onBind(OnModelBoundListener<TitleViewModel_, TitleView> listener);

    /**
     * <i>Optional:</i>
     */
    TitleViewModelBuilder onUnbind(OnModelUnboundListener<TitleViewModel_, TitleView> listener);
}
