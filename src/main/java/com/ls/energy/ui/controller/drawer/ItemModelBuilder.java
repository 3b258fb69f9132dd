/*
 * Chainable setter contract for the drawer row model. Each method sets one attribute or one Epoxy
 * option and returns the builder, so a row can be configured in a single expression before it is
 * added to a controller.
 */
package com.ls.energy.ui.controller.drawer;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ItemModelBuilder {
    ItemModelBuilder onBind(OnModelBoundListener<ItemModel_, ItemView> listener);

    ItemModelBuilder onUnbind(OnModelUnboundListener<ItemModel_, ItemView> listener);

    ItemModelBuilder imageId(@DrawableRes int imageId);

    ItemModelBuilder title(String title);

    ItemModelBuilder visibility(int visibility);

    ItemModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * Takes a listener that also receives the model and the view. ItemModel_ wraps it before
     * storing it as the row's plain click listener.
     */
    ItemModelBuilder onClickListener(OnModelClickListener<ItemModel_, ItemView> clickListener);

    /**
     * Each id overload sets the model's Epoxy id. The id must stay stable between builds so rows
     * diff correctly.
     */
    ItemModelBuilder id(long id);

    ItemModelBuilder id(long id1, long id2);

    ItemModelBuilder id(@NonNull CharSequence key);

    ItemModelBuilder id(@NonNull CharSequence key, long id);

    ItemModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... keys);

    ItemModelBuilder id(@NonNull Number... ids);

    ItemModelBuilder layout(@LayoutRes int layoutRes);

    ItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
