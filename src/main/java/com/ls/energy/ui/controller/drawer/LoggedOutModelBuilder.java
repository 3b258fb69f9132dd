/*
 * Fluent setter contract for the signed-out drawer model, implemented by LoggedOutModel_. Each
 * method returns the builder, so id, layout, callbacks and the click listener can be chained in
 * one expression.
 */
package com.ls.energy.ui.controller.drawer;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;

public interface LoggedOutModelBuilder {
    LoggedOutModelBuilder id(long id);

    LoggedOutModelBuilder id(long id1, long id2);

    LoggedOutModelBuilder id(@NonNull CharSequence key);

    LoggedOutModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keys2);

    LoggedOutModelBuilder id(@NonNull CharSequence key, long id);

    LoggedOutModelBuilder id(@NonNull Number... ids);

    LoggedOutModelBuilder layout(@LayoutRes int layoutRes);

    LoggedOutModelBuilder onBind(OnModelBoundListener<LoggedOutModel_, LoggedOutView> listener);

    LoggedOutModelBuilder onUnbind(OnModelUnboundListener<LoggedOutModel_, LoggedOutView> listener);

    /**
     * There are two click overloads: this one takes a callback typed with the model and view, the
     * next a plain View.OnClickListener. Both fill the same attribute in LoggedOutModel_.
     */
    LoggedOutModelBuilder onClickListener(OnModelClickListener<LoggedOutModel_, LoggedOutView> listener);

    LoggedOutModelBuilder onClickListener(View.OnClickListener onClickListener);

    LoggedOutModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
