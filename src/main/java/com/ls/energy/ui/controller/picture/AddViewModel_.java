/*
 * Epoxy model for AddView that stores a click listener and optional bind and unbind callbacks,
 * builds the view in code and applies the listener on bind. Setters call onMutation before
 * changing state, and equality and hash see only whether each listener is set. After addTo, the
 * state is checked before and after each bind against what was recorded at add time.
 */
package com.ls.energy.ui.controller.picture;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

public class AddViewModel_ extends EpoxyModel<AddView>
  implements GeneratedModel<AddView>, AddViewModelBuilder {
  private OnModelBoundListener<AddViewModel_, AddView> onModelBoundListener;
  private OnModelUnboundListener<AddViewModel_, AddView> onModelUnboundListener;
  /**
   * Bit 0 records that a click listener was assigned through either onClickListener overload;
   * reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);
  @Nullable
  private View.OnClickListener onClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state on adding so handlePreBind and handlePostBind can detect later
    // changes.
    addWithDebugValidation(controller);
  }

  @Override
  protected AddView buildView(ViewGroup parent) {
    AddView view  = new AddView(parent.getContext());
    // Wrap-content in both directions, matching the auto layout size declared on AddView.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AddView view,
      final int position) {
    // Runs before bind, so a model altered after being added fails here before the view sees it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AddView view) {
    super.bind(view);
    view.setOnClickListener(onClickListener_OnClickListener);
  }

  @Override
  public void bind(AddView view, EpoxyModel previousModel) {
    // Epoxy passes the model previously bound to this view; without an AddViewModel_ there is
    // nothing to compare, so a full bind runs.
    if (!(previousModel instanceof AddViewModel_)) {
      bind(view);
      return;
    }
    AddViewModel_ that = (AddViewModel_) previousModel;
    super.bind(view);
    // Only a change between set and unset reapplies the listener; replacing one listener with
    // another leaves the view's earlier listener in place, matching equals, which ignores which
    // listener it is.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      view.setOnClickListener(onClickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(AddView view, int position) {
    // The bound callback runs before the second check, so a change it makes to the model is also
    // caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddViewModel_ onBind(
      OnModelBoundListener<AddViewModel_, AddView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(AddView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Clears the image's listener after the unbound callback so a recycled view keeps no reference
    // to this model's listener.
    view.setOnClickListener(null);
  }

  @Override
  public AddViewModel_ onUnbind(
      OnModelUnboundListener<AddViewModel_, AddView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  @Nullable
  public AddViewModel_ onClickListener(
      OnModelClickListener<AddViewModel_, AddView> listener) {
    assignedAttributes.set(0);
    onMutation();
    if (listener == null) {
      this.onClickListener_OnClickListener = null;
    } else {
      // Wraps the model listener so it can be set as a plain view listener on the image.
      this.onClickListener_OnClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<AddViewModel_, AddView>(listener);
    }
    return this;
  }

  @Override
  public AddViewModel_ onClickListener(@Nullable View.OnClickListener onClickListener) {
    assignedAttributes.set(0);
    onMutation();
    this.onClickListener_OnClickListener = onClickListener;
    return this;
  }

  @Nullable public View.OnClickListener onClickListener() {
    return onClickListener_OnClickListener;
  }

  /**
   * Each id overload hands its keys to EpoxyModel and returns this so the chain keeps this type.
   */
  @Override
  public AddViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddViewModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddViewModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddViewModel_ id(
      @NonNull CharSequence key1, @NonNull CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AddViewModel_ id(
      @NonNull CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public AddViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in buildView, so a layout resource has no meaning here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AddViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Matches saveViewState on AddView, telling Epoxy to save and restore this view's state across
    // recycling.
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AddViewModel_ reset() {
    // All three listeners and the assigned bit are dropped before the base class resets its own
    // fields.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    onClickListener_OnClickListener = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddViewModel_)) return false;
    if (!super.equals(o)) return false;
    AddViewModel_ that = (AddViewModel_) o;
    // Only null-ness of each listener is compared, so two models holding different listeners are
    // equal and a diff sees no change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not; for a base hash of 0 with bound and click
    // listeners set, 0*31+1=1, 1*31+0=31, 31*31+1=962.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddViewModel_{" +
        "onClickListener_OnClickListener=" + onClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Zero leaves Epoxy to pick a view type per model class instead of using a layout id.
    return 0;
  }
}
