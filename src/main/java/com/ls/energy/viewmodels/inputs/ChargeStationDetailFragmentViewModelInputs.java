/*
 * Input calls that a charge station detail fragment view model accepts from its view.
 */
package com.ls.energy.viewmodels.inputs;

public interface ChargeStationDetailFragmentViewModelInputs {
    void pileClick();

    void QRCode(String url);

}
