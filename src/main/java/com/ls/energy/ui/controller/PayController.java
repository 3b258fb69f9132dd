/*
 * Controller for a list of payments; buildModels adds no models, so any data set on it renders no
 * rows.
 */
package com.ls.energy.ui.controller;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ls.energy.ui.data.Payment;

import java.util.List;

public class PayController extends TypedEpoxyController<List<Payment>> {
    @Override
    protected void buildModels(List<Payment> payments) {

    }
}
