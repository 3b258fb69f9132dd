/*
 * Chaining contract for the CarModel_ model: each setter returns the builder, so the car, id,
 * click listener and bind hooks can be set in one expression.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ls.energy.models.Home;

public interface CarModelBuilder {
    CarModelBuilder car(Home.Car car);

    /**
     * Each id overload maps a key, numbers or a pair to the model id that Epoxy uses to match rows
     * across updates.
     */
    CarModelBuilder id(@NonNull CharSequence key);

    CarModelBuilder id(long id);

    CarModelBuilder id(@NonNull Number... numbers);

    CarModelBuilder id(@NonNull CharSequence key, long id);

    CarModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... charSequences);

    CarModelBuilder id(long id, long id2);

    CarModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Two listener forms are accepted: a plain View.OnClickListener, or an OnModelClickListener
     * typed on CarModel_ and CarView, whose callback also receives the model.
     */
    CarModelBuilder listener(View.OnClickListener onClickListener);

    CarModelBuilder listener(OnModelClickListener<CarModel_, CarView> onModelClickListener);

    CarModelBuilder onBind(OnModelBoundListener<CarModel_, CarView> onModelBoundListener);

    CarModelBuilder onUnbind(OnModelUnboundListener<CarModel_, CarView> onModelUnboundListener);

    CarModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
