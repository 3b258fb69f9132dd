/*
 * Concrete Epoxy model for ActiveView that adds chaining setters, optional bind and unbind
 * callbacks, and the equals/hashCode that Epoxy uses for diffing. The title, content and listener
 * setters call onMutation first, and that call throws once the model has been added to a
 * controller. addTo registers the model and records its hashCode for debug validation;
 * handlePreBind and handlePostBind compare the current hashCode with that value, so any state
 * change after adding fails there. The bound callback runs after bind, the unbound callback runs
 * after unbind, and reset nulls all four fields.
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

public class ActiveModel_ extends ActiveModel implements GeneratedModel<ActiveView>, ActiveModelBuilder {
    /**
     * These are optional hooks; equals and hashCode only look at whether each one is set, not at
     * which listener it is.
     */
    private OnModelBoundListener<ActiveModel_, ActiveView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ActiveModel_, ActiveView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ActiveView dataBindingHolder, int position) {
        // Compares against the hashCode recorded at addTo; a different value means title, content
        // or a hook changed after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ActiveView dataBindingHolder, int position) {
        // The hook runs before the second check, so a hook that edits the model fails validation
        // as well.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ActiveModel_ onBind(OnModelBoundListener<ActiveModel_, ActiveView> onModelBoundListener) {
        // onMutation comes before the write, so a model that is already in a controller throws
        // instead of changing silently.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(ActiveView dataBindingHolder) {
        // super.unbind runs first and the hook runs last, matching the bind side where the hook
        // follows the binding.
        super.unbind(dataBindingHolder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public ActiveModel_ onUnbind(OnModelUnboundListener<ActiveModel_, ActiveView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ActiveModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Plain getter; unlike the one-argument setter it does not call onMutation, so it still works
     * after adding.
     */
    public String title() {
        return this.title;
    }

    @Override
    public ActiveModel_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public String content() {
        return this.content;
    }

    @Override
    public ActiveModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActiveModel_ id(@NonNull Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ActiveModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ActiveModel_ id(@NonNull CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ActiveModel_ id(@NonNull CharSequence charSequence, @NonNull CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public ActiveModel_ id(@NonNull CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public ActiveModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ActiveModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public ActiveModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ActiveModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ActiveModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ActiveModel_ reset() {
        // Nulls every attribute and hook before super.reset, so the model can be reused as if new.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.title = null;
        this.content = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActiveModel_)) {
            return false;
        }
        // super.equals checks the base model state, such as the id, before the fields here are
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        ActiveModel_ that = (ActiveModel_) o;
        // Listeners compare by presence only: two different non-null listeners still count as
        // equal, so swapping one does not cause a rebind on diff.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // A null field equals only null; otherwise String.equals decides.
        if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
            return false;
        }
        if (this.content == null ? that.content != null : !this.content.equals(that.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the base hash, both listener flags and the strings with factor 31. Example: base
        // 0, only the bound hook set, title null gives ((((0*31+1)*31+0)*31+0)*31 = 29791, and a
        // null content then adds 0.
        int result = ((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        return result + (this.content != null ? this.content.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists only title and content, then appends the base model's text.
        return "ActiveModel_{title=" + this.title + ", content=" + this.content + "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when layout() was never called; it matches the layout in the class annotation.
        return R.layout.model_main_active;
    }
}
