/*
 * Drawer list model for a signed-in user's header. It stores the user's name, authentication
 * string, deposit flag, credit amount, avatar URL and three click listeners through fluent
 * setters, and feeds Epoxy's change detection. Every setter calls onMutation before writing its
 * field and returns this for chaining. When the model is added to a controller,
 * addWithDebugValidation records its state so the pre-bind and post-bind hooks can check, through
 * equals and hashCode, that nothing changed afterwards. reset puts every attribute back to its
 * default, and getDefaultLayout supplies the layout used when none is set.
 */
package com.ls.energy.ui.controller.drawer;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.ls.energy.R;

public class LoggedInModel_ extends LoggedInModel implements GeneratedModel<LoggedInView>, LoggedInModelBuilder {

    /**
     * Optional callback run after each bind. Only whether it is set takes part in equals and
     * hashCode, so replacing one bound callback with another does not count as a model change.
     */
    private OnModelBoundListener<LoggedInModel_, LoggedInView> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Optional callback run after the view is unbound. Like the bound callback, it is compared by
     * presence only.
     */
    private OnModelUnboundListener<LoggedInModel_, LoggedInView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo: it records the model's state at add time, so later validation
        // can spot changes made after the model entered the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoggedInView object, final int position) {
        // Compares the model with the state recorded in addTo before the view is bound, catching
        // changes made while the model sat in the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LoggedInView object, int position) {
        // The bound callback runs first, then the second check catches any attribute that bind or
        // the callback itself changed.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoggedInModel_ onBind(final OnModelBoundListener<LoggedInModel_, LoggedInView> listener) {
        // onMutation comes before the write so the base model can object to changes made after the
        // model was added to a controller. Every setter below follows the same pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final LoggedInView object) {
        // The base unbind runs first, then the unbound callback, so the callback runs after the
        // base model's own unbind work.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LoggedInModel_ onUnbind(final OnModelUnboundListener<LoggedInModel_, LoggedInView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoggedInModel_ onClickListener(final OnModelClickListener<LoggedInModel_, LoggedInView> listener) {
        onMutation();
        // A null callback clears the listener. A non-null one is wrapped in
        // WrappedEpoxyModelClickListener, which is a View.OnClickListener and so fits the same
        // field as the plain overload below.
        if (listener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public LoggedInModel_ onClickListener(View.OnClickListener onClickListener) {
        // Stores the plain listener as given, with no wrapping, and replaces any wrapped one set
        // through the other overload.
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return onClickListener;
    }

    @Override
    public LoggedInModel_ onCreditClickListener(final OnModelClickListener<LoggedInModel_, LoggedInView> listener) {
        onMutation();
        if (listener == null) {
            this.onCreditClickListener = null;
        } else {
            this.onCreditClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public LoggedInModel_ onCreditClickListener(View.OnClickListener onCreditClickListener) {
        onMutation();
        this.onCreditClickListener = onCreditClickListener;
        return this;
    }

    public View.OnClickListener onCreditClickListener() {
        return onCreditClickListener;
    }

    @Override
    public LoggedInModel_ onDepositClickListener(final OnModelClickListener<LoggedInModel_, LoggedInView> listener) {
        onMutation();
        if (listener == null) {
            this.onDepositClickListener = null;
        } else {
            this.onDepositClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public LoggedInModel_ onDepositClickListener(View.OnClickListener onDepositClickListener) {
        onMutation();
        this.onDepositClickListener = onDepositClickListener;
        return this;
    }

    public View.OnClickListener onDepositClickListener() {
        return onDepositClickListener;
    }

    @Override
    public LoggedInModel_ name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public String name() {
        return name;
    }

    @Override
    public LoggedInModel_ isAuthentication(String isAuthentication) {
        onMutation();
        this.isAuthentication = isAuthentication;
        return this;
    }

    public String isAuthentication() {
        return isAuthentication;
    }

    @Override
    public LoggedInModel_ isDeposit(boolean isDeposit) {
        onMutation();
        this.isDeposit = isDeposit;
        return this;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    @Override
    public LoggedInModel_ credit(double credit) {
        onMutation();
        this.credit = credit;
        return this;
    }

    public double credit() {
        return credit;
    }

    @Override
    public LoggedInModel_ avatar(String avatar) {
        onMutation();
        this.avatar = avatar;
        return this;
    }

    public String avatar() {
        return avatar;
    }

    @Override
    public LoggedInModel_ id(long id) {
        // The id overloads only delegate to the base model and narrow the return type to
        // LoggedInModel_, so chained calls keep access to this model's setters. They do not call
        // onMutation here.
        super.id(id);
        return this;
    }

    @Override
    public LoggedInModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoggedInModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoggedInModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoggedInModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... keys2) {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public LoggedInModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LoggedInModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoggedInModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LoggedInModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LoggedInModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoggedInModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LoggedInModel_ reset() {
        // Listeners and attributes go back to Java defaults (null, false, 0) before super.reset,
        // giving the same attribute values as a newly constructed instance.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onClickListener = null;
        onCreditClickListener = null;
        onDepositClickListener = null;
        name = null;
        isAuthentication = null;
        isDeposit = false;
        credit = 0;
        avatar = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof accepts only this class or its subclasses, and super.equals must match before
        // the attributes are compared.
        if (!(o instanceof LoggedInModel_)) return false;
        if (!super.equals(o)) return false;
        LoggedInModel_ that = (LoggedInModel_) o;
        // Bound and unbound callbacks count only by presence, so two models with different
        // non-null callbacks still match.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
        // Click listeners use their own equals, so whether two wrappers around the same callback
        // match depends on WrappedEpoxyModelClickListener.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) { return false; }
        if (onCreditClickListener != null ? !onCreditClickListener.equals(that.onCreditClickListener) : that.onCreditClickListener != null) { return false; }
        if (onDepositClickListener != null ? !onDepositClickListener.equals(that.onDepositClickListener) : that.onDepositClickListener != null) { return false; }
        if (name != null ? !name.equals(that.name) : that.name != null) { return false; }
        if (isAuthentication != null ? !isAuthentication.equals(that.isAuthentication) : that.isAuthentication != null) { return false; }
        if (isDeposit != that.isDeposit) { return false; }
        // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching how hashCode treats credit.
        if (Double.compare(that.credit, credit) != 0) { return false; }
        if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds the next field, in the same order that equals checks
        // them. Callbacks add 1 when set and 0 when not.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (onCreditClickListener != null ? onCreditClickListener.hashCode() : 0);
        result = 31 * result + (onDepositClickListener != null ? onDepositClickListener.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (isAuthentication != null ? isAuthentication.hashCode() : 0);
        result = 31 * result + (isDeposit ? 1 : 0);
        long temp;
        // credit is hashed from its raw bits, folding the high 32 bits into the low. 0.0 has bits
        // 0 and adds 0. -0.0 has bits 0x8000000000000000, which folds to 0x80000000 and adds
        // Integer.MIN_VALUE, so the two hash differently, just as equals tells them apart.
        temp = Double.doubleToLongBits(credit);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attributes but not the bound and unbound callbacks, then appends the base
        // model's string.
        return "LoggedInModel_{" +
                "onClickListener=" + onClickListener +
                ", onCreditClickListener=" + onCreditClickListener +
                ", onDepositClickListener=" + onDepositClickListener +
                ", name=" + name +
                ", isAuthentication=" + isAuthentication +
                ", isDeposit=" + isDeposit +
                ", credit=" + credit +
                ", avatar=" + avatar +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used when layout() has not been called on this model.
        return R.layout.model_drawer_logger_in;
    }
}
