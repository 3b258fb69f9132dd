/*
 * Chainable setters for a NewPictureViewModel_, covering the picture Uri, the two click listeners,
 * bind callbacks, ids and span size; each returns the builder.
 */
package com.ls.energy.ui.controller.picture;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface NewPictureViewModelBuilder {

    /**
     * Bind and unbind callbacks receive the model together with its view.
     */
    NewPictureViewModelBuilder onBind(OnModelBoundListener<NewPictureViewModel_, NewPictureView> listener);

    NewPictureViewModelBuilder onUnbind(OnModelUnboundListener<NewPictureViewModel_, NewPictureView> listener);

    NewPictureViewModelBuilder id(long id);

    NewPictureViewModelBuilder id(long id1, long id2);

    NewPictureViewModelBuilder id(@NonNull CharSequence key);

    NewPictureViewModelBuilder id(@NonNull CharSequence key, long secondaryKey);

    NewPictureViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key2);

    NewPictureViewModelBuilder id(@NonNull Number... keys);

    NewPictureViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The image Uri is marked non-null, as the view opens it directly.
     */
    NewPictureViewModelBuilder image(@NonNull Uri image);

    /**
     * Each click slot takes either a model listener, which is given the model with its view, or a
     * plain view listener.
     */
    NewPictureViewModelBuilder onRestClickListener(OnModelClickListener<NewPictureViewModel_, NewPictureView> listener);

    NewPictureViewModelBuilder onRestClickListener(@Nullable View.OnClickListener listener);

    /**
     * Remove clicks go to the remove button; rest clicks go to the picture itself.
     */
    NewPictureViewModelBuilder onRemoveClickListener(OnModelClickListener<NewPictureViewModel_, NewPictureView> listener);

    NewPictureViewModelBuilder onRemoveClickListener(@Nullable View.OnClickListener listener);

}
