/*
 * Describes one full-width TitleView row for an Epoxy list. Callers set a title through one of the
 * title overloads, and can add ids and bind or unbind listeners. The model is then added to an
 * EpoxyController, and addTo refuses it unless a title was set. When the row is shown, buildView
 * creates the view in code, then handlePreBind, bind and handlePostBind run in that order. equals
 * and hashCode cover the title and whether each listener is present, and the state checks use them
 * to catch changes made after adding.
 */
package com.ls.energy.ui.controller.rentprods;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.ls.energy.R;

import java.util.BitSet;

public class TitleViewModel_ extends EpoxyModel<TitleView> implements GeneratedModel<TitleView>, TitleViewModelBuilder {
    /**
     * Optional callback run from handlePostBind after each bind. Only whether it is null counts in
     * equals and hashCode, so replacing one listener with another does not mark the model as
     * changed.
     */
    private OnModelBoundListener<TitleViewModel_, TitleView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TitleViewModel_, TitleView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that some title setter was called; addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

    /**
     * Holds the title as text, a string resource, a formatted resource or a plural, resolved only
     * at bind time against the view's Context; it starts from the R.string.span resource.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(R.string.span);

    /**
     * Registers the model with the controller, then requires that a title setter has been called;
     * without one this throws IllegalStateException.
     */
    @Override
    public void addTo(final EpoxyController modelList) {
        super.addTo(modelList);
        addWithDebugValidation(modelList);
        if(!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Creates the row in code instead of inflating a layout, which is why layout and
     * getDefaultLayout throw UnsupportedOperationException.
     */
    protected TitleView buildView(final ViewGroup parent) {
        TitleView v = new TitleView(parent.getContext());
        // -1 and -2 are ViewGroup's MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's
        // width and wraps its content's height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Fails before binding if the model's state differs from when it was added, so a change made
     * after addTo is caught before it reaches a view.
     */
    public void handlePreBind(final EpoxyViewHolder viewHolder, final TitleView object, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(TitleView object) {
        super.bind(object);
        object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    }

    /**
     * Used when a view is rebound from an older model. If that model is also a TitleViewModel_,
     * the title is pushed only when it differs from the old one; any other previous model gets a
     * full bind.
     */
    public void bind(TitleView object, EpoxyModel previousModel) {
        if(!(previousModel instanceof TitleViewModel_)) {
            this.bind(object);
        } else {
            TitleViewModel_ that = (TitleViewModel_)previousModel;
            super.bind(object);
            if(this.title_StringAttributeData != null) {
                if(!this.title_StringAttributeData.equals(that.title_StringAttributeData)) {
                    object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
                }
            } else if(that.title_StringAttributeData != null) {
                object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
            }

        }
    }

    /**
     * The bound listener runs first and the state check runs after it, so a listener that changes
     * this model during binding is also reported.
     */
    public void handlePostBind(final TitleView object, final int position) {
        if(this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Register a listener callback to be invoked when this model is bound to a view.
     * <p>
     * You may clear the listener by setting a null value, or by calling TitleViewModel_#reset().
     * <p>
     */
    public TitleViewModel_ onBind(OnModelBoundListener<TitleViewModel_, TitleView> listener) {
        // onMutation lets Epoxy reject changes to a model already added to a controller; each
        // listener and title setter in this class calls it before writing.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(TitleView object) {
        super.unbind(object);
        if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    /**
     * Register a listener callback to be invoked when this model is unbound from a view.
     * <p>
     * You may clear the listener by setting a null value, or by calling TitleViewModel_#reset().
     * <p>
     */
    public TitleViewModel_ onUnbind(OnModelUnboundListener<TitleViewModel_, TitleView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Needs a Context because the stored title may be a resource id that must be resolved,
     * possibly with format arguments or a plural quantity.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    /**
     * Stores literal text and rejects null with IllegalArgumentException.
     */
    public TitleViewModel_ title(@NonNull CharSequence title) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        if(title == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.title_StringAttributeData.setValue(title);
            return this;
        }
    }

    public TitleViewModel_ title(@StringRes int titleStringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(titleStringRes);
        return this;
    }

    /**
     * Keeps the resource id and format arguments; formatting waits until bind time, when a Context
     * is available.
     */
    public TitleViewModel_ title(@StringRes int titleStringRes, Object... titleFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(titleStringRes, titleFormatArgs);
        return this;
    }

    /**
     * Also see #title(CharSequence)
     */
    public TitleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        // Stores a plural resource with its quantity; at bind time the quantity picks the form,
        // e.g. 1 versus 3 for the same pluralRes.
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * The id overloads only narrow the return type so calls can chain; identity handling stays in
     * EpoxyModel.
     */
    public TitleViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public TitleViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public TitleViewModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    public TitleViewModel_ id(@NonNull CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    public TitleViewModel_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public TitleViewModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    public TitleViewModel_ layout(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public TitleViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    public TitleViewModel_ show() {
        super.show();
        return this;
    }

    public TitleViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public TitleViewModel_ hide() {
        super.hide();
        return this;
    }

    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears both listeners and the title bit and rebuilds the title holder from the default
     * resource, so a title must be set again before addTo.
     */
    public TitleViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.title_StringAttributeData = new StringAttributeData(R.string.span);
        super.reset();
        return this;
    }

    /**
     * Used by Epoxy's diffing: models are equal when the base state, the title data and the
     * presence of each listener all match.
     */
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TitleViewModel_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TitleViewModel_ that = (TitleViewModel_)o;
            if(this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if(this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                if(this.title_StringAttributeData != null) {
                    if(!this.title_StringAttributeData.equals(that.title_StringAttributeData)) {
                        return false;
                    }
                } else if(that.title_StringAttributeData != null) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 when present and 0 when absent, matching how equals compares them.
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.title_StringAttributeData != null?this.title_StringAttributeData.hashCode():0);
        return result;
    }

    public String toString() {
        return "TitleViewModel_{title_StringAttributeData=" + this.title_StringAttributeData + "}" + super.toString();
    }

    /**
     * Asks Epoxy to save and restore this row's view state when the view is recycled.
     */
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Always spans the whole row; in a grid of 3 spans this returns 3.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    protected int getViewType() {
        return 0;
    }
}
