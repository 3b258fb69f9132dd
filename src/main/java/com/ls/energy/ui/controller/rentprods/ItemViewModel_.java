/*
 * Describes one ItemView row for an Epoxy controller. Chained setters store the row's text, flags
 * and listeners, addTo checks that a title and a desc were given, and bind pushes the stored
 * values onto a recycled ItemView. A BitSet records which props were assigned, and each prop
 * setter calls onMutation so EpoxyModel can reject changes once the model is in a controller.
 * equals and hashCode let Epoxy diff old and new rows, and on a rebind only the props that differ
 * are re-applied.
 */
package com.ls.energy.ui.controller.rentprods;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.ls.energy.R;

import java.util.BitSet;

/**
 * Default model class for {@link ItemView}.
 */
public class ItemViewModel_ extends EpoxyModel<ItemView> implements GeneratedModel<ItemView>, ItemViewModelBuilder {
  /**
   * Optional hooks: one runs after each bind and one during unbind. equals and hashCode look only
   * at whether they are null.
   */
  private OnModelBoundListener<ItemViewModel_, ItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemViewModel_, ItemView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bit positions are 0 tipVisibility, 1 onTipClickListener, 2 checkVisibility, 3 checkedListener,
   * 4 title and 5 desc. Only bits 4 and 5 are ever checked (in addTo), and reset clears all of
   * them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
  /**
   * Applied when the setter is never called. Both flags are false, so bind hides the tip icon and
   * the checkbox.
   */
  private boolean tipVisibility_Boolean = false;
  @Nullable
  private View.OnClickListener onTipClickListener_OnClickListener = null;
  private boolean checkVisibility_Boolean = false;
  @Nullable
  private CompoundButton.OnCheckedChangeListener checkedListener_OnCheckedChangeListener = null;
  /**
   * Both texts start from the R.string.span resource, but addTo still demands an explicit title
   * and desc.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(R.string.span);
  private StringAttributeData desc_StringAttributeData = new StringAttributeData(R.string.span);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // These checks run after the base class has registered the model, so a missing title or desc
    // fails while the controller builds its models rather than at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  protected ItemView buildView(ViewGroup parent) {
    // The view is built in code with MATCH_PARENT width and WRAP_CONTENT height, which is why the
    // layout-resource methods below throw.
    ItemView v = new ItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemView view, final int position) {
    // Compares the model with the state recorded when it was added, so a setter called in between
    // makes this fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another type. Every prop is
   * pushed, and each text is resolved against the view's Context so resource ids and format args
   * become plain text.
   */
  @Override
  public void bind(ItemView view) {
    super.bind(view);
    view.setTipVisibility(tipVisibility_Boolean);
    view.setCheckVisibility(checkVisibility_Boolean);
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setCheckedListener(checkedListener_OnCheckedChangeListener);
    view.setDesc(desc_StringAttributeData.toString(view.getContext()));
    view.setOnTipClickListener(onTipClickListener_OnClickListener);
  }

