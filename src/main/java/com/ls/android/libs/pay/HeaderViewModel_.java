/*
 * Describes one full-width header row for an Epoxy list, holding a title and an order number.
 * Callers chain values onto the model, the controller adds it, and Epoxy builds a HeaderView in
 * code and copies the resolved text onto it. A BitSet records which of the two required attributes
 * were set, so addTo can reject an incomplete model. Setters call onMutation, and the pre-bind and
 * post-bind hooks check that the model was not changed once added. equals and hashCode compare the
 * text data and listener presence, which drives the choice between partial and full rebinds.
 */
package com.ls.android.libs.pay;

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

import java.util.BitSet;

public class HeaderViewModel_ extends EpoxyModel<HeaderView> implements GeneratedModel<HeaderView>, HeaderViewModelBuilder {
    /**
     * Called from handlePostBind after each bind. Only whether it is present counts in equals and
     * hashCode.
     */
    private OnModelBoundListener<HeaderViewModel_, HeaderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HeaderViewModel_, HeaderView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks that the title was set and bit 1 marks that the order number was set. reset
     * clears both bits.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    /**
     * Each text attribute keeps its text or resource id and arguments until a Context is available
     * to resolve it.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    private StringAttributeData orderNo_StringAttributeData = new StringAttributeData();

    /**
     * Registers with the controller, then requires both attributes. The order number is checked
     * first, so a model with neither set reports setOrderNo.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if(!this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setOrderNo");
        } else if(!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Creates the view in code, with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
     */
    protected HeaderView buildView(ViewGroup parent) {
        HeaderView view = new HeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Throws, naming the position, if the model changed after it was added to the controller.
     */
    public void handlePreBind(EpoxyViewHolder holder, HeaderView view, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind: resolves both texts with the view's Context and sets the order number before the
     * title.
     */
    public void bind(HeaderView view) {
        super.bind(view);
        view.setOrderNo(this.orderNo_StringAttributeData.toString(view.getContext()));
        view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
    }

    /**
     * Partial bind against the model this view showed before. A model of another type gets a full
     * bind. Otherwise each text is resolved and set only when its data differs. If only the order
     * number changed, for example, setTitle is not called.
     */
    public void bind(HeaderView view, EpoxyModel previousModel) {
        if(!(previousModel instanceof HeaderViewModel_)) {
            this.bind(view);
        } else {
            HeaderViewModel_ that = (HeaderViewModel_)previousModel;
            super.bind(view);
            if(this.orderNo_StringAttributeData != null) {
                if(!this.orderNo_StringAttributeData.equals(that.orderNo_StringAttributeData)) {
                    view.setOrderNo(this.orderNo_StringAttributeData.toString(view.getContext()));
                }
            } else if(that.orderNo_StringAttributeData != null) {
                view.setOrderNo(this.orderNo_StringAttributeData.toString(view.getContext()));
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
     * Runs the bound listener, then checks that it did not change the model during binding.
     */
    public void handlePostBind(HeaderView object, int position) {
        if(this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the listener is stored, so a change to a model that was already added
     * is caught.
     */
    public HeaderViewModel_ onBind(OnModelBoundListener<HeaderViewModel_, HeaderView> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Runs only the unbound callback. The view keeps no listener from this model, so there is
     * nothing to clear.
     */
    public void unbind(HeaderView view) {
        super.unbind(view);
        if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

    }

    /**
     * Stores the unbound callback after the same mutation check used by the other setters.
     */
    public HeaderViewModel_ onUnbind(OnModelUnboundListener<HeaderViewModel_, HeaderView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Resolves the title each time it is called, using the caller's Context.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    /**
     * Sets bit 0 before the null check. A null title throws IllegalArgumentException with the bit
     * already set.
     */
    public HeaderViewModel_ title(@NonNull CharSequence title) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        if(title == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.title_StringAttributeData.setValue(title);
            return this;
        }
    }

    public HeaderViewModel_ title(@StringRes int stringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are kept with the resource id and applied when the title is resolved.
     */
    public HeaderViewModel_ title(@StringRes int stringRes, Object ... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity selects the plural form and formatArgs fill it in.
     */
    public HeaderViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object ... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Like getTitle, this resolves fresh on each call.
     */
    public CharSequence getOrderNo(Context context) {
        return this.orderNo_StringAttributeData.toString(context);
    }

    /**
     * Sets bit 1 before checking for null. A null value throws IllegalArgumentException.
     */
    public HeaderViewModel_ orderNo(@NonNull CharSequence orderNo) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        if(orderNo == null) {
            throw new IllegalArgumentException("orderNo cannot be null");
        } else {
            this.orderNo_StringAttributeData.setValue(orderNo);
            return this;
        }
    }

    public HeaderViewModel_ orderNo(@StringRes int stringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.orderNo_StringAttributeData.setValue(stringRes);
        return this;
    }

    public HeaderViewModel_ orderNo(@StringRes int stringRes, Object ... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.orderNo_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Plural form of the order number: the quantity selects the variant when it is resolved.
     */
    public HeaderViewModel_ orderNoQuantityRes(@PluralsRes int pluralRes, int quantity, Object ... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.orderNo_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Like the other id overloads, this one delegates to the base model and returns this type, so
     * chains keep the header setters.
     */
    public HeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public HeaderViewModel_ id(@NonNull Number ... ids) {
        super.id(ids);
        return this;
    }

    public HeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public HeaderViewModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    public HeaderViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence ... keys) {
        super.id(key1, keys);
        return this;
    }

    public HeaderViewModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView. getDefaultLayout throws for the same
     * reason.
     */
    public HeaderViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public HeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public HeaderViewModel_ show() {
        super.show();
        return this;
    }

    public HeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public HeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Spans the whole row. With 2 spans it returns 2 at any position.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Drops both listeners, clears the bits and swaps in new text holders before resetting the
     * base model.
     */
    public HeaderViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.title_StringAttributeData = new StringAttributeData();
        this.orderNo_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    protected int getViewType() {
        return 0;
    }

    /**
     * Returning true asks Epoxy to save and restore this view's state across recycling.
     */
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Equal when the base fields match, each listener is present or absent on both, and both the
     * title and the order number hold equal data. Listener identity is not compared.
     */
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof HeaderViewModel_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            HeaderViewModel_ that = (HeaderViewModel_)o;
            if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                if(this.title_StringAttributeData != null) {
                    if(!this.title_StringAttributeData.equals(that.title_StringAttributeData)) {
                        return false;
                    }
                } else if(that.title_StringAttributeData != null) {
                    return false;
                }

                if(this.orderNo_StringAttributeData != null) {
                    if(!this.orderNo_StringAttributeData.equals(that.orderNo_StringAttributeData)) {
                        return false;
                    }
                } else if(that.orderNo_StringAttributeData != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Mirrors equals. It must not change between addTo and binding, or the validation checks
     * throw.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel == null?0:1);
        result = 31 * result + (this.title_StringAttributeData != null?this.title_StringAttributeData.hashCode():0);
        result = 31 * result + (this.orderNo_StringAttributeData != null?this.orderNo_StringAttributeData.hashCode():0);
        return result;
    }

    public String toString() {
        return "HeaderViewModel_{title_StringAttributeData=" + this.title_StringAttributeData + ", orderNo_StringAttributeData=" + this.orderNo_StringAttributeData + "}" + super.toString();
    }
}
