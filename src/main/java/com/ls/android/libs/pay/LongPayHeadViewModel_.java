/*
 * The Epoxy model for LongPayHeadView. It stores the price text and the bind and unbind listeners,
 * creates the view in code, and pushes the price into it on bind. A controller sets the props and
 * then calls addTo, which rejects a model that has no price. During a rebind, the price is set
 * again only when it differs from the previous model's price. Equality and hashing cover the price
 * and whether each listener is present, which is what Epoxy uses to detect changes. Every setter
 * calls onMutation first, so Epoxy can reject changes made to a model after it has been added.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class LongPayHeadViewModel_ extends EpoxyModel<LongPayHeadView>
        implements GeneratedModel<LongPayHeadView>, LongPayHeadViewModelBuilder {
    private OnModelBoundListener<LongPayHeadViewModel_, LongPayHeadView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LongPayHeadViewModel_, LongPayHeadView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Bit 0 records whether any price setter has been called. addTo checks it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Holds the price in whichever form it was given, and resolves it to text with a Context only
     * at bind time.
     */
    private StringAttributeData price_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the model has been added to the controller. A model built without any price
        // call throws at this point.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
    }

    @Override
    protected LongPayHeadView buildView(ViewGroup parent) {
        LongPayHeadView v = new LongPayHeadView(parent.getContext());
        // Full width and wrapped height, matching the MATCH_WIDTH_WRAP_HEIGHT setting on the view.
        ViewGroup.LayoutParams p = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(p);
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final LongPayHeadView view, int position) {
        // Throws if the model's state differs from the state captured when it was added, so a
        // model must not be edited between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void bind(LongPayHeadView view) {
        super.bind(view);
        view.setPrice(price_StringAttributeData.toString(view.getContext()));
    }

    @Override
    public void bind(LongPayHeadView view, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff against, so this falls back to a
        // full bind.
        if (!(previousModel instanceof LongPayHeadViewModel_)) {
            bind(view);
            return;
        }
        LongPayHeadViewModel_ that = (LongPayHeadViewModel_) previousModel;
        super.bind(view);
        // A null-safe comparison of the price data. setPrice is skipped when the price is
        // unchanged, which saves rebuilding the span.
        if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
            view.setPrice(price_StringAttributeData.toString(view.getContext()));
        }
    }

    @Override
    public void handlePostBind(final LongPayHeadView view, int position) {
        // The listener runs after the view has its props. The check that follows also rejects any
        // change the listener makes to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LongPayHeadViewModel_ onBind(OnModelBoundListener<LongPayHeadViewModel_, LongPayHeadView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(LongPayHeadView view) {
        super.unbind(view);
        // The listener is called after Epoxy's own unbind work.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public LongPayHeadViewModel_ onUnbind(
            OnModelUnboundListener<LongPayHeadViewModel_, LongPayHeadView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Resolves the price against the given Context, so a resource-based price yields its current
     * text.
     */
    public CharSequence getPrice(Context context) {
        return price_StringAttributeData.toString(context);
    }

    @Override
    public LongPayHeadViewModel_ price(@NonNull CharSequence price) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        if (price == null) {
            // The assignment bit is already set before this check, and a null price throws here.
            throw new IllegalArgumentException("price cannot be null");
        }
        price_StringAttributeData.setValue(price);

        return this;
    }

    @Override
    public LongPayHeadViewModel_ price(@StringRes int priceStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);

        price_StringAttributeData.setValue(priceStringRes);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ price(@StringRes int priceStringRes, Object... priceFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);

        price_StringAttributeData.setValue(priceStringRes, priceFormatArgs);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ priceQuantityRes(@PluralsRes int priceQuantityRes, int quantity, Object... priceQuantityArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);

        price_StringAttributeData.setValue(priceQuantityRes, quantity, priceQuantityArgs);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ id(@NonNull CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ layout(@LayoutRes int layoutRes) {
        // The view is built in buildView, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic "
                + "views.");
    }

    @Override
    public LongPayHeadViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LongPayHeadViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LongPayHeadViewModel_ hide() {
        super.hide();
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created "
                + "programmatically.");
    }

    @Override
    public LongPayHeadViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        // Clearing the bits means a reused model must receive a price again, or addTo will throw.
        assignedAttributes_epoxyGeneratedModel.clear();
        // Replaced instead of cleared, so no earlier price value carries over.
        price_StringAttributeData = new StringAttributeData();

        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongPayHeadViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LongPayHeadViewModel_ that = (LongPayHeadViewModel_) o;
        // Listeners are compared only by presence. Two models with different non-null listeners
        // count as equal, so swapping one listener for another alone does not trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes listener presence as 1 or 0 to match equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LongPayHeadViewModel_{" +
                "price_StringAttributeData=" + price_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every column, so in a grid the row fills the whole width.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Matches saveViewState = true on the view, so Epoxy saves and restores this view's state.
        return true;
    }
}
