/*
 * Generated Epoxy model that carries one Home.Car and a click listener for a CarView item, adding
 * chainable typed setters, bind and unbind callbacks and value equality to CarModel. Each setter
 * calls onMutation before writing a field, so Epoxy can reject changes made after the model was
 * added to a controller. Around binding, handlePreBind and handlePostBind re-check the model
 * against its state when added, and that check relies on hashCode. getDefaultLayout supplies the
 * layout used when none is set through layout().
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
import com.ls.energy.R;
import com.ls.energy.models.Home;

/**
 * Generated file. Do not modify! 
 */
public class CarModel_ extends CarModel
    implements GeneratedModel<CarView>, CarModelBuilder
{
  /**
   * Optional callback run after each bind; equals and hashCode only look at whether it is set, so
   * replacing one callback with another is not a model change.
   */
  private OnModelBoundListener<CarModel_, CarView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CarModel_, CarView> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Runs the normal add first, then Epoxy's add-time validation, which later bind checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CarView object,
      final int position) {
    // Fails when a setter ran between add and bind, for example calling car(...) on a model the
    // controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CarView object, int position) {
    // The bound callback runs before the second check, so a callback that mutates the model is
    // caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CarModel_ onBind(
      OnModelBoundListener<CarModel_, CarView> listener) {
    // onMutation comes before the write so an illegal change throws before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CarView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CarModel_ onUnbind(
      OnModelUnboundListener<CarModel_, CarView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public CarModel_ car(Home.Car car) {
    onMutation();
    this.car = car;
    return this;
  }

  public Home.Car car() {
    return car;
  }

  @Override
  public CarModel_ listener(OnModelClickListener<CarModel_, CarView> listener) {
    onMutation();
    // A model-aware listener is wrapped so it fits the plain View.OnClickListener field in the
    // base class; null clears the field.
    if(listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<CarModel_, CarView>(listener);
    }
    return this;
  }
  @Override
  public CarModel_ listener(View.OnClickListener listener) {
    onMutation();
    // The plain overload stores the listener as given, with no wrapping.
    super.listener = listener;
    return this;
  }
  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * The id, layout, span and visibility overrides only forward to EpoxyModel and narrow the return
   * type, keeping calls chainable on CarModel_.
   */
  @Override
  public CarModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CarModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarModel_ id(@NonNull CharSequence key, @NonNull CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public CarModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CarModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CarModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CarModel_ reset() {
    // Clears both callbacks, the car and the listener before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    car = null;
    super.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CarModel_)) {
      return false;
    }
    // The base state is compared first; the generated fields are checked only when it matches.
    if (!super.equals(o)) return false;

    CarModel_ that = (CarModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The car is compared with its own equals; two null cars match.
    if (car != null ? !car.equals(that.car) : that.car != null) {
      return false;
    }
    // Unlike the bind callbacks, the click listener is compared with equals, so a different
    // listener object makes the models unequal unless its equals says otherwise.
    if (super.listener != null ? !super.listener.equals(that.listener) : that.listener != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order equals checks them with the 31 * result scheme; a set
    // callback adds 1 and an unset one 0, matching the presence-only test in equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (car != null ? car.hashCode() : 0);
    result = 31 * result + (super.listener != null ? super.listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CarModel_{" +
        "car=" + car +
        ", listener=" + super.listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_main_car;
  }
}
