/*
 * Epoxy model for a title row that adds bind and unbind listeners, fluent setters for title and
 * drawId, and value-based equals and hashCode on top of TitleModel. Each setter calls onMutation
 * before writing, and the model's state is checked when it is added to a controller, before
 * binding and after binding, so edits made after adding are reported. The view comes from
 * R.layout.model_main_title unless layout() sets another, and each new view gets a fresh
 * TextViewHolder. reset returns all added state to its defaults.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.ls.energy.R;

public class TitleModel_ extends TitleModel
implements GeneratedModel<TitleModel.TextViewHolder> ,
    TitleModelBuilder  {
  private OnModelBoundListener<TitleModel_, TextViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleModel_, TextViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state recorded for later checks is the state at the moment of
    // adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TextViewHolder object, int position) {
    // Fails if the model changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TextViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that edits the model is
    // caught on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * <p> You may clear the listener by setting a null value,
   * or by calling {@link #reset()}
   *
   * @param boundListener A listener that will be called when the model is bound, or null to remove
   *                      the current listener.
   */
  @Override
  public TitleModel_ onBind(
      OnModelBoundListener<TitleModel_, TextViewHolder> boundListener) {
    // onMutation runs before the field is written, so an edit to a model already added is caught
    // before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = boundListener;
    return this;
  }

  @Override
  public void unbind(TextViewHolder object) {
    // Base unbind runs first, then the unbind listener, if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * <p> You may clear the listener by setting a null value,
   * or by calling {@link #reset()}
   *
   * @param unboundListener A listener that will be called when the model is unbound, or null to remove
   *                        the current listener.
   */
  @Override
  public TitleModel_ onUnbind(
      OnModelUnboundListener<TitleModel_, TextViewHolder> unboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = unboundListener;
    return this;
  }

  @Override
  public TitleModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Plain getters read state without calling onMutation, so they never trip the change checks.
   */
  public String title() {
    return title;
  }

  @Override
  public TitleModel_ drawId(@DrawableRes int drawId) {
    onMutation();
    this.drawId = drawId;
    return this;
  }

  @DrawableRes
  public int drawId() {
    return drawId;
  }

  @Override
  public TitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TitleModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextViewHolder createNewHolder() {
    // Called for each new view; the holder starts empty and is filled when bound.
    return new TextViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_main_title;
  }

  @Override
  public TitleModel_ reset() {
    // Clears this class's state before super.reset clears the base model's, leaving title null and
    // drawId 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    title = null;
    drawId = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleModel_ that = (TitleModel_) o;
    // Listeners are compared only by whether one is set, not by identity, so replacing one
    // listener instance with another does not make two models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // title is compared null-safely: two null titles match, a null and a non-null do not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (drawId != that.drawId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, adding 1 or 0 per listener. Example with both listeners set, null title and
    // drawId 0: from base hash h, the steps give 31h+1, then 961h+32, then 29791h+992, then
    // 923521h+30752.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + drawId;
    return result;
  }

  @Override
  public String toString() {
    // Lists only title and drawId here and then appends the base model's own description.
    return "TitleModel_{" +
        "title=" + title +
        ", drawId=" + drawId +
        "}" + super.toString();
  }
}
