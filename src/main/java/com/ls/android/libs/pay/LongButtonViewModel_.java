/*
 * Epoxy model for LongButtonView that holds two visibility flags and three click listeners set
 * through chained builder methods, creates the view in code, and copies the stored values onto the
 * view when bound. Each setter marks its slot in the assigned-attributes bit set and calls
 * onMutation() before writing, so a change after the model was added to a controller can be
 * detected. Binding runs handlePreBind, one of the bind overloads, then handlePostBind, and unbind
 * clears the view's listeners. equals and hashCode use only whether each listener is present, plus
 * the flag values.
 */
package com.ls.android.libs.pay;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;

public class LongButtonViewModel_ extends EpoxyModel<LongButtonView>
        implements GeneratedModel<LongButtonView>, LongButtonViewModelBuilder {
    /**
     * One bit per property, set by its setter: 0 submit listener, 1 cancel listener, 2 detail
     * listener, 3 cancelVisibility, 4 detailVisibility. reset() clears all of them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

    /**
     * Optional callback run from handlePostBind after the view has received its properties.
     */
    private OnModelBoundListener<LongButtonViewModel_, LongButtonView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<LongButtonViewModel_, LongButtonView> onModelUnboundListener_epoxyGeneratedModel;

    @Nullable
    private View.OnClickListener onSubmitClickListener_OnClickListener = null;

    @Nullable
    private View.OnClickListener onCancelClickListener_OnClickListener = null;

    @Nullable
    private View.OnClickListener onDetailClickListener_OnClickListener = null;

    /**
     * Both flags default to false, so a model with no flags set hides the cancel and detail
     * buttons.
     */
    private boolean cancelVisibility_Boolean = false;

    private boolean detailVisibility_Boolean = false;

    public LongButtonViewModel_() {
        super();
    }

    /**
     * Adds the model to the controller and registers it for the debug checks that
     * validateStateHasNotChangedSinceAdded performs in handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The view is built in code, not from a layout resource, and given MATCH_PARENT width and
     * WRAP_CONTENT height to match the autoLayout size declared on LongButtonView.
     */
    @Override
    protected LongButtonView buildView(ViewGroup parent) {
        LongButtonView view = new LongButtonView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Runs before bind and throws if the model changed after it was added to the controller, so
     * the view is not bound with values set after that point.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LongButtonView object,
                              final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind pushes every stored value, null listeners included, so a reused view drops
     * anything left over from an earlier model.
     */
    @Override
    public void bind(LongButtonView object) {
        super.bind(object);
        object.setOnDetailClickListener(onDetailClickListener_OnClickListener);
        object.setDetailVisibility(detailVisibility_Boolean);
        object.setOnCancelClickListener(onCancelClickListener_OnClickListener);
        object.setOnSubmitClickListener(onSubmitClickListener_OnClickListener);
        object.setCancelVisibility(cancelVisibility_Boolean);
    }

    /**
     * Diffing bind, used when the previous model is known. If that model is not a
     * LongButtonViewModel_, it falls back to the full bind; otherwise it pushes only the values
     * that differ.
     */
    @Override
    public void bind(LongButtonView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof LongButtonViewModel_)) {
            bind(object);
            return;
        }
        LongButtonViewModel_ that = (LongButtonViewModel_) previousModel;
        super.bind(object);
        // Listeners are compared only by presence. Switching from one non-null listener to another
        // skips the setter and the view keeps the earlier one; going from set to null, or back,
        // does call it.
        if ((onDetailClickListener_OnClickListener == null) != (that.onDetailClickListener_OnClickListener == null)) {
            object.setOnDetailClickListener(onDetailClickListener_OnClickListener);
        }
        if (detailVisibility_Boolean != that.detailVisibility_Boolean) {
            object.setDetailVisibility(detailVisibility_Boolean);
        }
        if ((onCancelClickListener_OnClickListener == null) != (that.onCancelClickListener_OnClickListener == null)) {
            object.setOnCancelClickListener(onCancelClickListener_OnClickListener);
        }
        if ((onSubmitClickListener_OnClickListener == null) != (that.onSubmitClickListener_OnClickListener == null)) {
            object.setOnSubmitClickListener(onSubmitClickListener_OnClickListener);
        }
        if (cancelVisibility_Boolean != that.cancelVisibility_Boolean) {
            object.setCancelVisibility(cancelVisibility_Boolean);
        }
    }

    /**
     * The bound listener runs before the second state check, so a listener that changes this model
     * is reported as a change during bind.
     */
    @Override
    public void handlePostBind(LongButtonView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LongButtonViewModel_ onBind(
            OnModelBoundListener<LongButtonViewModel_, LongButtonView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * Calls the unbound listener first, while the view still has its click listeners, then clears
     * all three so a recycled view holds no handler from this model.
     */
    @Override
    public void unbind(LongButtonView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnSubmitClickListener((View.OnClickListener) null);
        object.setOnCancelClickListener((View.OnClickListener) null);
        object.setOnDetailClickListener((View.OnClickListener) null);
    }

    @Override
    public LongButtonViewModel_ onUnbind(
            OnModelUnboundListener<LongButtonViewModel_, LongButtonView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Wraps the model click listener into a View.OnClickListener so both overloads store into the
     * same field; passing null clears it. Bit 0 is set even when the argument is null.
     */
    @Override
    @Nullable
    public LongButtonViewModel_ onSubmitClickListener(OnModelClickListener<LongButtonViewModel_, LongButtonView> onSubmitClickListener) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        if (onSubmitClickListener == null) {
            this.onSubmitClickListener_OnClickListener = null;
        } else {
            this.onSubmitClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onSubmitClickListener);
        }
        return this;
    }

    /**
     * Stores the listener as given; the view receives it on the next bind.
     */
    @Override
    public LongButtonViewModel_ onSubmitClickListener(
            @Nullable View.OnClickListener onSubmitClickListener) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.onSubmitClickListener_OnClickListener = onSubmitClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener onSubmitClickListener() {
        return onSubmitClickListener_OnClickListener;
    }

    @Override
    @Nullable
    public LongButtonViewModel_ onCancelClickListener(OnModelClickListener<LongButtonViewModel_, LongButtonView> onCancelClickListener) {
        // Same pattern as the submit listener, recorded on bit 1.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        if (onCancelClickListener == null) {
            this.onCancelClickListener_OnClickListener = null;
        } else {
            this.onCancelClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onCancelClickListener);
        }
        return this;
    }

    @Override
    public LongButtonViewModel_ onCancelClickListener(
            @Nullable View.OnClickListener onCancelClickListener) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.onCancelClickListener_OnClickListener = onCancelClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener onCancelClickListener() {
        return onCancelClickListener_OnClickListener;
    }

    @Override
    @Nullable
    public LongButtonViewModel_ onDetailClickListener(OnModelClickListener<LongButtonViewModel_, LongButtonView> onDetailClickListener) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        if (onDetailClickListener == null) {
            this.onDetailClickListener_OnClickListener = null;
        } else {
            this.onDetailClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onDetailClickListener);
        }
        return this;
    }

    @Override
    public LongButtonViewModel_ onDetailClickListener(
            @Nullable View.OnClickListener onDetailClickListener) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.onDetailClickListener_OnClickListener = onDetailClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener onDetailClickListener() {
        return onDetailClickListener_OnClickListener;
    }

    /**
     * Only stored here. On the next bind LongButtonView shows the cancel button when this is true
     * and sets it GONE when it is false.
     */
    @Override
    public LongButtonViewModel_ cancelVisibility(boolean cancelVisibility) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.cancelVisibility_Boolean = cancelVisibility;
        return this;
    }

    /**
     * The getters return the stored value, not what the view currently shows.
     */
    public boolean cancelVisibility() {
        return cancelVisibility_Boolean;
    }

    @Override
    public LongButtonViewModel_ detailVisibility(boolean detailVisibility) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.detailVisibility_Boolean = detailVisibility;
        return this;
    }

    public boolean detailVisibility() {
        return detailVisibility_Boolean;
    }

    /**
     * The id overloads only forward to EpoxyModel and return this, typed as LongButtonViewModel_
     * so that chaining keeps the concrete type.
     */
    @Override
    public LongButtonViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LongButtonViewModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LongButtonViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LongButtonViewModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LongButtonViewModel_ id(@NonNull CharSequence key1,
                                   @NonNull CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public LongButtonViewModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, because this model builds its view in buildView and cannot apply a layout
     * resource.
     */
    @Override
    public LongButtonViewModel_ layout(
            @LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LongButtonViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show and hide also forward to the base class and return this for chaining.
     */
    @Override
    public LongButtonViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LongButtonViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LongButtonViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout(int).
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Spans the full row in a grid: with 3 total spans the item takes all 3, whatever its
     * position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns every property to its declared default (null listeners, false flags, empty bit set)
     * before the base class resets its own state.
     */
    @Override
    public LongButtonViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        onSubmitClickListener_OnClickListener = null;
        onCancelClickListener_OnClickListener = null;
        onDetailClickListener_OnClickListener = null;
        cancelVisibility_Boolean = false;
        detailVisibility_Boolean = false;
        super.reset();
        return this;
    }

    /**
     * Models are equal when they share the same base state, the same presence for all five
     * listeners and the same two flags. Which listener instance is set is ignored, matching
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongButtonViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LongButtonViewModel_ that = (LongButtonViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onSubmitClickListener_OnClickListener == null) != (that.onSubmitClickListener_OnClickListener == null)) {
            return false;
        }
        if ((onCancelClickListener_OnClickListener == null) != (that.onCancelClickListener_OnClickListener == null)) {
            return false;
        }
        if ((onDetailClickListener_OnClickListener == null) != (that.onDetailClickListener_OnClickListener == null)) {
            return false;
        }
        if (cancelVisibility_Boolean != that.cancelVisibility_Boolean) {
            return false;
        }
        if (detailVisibility_Boolean != that.detailVisibility_Boolean) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in as 1 or 0 with the usual 31 multiplier. For example, if super.hashCode()
     * were 0 and only the submit listener and cancelVisibility were set, the running value goes 0,
     * 0, 1, 31, 961, 29792, 923552.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onSubmitClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (onCancelClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (onDetailClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (cancelVisibility_Boolean ? 1 : 0);
        result = 31 * result + (detailVisibility_Boolean ? 1 : 0);
        return result;
    }

    /**
     * Prints the three listeners and two flags, then appends the base model's text.
     */
    @Override
    public String toString() {
        return "LongButtonViewModel_{" +
                "onSubmitClickListener_OnClickListener=" + onSubmitClickListener_OnClickListener +
                ", onCancelClickListener_OnClickListener=" + onCancelClickListener_OnClickListener +
                ", onDetailClickListener_OnClickListener=" + onDetailClickListener_OnClickListener +
                ", cancelVisibility_Boolean=" + cancelVisibility_Boolean +
                ", detailVisibility_Boolean=" + detailVisibility_Boolean +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Returns true, matching saveViewState = true on LongButtonView, so Epoxy keeps this view's
     * saved state across recycling.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }
}
