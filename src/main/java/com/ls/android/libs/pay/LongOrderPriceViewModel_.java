/*
 * Epoxy model that builds a LongOrderPriceView in code and feeds it a single price text. Callers
 * set the price through one of four setters and then call addTo, which throws unless a price was
 * set. At bind time the stored price is resolved with the view's Context and passed to setPrice,
 * which adds the currency sign and the sizing. Rebinding against an earlier model of this class
 * skips setPrice when the price is unchanged. equals and hashCode decide whether Epoxy sees the
 * row as changed.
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

public class LongOrderPriceViewModel_ extends EpoxyModel<LongOrderPriceView> implements GeneratedModel<LongOrderPriceView>, LongOrderPriceViewModelBuilder {

    /**
     * A single bit 0, set by any price setter and read by addTo.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

    private OnModelBoundListener<LongOrderPriceViewModel_, LongOrderPriceView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<LongOrderPriceViewModel_, LongOrderPriceView> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Holds the price as text or as a resource reference until a Context is available.
     */
    private StringAttributeData price_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        // Throws IllegalStateException when no price setter has run since creation or since the
        // last reset.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
    }

    @Override
    protected LongOrderPriceView buildView(ViewGroup parent) {
        LongOrderPriceView view = new LongOrderPriceView(parent.getContext());
        // Full width and content height (-1 is MATCH_PARENT, -2 is WRAP_CONTENT).
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LongOrderPriceView object,
            final int position) {
        // Fails with this message if the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void bind(LongOrderPriceView object) {
        super.bind(object);
        // The resolved text goes through the view's setPrice, so the currency prefix is added
        // there and is not stored in this model.
        object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(LongOrderPriceView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare against, so a full
        // bind runs.
        if (!(previousModel instanceof LongOrderPriceViewModel_)) {
            bind(object);
            return;
        }
        LongOrderPriceViewModel_ that = (LongOrderPriceViewModel_) previousModel;
        super.bind(object);
        // setPrice is skipped when the price holder equals the previous one, which avoids
        // rebuilding the styled text.
        if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
            object.setPrice(price_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final LongOrderPriceView object, int position) {
        // The bound listener runs before the second state check, which fails if the listener
        // changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LongOrderPriceViewModel_ onBind(OnModelBoundListener<LongOrderPriceViewModel_, LongOrderPriceView> listener) {
        // Registering a listener counts as a mutation, just like the value setters.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override 
    public void unbind(LongOrderPriceView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        }

    @Override
    public LongOrderPriceViewModel_ onUnbind(OnModelUnboundListener<LongOrderPriceViewModel_, LongOrderPriceView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Resolves the stored price with the given Context, without the currency prefix that the view
     * adds.
     */
    public CharSequence getPrice(Context context) {
        return price_StringAttributeData.toString(context);
    }

    @Override
    public LongOrderPriceViewModel_ price(@NonNull CharSequence p) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        if (p == null) {
            throw new IllegalArgumentException("price cannot be null");
        }
        this.price_StringAttributeData.setValue(p);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ price(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.price_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ price(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.price_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ priceQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.price_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ id(@NonNull CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with " + "programmatic views.");
    }

    @Override
    public LongOrderPriceViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LongOrderPriceViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public LongOrderPriceViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        price_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongOrderPriceViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LongOrderPriceViewModel_ that = (LongOrderPriceViewModel_) o;
        // Listeners are compared only by whether they are present, not by identity.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field, so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LongOrderPriceViewModel_{" + "price_StringAttributeData=" + price_StringAttributeData + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }
}
