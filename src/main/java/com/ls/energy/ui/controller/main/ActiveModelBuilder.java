/*
 * Chaining contract for the ActiveModel_ model. Every method returns the builder, so a caller can
 * set the id, title, content and bind hooks in one expression before adding the model to a
 * controller.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ActiveModelBuilder {
    ActiveModelBuilder content(String content);

    /**
     * Each id overload turns a key, a number or a pair into the single model id that Epoxy uses to
     * match items across diffs; equal ids make two models count as the same item.
     */
    ActiveModelBuilder id(@NonNull CharSequence key);

    ActiveModelBuilder id(long id);

    ActiveModelBuilder id(@NonNull Number... numbers);

    ActiveModelBuilder id(@NonNull CharSequence key, long id);

    ActiveModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... charSequences);

    ActiveModelBuilder id(long id, long id2);

    ActiveModelBuilder layout(@LayoutRes int layoutRes);

    ActiveModelBuilder onBind(OnModelBoundListener<ActiveModel_, ActiveView> onModelBoundListener);

    ActiveModelBuilder onUnbind(OnModelUnboundListener<ActiveModel_, ActiveView> onModelUnboundListener);

    ActiveModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    ActiveModelBuilder title(String title);
}
