/*
 * Implements the order-charge model's builder and its Epoxy lifecycle hooks. Every setter calls
 * onMutation first, so Epoxy can refuse changes once the model is in a controller, then stores the
 * value and returns this for chaining. equals and hashCode compare the name, cost and gun name by
 * value but the listeners only by presence. Epoxy uses them to decide whether a row needs
 * rebinding, and the pre-bind and post-bind hooks recheck the hash to catch models altered after
 * being added. reset returns every field to its default.
 */
package com.ls.energy.ui.controller.main;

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

public class OrderChargeModel_ extends OrderChargeModel implements GeneratedModel<OrderChargeView>, OrderChargeModelBuilder {
    /**
     * Optional callbacks that run after bind and after unbind; they take part in equality only as
     * set or unset.
     */
    private OnModelBoundListener<OrderChargeModel_, OrderChargeView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OrderChargeModel_, OrderChargeView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets the controller record the model's state at add time when debug validation is
        // enabled, which is the baseline the bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OrderChargeView object, final int position) {

        // Runs before bind: if the hash no longer matches the one recorded at add time, Epoxy
        // reports that the model was changed after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final OrderChargeView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound callback fires after bind has filled the view, and the check that follows
            // catches changes that bind or the callback made to the model.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public OrderChargeModel_ onBind(OnModelBoundListener<OrderChargeModel_, OrderChargeView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(OrderChargeView object) {
        // The superclass unbind runs first, and then the optional unbound callback receives the
        // view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public OrderChargeModel_ onUnbind(OnModelUnboundListener<OrderChargeModel_, OrderChargeView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public OrderChargeModel_ name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public String name() {
        return this.name;
    }

    @Override
    public OrderChargeModel_ cost(double cost) {
        onMutation();
        this.cost = cost;
        return this;
    }

    public double cost() {
        return this.cost;
    }

    @Override
    public OrderChargeModel_ gunName(String gunName) {
        onMutation();
        this.gunName = gunName;
        return this;
    }

    public String gunName() {
        return this.gunName;
    }

    @Override
    public OrderChargeModel_ onClickListener(OnModelClickListener<OrderChargeModel_, OrderChargeView> onClickListener) {
        onMutation();
        // A null argument clears the click handler; otherwise the model-aware listener is wrapped
        // so the view sees a plain View.OnClickListener.
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public OrderChargeModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return this.onClickListener;
    }

    @Override
    public OrderChargeModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderChargeModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderChargeModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OrderChargeModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderChargeModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... key2Args) {
        super.id(key1, key2Args);
        return this;
    }

    @Override
    public OrderChargeModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OrderChargeModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OrderChargeModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public OrderChargeModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OrderChargeModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderChargeModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OrderChargeModel_ reset() {
        // Clears both bind callbacks and every attribute to its default, with cost set back to 0,
        // before the superclass resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        name = null;
        cost = 0;
        gunName = null;
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderChargeModel_)) return false;
        if (!super.equals(o)) return false;

        OrderChargeModel_ that = (OrderChargeModel_) o;

        // The callbacks and the click listener count only as present or absent, so two models
        // holding different listener instances still compare equal and the row is not rebound.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // agrees with the bit-based hash below.
        if (Double.compare(that.cost, cost) != 0) {
            return false;
        }
        if (gunName != null ? !gunName.equals(that.gunName) : that.gunName != null) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field is folded in with the 31 multiplier, and the listeners add 1 or 0 so the hash
        // stays consistent with equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(cost);
        // Folds the double's 64 bits into 32: for cost 1.0 the bits are 0x3FF0000000000000, and
        // the high half 0x3FF00000 xor the low half 0 gives 1072693248.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (gunName != null ? gunName.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The click listener prints through its own toString, even though equality ignores which
        // instance it is.
        return "OrderChargeModel_{" +
                "name=" + name +
                ", cost=" + cost +
                ", gunName=" + gunName +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when no layout has been set through layout(); it matches the layout named on the
        // model class annotation.
        return R.layout.model_main_order_charge;
    }


}
