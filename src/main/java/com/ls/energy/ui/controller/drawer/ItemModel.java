/*
 * Describes one drawer row for an Epoxy controller. Its four attributes are set on the model, and
 * bind copies them onto an ItemView whose layout the annotation fixes.
 */
package com.ls.energy.ui.controller.drawer;

import android.support.annotation.DrawableRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;

@EpoxyModelClass(layout = R.layout.model_drawer_item)
public abstract class ItemModel extends EpoxyModel<ItemView> {

    @EpoxyAttribute
    @DrawableRes int imageId;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    int visibility;

    @EpoxyAttribute
    View.OnClickListener onClickListener;

    @Override
    public void bind(ItemView view) {
        super.bind(view);
        view.setImage(imageId);
        view.setTitle(title);
        // The visibility attribute only drives the spacer view, not the whole row. Left at 0 it
        // equals View.VISIBLE, so the spacer shows.
        view.setSpace(visibility);
        view.setOnClickListener(onClickListener);
    }
}
