/*
 * Epoxy model that builds a PaymentView in code and binds seven attributes to it: the tip click
 * listener, check visibility, check state, image, and three text values (title, tip, benefit).
 * Each builder-style setter calls onMutation and records the assignment in a bit set, so addTo can
 * demand that title and tip were given. Epoxy can also detect changes made after the model was
 * added. Binding is either full or a diff against a previous model of the same class, calling only
 * the setters whose values differ. equals and hashCode cover the same values, with listeners
 * counted only by whether they are null.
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

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class PaymentViewModel_ extends EpoxyModel<PaymentView> implements GeneratedModel<PaymentView>, PaymentViewModelBuilder {
    /**
     * One bit per attribute, by index: 0 tip listener, 1 checkVisibility, 2 check, 3 image, 4
     * title, 5 tip, 6 benefit. Only bits 4 and 5 are read, in addTo; reset clears them all.
     */
    private final BitSet assignedAttributes;
    /**
     * Optional callbacks set through onBind and onUnbind; the bound one runs in handlePostBind,
     * the unbound one in unbind.
     */
    private OnModelBoundListener<PaymentViewModel_, PaymentView> onModelBoundListener;
    private OnModelUnboundListener<PaymentViewModel_, PaymentView> onModelUnboundListener;
    @Nullable
    private View.OnClickListener onTipClickListener;
    private boolean checkVisibility;
    private boolean check;
    private int image;
    /**
     * Title and tip start empty and must be set before addTo; benefit starts holding a null value
     * and may stay that way.
     */
    private StringAttributeData title;
    private StringAttributeData tip;
    private StringAttributeData benefit;

    /**
     * The defaults set here are the same ones reset restores, so an attribute added to one place
     * needs adding to the other.
     */
    public PaymentViewModel_() {
        this.assignedAttributes = new BitSet(7);
        this.onTipClickListener = (View.OnClickListener) null;
        this.checkVisibility = false;
        this.check = false;
        this.image = 0;
        this.title = new StringAttributeData();
        this.tip = new StringAttributeData();
        this.benefit = new StringAttributeData((CharSequence) null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo and the debug validation run first; a missing title is reported before a
        // missing tip, so with both unset only the title message appears.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedAttributes.get(5)) {
            throw new IllegalStateException("A value is required for setTip");
        }
    }

    @Override
    protected PaymentView buildView(ViewGroup parent) {
        PaymentView v = new PaymentView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row fills the list
        // width and sizes to its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PaymentView object, int position) {
        // Every setter calls onMutation, so a setter run between addTo and binding makes Epoxy
        // report this message.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(PaymentView object) {
        // Full bind: every attribute is pushed. Text values are resolved against the view's
        // context here, so string and plural resources are looked up at bind time, not when set.
        super.bind(object);
        object.setCheckVisibility(this.checkVisibility);
        object.setCheck(this.check);
        object.setTitle(this.title.toString(object.getContext()));
        object.setTip(this.tip.toString(object.getContext()));
        object.setBenefit(this.benefit.toString(object.getContext()));
        object.setOnTipClickListener(this.onTipClickListener);
        object.setImage(this.image);
    }

    @Override
    public void bind(PaymentView object, EpoxyModel previousModel) {
        // Diff bind: a previous model of another class falls back to a full bind; otherwise only
        // changed values are pushed. Example: if only check went from false to true,
        // setCheck(true) is the single setter call besides super.bind.
        if (!(previousModel instanceof PaymentViewModel_)) {
            this.bind(object);
        } else {
            PaymentViewModel_ that = (PaymentViewModel_) previousModel;
            super.bind(object);
            if (this.checkVisibility != that.checkVisibility) {
                object.setCheckVisibility(this.checkVisibility);
            }

            if (this.check != that.check) {
                object.setCheck(this.check);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    object.setTitle(this.title.toString(object.getContext()));
                }
            } else if (that.title != null) {
                object.setTitle(this.title.toString(object.getContext()));
            }

            if (this.tip != null) {
                if (!this.tip.equals(that.tip)) {
                    object.setTip(this.tip.toString(object.getContext()));
                }
            } else if (that.tip != null) {
                object.setTip(this.tip.toString(object.getContext()));
            }

            if (this.benefit != null) {
                if (!this.benefit.equals(that.benefit)) {
                    object.setBenefit(this.benefit.toString(object.getContext()));
                }
            } else if (that.benefit != null) {
                object.setBenefit(this.benefit.toString(object.getContext()));
            }

            // Only a switch between null and non-null calls setOnTipClickListener; replacing one
            // non-null listener with another leaves the view's current listener in place, matching
            // how equals treats listeners.
            if ((this.onTipClickListener == null) != (that.onTipClickListener == null)) {
                object.setOnTipClickListener(this.onTipClickListener);
            }

            if (this.image != that.image) {
                object.setImage(this.image);
            }

        }
    }

    @Override
    public void handlePostBind(PaymentView object, int position) {
        // The bound listener runs before the check below, so a listener that changes this model
        // makes that check fail.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PaymentViewModel_ onBind(OnModelBoundListener<PaymentViewModel_, PaymentView> listener) {
        // onMutation runs before the field is written so Epoxy can check the change first; the
        // same order holds in every setter.
        this.onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(PaymentView object) {
        super.unbind(object);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, object);
        }

        // Removes the tip listener so a recycled view no longer calls back into this model's
        // listener.
        object.setOnTipClickListener((View.OnClickListener) null);
    }

    @Override
    public PaymentViewModel_ onUnbind(OnModelUnboundListener<PaymentViewModel_, PaymentView> listener) {
        this.onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    @Nullable
    public PaymentViewModel_ onTipClickListener(OnModelClickListener<PaymentViewModel_, PaymentView> listener) {
        // Both overloads mark bit 0; null clears the listener, otherwise the model-aware listener
        // is wrapped into a plain View.OnClickListener.
        this.assignedAttributes.set(0);
        this.onMutation();
        if (listener == null) {
            this.onTipClickListener = null;
        } else {
            this.onTipClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }

        return this;
    }

    @Override
    public PaymentViewModel_ onTipClickListener(@Nullable View.OnClickListener onTipClickListener) {
        this.assignedAttributes.set(0);
        this.onMutation();
        this.onTipClickListener = onTipClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener onTipClickListener() {
        return this.onTipClickListener;
    }

    @Override
    public PaymentViewModel_ checkVisibility(boolean checkVisibility) {
        this.assignedAttributes.set(1);
        this.onMutation();
        this.checkVisibility = checkVisibility;
        return this;
    }

    public boolean checkVisibility() {
        return this.checkVisibility;
    }

    @Override
    public PaymentViewModel_ check(boolean check) {
        this.assignedAttributes.set(2);
        this.onMutation();
        this.check = check;
        return this;
    }

    public boolean check() {
        return this.check;
    }

    @Override
    public PaymentViewModel_ image(int image) {
        this.assignedAttributes.set(3);
        this.onMutation();
        this.image = image;
        return this;
    }

    public int image() {
        return this.image;
    }

    /**
     * Resolves the stored value against the given context, which must be able to load any string
     * or plurals resource that was set.
     */
    public CharSequence getTitle(Context context) {
        return this.title.toString(context);
    }

    @Override
    public PaymentViewModel_ title(@NonNull CharSequence title) {
        this.onMutation();
        this.assignedAttributes.set(4);
        // The @NonNull annotation is not enforced at run time, so null is checked here and
        // rejected with IllegalArgumentException.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.title.setValue(title);
            return this;
        }
    }

    @Override
    public PaymentViewModel_ title(@StringRes int stringRes) {
        this.onMutation();
        this.assignedAttributes.set(4);
        this.title.setValue(stringRes);
        return this;
    }

    @Override
    public PaymentViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(4);
        this.title.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity selects the plural form and the format arguments fill it, both only when the
     * text is resolved during bind.
     */
    @Override
    public PaymentViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(4);
        this.title.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getTip(Context context) {
        return this.tip.toString(context);
    }

    @Override
    public PaymentViewModel_ tip(@NonNull CharSequence tip) {
        this.onMutation();
        this.assignedAttributes.set(5);
        // As with title, a null tip is rejected, since addTo requires a tip.
        if (tip == null) {
            throw new IllegalArgumentException("tip cannot be null");
        } else {
            this.tip.setValue(tip);
            return this;
        }
    }

    @Override
    public PaymentViewModel_ tip(@StringRes int stringRes) {
        this.onMutation();
        this.assignedAttributes.set(5);
        this.tip.setValue(stringRes);
        return this;
    }

    @Override
    public PaymentViewModel_ tip(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(5);
        this.tip.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public PaymentViewModel_ tipQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(5);
        this.tip.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * May be null when benefit was never set or was set to null.
     */
    @Nullable
    public CharSequence getBenefit(Context context) {
        return this.benefit.toString(context);
    }

    @Override
    public PaymentViewModel_ benefit(@Nullable CharSequence benefit) {
        // Unlike title and tip, benefit accepts null and is not required by addTo.
        this.onMutation();
        this.assignedAttributes.set(6);
        this.benefit.setValue(benefit);
        return this;
    }

    @Override
    public PaymentViewModel_ benefit(@StringRes int stringRes) {
        this.onMutation();
        this.assignedAttributes.set(6);
        this.benefit.setValue(stringRes);
        return this;
    }

    @Override
    public PaymentViewModel_ benefit(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(6);
        this.benefit.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public PaymentViewModel_ benefitQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(6);
        this.benefit.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public PaymentViewModel_ id(long id) {
        // The id overloads forward to EpoxyModel and return this type, so chained calls keep
        // access to the payment setters.
        super.id(id);
        return this;
    }

    @Override
    public PaymentViewModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PaymentViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PaymentViewModel_ id(@NonNull CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentViewModel_ id(@NonNull CharSequence id1, @NonNull CharSequence... idN) {
        super.id(id1, idN);
        return this;
    }

    @Override
    public PaymentViewModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PaymentViewModel_ layout(@LayoutRes int layoutRes) {
        // The view is always created by buildView, never from a layout resource, so this always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PaymentViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PaymentViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PaymentViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PaymentViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PaymentViewModel_ reset() {
        // Drops both listeners, clears all assigned bits and restores the constructor's defaults
        // before the base reset.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.assignedAttributes.clear();
        this.onTipClickListener = (View.OnClickListener) null;
        this.checkVisibility = false;
        this.check = false;
        this.image = 0;
        this.title = new StringAttributeData();
        this.tip = new StringAttributeData();
        this.benefit = new StringAttributeData((CharSequence) null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Base model fields are compared first, then listeners by null-ness only, then the plain
        // values and text; this result decides whether Epoxy sees an updated model as changed and
        // rebinds.
        if (o == this) {
            return true;
        } else if (!(o instanceof PaymentViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            PaymentViewModel_ that = (PaymentViewModel_) o;
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onTipClickListener == null) != (that.onTipClickListener == null)) {
                return false;
            } else if (this.checkVisibility != that.checkVisibility) {
                return false;
            } else if (this.check != that.check) {
                return false;
            } else if (this.image != that.image) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.tip != null) {
                    if (!this.tip.equals(that.tip)) {
                        return false;
                    }
                } else if (that.tip != null) {
                    return false;
                }

                if (this.benefit != null) {
                    if (!this.benefit.equals(that.benefit)) {
                        return false;
                    }
                } else if (that.benefit != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with the multiply-by-31 chain, so equal models hash
        // alike; flipping check from false to true changes the result by 31^4 = 923521, since four
        // more steps multiply it, with int wrap-around on overflow.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onTipClickListener != null ? 1 : 0);
        result = 31 * result + (this.checkVisibility ? 1 : 0);
        result = 31 * result + (this.check ? 1 : 0);
        result = 31 * result + this.image;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.tip != null ? this.tip.hashCode() : 0);
        result = 31 * result + (this.benefit != null ? this.benefit.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The bound and unbound listeners are left out of this text.
        return "PaymentViewModel_{onTipClickListener_OnClickListener=" + this.onTipClickListener + ", checkVisibility_Boolean=" + this.checkVisibility + ", check_Boolean=" + this.check + ", image_Int=" + this.image + ", title_StringAttributeData=" + this.title + ", tip_StringAttributeData=" + this.tip + ", benefit_StringAttributeData=" + this.benefit + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int y) {
        // Returns the full span count, so in a grid this item fills a whole row.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, since this model has no layout resource.
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore this view's state, matching saveViewState on the view
        // class.
        return true;
    }
}
