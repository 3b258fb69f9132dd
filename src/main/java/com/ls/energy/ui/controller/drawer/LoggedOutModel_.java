/*
 * Signed-out drawer model that adds fluent setters, bind and unbind callbacks, and state
 * validation on top of LoggedOutModel. Its only attribute is the click listener, and its setters
 * call onMutation and return this. addTo records the state, and the pre-bind and post-bind hooks
 * compare against it through equals and hashCode, so any attribute change between adding and
 * binding is reported with the given message.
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

public class LoggedOutModel_ extends LoggedOutModel implements GeneratedModel<LoggedOutView>, LoggedOutModelBuilder {

    /**
     * Post-bind callback. It is compared by presence only, so it affects equality only as set
     * versus unset.
     */
    private OnModelBoundListener<LoggedOutModel_, LoggedOutView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<LoggedOutModel_, LoggedOutView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Order matters: the base add comes first, then the state snapshot used by both validation
        // hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoggedOutView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LoggedOutView object, int position) {
        // The callback runs before the second validation, so a callback that changes the model is
        // caught during this same bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoggedOutModel_ onBind(final OnModelBoundListener<LoggedOutModel_, LoggedOutView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final LoggedOutView object) {
        // The unbound callback runs only after the base unbind finishes.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LoggedOutModel_ onUnbind(final OnModelUnboundListener<LoggedOutModel_, LoggedOutView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoggedOutModel_ onClickListener(final OnModelClickListener<LoggedOutModel_, LoggedOutView> listener) {
        onMutation();
        // Null clears the listener. A non-null callback is wrapped so it can sit in the plain
        // View.OnClickListener field that LoggedOutModel.bind passes to the view.
        if (listener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public LoggedOutModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return onClickListener;
    }

    @Override
    public LoggedOutModel_ id(long id) {
        // Delegates to the base id and returns this model's type to keep the chain typed. As with
        // the other id overloads, there is no onMutation call here.
        super.id(id);
        return this;
    }

    @Override
    public LoggedOutModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoggedOutModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoggedOutModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoggedOutModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... keys2) {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public LoggedOutModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LoggedOutModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoggedOutModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LoggedOutModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LoggedOutModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoggedOutModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LoggedOutModel_ reset() {
        // Clears the callbacks and the listener before the base reset, restoring the state of a
        // new instance.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LoggedOutModel_)) return false;
        if (!super.equals(o)) return false;
        LoggedOutModel_ that = (LoggedOutModel_) o;
        // Callbacks compare only by being null or not, while the click listener compares with its
        // own equals.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same field order as equals: base hash, then 1 or 0 for each callback, then the
        // listener's hash or 0 when null. With no callbacks and no listener, the result is the
        // base hash times 31 cubed (29791), wrapping on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the listener and the base model's text, leaving out the bound and unbound
        // callbacks.
        return "LoggedOutModel_{" +
                "onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used unless layout() sets another.
        return R.layout.model_drawer_logger_out;
    }
}
