/*
 * Describes one full-width coupon row for an Epoxy list. Callers chain a required title and an
 * optional click listener onto the model, the controller adds it, and Epoxy then builds a
 * CouponView in code and copies the stored values onto it. A BitSet records which attributes were
 * set, so addTo can reject a model that has no title. Each setter calls onMutation first, and the
 * pre-bind and post-bind hooks check that the model did not change once it was added. equals and
 * hashCode cover only listener presence and title data, and Epoxy's diffing uses them to decide
 * when to rebind.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;

public class CouponViewModel_ extends EpoxyModel<CouponView> implements GeneratedModel<CouponView>, CouponViewModelBuilder {
    /**
     * Called from handlePostBind after each bind. Only whether it is present counts in equals and
     * hashCode.
     */
    private OnModelBoundListener<CouponViewModel_, CouponView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CouponViewModel_, CouponView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks that a click listener setter ran and bit 1 marks that the title was set. reset
     * clears both bits.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    @Nullable
    private View.OnClickListener onItemClickListener_OnClickListener = null;
    /**
     * Holds the title as plain text, a string resource or a plural resource with arguments. It is
     * resolved against a Context only when getTitle or bind runs.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();

    /**
     * Registers with the controller, then throws IllegalStateException if no title setter ran.
     * Only bit 1 is checked, so the click listener may stay unset.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if(!this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Creates the view in code instead of inflating a layout. The -1 and -2 are MATCH_PARENT width
     * and WRAP_CONTENT height.
     */
    protected CouponView buildView(ViewGroup parent) {
        CouponView view = new CouponView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Runs before binding and throws, naming the position, if the model changed after it was added
     * to the controller.
     */
    public void handlePreBind(EpoxyViewHolder holder, CouponView view, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind: sets the listener on the view, null included, and sets the resolved title.
     */
    public void bind(CouponView view) {
        super.bind(view);
        view.setOnItemClickListener(this.onItemClickListener_OnClickListener);
        view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
    }

    /**
     * Partial bind, used when the view last showed previousModel. A model of another type falls
     * back to a full bind. Otherwise only differences are pushed. The listener is set again only
     * when it went from present to absent or back. The title is resolved and set only when its
     * data differs, so the same string resource with the same arguments skips setTitle.
     */
    public void bind(CouponView view, EpoxyModel previousModel) {
        if(!(previousModel instanceof CouponViewModel_)) {
            this.bind(view);
        } else {
            CouponViewModel_ that = (CouponViewModel_)previousModel;
            super.bind(view);
            if((this.onItemClickListener_OnClickListener == null) != (that.onItemClickListener_OnClickListener == null)) {
                view.setOnItemClickListener(this.onItemClickListener_OnClickListener);
            }

            if(this.title_StringAttributeData != null) {
                if(!this.title_StringAttributeData.equals(that.title_StringAttributeData)) {
                    view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
                }
            } else if(that.title_StringAttributeData != null) {
                view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
            }

        }
    }

    /**
     * Fires the bound listener with the view and its adapter position, then checks that neither
     * the listener nor the bind code changed the model.
     */
    public void handlePostBind(CouponView object, int position) {
        if(this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Calls onMutation before storing, like every setter here, so a change to a model that was
     * already added is caught.
     */
    public CouponViewModel_ onBind(OnModelBoundListener<CouponViewModel_, CouponView> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Clears the view's click listener after the unbound callback, so a recycled view stops
     * calling this model's listener.
     */
    public void unbind(CouponView view) {
        super.unbind(view);
        if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

        view.setOnItemClickListener((View.OnClickListener)null);
    }

    public CouponViewModel_ onUnbind(OnModelUnboundListener<CouponViewModel_, CouponView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Wraps a model-aware listener so the click handler receives this model and its view. Passing
     * null clears the listener. In both cases bit 0 is set.
     */
    @Nullable
    public CouponViewModel_ onItemClickListener(OnModelClickListener<CouponViewModel_, CouponView> listener) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        if(listener == null) {
            this.onItemClickListener_OnClickListener = null;
        } else {
            this.onItemClickListener_OnClickListener = new WrappedEpoxyModelClickListener(listener);
        }

        return this;
    }

    public CouponViewModel_ onItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.onItemClickListener_OnClickListener = onItemClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener onItemClickListener() {
        return this.onItemClickListener_OnClickListener;
    }

    /**
     * Resolves the title with the given Context on every call; nothing is cached.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    /**
     * Sets bit 1 before the null check. A null title therefore throws IllegalArgumentException
     * with the bit already set.
     */
    public CouponViewModel_ title(@NonNull CharSequence title) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        if(title == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.title_StringAttributeData.setValue(title);
            return this;
        }
    }

    /**
     * Stores only the resource id. The lookup waits until a Context is supplied.
     */
    public CouponViewModel_ title(@StringRes int stringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    public CouponViewModel_ title(@StringRes int stringRes, Object ... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity selects the plural form, and formatArgs fill it in when the title is resolved.
     */
    public CouponViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object ... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Like the other id overloads, this one delegates to the base model and returns this type, so
     * a chain keeps access to the coupon setters.
     */
    public CouponViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CouponViewModel_ id(@NonNull Number ... ids) {
        super.id(ids);
        return this;
    }

    public CouponViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CouponViewModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    public CouponViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence ... keys) {
        super.id(key1, keys);
        return this;
    }

    public CouponViewModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, because buildView creates the view in code. getDefaultLayout throws for the
     * same reason.
     */
    public CouponViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public CouponViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public CouponViewModel_ show() {
        super.show();
        return this;
    }

    public CouponViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CouponViewModel_ hide() {
        super.hide();
        return this;
    }

    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Always fills the whole row. In a grid of 3 spans it returns 3 at every position.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns the model to its freshly built state. The title gets a new StringAttributeData
     * instead of having the old one cleared.
     */
    public CouponViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.onItemClickListener_OnClickListener = null;
        this.title_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    protected int getViewType() {
        return 0;
    }

    /**
     * Returning true asks Epoxy to save and restore this view's state, keyed to the model, across
     * recycling.
     */
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Two models are equal when the base fields match, each listener is present on both or absent
     * on both, and the title data is equal. Listener identity is ignored, so a new listener
     * instance on every build does not force a rebind.
     */
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof CouponViewModel_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            CouponViewModel_ that = (CouponViewModel_)o;
            if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onItemClickListener_OnClickListener == null) != (that.onItemClickListener_OnClickListener == null)) {
                return false;
            } else {
                return this.title_StringAttributeData != null?this.title_StringAttributeData.equals(that.title_StringAttributeData):that.title_StringAttributeData == null;
            }
        }
    }

    /**
     * Mirrors equals: each listener adds only 1 or 0. The result has to stay the same between
     * addTo and binding, or the validation checks throw.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onItemClickListener_OnClickListener == null?0:1);
        result = 31 * result + (this.title_StringAttributeData != null?this.title_StringAttributeData.hashCode():0);
        return result;
    }

    public String toString() {
        return "CouponViewModel_{onItemClickListener_OnClickListener=" + this.onItemClickListener_OnClickListener + ", title_StringAttributeData=" + this.title_StringAttributeData + "}" + super.toString();
    }
}
