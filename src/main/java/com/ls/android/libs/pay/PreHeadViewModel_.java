/*
 * Describes one full-width Epoxy list item that shows a price and an order number on a PreHeadView
 * built in code. Each text is held in a StringAttributeData, which can store plain text, a string
 * resource or a plural resource with format arguments. It becomes text only at bind time, using
 * the view's Context. Setters return the model for chaining and mark a bit in a two-bit set, and
 * addTo refuses the model unless both bits are set. On a rebind against an older model, only the
 * texts that differ are pushed to the view.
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

public class PreHeadViewModel_ extends EpoxyModel<PreHeadView>
    implements GeneratedModel<PreHeadView>, PreHeadViewModelBuilder {
  private OnModelBoundListener<PreHeadViewModel_, PreHeadView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PreHeadViewModel_, PreHeadView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that a price setter ran and bit 1 an order-number setter; reset clears both, so
   * a reused model must be given both values again before addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private StringAttributeData price_StringAttributeData = new StringAttributeData();

  private StringAttributeData orderNo_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    addWithDebugValidation(modelList);
    // Both texts are required: a model built without orderNo or price fails here with
    // IllegalStateException, with the order number checked first.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setOrderNo");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  protected PreHeadView buildView(ViewGroup parent) {
    PreHeadView v = new PreHeadView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PreHeadView object,
      final int position) {
    // Epoxy compares the model's current state with the state recorded at addTo and throws if it
    // changed before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PreHeadView object) {
    super.bind(object);
    // The order number is set before the price; each StringAttributeData is resolved with the
    // view's own Context, so resource ids and plurals become strings only here.
    object.setOrderNo(orderNo_StringAttributeData.toString(object.getContext()));
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(PreHeadView object, EpoxyModel<?> previousModel) {
    // A previous model of another class has no comparable texts, so the view gets a full bind
    // instead.
    if (!(previousModel instanceof PreHeadViewModel_)) {
      bind(object);
      return;
    }
    PreHeadViewModel_ that = (PreHeadViewModel_) previousModel;
    super.bind(object);
    // Partial rebind: a text is re-set only when its data differs from the previous model's, so if
    // only the price went from 10 to 12, setOrderNo is skipped and only setPrice runs.
    if ((orderNo_StringAttributeData != null ? !orderNo_StringAttributeData.equals(that.orderNo_StringAttributeData) : that.orderNo_StringAttributeData != null)) {
      object.setOrderNo(orderNo_StringAttributeData.toString(object.getContext()));
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final PreHeadView object, int position) {
    // The bound listener runs after the view holds its values; the state is then checked again, so
    // a change made during bind or by this listener raises an error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PreHeadViewModel_ onBind(
      OnModelBoundListener<PreHeadViewModel_, PreHeadView> listener) {
    // onMutation lets Epoxy reject a change to a model already added to a controller; the listener
    // is kept until reset.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PreHeadView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PreHeadViewModel_ onUnbind(
      OnModelUnboundListener<PreHeadViewModel_, PreHeadView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * 价格
   */
  public CharSequence getPrice(Context context) {
    // Resolves the stored price against the given Context, whichever of the four forms it was set
    // in.
    return price_StringAttributeData.toString(context);
  }

  /**
   * 价格
   */
  @Override
  public PreHeadViewModel_ price(@NonNull CharSequence price) {
    onMutation();
    // The bit is set before the null check, so a null argument throws IllegalArgumentException but
    // leaves the price marked as given.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    price_StringAttributeData.setValue(price);
    return this;
  }

  /**
   * 价格
   */
  @Override
  public PreHeadViewModel_ price(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored; it is looked up when the model is bound.
    price_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * 价格
   */
  @Override
  public PreHeadViewModel_ price(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The format arguments are kept with the id and applied when the text is resolved.
    price_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * 价格
   */
  @Override
  public PreHeadViewModel_ priceQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity selects the plural form and the format arguments fill it, both when the text is
    // resolved.
    price_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * 订单号
   */
  public CharSequence getOrderNo(Context context) {
    return orderNo_StringAttributeData.toString(context);
  }

  /**
   * 订单号
   */
  @Override
  public PreHeadViewModel_ orderNo(@NonNull CharSequence orderNo) {
    onMutation();
    // As with price, bit 1 is set first, and then a null order number throws.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (orderNo == null) {
      throw new IllegalArgumentException("orderNo cannot be null");
    }
    orderNo_StringAttributeData.setValue(orderNo);
    return this;
  }

  /**
   * 订单号
   */
  @Override
  public PreHeadViewModel_ orderNo(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    orderNo_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * 订单号
   */
  @Override
  public PreHeadViewModel_ orderNo(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    orderNo_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * 订单号
   */
  @Override
  public PreHeadViewModel_ orderNoQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    orderNo_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PreHeadViewModel_ id(long id) {
    // Each id overload delegates to the base id and returns this typed model, so chained calls
    // keep access to the model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public PreHeadViewModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PreHeadViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PreHeadViewModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreHeadViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PreHeadViewModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PreHeadViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in code by buildView, so a layout resource cannot apply and any call here
    // fails.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PreHeadViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PreHeadViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PreHeadViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreHeadViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PreHeadViewModel_ reset() {
    // Fresh StringAttributeData objects replace the old ones and the assigned bits are cleared, so
    // no value set before the reset carries over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    price_StringAttributeData = new StringAttributeData();
    orderNo_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PreHeadViewModel_)) return false;
    if (!super.equals(o)) return false;

    PreHeadViewModel_ that = (PreHeadViewModel_) o;

    // Listeners count only by presence: two models with different non-null listeners still compare
    // equal, so swapping a listener alone is not seen as a change when Epoxy diffs.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The price and order number are compared through StringAttributeData.equals.
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      return false;
    }
    if (orderNo_StringAttributeData != null ? !orderNo_StringAttributeData.equals(that.orderNo_StringAttributeData) : that.orderNo_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and each text adds its own hash, so equal models
    // get equal hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    result = 31 * result + (orderNo_StringAttributeData != null ? orderNo_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PreHeadViewModel_{" +
        "price_StringAttributeData=" + price_StringAttributeData +
        ", orderNo_StringAttributeData=" + orderNo_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item fill a whole row when the list uses a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Epoxy saves this view's state when it is recycled and restores it when the same model id is
    // bound again.
    return true;
  }
}
