/*
 * Describes one full-width OrderPriceView row for an Epoxy list, carrying a single required price
 * value. The price can be given as literal text, a string resource, a formatted string resource or
 * a plurals resource. It is resolved against the view's Context only when bound. Every setter
 * calls onMutation, so changes made after the model is added to a controller are reported. addTo
 * refuses a model whose price was never set. equals and hashCode cover the price and whether each
 * listener is present, which is what Epoxy's diffing uses to decide whether a row needs rebinding.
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

public class OrderPriceViewModel_ extends EpoxyModel<OrderPriceView>
    implements GeneratedModel<OrderPriceView>, OrderPriceViewModelBuilder {
  /**
   * Called from handlePostBind after the price is applied. equals and hashCode count only whether
   * it is set, not which listener it is.
   */
  private OnModelBoundListener<OrderPriceViewModel_, OrderPriceView> onBoundListener;

  private OnModelUnboundListener<OrderPriceViewModel_, OrderPriceView> onUnboundListener;

  /**
   * Bit 0 records that one of the price setters has run since creation or the last reset. addTo
   * reads it to enforce that price is required.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  /**
   * Holds either text or a resource id with its arguments. It is turned into a CharSequence only
   * at bind time, using the bound view's Context.
   */
  private StringAttributeData priceAttribute = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered first and the required-price bit is checked afterwards. A model with
    // no price set therefore fails here with IllegalStateException rather than at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  protected OrderPriceView buildView(ViewGroup parent) {
    // The view is created in code with match-parent width and wrap-content height. This is why
    // layout() and getDefaultLayout() both throw.
    OrderPriceView orderPriceView = new OrderPriceView(parent.getContext());
    orderPriceView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return orderPriceView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, OrderPriceView object,
      final int position) {
    // Epoxy compares the model with the state it had when added. Any setter called in between
    // trips onMutation and fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(OrderPriceView object) {
    super.bind(object);
    object.setPrice(priceAttribute.toString(object.getContext()));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(OrderPriceView object, EpoxyModel previousModel) {
    // This is the diff-aware bind. When the previous model is some other type, nothing can be
    // compared, so it falls back to the full bind. Otherwise setPrice runs only when the price
    // data differs. For example, rebinding a model whose price is still the same text skips
    // setPrice entirely.
    if (!(previousModel instanceof OrderPriceViewModel_)) {
      bind(object);
      return;
    }
    OrderPriceViewModel_ that = (OrderPriceViewModel_) previousModel;
    super.bind(object);

    if (priceAttribute != null ? !priceAttribute.equals(that.priceAttribute) : that.priceAttribute != null) {
      object.setPrice(priceAttribute.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(OrderPriceView object, int position) {
    // The listener runs before the post-bind validation. A listener that changes this model
    // therefore causes the "changed during the bind call" error.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderPriceViewModel_ onBind(
      OnModelBoundListener<OrderPriceViewModel_, OrderPriceView> listener) {
    // Marks the model as mutated before storing the listener, so setting a listener on a model
    // that is already added is detected.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(OrderPriceView object) {
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderPriceViewModel_ onUnbind(
      OnModelUnboundListener<OrderPriceViewModel_, OrderPriceView> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  /**
   * Resolves whichever form of price was stored using the caller's Context. This is the same
   * conversion that bind performs.
   */
  public CharSequence getPrice(Context context) {
    return priceAttribute.toString(context);
  }

  @Override
  public OrderPriceViewModel_ price(@NonNull CharSequence price) {
    onMutation();
    assignedAttributes.set(0);
    // A null CharSequence is rejected with IllegalArgumentException. The @NonNull annotation alone
    // does not stop it at runtime.
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    priceAttribute.setValue(price);
    return this;
  }

  @Override
  public OrderPriceViewModel_ price(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(0);
    // Only the resource id is stored here. The text is looked up from the view's resources each
    // time the row binds.
    priceAttribute.setValue(stringRes);
    return this;
  }

  @Override
  public OrderPriceViewModel_ price(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    priceAttribute.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OrderPriceViewModel_ priceQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    // The quantity selects the plural form, and formatArgs are substituted into it when the value
    // is resolved.
    priceAttribute.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OrderPriceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderPriceViewModel_ id(@NonNull Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public OrderPriceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderPriceViewModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderPriceViewModel_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderPriceViewModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderPriceViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this view type has no layout resource to switch to.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderPriceViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderPriceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderPriceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderPriceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrderPriceViewModel_ reset() {
    // Clears both listeners and the required-price bit, and replaces the price holder with an
    // empty one. After a reset, addTo throws until a price setter is called again.
    onBoundListener = null;
    onUnboundListener = null;
    assignedAttributes.clear();
    priceAttribute = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill the whole width in a grid layout.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save and restore this view's state, keyed by the model id.
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderPriceViewModel_)) return false;
    if (!super.equals(o)) return false;
    OrderPriceViewModel_ that = (OrderPriceViewModel_) o;
    // Listeners are compared only by presence. Swapping one listener for another therefore does
    // not make two models unequal, which matches the 1/0 terms in hashCode.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (priceAttribute != null ? !priceAttribute.equals(that.priceAttribute) : that.priceAttribute != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (priceAttribute != null ? priceAttribute.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderPriceViewModel_{" +
        "price_StringAttributeData=" + priceAttribute +
        "}" + super.toString();
  }
}
