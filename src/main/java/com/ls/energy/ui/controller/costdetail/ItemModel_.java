/*
 * Concrete cost-detail row model. Chained setters write ItemModel's fields, bind hooks run
 * optional listeners and state checks, and equals and hashCode cover every attribute so a list
 * diff can tell when a row changed. Each setter calls onMutation before writing, so changes made
 * after the model was added to a controller can be caught. addTo records the state that later
 * checks compare against, and reset restores all defaults for reuse.
 */
package com.ls.energy.ui.controller.costdetail;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ls.energy.R;

public class ItemModel_ extends ItemModel implements GeneratedModel<ItemView>, ItemModelBuilder {

  /**
   * Only whether a listener is present counts in equals and hashCode, so swapping one listener for
   * another is not seen as a change.
   */
  private OnModelBoundListener<ItemModel_, ItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemModel_, ItemView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * After the normal add, registers the model for debug validation, which gives the later state
   * checks their baseline.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Runs before binding; throws if the model's state differs from its state when it was added, and
   * position names the row in the message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that mutates the model is
   * reported as a change during bind.
   */
  @Override
  public void handlePostBind(final ItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemModel_ onBind(OnModelBoundListener<ItemModel_, ItemView> onModelBoundListener) {
    // Setting a listener counts as a mutation, like any attribute setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ItemView object) {
    // Super runs first, so ItemModel's unbind finishes before the optional unbound listener is
    // called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemModel_ onUnbind(OnModelUnboundListener<ItemModel_, ItemView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ItemModel_ title(String title) {
    // Every setter follows the same order: onMutation, then the field write, then return this for
    // chaining.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Getters read fields without calling onMutation, so reading is allowed at any time.
   */
  public String title() {
    return this.title;
  }

  @Override
  public ItemModel_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public ItemModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  public String price() {
    return this.price;
  }

  @Override
  public ItemModel_ special(Spanned special) {
    onMutation();
    this.special = special;
    return this;
  }

  public Spanned special() {
    return this.special;
  }

  @Override
  public ItemModel_ isReduce(boolean isReduce) {
    onMutation();
    this.isReduce = isReduce;
    return this;
  }

  public boolean isReduce() {
    return this.isReduce;
  }

  @Override
  public ItemModel_ showIcon(boolean showIcon) {
    onMutation();
    this.showIcon = showIcon;
    return this;
  }

  public boolean showIcon() {
    return this.showIcon;
  }

  @Override
  public ItemModel_ showLine(boolean showLine) {
    onMutation();
    this.showLine = showLine;
    return this;
  }

  public boolean showLine() {
    return this.showLine;
  }

  /**
   * The id, layout and span overrides delegate to EpoxyModel and only narrow the return type to
   * ItemModel_, so chains keep the concrete type.
   */
  @Override
  public ItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemModel_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemModel_ id(@NonNull CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public ItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The visibility calls delegate in the same way and return this.
   */
  @Override
  public ItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the listeners and every attribute to Java defaults before the base reset, so a reused
   * instance carries no data from its previous row.
   */
  @Override
  public ItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.title = null;
    this.desc = null;
    this.price = null;
    this.special = null;
    this.isReduce = false;
    this.showIcon = false;
    this.showLine = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in this order: identity, type, base state such as id, listener presence, then
    // each attribute; the Spanned field is compared with its own equals.
    if (o == this) return true;
    if (!(o instanceof ItemModel_)) return false;
    if (!super.equals(o)) return false;
    ItemModel_ that = (ItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (special != null ? !special.equals(that.special) : that.special != null) {
      return false;
    }
    if (isReduce != that.isReduce) {
      return false;
    }
    if (showIcon != that.showIcon) {
      return false;
    }
    if (showLine != that.showLine) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals with multiplier 31; booleans and listener
    // presence add 1 or 0, and null adds 0. For example, if only showLine differs, the final step
    // changes the result by exactly 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (special != null ? special.hashCode() : 0);
    result = 31 * result + (isReduce ? 1 : 0);
    result = 31 * result + (showIcon ? 1 : 0);
    result = 31 * result + (showLine ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base model's description is appended after the
    // closing brace.
    return "ItemModel_{"
        + "title=" + title
        + ", desc=" + desc
        + ", price=" + price
        + ", special=" + special
        + ", isReduce=" + isReduce
        + ", showIcon=" + showIcon
        + ", showLine=" + showLine
        + "}"
        + super.toString();
  }

  /**
   * Returns the same layout named in ItemModel's annotation; it is used when layout() was not
   * called.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.model_cost_item;
  }
}
