/*
 * Implements the header model's builder on top of HeaderModel. Each setter calls onMutation before
 * it writes a field. The state recorded when the model is added to a controller is checked again
 * before and after bind, to catch changes made too late. Optional bound and unbound callbacks run
 * after bind and after unbind. equals and hashCode compare the five strings by value but the three
 * listeners only by whether they are set, and reset clears every field back to null.
 */
package com.ls.energy.ui.controller.orderdetail;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.ls.energy.R;

public class HeaderModel_ extends HeaderModel implements GeneratedModel<HeaderView>, HeaderModelBuilder {
    /**
     * Optional callback run after each bind, set through onBind and compared only by null-ness.
     */
    private OnModelBoundListener<HeaderModel_, HeaderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HeaderModel_, HeaderView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model, and addWithDebugValidation then records its state so the
        // bind-time checks below have a baseline.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HeaderView object, final int position) {
        // Fails with this message if any hashed attribute changed after addTo, for example when a
        // setter is called on a model the controller already holds.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HeaderView object, int position) {
        // The bound callback runs before the second check, so a callback that changes a hashed
        // attribute triggers the "during the bind call" failure.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HeaderModel_ onBind(
            OnModelBoundListener<HeaderModel_, HeaderView> onModelBoundListener) {
        // onMutation guards the write against changes after the model is added to a controller,
        // which is why every setter below calls it before assigning.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(HeaderView object) {
        // The base unbind runs first, and only then does the optional unbound callback get the
        // view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HeaderModel_ onUnbind(
            OnModelUnboundListener<HeaderModel_, HeaderView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public HeaderModel_ address(String address) {
        onMutation();
        this.address = address;
        return this;
    }

    /**
     * Getters return the current field without any mutation check.
     */
    public String address() {
        return this.address;
    }

    @Override
    public HeaderModel_ url(String url) {
        onMutation();
        this.url = url;
        return this;
    }

    public String url() {
        return this.url;
    }

    @Override
    public HeaderModel_ money(String money) {
        onMutation();
        this.money = money;
        return this;
    }

    public String money() {
        return this.money;
    }

    @Override
    public HeaderModel_ time(String time) {
        onMutation();
        this.time = time;
        return this;
    }

    public String time() {
        return this.time;
    }

    @Override
    public HeaderModel_ no(String no) {
        onMutation();
        this.no = no;
        return this;
    }

    public String no() {
        return this.no;
    }

    @Override
    public HeaderModel_ onClickListener(OnModelClickListener<HeaderModel_, HeaderView> onClickListener) {
        onMutation();
        // A null callback clears the listener. Otherwise the callback is wrapped so the shared
        // View.OnClickListener field can hold it, which also replaces any plain listener set
        // through the other overload.
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<HeaderModel_, HeaderView>(onClickListener);
        }
        return this;
    }

    @Override
    public HeaderModel_ onClickListener(android.view.View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return this.onClickListener;
    }

    /**
     * The id, layout, span and visibility overrides only narrow the return type to HeaderModel_ so
     * chaining keeps the concrete type, and the work is done in EpoxyModel.
     */
    @Override
    public HeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeaderModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderModel_ id(@NonNull CharSequence key, @NonNull CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public HeaderModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeaderModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HeaderModel_ reset() {
        // Listeners and attributes are nulled before super.reset, which restores the base model's
        // own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        address = null;
        url = null;
        money = null;
        time = null;
        no = null;
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects other model types before super.equals compares the base fields.
        if (!(o instanceof HeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        HeaderModel_ that = (HeaderModel_) o;

        // Listeners compare only by presence. Two models holding different non-null listeners are
        // equal, so swapping one listener for another is not seen as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Strings compare by value, and null is equal only to null.
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        if (money != null ? !money.equals(that.money) : that.money != null) {
            return false;
        }
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        if (no != null ? !no.equals(that.no) : that.no != null) {
            return false;
        }
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 in int arithmetic, wrapping on overflow, and adds the next
        // term, with each listener contributing 1 or 0. With every field null the result is
        // super.hashCode() times 31 to the eighth power.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (money != null ? money.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (no != null ? no.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the attribute values and the listener's own toString, then the base model's
        // string.
        return "HeaderModel_{" +
                "address=" + address +
                ", url=" + url +
                ", money=" + money +
                ", time=" + time +
                ", no=" + no +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Matches the layout named in HeaderModel's annotation and is used when no layout is set
        // through layout().
        return R.layout.model_order_detail_head;
    }
}
