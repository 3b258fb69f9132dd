/*
 * Epoxy model declaration for an order car item using the model_main_order_car layout; its
 * annotated fields become the setters and state of the generated OrderCarModel_.
 */
package com.ls.energy.ui.controller.main;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;

@EpoxyModelClass(layout = R.layout.model_main_order_car)
public abstract class OrderCarModel extends EpoxyModel<OrderCarView> {

    @EpoxyAttribute
    String licenseNo;
    @EpoxyAttribute
    double soc;
    @EpoxyAttribute
    String name;
    @EpoxyAttribute
    double mileage;
    /**
     * DoNotHash limits equals and hashCode to whether a listener is set.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener onClickListener;

    @Override
    public void bind(OrderCarView viewGroup) {
    }}
