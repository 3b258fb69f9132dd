/*
 * Chainable setters for building an AddViewModel_ before it is added to a controller, each
 * returning the builder so calls can be strung together.
 */
package com.ls.energy.ui.controller.picture;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface AddViewModelBuilder {

    AddViewModelBuilder onBind(OnModelBoundListener<AddViewModel_, AddView> listener);

    AddViewModelBuilder onUnbind(OnModelUnboundListener<AddViewModel_, AddView> listener);

    /**
     * Takes a listener that is given the model with its view, unlike the plain view listener
     * below; both fill the same click slot.
     */
    AddViewModelBuilder onClickListener(OnModelClickListener<AddViewModel_, AddView> listener);

    AddViewModelBuilder onClickListener(@Nullable View.OnClickListener listener);

    /**
     * Every id overload sets the model's single id, which Epoxy uses to match items across builds.
     */
    AddViewModelBuilder id(long id);

    AddViewModelBuilder id(long id1, long id2);

    AddViewModelBuilder id(@NonNull CharSequence key);

    AddViewModelBuilder id(@NonNull CharSequence key, long secondaryKey);

    AddViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key2);

    AddViewModelBuilder id(@NonNull Number... keys);

    AddViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
