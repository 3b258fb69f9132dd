/*
 * Epoxy model for one car row: bind fills a CarView with a title, the pricing name, the head image
 * and the distance from the car, then sets the click listener on the view.
 */
package com.ls.energy.ui.controller.main;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;
import com.ls.energy.models.Home;

@EpoxyModelClass(layout = R.layout.model_main_car)
public abstract class CarModel extends EpoxyModel<CarView> {
    @EpoxyAttribute
    Home.Car car;
    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(CarView view) {
        super.bind(view);
        // car must be set before binding, because its getters are called without a null check.
        // Example: licenseNo "A1" and loadNum 5 give "A1(5座)".
        view.setTitle(car.licenseNo() + "(" + car.loadNum() + "座)");
        view.setCost(car.pricingName());
        view.setImage(car.modelHeadImgUrl());
        view.setDistance(car.distance());
        view.setOnClickListener(listener);
    }
}
