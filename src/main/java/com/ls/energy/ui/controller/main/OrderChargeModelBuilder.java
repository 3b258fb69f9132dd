/*
 * Declares the chainable setters that configure an order-charge model before it is added to an
 * Epoxy controller. Every method returns the builder so calls can be strung together, and
 * OrderChargeModel_ implements it with its own return type.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface OrderChargeModelBuilder {
    /**
     * The id overloads give Epoxy several ways to form a stable model id, from numbers or text
     * keys, so it can match rows across rebuilds.
     */
    OrderChargeModelBuilder id(long id);

    OrderChargeModelBuilder id(long id1, long id2);

    OrderChargeModelBuilder id(@NonNull CharSequence key);

    OrderChargeModelBuilder id(@NonNull CharSequence key, long id);

    OrderChargeModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key2);

    OrderChargeModelBuilder id(@NonNull Number... ids);

    OrderChargeModelBuilder layout(@LayoutRes int layoutRes);

    OrderChargeModelBuilder onBind(OnModelBoundListener<OrderChargeModel_, OrderChargeView> onModelBoundListener_epoxyGeneratedModel);

    OrderChargeModelBuilder onUnbind(OnModelUnboundListener<OrderChargeModel_, OrderChargeView> onModelUnboundListener_epoxyGeneratedModel);

    OrderChargeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    OrderChargeModelBuilder name(String name);

    OrderChargeModelBuilder cost(double cost);

    OrderChargeModelBuilder gunName(String gunName);

    /**
     * Takes a model-aware click listener, which the implementation wraps into a plain
     * View.OnClickListener; the overload below takes a plain one directly.
     */
    OrderChargeModelBuilder onClickListener(OnModelClickListener<OrderChargeModel_, OrderChargeView> onClickListener_epoxyGeneratedModel);

    OrderChargeModelBuilder onClickListener(View.OnClickListener onClickListener);
}
