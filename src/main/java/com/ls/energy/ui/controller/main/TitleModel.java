/*
 * Epoxy model for a title row: Epoxy's processor generates the concrete subclass that carries the
 * title and drawId attributes, and bind() writes them into the holder's TextView.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ls.energy.R;
import com.ls.energy.ui.controller.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.model_main_title)
public abstract class TitleModel extends EpoxyModelWithHolder<TitleModel.TextViewHolder> {
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    @DrawableRes
    int drawId;

    @Override
    public void bind(TextViewHolder holder) {
        super.bind(holder);
        holder.title.setText(title);
        // drawId becomes the left compound drawable at its intrinsic size; 0 leaves the left side
        // without one.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(drawId, 0, 0, 0);
    }

    public static class TextViewHolder extends BaseEpoxyHolder {
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The row's root view must itself be a TextView, or this cast throws.
            title = (TextView) itemView;
        }
    }
}
