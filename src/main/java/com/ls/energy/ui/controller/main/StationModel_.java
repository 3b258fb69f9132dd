/*
 * Implements the station model's builder and its Epoxy lifecycle hooks. Setters call onMutation
 * before storing a value, so Epoxy can reject changes after the model joins a controller, and they
 * return this for chaining. equals and hashCode compare the station, listener and position by
 * value and the bind callbacks by presence. Epoxy relies on them to skip unchanged rows, and the
 * bind hooks recheck the hash to catch models altered after being added. reset returns every field
 * to null.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.amap.api.maps.model.LatLng;
import com.ls.energy.R;
import com.ls.energy.models.ChargeStationResult;

public class StationModel_ extends StationModel implements GeneratedModel<StationView>, StationModelBuilder {
    /**
     * Optional callbacks that run after bind and after unbind; equality sees only whether each one
     * is set.
     */
    private OnModelBoundListener<StationModel_, StationView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StationModel_, StationView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets the controller record this model's state at add time when debug validation is on,
        // which is the baseline the bind hooks check.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final StationView object, final int position) {

        // Before bind, a hash that differs from the add-time one makes Epoxy report a change made
        // after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final StationView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound callback runs once bind has filled the view, and the check after it
            // catches changes made by bind or by the callback.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StationModel_ onBind(OnModelBoundListener<StationModel_, StationView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(StationView object) {
        // The superclass unbind runs first, and then the unbound callback receives the view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public StationModel_ onUnbind(OnModelUnboundListener<StationModel_, StationView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public StationModel_ station(ChargeStationResult.ChcGroupListBean.ChcListBean station) {
        onMutation();
        this.station = station;
        return this;
    }

    public ChargeStationResult.ChcGroupListBean.ChcListBean station() {
        return this.station;
    }

    @Override
    public StationModel_ listener(OnModelClickListener<StationModel_, StationView> listener) {
        onMutation();
        // A null argument clears the listener; otherwise the model-aware listener is wrapped into
        // a plain View.OnClickListener.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public StationModel_ listener(View.OnClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return this.listener;
    }

    @Override
    public StationModel_ latLng(LatLng latLng) {
        onMutation();
        this.latLng = latLng;
        return this;
    }

    public LatLng latLng() {
        return this.latLng;
    }

    @Override
    public StationModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StationModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StationModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StationModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StationModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... key2Args) {
        super.id(key1, key2Args);
        return this;
    }

    @Override
    public StationModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StationModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StationModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public StationModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StationModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StationModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public StationModel_ reset() {
        // Sets the callbacks, station, listener and position to null before the superclass clears
        // its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        station = null;
        listener = null;
        latLng = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StationModel_)) return false;
        if (!super.equals(o)) return false;

        StationModel_ that = (StationModel_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The station is compared with its own equals, so two rows match only when that method
        // treats the two beans as the same.
        if (station != null ? !station.equals(that.station) : that.station != null) {
            return false;
        }
        // Unlike the bind callbacks, the listener is compared with its own equals, so whether a
        // fresh listener instance counts as a change depends on that listener's equals.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        // The position takes part in equality, so a different position makes the model differ and
        // the row is rebound with a new distance.
        if (latLng != null ? !latLng.equals(that.latLng) : that.latLng != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The callbacks add 1 or 0, and each value field adds its own hash, folded with the 31
        // multiplier in the same order that equals checks them.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (station != null ? station.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (latLng != null ? latLng.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StationModel_{" +
                "station=" + station +
                ", listener=" + listener +
                ", latLng=" + latLng +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when layout() has not set another layout; it matches the layout named on the class
        // annotation.
        return R.layout.model_main_station;
    }


}
