/*
 * Describes one full-width list row for an Epoxy controller: it builds a ViolatePayHeadView in
 * code and gives it a price string. A caller sets the price through one of the price overloads,
 * which all mark the same required-attribute bit, and then adds the model; addTo throws if no
 * price was set. On bind, the stored StringAttributeData is turned into text with the view's
 * Context. A rebind from an earlier model of this class pushes the price only when it differs.
 * Bound and unbound listeners run around those steps, and equals and hashCode let diffing decide
 * when a row must be rebound.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class ViolatePayHeadViewModel_ extends EpoxyModel<ViolatePayHeadView>
    implements GeneratedModel<ViolatePayHeadView>, ViolatePayHeadViewModelBuilder {
  private OnModelBoundListener<ViolatePayHeadViewModel_, ViolatePayHeadView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViolatePayHeadViewModel_, ViolatePayHeadView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that some price overload was called; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * Holds the price as a plain CharSequence, a string resource with optional format args, or a
   * plural resource with a quantity; it becomes text only when a Context is supplied.
   */
  private StringAttributeData price_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);

    // A missing price is caught here, when the model is added, before any view is bound.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  protected ViolatePayHeadView buildView(ViewGroup parent) {
    // The view is made in code with MATCH_PARENT width and WRAP_CONTENT height, so it fills the
    // list's width and is as tall as its content; no layout resource is inflated.
    ViolatePayHeadView v = new ViolatePayHeadView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViolatePayHeadView object,
      final int position) {
    // Fails if any setter ran after the model was added, because each setter calls onMutation
    // first.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ViolatePayHeadView object) {
    super.bind(object);
    // Resources are resolved against the view's own Context, so a resource-based price follows
    // that view's configuration.
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(ViolatePayHeadView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ViolatePayHeadViewModel_)) {
      bind(object);
      return;
    }
    ViolatePayHeadViewModel_ that = (ViolatePayHeadViewModel_) previousModel;
    super.bind(object);
    // setPrice is skipped when both models hold equal price data, so an unchanged row is not
    // rewritten.
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final ViolatePayHeadView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) 
        {
            // The listener runs before the state check, so a listener that changes this model
            // makes the check below throw.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position); }

  @Override
  public ViolatePayHeadViewModel_ onBind(
      OnModelBoundListener<ViolatePayHeadViewModel_, ViolatePayHeadView> listener) {
    // onMutation runs first so that replacing the listener on a model already added to a
    // controller is detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViolatePayHeadView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) 
    {
        // Called after the base unbind, with this model and the view being released.
        onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }  }

  @Override
  public ViolatePayHeadViewModel_ onUnbind(
      OnModelUnboundListener<ViolatePayHeadViewModel_, ViolatePayHeadView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public

  CharSequence getPrice(Context context) {
    // Resolved the same way bind does it; a Context is needed because the value may be a resource
    // id.
    return price_StringAttributeData.toString(context);
  }

  @Override
  public ViolatePayHeadViewModel_ price(@NonNull CharSequence price) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (price == null) throw new IllegalArgumentException("price cannot be null");
    this.price_StringAttributeData.setValue(price);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ price(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.price_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ price(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.price_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ priceQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.price_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with " +
        "programmatic views.");
  }

  @Override
  public ViolatePayHeadViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViolatePayHeadViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created " +
        "programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ViolatePayHeadViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    price_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViolatePayHeadViewModel_ == false) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViolatePayHeadViewModel_ that = (ViolatePayHeadViewModel_) o;
    // Listeners are compared only by whether they are set. Two models with different listener
    // objects can still be equal, so changing just a listener does not make them differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, so models that are equal also have equal
    // hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViolatePayHeadViewModel_{" +
        "price_StringAttributeData=" + price_StringAttributeData +
        "}" + super.toString();
  }
}
