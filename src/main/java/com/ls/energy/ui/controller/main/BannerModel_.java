/*
 * Concrete Epoxy model for BannerView with chaining setters, optional bind and unbind callbacks,
 * reset, and equals/hashCode. Epoxy uses equals/hashCode for diffing and for the debug checks in
 * handlePreBind and handlePostBind. The urls and listener setters call onMutation, which throws
 * once the model is in a controller. The banner list is the only data attribute, and the list's
 * own equals decides its equality.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ls.energy.R;
import com.ls.energy.models.Home;

import java.util.List;

public class BannerModel_ extends BannerModel implements GeneratedModel<BannerView>, BannerModelBuilder {
    /**
     * For equality and hashing only null versus non-null counts, not the listener's identity.
     */
    private OnModelBoundListener<BannerModel_, BannerView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BannerModel_, BannerView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the add-time state as the baseline for the bind-time checks below.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BannerView dataBindingHolder, int position) {
        // Fails if hashCode differs from the value recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BannerView dataBindingHolder, int position) {
        // Hook first, then re-validation, so a hook that edits the model is caught.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BannerModel_ onBind(OnModelBoundListener<BannerModel_, BannerView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(BannerView dataBindingHolder) {
        super.unbind(dataBindingHolder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public BannerModel_ onUnbind(OnModelUnboundListener<BannerModel_, BannerView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public BannerModel_ urls(List<Home.Banner> urls) {
        // Throws if the model has already been added to a controller, before the list reference is
        // replaced.
        onMutation();
        this.urls = urls;
        return this;
    }

    /**
     * Read-only getter with no onMutation call.
     */
    public List<Home.Banner> urls() {
        return this.urls;
    }

    @Override
    public BannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BannerModel_ id(@NonNull Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public BannerModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public BannerModel_ id(@NonNull CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public BannerModel_ id(@NonNull CharSequence charSequence, @NonNull CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public BannerModel_ id(@NonNull CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public BannerModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public BannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BannerModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        // Clears the list and both hooks before the base reset, leaving a fresh model.
        this.urls = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannerModel_ that = (BannerModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // This last check decides the result: both lists null, or urls.equals(that.urls), means
        // equal.
        if (this.urls == null ? that.urls == null : this.urls.equals(that.urls)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: base 0, bound hook set, unbound hook and urls null gives result = (0*31+1)*31 =
        // 31, then (31+0)*31+0 = 961.
        int result = ((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        return ((result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.urls != null ? this.urls.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Shows only the list, then the base model's text.
        return "BannerModel_{urls=" + this.urls + "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_banner;
    }
}
