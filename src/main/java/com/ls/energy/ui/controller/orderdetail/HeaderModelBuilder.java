/*
 * Declares the chained setters a controller uses to fill in a header model. HeaderModel_
 * implements each one and returns itself, so calls can be strung together before the model is
 * added.
 */
package com.ls.energy.ui.controller.orderdetail;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface HeaderModelBuilder {
    HeaderModelBuilder onBind(OnModelBoundListener<HeaderModel_, HeaderView> onModelBoundListener);

    HeaderModelBuilder onUnbind(OnModelUnboundListener<HeaderModel_, HeaderView> onModelUnboundListener);

    HeaderModelBuilder address(String address);

    HeaderModelBuilder url(String url);

    HeaderModelBuilder money(String money);

    HeaderModelBuilder time(String time);

    HeaderModelBuilder no(String no);

    /**
     * Takes a callback that also receives the model and the view. The overload below takes a plain
     * view listener, and both end up in the same field.
     */
    HeaderModelBuilder onClickListener(OnModelClickListener<HeaderModel_, HeaderView> onClickListener);

    HeaderModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * The id overloads set the model's identity, which is used to match this model with the one
     * from the previous build.
     */
    HeaderModelBuilder id(long id);

    HeaderModelBuilder id(long id1, long id2);

    HeaderModelBuilder id(@NonNull CharSequence key);

    HeaderModelBuilder id(@NonNull CharSequence key, long id);

    HeaderModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... keys);

    HeaderModelBuilder id(@NonNull Number... ids);

    HeaderModelBuilder layout(@LayoutRes int layoutRes);

    HeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
