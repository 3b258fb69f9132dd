/*
 * Fluent setter contract for cost-detail row models. Each method sets one attribute, listener, id
 * form or layout and returns the builder, so calls chain and callers can depend on this interface
 * rather than on the concrete model.
 */
package com.ls.energy.ui.controller.costdetail;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ItemModelBuilder {
    /**
     * The listener receives the concrete model and the bound ItemView once binding has finished.
     */
    ItemModelBuilder onBind(OnModelBoundListener<ItemModel_, ItemView> listener);

    ItemModelBuilder onUnbind(OnModelUnboundListener<ItemModel_, ItemView> listener);

    ItemModelBuilder title(String title);

    ItemModelBuilder desc(String desc);

    ItemModelBuilder price(String price);

    ItemModelBuilder special(Spanned special);

    ItemModelBuilder isReduce(boolean isReduce);

    ItemModelBuilder showIcon(boolean showIcon);

    ItemModelBuilder showLine(boolean showLine);

    /**
     * All the id overloads set the same model identity, derived from numbers, text or a mix; use
     * one form per model.
     */
    ItemModelBuilder id(long id);

    ItemModelBuilder id(@NonNull Number... ids);

    ItemModelBuilder id(long id1, long id2);

    ItemModelBuilder id(@NonNull CharSequence key);

    ItemModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    ItemModelBuilder id(@NonNull CharSequence key, long id);

    ItemModelBuilder layout(@LayoutRes int layoutRes);

    ItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
