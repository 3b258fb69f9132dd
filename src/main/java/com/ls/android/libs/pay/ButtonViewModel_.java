/*
 * An Epoxy model for ButtonView that stores three click listeners and two visibility flags and
 * applies them to the view on bind. Setters record each assignment in a bit set, call onMutation,
 * and return this for chaining. When a view is rebound from a previous ButtonViewModel_, only
 * changed attributes are pushed. Listeners count only by whether they are null, in equals,
 * hashCode and diffed bind alike. Unbind runs the optional unbound callback and then clears all
 * three listeners on the view.
 */
package com.ls.android.libs.pay;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;

/**
 * A Epoxy Model that wraps the view class {@link com.ls.android.libs.pay.ButtonView}.
 */
public class ButtonViewModel_ extends EpoxyModel<ButtonView> implements GeneratedModel<ButtonView>,
    ButtonViewModelBuilder {
  /**
   * An optional callback that runs after every bind, before the post-bind state check.
   */
  private OnModelBoundListener<ButtonViewModel_, ButtonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ButtonViewModel_, ButtonView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * One bit per attribute: 0 submit, 1 cancel, 2 detail, 3 cancelVisibility, 4 detailVisibility.
   * Both overloads of a listener setter set the same bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  @Nullable
  private View.OnClickListener onSubmitClickListener_OnClickListener = null;
  @Nullable
  private View.OnClickListener onCancelClickListener_OnClickListener = null;
  @Nullable
  private View.OnClickListener onDetailClickListener_OnClickListener = null;
  /**
   * Both flags default to false, so a model that never sets them hides the cancel and detail
   * buttons.
   */
  private boolean cancelVisibility_Boolean = false;
  private boolean detailVisibility_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered when it records its state for the
    // later "changed since added" checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected ButtonView buildView(ViewGroup parent) {
    // The view is built in code with width MATCH_PARENT and height WRAP_CONTENT, matching the
    // MATCH_WIDTH_WRAP_HEIGHT declared on ButtonView. This is why layout() and getDefaultLayout()
    // throw.
    final ButtonView view1 = new ButtonView(parent.getContext());
    view1.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view1;
  }

  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder,
      final ButtonView view1, final int position) {
    // Fails when an attribute was edited after the model was added to the controller, before the
    // view shows stale data.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  @SuppressWarnings({"MethodWithTooManyParameters", "unchecked"})
  public void bind(ButtonView view1) {
    super.bind(view1);
    // A full bind applies all five attributes unconditionally. It is used for a first bind and
    // when the previous model is another type.
    view1.setOnDetailClickListener(onDetailClickListener_OnClickListener);
    view1.setDetailVisibility(detailVisibility_Boolean);
    view1.setOnCancelClickListener(onCancelClickListener_OnClickListener);
    view1.setOnSubmitClickListener(onSubmitClickListener_OnClickListener);
    view1.setCancelVisibility(cancelVisibility_Boolean);
  }

  @SuppressWarnings({"MethodWithTooManyParameters", "unchecked"})
  @Override
  public void bind(ButtonView view1, EpoxyModel previousModel) {
    // Any other model type, including null, falls back to the full bind.
    if (!(previousModel instanceof ButtonViewModel_)) {
      bind(view1);
      return;
    }
    ButtonViewModel_ that1 = (ButtonViewModel_) previousModel;
    super.bind(view1);
    // Listeners are compared only by null-ness, the same as equals and hashCode. If both models
    // hold non-null listeners, the view keeps the one it already has.
    if ((onDetailClickListener_OnClickListener == null) != (that1.onDetailClickListener_OnClickListener == null)) {
      view1.setOnDetailClickListener(onDetailClickListener_OnClickListener);
    }
    // Flags are compared by value. For example, previous cancelVisibility true and this one false
    // calls only setCancelVisibility(false), and the other four setters are skipped.
    if (detailVisibility_Boolean != that1.detailVisibility_Boolean) {
      view1.setDetailVisibility(detailVisibility_Boolean);
    }
    if ((onCancelClickListener_OnClickListener == null) != (that1.onCancelClickListener_OnClickListener == null)) {
      view1.setOnCancelClickListener(onCancelClickListener_OnClickListener);
    }
    if ((onSubmitClickListener_OnClickListener == null) != (that1.onSubmitClickListener_OnClickListener == null)) {
      view1.setOnSubmitClickListener(onSubmitClickListener_OnClickListener);
    }
    if (cancelVisibility_Boolean != that1.cancelVisibility_Boolean) {
      view1.setCancelVisibility(cancelVisibility_Boolean);
    }
  }

  @Override
  public void handlePostBind(final ButtonView view, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener gets this model, the view and its adapter position.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // This check runs after the bound callback, so it also covers anything done inside that
    // callback.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public ButtonViewModel_ onBind(
      OnModelBoundListener<ButtonViewModel_, ButtonView> onModelBoundListener_epoxyGeneratedModel_) {
    // onMutation runs before the field changes so the base model can check for edits made after
    // the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void unbind(ButtonView view1) {
    super.unbind(view1);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view1);
    }
    // Clears the listeners so a recycled view does not keep this model's callbacks. Visibility is
    // left as is, and the next bind sets it.
    view1.setOnSubmitClickListener((View.OnClickListener) null);
    view1.setOnCancelClickListener((View.OnClickListener) null);
    view1.setOnDetailClickListener((View.OnClickListener) null);
  }

  @Override
  public ButtonViewModel_ onUnbind(
      OnModelUnboundListener<ButtonViewModel_, ButtonView> onModelUnboundListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  @Nullable
  public ButtonViewModel_ onSubmitClickListener(
      OnModelClickListener<ButtonViewModel_, ButtonView> onSubmitClickListener) {

    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    // Null clears the listener. Any other value is wrapped so that a plain view click reaches the
    // model-aware listener.
    if (onSubmitClickListener == null) {
      this.onSubmitClickListener_OnClickListener = null;
    } else {
      this.onSubmitClickListener_OnClickListener = new WrappedEpoxyModelClickListener<ButtonViewModel_, ButtonView>(onSubmitClickListener);
    }
    return this;
  }

  @Override
  public ButtonViewModel_ onSubmitClickListener(
      @Nullable View.OnClickListener onSubmitClickListener) {

    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    // A plain listener is stored as given, without wrapping.
    this.onSubmitClickListener_OnClickListener = onSubmitClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onSubmitClickListener() {
    return onSubmitClickListener_OnClickListener;
  }

  @Override
  @Nullable
  public ButtonViewModel_ onCancelClickListener(
      OnModelClickListener<ButtonViewModel_, ButtonView> onCancelClickListener) {

    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    if (onCancelClickListener == null) {
      this.onCancelClickListener_OnClickListener = null;
    } else {
      this.onCancelClickListener_OnClickListener = new WrappedEpoxyModelClickListener<ButtonViewModel_, ButtonView>(onCancelClickListener);
    }
    return this;
  }

  @Override
  public ButtonViewModel_ onCancelClickListener(
      @Nullable View.OnClickListener onCancelClickListener) {

    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onCancelClickListener_OnClickListener = onCancelClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onCancelClickListener() {
    return onCancelClickListener_OnClickListener;
  }

  @Override
  @Nullable
  public ButtonViewModel_ onDetailClickListener(
      OnModelClickListener<ButtonViewModel_, ButtonView> onDetailClickListener) {

    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (onDetailClickListener == null) {
      this.onDetailClickListener_OnClickListener = null;
    } else {
      this.onDetailClickListener_OnClickListener = new WrappedEpoxyModelClickListener<ButtonViewModel_, ButtonView>(onDetailClickListener);
    }
    return this;
  }

  @Override
  public ButtonViewModel_ onDetailClickListener(
      @Nullable View.OnClickListener onDetailClickListener) {

    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onDetailClickListener_OnClickListener = onDetailClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onDetailClickListener() {
    return onDetailClickListener_OnClickListener;
  }

  @Override
  public ButtonViewModel_ cancelVisibility(boolean cancelVisibility) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    // The value reaches the view only on the next bind.
    this.cancelVisibility_Boolean = cancelVisibility;
    return this;
  }

  public boolean cancelVisibility() {
    return cancelVisibility_Boolean;
  }

  @Override
  public ButtonViewModel_ detailVisibility(boolean detailVisibility) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.detailVisibility_Boolean = detailVisibility;
    return this;
  }

  public boolean detailVisibility() {
    return detailVisibility_Boolean;
  }

  @Override
  public ButtonViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this with the concrete type so chaining
    // keeps access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public ButtonViewModel_ id(@NonNull Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public ButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ButtonViewModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ButtonViewModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ButtonViewModel_ layout(
      @LayoutRes
      int layoutRes) {
    // Always throws, because the view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ButtonViewModel_ spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Covariant overrides so these calls can stay inside a ButtonViewModel_ chain.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ButtonViewModel_ reset() {
    // Restores every field to its declared default and empties the assignment bits. super.reset()
    // then resets the base model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.onSubmitClickListener_OnClickListener = null;
    this.onCancelClickListener_OnClickListener = null;
    this.onDetailClickListener_OnClickListener = null;
    cancelVisibility_Boolean = false;
    detailVisibility_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid. For example, 3 total spans gives a span size of 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ButtonViewModel_ that = (ButtonViewModel_) o;
    // Listeners match when both are null or both are non-null, whatever object each one is.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onSubmitClickListener_OnClickListener == null) != (that.onSubmitClickListener_OnClickListener == null)) {
      return false;
    }
    if ((onCancelClickListener_OnClickListener == null) != (that.onCancelClickListener_OnClickListener == null)) {
      return false;
    }
    if ((onDetailClickListener_OnClickListener == null) != (that.onDetailClickListener_OnClickListener == null)) {
      return false;
    }
    if (cancelVisibility_Boolean != that.cancelVisibility_Boolean) {
      return false;
    }
    if (detailVisibility_Boolean != that.detailVisibility_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each attribute adds 1 or 0 after multiplying by 31. Two models that differ only in which
    // non-null listener they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onSubmitClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onCancelClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onDetailClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (cancelVisibility_Boolean ? 1 : 0);
    result = 31 * result + (detailVisibility_Boolean ? 1 : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance rather than a layout id, because no layout resource exists.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // True, matching saveViewState = true on ButtonView.
    return true;
  }

  @Override
  public String toString() {
    // Lists only the five view attributes; the bound and unbound callbacks are left out.
    return "ButtonViewModel_{"
        + "onSubmitClickListener_OnClickListener="
        + onSubmitClickListener_OnClickListener
        + ", onCancelClickListener_OnClickListener="
        + onCancelClickListener_OnClickListener
        + ", onDetailClickListener_OnClickListener="
        + onDetailClickListener_OnClickListener
        + ", cancelVisibility_Boolean="
        + cancelVisibility_Boolean
        + ", detailVisibility_Boolean="
        + detailVisibility_Boolean
        + "}"
        + super.toString();
  }
}
