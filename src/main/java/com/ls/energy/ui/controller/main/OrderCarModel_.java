/*
 * Generated Epoxy model for an order car item, adding chainable setters and getters for plate
 * number, state of charge, name, mileage and click listener to OrderCarModel, plus bind and unbind
 * callbacks. Each setter calls onMutation before writing, so Epoxy can reject changes after the
 * model is added to a controller. handlePreBind and handlePostBind check the model against its
 * state when added, which ties that check to the fields mixed into hashCode. reset returns every
 * generated field to null or zero.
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

/**
 * Generated file. Do not modify! 
 */
public class OrderCarModel_ extends OrderCarModel
    implements GeneratedModel<OrderCarView>, OrderCarModelBuilder
{
  /**
   * Bind callback; equality looks only at whether it is set.
   */
  private OnModelBoundListener<OrderCarModel_, OrderCarView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderCarModel_, OrderCarView> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy's add-time validation runs after the normal add.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderCarView object,
      final int position) {
    // Catches setters called after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderCarView object, int position) {
    // The bound callback runs before the post-bind check, so a callback that changes the model
    // fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderCarModel_ onBind(
      OnModelBoundListener<OrderCarModel_, OrderCarView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderCarView object) {
    super.unbind(object);
    // The unbound callback runs after the base unbind and receives the same view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderCarModel_ onUnbind(
      OnModelUnboundListener<OrderCarModel_, OrderCarView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public OrderCarModel_ licenseNo(String licenseNo) {
    // Values are stored as given; no range check applies here or to soc and mileage.
    onMutation();
    this.licenseNo = licenseNo;
    return this;
  }

  public String licenseNo() {
    return licenseNo;
  }

  @Override
  public OrderCarModel_ soc(double soc) {
    onMutation();
    this.soc = soc;
    return this;
  }

  public double soc() {
    return soc;
  }

  @Override
  public OrderCarModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public OrderCarModel_ mileage(double mileage) {
    onMutation();
    this.mileage = mileage;
    return this;
  }

  public double mileage() {
    return mileage;
  }

  @Override
  public OrderCarModel_ onClickListener(OnModelClickListener<OrderCarModel_, OrderCarView> onClickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped into the plain
    // View.OnClickListener field.
    if(onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<OrderCarModel_, OrderCarView>(onClickListener);
    }
    return this;
  }
  @Override
  public OrderCarModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Like the other id, layout, span and visibility overrides, this only narrows the return type to
   * OrderCarModel_ for chaining.
   */
  @Override
  public OrderCarModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderCarModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderCarModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderCarModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderCarModel_ id(@NonNull CharSequence key, @NonNull CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public OrderCarModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderCarModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderCarModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderCarModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderCarModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderCarModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderCarModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    licenseNo = null;
    // The doubles go back to 0 rather than null, since they are primitives.
    soc = 0;
    name = null;
    mileage = 0;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderCarModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;

    OrderCarModel_ that = (OrderCarModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (licenseNo != null ? !licenseNo.equals(that.licenseNo) : that.licenseNo != null) {
      return false;
    }
    // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ, matching
    // the bit-based hashing below.
    if (Double.compare(that.soc, soc) != 0) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (Double.compare(that.mileage, mileage) != 0) {
      return false;
    }
    // Only the listener's presence is compared, following DoNotHash, so swapping one listener for
    // another is not a change.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (licenseNo != null ? licenseNo.hashCode() : 0);
    // Each double is hashed from its bit pattern folded to an int; for soc 1.0 the bits are
    // 0x3FF0000000000000, and (int) (temp ^ (temp >>> 32)) keeps 0x3FF00000.
    long temp;
    temp = Double.doubleToLongBits(soc);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (name != null ? name.hashCode() : 0);
    temp = Double.doubleToLongBits(mileage);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    // One bit for listener presence keeps hashCode consistent with equals.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderCarModel_{" +
        "licenseNo=" + licenseNo +
        ", soc=" + soc +
        ", name=" + name +
        ", mileage=" + mileage +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_main_order_car;
  }
}
