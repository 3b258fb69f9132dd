/*
 * Describes one order-charge row for an Epoxy list: it holds the name, cost, gun name and button
 * listener, and bind copies each of them into an OrderChargeView.
 */
package com.ls.energy.ui.controller.main;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;

@EpoxyModelClass(layout = R.layout.model_main_order_charge)
public abstract class OrderChargeModel extends EpoxyModel<OrderChargeView> {
    @EpoxyAttribute
    String name;
    @EpoxyAttribute
    double cost;
    @EpoxyAttribute
    String gunName;

    /**
     * Kept out of hashing, so replacing one listener instance with another does not count as a
     * model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener onClickListener;

    @Override
    public void bind(OrderChargeView view) {
        view.setCost(cost);
        view.setGunName(gunName);
        view.setName(name);
        view.setNext(onClickListener);
    }
}
