/*
 * Describes a full-width list item shown by a TipView that is built in code and takes no data from
 * the model. Its only own state is the optional pair of bind and unbind listeners. Binding
 * therefore does nothing beyond the base bind and the listener call, and equality depends only on
 * base state and on which listeners are present. Setters return the model so calls can chain;
 * onMutation refuses changes once the model is added, and the state is checked again around bind.
 */
package com.ls.android.libs.pay;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

public class TipViewModel_ extends EpoxyModel<TipView> implements GeneratedModel<TipView>, TipViewModelBuilder {
  private OnModelBoundListener<TipViewModel_, TipView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TipViewModel_, TipView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Holds no bits, since the model has no required values; addTo therefore checks nothing before
   * adding.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(0);

  @Override
  public void addTo(EpoxyController modelList) {
    // With no required attributes, adding never fails for missing values, unlike the
    // price-and-order-number header.
    super.addTo(modelList);
    addWithDebugValidation(modelList);
  }

  @Override
  protected TipView buildView(ViewGroup parent) {
    // Built in code with the full parent width and a wrapped height, which is why the layout
    // resource calls below throw.
    TipView v = new TipView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TipView object, final int position) {
    // Throws if the model was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TipView object) {
    super.bind(object);
  }

  @Override
  public void bind(TipView object, EpoxyModel<?> previousModel) {
    // With nothing to diff, both the full and the partial bind do only the base bind.
    if (!(previousModel instanceof TipViewModel_)) {
      bind(object);
      return;
    }
    TipViewModel_ that = (TipViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final TipView object, int position) {
    // The bound listener receives the view and its adapter position, and then the model state is
    // checked again.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TipViewModel_ onBind(
      OnModelBoundListener<TipViewModel_, TipView> listener) {
    // The listener is stored only after onMutation has had the chance to reject a change to an
    // added model; passing null removes it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TipView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TipViewModel_ onUnbind(
      OnModelUnboundListener<TipViewModel_, TipView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TipViewModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TipViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TipViewModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TipViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TipViewModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TipViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TipViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TipViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TipViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TipViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TipViewModel_ reset() {
    // Clears both listeners and the empty bit set before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TipViewModel_)) return false;
    if (!super.equals(o)) return false;

    TipViewModel_ that = (TipViewModel_) o;

    // Listeners matter only as present or absent, so two models with any non-null bound listeners
    // are equal if the rest matches.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when present, matching equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TipViewModel_{"
        + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The full total span count makes the tip take a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Epoxy saves and restores this view's state by model id.
    return true;
  }
}
