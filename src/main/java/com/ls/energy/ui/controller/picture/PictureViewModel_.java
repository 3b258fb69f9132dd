/*
 * Epoxy model for a PictureView that is built in code. The model holds an image Uri and two
 * optional click listeners, "rest" and "remove". Each setter calls onMutation, records its
 * attribute in a BitSet and returns the model for chaining, and addTo refuses a model whose image
 * was never set. bind pushes all three values to the view. The overload that takes the previous
 * model re-sends only what differs, comparing listeners by whether they are null and comparing the
 * Uri by value. equals and hashCode use the same comparison rules, so diffing and partial binding
 * agree on what counts as a change.
 */
package com.ls.energy.ui.controller.picture;

import android.net.Uri;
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

public class PictureViewModel_ extends EpoxyModel<PictureView> implements GeneratedModel<PictureView>, PictureViewModelBuilder {
  /**
   * Optional callback run in handlePostBind after each bind; set through onBind.
   */
  private OnModelBoundListener<PictureViewModel_, PictureView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind; set through onUnbind.
   */
  private OnModelUnboundListener<PictureViewModel_, PictureView> onModelUnboundListener_epoxyGeneratedModel;

  @NonNull
  private Uri image_Uri;

  @Nullable
  private View.OnClickListener onRestClickListener_OnClickListener = null;

  @Nullable
  private View.OnClickListener onRemoveClickListener_OnClickListener = null;

  /**
   * Bit 0 marks the image, bit 1 the rest listener and bit 2 the remove listener. Only bit 0 is
   * ever checked (in addTo), and reset clears all three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  public PictureViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The image is required: a model whose image(Uri) was not called since construction or the
    // last reset throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImage");
    }
  }

  @Override
  protected PictureView buildView(ViewGroup parent) {
    // The view is created directly with wrap_content width and height and no layout resource,
    // which is why layout() and getDefaultLayout() throw.
    PictureView v = new PictureView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PictureView object, int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(PictureView object) {
    super.bind(object);
    // A full bind sets both listeners first and then the image.
    object.setOnRemoveClickListener(onRemoveClickListener_OnClickListener);
    object.setOnRestClickListener(onRestClickListener_OnClickListener);
    object.setImage(image_Uri);
  }

  @Override
  public void bind(PictureView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so the full bind runs instead.
    if (!(previousModel instanceof PictureViewModel_)) {
      bind(object);
      return;
    }
    PictureViewModel_ that = (PictureViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by whether they are null. If both the old and new models hold a
    // non-null listener, even different ones, no setter call is made and the view keeps the
    // listener from the earlier bind.
    if ((onRemoveClickListener_OnClickListener == null) != (that.onRemoveClickListener_OnClickListener == null)) {
      object.setOnRemoveClickListener(onRemoveClickListener_OnClickListener);
    }
    if ((onRestClickListener_OnClickListener == null) != (that.onRestClickListener_OnClickListener == null)) {
      object.setOnRestClickListener(onRestClickListener_OnClickListener);
    }
    // Null-safe Uri comparison: setImage runs only when the Uri changed, including a change to or
    // from null.
    if (image_Uri != null ? !image_Uri.equals(that.image_Uri) : that.image_Uri != null) {
      object.setImage(image_Uri);
    }
  }

  @Override
  public void handlePostBind(PictureView object, int position) {
    // The bound callback runs after binding. The validation that follows then catches any setter
    // call made during the bind or inside that callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PictureViewModel_ onBind(OnModelBoundListener<PictureViewModel_, PictureView> listener) {
    // onMutation runs before the field changes, so the base model can notice edits made after the
    // model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PictureView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Unbinding detaches both click listeners from the recycled view but leaves its image in
    // place.
    object.setOnRestClickListener(null);
    object.setOnRemoveClickListener(null);
  }

  @Override
  public PictureViewModel_ onUnbind(OnModelUnboundListener<PictureViewModel_, PictureView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PictureViewModel_ image(@NonNull Uri image) {
    // Null is rejected before the attribute bit is set, so a failed call leaves the model marked
    // as having no image.
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.image_Uri = image;
    return this;
  }

  @NonNull
  public Uri image() {
    return image_Uri;
  }

  @Override
  public PictureViewModel_ onRestClickListener(@Nullable OnModelClickListener<PictureViewModel_, PictureView> listener) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    if (listener == null) {
      this.onRestClickListener_OnClickListener = null;
    } else {
      // The model-aware listener is wrapped into a plain View.OnClickListener, so both overloads
      // store the same field type. A null argument clears the field but still marks the attribute
      // as assigned.
      this.onRestClickListener_OnClickListener = new WrappedEpoxyModelClickListener<PictureViewModel_, PictureView>(listener);
    }
    return this;
  }

  @Override
  public PictureViewModel_ onRestClickListener(@Nullable View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    // Stored as given; null is allowed and still sets bit 1.
    this.onRestClickListener_OnClickListener = listener;
    return this;
  }

  @Nullable
  public View.OnClickListener onRestClickListener() {
    return onRestClickListener_OnClickListener;
  }

  @Override
  public PictureViewModel_ onRemoveClickListener(@Nullable OnModelClickListener<PictureViewModel_, PictureView> listener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (listener == null) {
      this.onRemoveClickListener_OnClickListener = null;
    } else {
      // Same wrapping as for the rest listener, applied to the remove listener's field and bit 2.
      this.onRemoveClickListener_OnClickListener = new WrappedEpoxyModelClickListener<PictureViewModel_, PictureView>(listener);
    }
    return this;
  }

  @Override
  public PictureViewModel_ onRemoveClickListener(@Nullable View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onRemoveClickListener_OnClickListener = listener;
    return this;
  }

  @Nullable
  public View.OnClickListener onRemoveClickListener() {
    return onRemoveClickListener_OnClickListener;
  }

  @Override
  public PictureViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PictureViewModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PictureViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PictureViewModel_ id(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PictureViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public PictureViewModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PictureViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView rather than from an inflated layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PictureViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PictureViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PictureViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PictureViewModel_ hide() {
    super.hide();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public PictureViewModel_ reset() {
    // Resets every attribute and clears the BitSet, so image(Uri) must be called again before the
    // next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image_Uri = null;
    onRestClickListener_OnClickListener = null;
    onRemoveClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof PictureViewModel_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    PictureViewModel_ that = (PictureViewModel_) o;

    // Bound and unbound callbacks count only by presence, like the click listeners. Two models
    // differing only in which non-null listener they hold are therefore equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (image_Uri != null ? !image_Uri.equals(that.image_Uri) : that.image_Uri != null) {
      return false;
    }
    if ((onRestClickListener_OnClickListener == null) != (that.onRestClickListener_OnClickListener == null)) {
      return false;
    }
    if ((onRemoveClickListener_OnClickListener == null) != (that.onRemoveClickListener_OnClickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only rule in equals. For example, two
    // models with the same Uri and with a remove listener present in both hash the same whatever
    // the listeners are.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image_Uri != null ? image_Uri.hashCode() : 0);
    result = 31 * result + (onRestClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onRemoveClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bound and unbound callbacks are left out of the text.
    return "PictureViewModel_{"
        + "image_Uri=" + image_Uri
        + ", onRestClickListener_OnClickListener=" + onRestClickListener_OnClickListener
        + ", onRemoveClickListener_OnClickListener=" + onRemoveClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save and restore this view's state across recycling.
    return true;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0, since there is no layout id to derive one from.
    return 0;
  }
}