  /**
   * Diff bind: for a previous ItemViewModel_, each prop is re-applied only if it differs. For
   * example, if only tipVisibility went from false to true, setTipVisibility(true) is the sole
   * call, and the view keeps its title, desc and listeners from the last bind.
   */
  @Override
  public void bind(ItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemViewModel_)) {
      bind(view);
      return;
    }
    ItemViewModel_ that = (ItemViewModel_) previousModel;
    super.bind(view);
    if (tipVisibility_Boolean != that.tipVisibility_Boolean) {
      view.setTipVisibility(tipVisibility_Boolean);
    }
    if (checkVisibility_Boolean != that.checkVisibility_Boolean) {
      view.setCheckVisibility(checkVisibility_Boolean);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    // Listeners are compared only by whether they are null, matching equals and hashCode, so the
    // view is updated only when a listener appears or disappears.
    if ((checkedListener_OnCheckedChangeListener == null) != (that.checkedListener_OnCheckedChangeListener == null)) {
      view.setCheckedListener(checkedListener_OnCheckedChangeListener);
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      view.setDesc(desc_StringAttributeData.toString(view.getContext()));
    }
    if ((onTipClickListener_OnClickListener == null) != (that.onTipClickListener_OnClickListener == null)) {
      view.setOnTipClickListener(onTipClickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(ItemView view, int position) {
    // The bound hook runs first and the state is checked afterwards, so a hook that changes the
    // model fails validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ItemViewModel_ onBind(OnModelBoundListener<ItemViewModel_, ItemView> listener) {
    // The hooks go through the same change check as the props because they take part in equals.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound hook runs first, then both view listeners are cleared, so a recycled ItemView
   * cannot call back into a model that is no longer shown.
   */
  @Override
  public void unbind(ItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setOnTipClickListener(null);
    view.setCheckedListener(null);
  }

  public ItemViewModel_ onUnbind(OnModelUnboundListener<ItemViewModel_, ItemView> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ItemViewModel_ tipVisibility(boolean tipVisibility) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.tipVisibility_Boolean = tipVisibility;
    return this;
  }

  public boolean tipVisibility() {
    return tipVisibility_Boolean;
  }

  /**
   * Wraps the model-aware listener so a click reports this model and its view, and null clears it.
   * Both overloads share bit 1 and one field, so the later call wins.
   */
  @Nullable
  public ItemViewModel_ onTipClickListener(OnModelClickListener<ItemViewModel_, ItemView> value) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    if (value == null) {
      this.onTipClickListener_OnClickListener = null;
    } else {
      this.onTipClickListener_OnClickListener = new WrappedEpoxyModelClickListener<ItemViewModel_, ItemView>(value);
    }
    return this;
  }

  public ItemViewModel_ onTipClickListener(@Nullable View.OnClickListener onTipClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onTipClickListener_OnClickListener = onTipClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onTipClickListener() {
    return onTipClickListener_OnClickListener;
  }

  public ItemViewModel_ checkVisibility(boolean checkVisibility) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.checkVisibility_Boolean = checkVisibility;
    return this;
  }

  public boolean checkVisibility() {
    return checkVisibility_Boolean;
  }

  public ItemViewModel_ checkedListener(@Nullable CompoundButton.OnCheckedChangeListener checkedListener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.checkedListener_OnCheckedChangeListener = checkedListener;
    return this;
  }

  @Nullable
  public CompoundButton.OnCheckedChangeListener checkedListener() {
    return checkedListener_OnCheckedChangeListener;
  }

  /**
   * Resolves the stored title, which may be a string, a string resource or a plural resource,
   * against the given Context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Every title variant writes the same StringAttributeData and sets bit 4, so whichever variant
   * is called last decides the text.
   */
  public ItemViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public ItemViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ItemViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ItemViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  /**
   * Same scheme as title, using bit 5 and the desc StringAttributeData.
   */
  public ItemViewModel_ desc(@NonNull CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  public ItemViewModel_ desc(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ItemViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ItemViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model builds its view in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemViewModel_ id(long id) {
    // The id overloads forward to EpoxyModel and return this typed as ItemViewModel_ so chained
    // calls keep the full type. Epoxy uses the id to match old and new rows when diffing.
    super.id(id);
    return this;
  }

  @Override
  public ItemViewModel_ id(@android.support.annotation.NonNull java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemViewModel_ id(@android.support.annotation.NonNull java.lang.CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public ItemViewModel_ id(@android.support.annotation.NonNull java.lang.CharSequence key,
                           @android.support.annotation.NonNull java.lang.CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemViewModel_ id(@android.support.annotation.NonNull java.lang.CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public ItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemViewModel_ spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The show and hide calls defer to EpoxyModel and only narrow the return type.
   */
  @Override
  public ItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The row always spans every column: in a grid with 3 spans this returns 3, so the item sits on
   * its own line.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Restores every field to its starting value, including fresh StringAttributeData objects, and
   * clears the assigned bits. A reset model must therefore be given a title and a desc again
   * before addTo passes.
   */
  @Override
  public ItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    tipVisibility_Boolean = false;
    onTipClickListener_OnClickListener = null;
    checkVisibility_Boolean = false;
    checkedListener_OnCheckedChangeListener = null;
    title_StringAttributeData = new StringAttributeData(R.string.span);
    desc_StringAttributeData = new StringAttributeData(R.string.span);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemViewModel_)) {
      return false;
    }
    // The base EpoxyModel fields are compared before any row prop.
    if (!super.equals(o)) {
      return false;
    }
    ItemViewModel_ that = (ItemViewModel_) o;
    // Hooks and listeners count only by whether they are set, so two models that differ only in
    // which non-null listener they hold are equal, and Epoxy sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (tipVisibility_Boolean != that.tipVisibility_Boolean) {
      return false;
    }
    if ((onTipClickListener_OnClickListener == null) != (that.onTipClickListener_OnClickListener == null)) {
      return false;
    }
    if (checkVisibility_Boolean != that.checkVisibility_Boolean) {
      return false;
    }
    if ((checkedListener_OnCheckedChangeListener == null) != (that.checkedListener_OnCheckedChangeListener == null)) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each hook or listener adds 1 or 0. For example, with base hash h and a bound
    // hook set, the result becomes 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tipVisibility_Boolean ? 1 : 0);
    result = 31 * result + (onTipClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (checkVisibility_Boolean ? 1 : 0);
    result = 31 * result + (checkedListener_OnCheckedChangeListener != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemViewModel_{"
        + "tipVisibility_Boolean=" + tipVisibility_Boolean
        + ", onTipClickListener_OnClickListener=" + onTipClickListener_OnClickListener
        + ", checkVisibility_Boolean=" + checkVisibility_Boolean
        + ", checkedListener_OnCheckedChangeListener=" + checkedListener_OnCheckedChangeListener
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", desc_StringAttributeData=" + desc_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Matches saveViewState = true on ItemView, so Epoxy saves and restores this row's view state
    // when the view is recycled.
    return true;
  }
}
