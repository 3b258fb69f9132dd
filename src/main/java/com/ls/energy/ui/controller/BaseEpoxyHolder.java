/*
 * Binds the holder's annotated view fields to the children of the item view that Epoxy passes in,
 * using ButterKnife; subclasses that override bindView must call super (enforced by @CallSuper).
 */
package com.ls.energy.ui.controller;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class BaseEpoxyHolder extends EpoxyHolder {
    @CallSuper
    @Override protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
