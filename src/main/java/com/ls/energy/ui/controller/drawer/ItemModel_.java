/*
 * Concrete drawer-row model that adds chainable setters and getters, optional bind and unbind
 * listeners, and checks on when attributes may change. Every setter calls onMutation before
 * writing. addTo registers the model and records its state, handlePreBind and handlePostBind
 * compare against that state around ItemModel.bind, and unbind notifies its listener after the
 * base unbind. equals and hashCode cover the four attributes so the controller can tell which rows
 * changed.
 */
package com.ls.energy.ui.controller.drawer;

import android.support.annotation.DrawableRes;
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

public class ItemModel_ extends ItemModel implements GeneratedModel<ItemView>, ItemModelBuilder {
    /**
     * These optional callbacks count toward equality only by whether they are set.
     */
    private OnModelBoundListener<ItemModel_, ItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ItemModel_, ItemView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController modelList) {
        // The base addTo runs first. addWithDebugValidation then records the model's state so the
        // bind hooks can spot later changes.
        super.addTo(modelList);
        addWithDebugValidation(modelList);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ItemView view,
                              final int position) {
        // Fails if the state differs from what was recorded at addTo, which catches edits made
        // between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ItemView object, int position) {
        // The bound listener runs after ItemModel.bind has filled the view, and is skipped when
        // unset.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The state is checked again after the listener, so an edit made by the listener or by
        // bind is also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ItemModel_ onBind(OnModelBoundListener<ItemModel_, ItemView> listener) {
        // onMutation comes before each write so Epoxy can reject a change to a model that is
        // already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ItemView view) {
        // The base unbind runs before the listener, so the listener sees the view after the model
        // has unbound it.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public ItemModel_ onUnbind(OnModelUnboundListener<ItemModel_, ItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ItemModel_ imageId(@DrawableRes int imageId) {
        onMutation();
        this.imageId = imageId;
        return this;
    }

    @DrawableRes
    public int imageId() {
        return imageId;
    }

    @Override
    public ItemModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    @Override
    public ItemModel_ visibility(int visibility) {
        onMutation();
        this.visibility = visibility;
        return this;
    }

    public int visibility() {
        return this.visibility;
    }

    @Override
    public ItemModel_ onClickListener(OnModelClickListener<ItemModel_, ItemView> clickListener) {
        onMutation();
        // Passing null clears the listener. Otherwise the model-aware listener is wrapped so it
        // fits the plain View.OnClickListener field that bind hands to the view.
        if (clickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<ItemModel_, ItemView>(clickListener);
        }
        return this;
    }

    @Override
    public ItemModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        // Both overloads write the same field, so this one replaces any wrapped listener set by
        // the other.
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return this.onClickListener;
    }

    @Override
    public ItemModel_ id(long id) {
        // The id, layout and span overrides only narrow the return type to ItemModel_ so chaining
        // keeps working. The base class does the work.
        super.id(id);
        return this;
    }

    @Override
    public ItemModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ItemModel_ id(@NonNull CharSequence key, @NonNull CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ItemModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show and hide control whether the model appears in the list at all. This is separate from
     * the visibility attribute, which only drives the spacer.
     */
    @Override
    public ItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemModel_ reset() {
        // Returns every attribute and listener to its default, leaving visibility at 0
        // (View.VISIBLE). The base class then resets its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        imageId = 0;
        this.title = null;
        visibility = 0;
        this.onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemModel_)) return false;
        if (!super.equals(o)) return false;
        ItemModel_ that = (ItemModel_) o;
        // Bound and unbound listeners are compared only by being set or not, so two models with
        // different bound listeners can still be equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if (imageId != that.imageId) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (visibility != that.visibility) return false;
        // The click listener is compared with equals. A fresh listener object that does not
        // override equals therefore makes the model differ on every build.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field folds in as result = 31 * result + value. A set listener adds 1 and an unset
        // one adds 0, matching how equals treats listeners.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + imageId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + visibility;
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The bind and unbind listeners are left out of the text, and the base class appends its
        // own fields.
        return "ItemModel_{" +
                "imageId=" + imageId +
                ", title=" + title +
                ", visibility=" + visibility +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used when layout() was not called, and it matches the one in the
        // ItemModel annotation.
        return R.layout.model_drawer_item;
    }

}
