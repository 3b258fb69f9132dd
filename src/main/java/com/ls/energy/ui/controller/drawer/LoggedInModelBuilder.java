/*
 * Chainable setter contract for the signed-in drawer header model, typed to LoggedInModel_ and
 * LoggedInView. It has one setter per attribute, bind and unbind listener hooks, and the usual
 * Epoxy id, layout and span options, each returning the builder.
 */
package com.ls.energy.ui.controller.drawer;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface LoggedInModelBuilder {
    LoggedInModelBuilder onBind(OnModelBoundListener<LoggedInModel_, LoggedInView> listener);

    LoggedInModelBuilder onUnbind(OnModelUnboundListener<LoggedInModel_, LoggedInView> listener);

    LoggedInModelBuilder avatar(String avatar);

    LoggedInModelBuilder name(String name);

    LoggedInModelBuilder isAuthentication(String isAuthentication);

    /**
     * isDeposit takes a boolean while isAuthentication takes a String, so the two setters take
     * different arguments.
     */
    LoggedInModelBuilder isDeposit(boolean isDeposit);

    LoggedInModelBuilder credit(double credit);

    LoggedInModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * Each click handler has two forms: a plain View.OnClickListener, or an OnModelClickListener
     * that also receives the LoggedInModel_ and the LoggedInView.
     */
    LoggedInModelBuilder onClickListener(OnModelClickListener<LoggedInModel_, LoggedInView> clickListener);

    LoggedInModelBuilder onCreditClickListener(View.OnClickListener onCreditClickListener);

    LoggedInModelBuilder onCreditClickListener(OnModelClickListener<LoggedInModel_, LoggedInView> clickListener);

    LoggedInModelBuilder onDepositClickListener(View.OnClickListener onDepositClickListener);

    LoggedInModelBuilder onDepositClickListener(OnModelClickListener<LoggedInModel_, LoggedInView> clickListener);

    /**
     * Sets the key Epoxy uses to match this header across builds.
     */
    LoggedInModelBuilder id(long id);

    LoggedInModelBuilder id(long id1, long id2);

    LoggedInModelBuilder id(@NonNull CharSequence key);

    LoggedInModelBuilder id(@NonNull CharSequence key, long id);

    LoggedInModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... keys);

    LoggedInModelBuilder id(@NonNull Number... ids);

    LoggedInModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Only matters in a grid layout, where it overrides how many spans the header covers.
     */
    LoggedInModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
