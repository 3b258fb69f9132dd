/*
 * Epoxy model that creates a LongHeaderView in code and pushes two texts into it, a title and an
 * order number. Callers chain the title and orderNo setters, each taking literal text, a string
 * resource, a formatted resource or a plural resource, and then call addTo, which rejects the
 * model unless both texts were set. At bind time the stored texts are resolved against the view's
 * Context and set on the view. Rebinding against an earlier model of this class sets again only
 * the texts that differ. equals and hashCode cover the texts and whether listeners are present,
 * and Epoxy uses them to tell whether a row changed.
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

public class LongHeaderViewModel_ extends EpoxyModel<LongHeaderView> implements GeneratedModel<LongHeaderView>, LongHeaderViewModelBuilder {

    /**
     * One bit per required text: bit 0 is set by any title setter and bit 1 by any orderNo setter.
     * addTo reads the bits and reset clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

    private OnModelBoundListener<LongHeaderViewModel_, LongHeaderView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<LongHeaderViewModel_, LongHeaderView> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Holds the title in whatever form it was given and turns it into text only when handed a
     * Context, so resource ids resolve in the view's own Context at bind time.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();

    private StringAttributeData orderNo_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        // Throws if no orderNo setter ran, and the next check does the same for the title, so a
        // model missing either text cannot be added.
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setOrderNo");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    protected LongHeaderView buildView(ViewGroup parent) {
        // The view is built in code rather than inflated, and gets full width and content height
        // (-1 is MATCH_PARENT, -2 is WRAP_CONTENT).
        LongHeaderView view = new LongHeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LongHeaderView object,
            final int position) {
        // Fails with this message if the model's state no longer matches the state it had when it
        // was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void bind(LongHeaderView object) {
        super.bind(object);
        // Full bind: both texts are resolved and set on every call, the order number first.
        object.setOrderNo(orderNo_StringAttributeData.toString(object.getContext()));
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(LongHeaderView object, EpoxyModel previousModel) {
        // A null previous model, or one of another class, gives nothing to diff against, so every
        // text is set.
        if (!(previousModel instanceof LongHeaderViewModel_)) {
            bind(object);
            return;
        }
        LongHeaderViewModel_ that = (LongHeaderViewModel_) previousModel;
        super.bind(object);
        // Sets again only the texts whose holder differs from the previous model's. For example,
        // if only the title changed, setTitle runs and setOrderNo does not.
        if ((orderNo_StringAttributeData != null ? !orderNo_StringAttributeData.equals(that.orderNo_StringAttributeData) : that.orderNo_StringAttributeData != null)) {
            object.setOrderNo(orderNo_StringAttributeData.toString(object.getContext()));
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final LongHeaderView object, int position) {
        // The bound listener runs before the second state check, so a listener that changes the
        // model makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LongHeaderViewModel_ onBind(OnModelBoundListener<LongHeaderViewModel_, LongHeaderView> listener) {
        // onMutation comes first in every setter so that Epoxy can reject changes to a model it
        // already holds.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override 
    public void unbind(LongHeaderView object) {
        // The unbound listener, if one is set, runs after the base unbind.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        }

    @Override
    public LongHeaderViewModel_ onUnbind(OnModelUnboundListener<LongHeaderViewModel_, LongHeaderView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Resolves the stored title with the given Context. A title given as a resource needs a real
     * Context to become text.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public LongHeaderViewModel_ title(@NonNull CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public LongHeaderViewModel_ title(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LongHeaderViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LongHeaderViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Same as getTitle, but for the order number.
     */
    public CharSequence getOrderNo(Context context) {
        return orderNo_StringAttributeData.toString(context);
    }

    @Override
    public LongHeaderViewModel_ orderNo(@NonNull CharSequence orderNo) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        if (orderNo == null) {
            throw new IllegalArgumentException("orderNo cannot be null");
        }
        this.orderNo_StringAttributeData.setValue(orderNo);
        return this;
    }

    @Override
    public LongHeaderViewModel_ orderNo(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.orderNo_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LongHeaderViewModel_ orderNo(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.orderNo_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LongHeaderViewModel_ orderNoQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.orderNo_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public LongHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LongHeaderViewModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LongHeaderViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LongHeaderViewModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LongHeaderViewModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public LongHeaderViewModel_ id(@NonNull CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LongHeaderViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with " + "programmatic views.");
    }

    @Override
    public LongHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LongHeaderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LongHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LongHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public LongHeaderViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        title_StringAttributeData = new StringAttributeData();
        orderNo_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongHeaderViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LongHeaderViewModel_ that = (LongHeaderViewModel_) o;
        // Listeners count only by whether one is set, not by which one, so replacing one lambda
        // with another does not make two models differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            return false;
        }
        if ((orderNo_StringAttributeData != null ? !orderNo_StringAttributeData.equals(that.orderNo_StringAttributeData) : that.orderNo_StringAttributeData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with the usual 31 multiplier. Each listener adds only 1
        // or 0, which keeps the hash consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (orderNo_StringAttributeData != null ? orderNo_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LongHeaderViewModel_{" + "title_StringAttributeData=" + title_StringAttributeData + ", orderNo_StringAttributeData=" + orderNo_StringAttributeData + "}" + super.toString();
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
