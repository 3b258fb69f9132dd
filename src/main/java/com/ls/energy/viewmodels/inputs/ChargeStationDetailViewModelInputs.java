/*
 * Input calls that a charge station detail view model accepts from its view.
 */
package com.ls.energy.viewmodels.inputs;

public interface ChargeStationDetailViewModelInputs {

    void collectionClick(String id);

    void correctClick();

    void subscribeClick();

}
