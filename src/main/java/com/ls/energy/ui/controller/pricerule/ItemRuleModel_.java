/*
 * Concrete model built on ItemRuleModel, adding chainable setters, getters, bind and unbind hooks,
 * reset, and value equality over all four attributes. Setters call onMutation before writing, so
 * changes made after the model is added can be detected. No attribute is required, and binding
 * always goes through the parent's full bind because there is no diff overload.
 */
package com.ls.energy.ui.controller.pricerule;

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
import com.ls.energy.models.PriceRule;

import java.util.List;

public class ItemRuleModel_ extends ItemRuleModel implements GeneratedModel<ItemRuleView>, ItemRuleModelBuilder {
  private OnModelBoundListener<ItemRuleModel_, ItemRuleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemRuleModel_, ItemRuleView> onModelUnboundListener_epoxyGeneratedModel;

  public ItemRuleModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Unlike the picture model, no required-attribute check follows, since every attribute here
    // may stay at its default.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,ItemRuleView object, int position) {
    // Fails if the model was changed after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(ItemRuleView object, int position) {
    // The bound callback runs first; the validation after it catches changes made inside the bind
    // or the callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemRuleModel_ onBind(OnModelBoundListener<ItemRuleModel_, ItemRuleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemRuleView object) {
    // The parent unbind runs first, then the optional unbound callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemRuleModel_ onUnbind(OnModelUnboundListener<ItemRuleModel_, ItemRuleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemRuleModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ItemRuleModel_ content(List<PriceRule.Bean> content) {
    onMutation();
    // The list is stored as given, not copied, and equals and hashCode read it later.
    this.content = content;
    return this;
  }

  public List<PriceRule.Bean> content() {
    return content;
  }

  @Override
  public ItemRuleModel_ showLine(boolean showLine) {
    onMutation();
    this.showLine = showLine;
    return this;
  }

  public boolean showLine() {
    return showLine;
  }

  @Override
  public ItemRuleModel_ showTitle(boolean showTitle) {
    onMutation();
    this.showTitle = showTitle;
    return this;
  }

  public boolean showTitle() {
    return showTitle;
  }

  @Override
  public ItemRuleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemRuleModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemRuleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemRuleModel_ id(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemRuleModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public ItemRuleModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemRuleModel_ layout(@LayoutRes int layoutRes) {
    // Layouts are allowed here, unlike the programmatic picture model, and the value is passed to
    // the base model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemRuleModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemRuleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemRuleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemRuleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemRuleModel_ reset() {
    // Back to defaults: null title and content, and both flags false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    title = null;
    content = null;
    showLine = false;
    showTitle = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ItemRuleModel_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    ItemRuleModel_ that = (ItemRuleModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // content is compared with List.equals, element by element in order, so the result depends on
    // the elements' own equals.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (showLine != that.showLine) {
      return false;
    }
    if (showTitle != that.showTitle) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    // Flags add 1 or 0. Unlike the listeners, every attribute contributes its value, not just its
    // presence.
    result = 31 * result + (showLine ? 1 : 0);
    result = 31 * result + (showTitle ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bound and unbound callbacks are not shown in the text.
    return "ItemRuleModel_{"
        + "title=" + title
        + ", content=" + content
        + ", showLine=" + showLine
        + ", showTitle=" + showTitle
        + "}"
        + super.toString();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // This matches the layout named in the parent's annotation.
    return R.layout.model_price_rule_item;
  }

}
