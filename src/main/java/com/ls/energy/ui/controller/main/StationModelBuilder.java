/*
 * Declares the chainable setters for a station model: ids, layout, bind callbacks, span size, and
 * the station, click listener and position that the row displays. Each method returns the builder,
 * and StationModel_ implements it with its own return type.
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
import com.amap.api.maps.model.LatLng;
import com.ls.energy.models.ChargeStationResult;

public interface StationModelBuilder {
    StationModelBuilder id(long id);

    StationModelBuilder id(long id1, long id2);

    StationModelBuilder id(@NonNull CharSequence key);

    StationModelBuilder id(@NonNull CharSequence key, long id);

    StationModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key2);

    StationModelBuilder id(@NonNull Number... ids);

    StationModelBuilder layout(@LayoutRes int layoutRes);

    StationModelBuilder onBind(OnModelBoundListener<StationModel_, StationView> onModelBoundListener_epoxyGeneratedModel);

    StationModelBuilder onUnbind(OnModelUnboundListener<StationModel_, StationView> onModelUnboundListener_epoxyGeneratedModel);

    StationModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StationModelBuilder station(ChargeStationResult.ChcGroupListBean.ChcListBean station);

    /**
     * Takes a model-aware click listener, which the implementation wraps into a plain
     * View.OnClickListener; the overload below takes a plain one directly.
     */
    StationModelBuilder listener(OnModelClickListener<StationModel_, StationView> listener_epoxyGeneratedModel);

    StationModelBuilder listener(View.OnClickListener listener);

    /**
     * The reference position that bind passes to the station to work out its distance.
     */
    StationModelBuilder latLng(LatLng latLng);
}
