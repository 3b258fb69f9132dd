/*
 * Describes one cost-detail row. The attributes are set through the subclass's chained setters and
 * copied onto an ItemView in bind, where price and isReduce are passed together so the view can
 * pick the price colour.
 */
package com.ls.energy.ui.controller.costdetail;

import android.support.annotation.NonNull;
import android.text.Spanned;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;

@EpoxyModelClass(layout = R.layout.model_cost_item)
public abstract class ItemModel extends EpoxyModel<ItemView> {

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    String desc;

    @EpoxyAttribute
    String price;

    @EpoxyAttribute
    Spanned special;

    @EpoxyAttribute
    boolean isReduce;

    @EpoxyAttribute
    boolean showIcon;

    @EpoxyAttribute
    boolean showLine;

    /**
     * Every attribute is written on each bind, so a recycled view never keeps values from the row
     * it showed before.
     */
    @Override
    public void bind(@NonNull ItemView itemView) {
        super.bind(itemView);
        itemView.setTitle(title);
        itemView.setDesc(desc);
        itemView.setPrice(price, isReduce);
        itemView.setSpecial(special);
        itemView.showIcon(showIcon);
        itemView.showLine(showLine);
    }
}
