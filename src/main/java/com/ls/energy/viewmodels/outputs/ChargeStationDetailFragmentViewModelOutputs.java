/*
 * Output streams of the charge station detail fragment: error messages and loaded Gun values.
 */
package com.ls.energy.viewmodels.outputs;

import com.ls.energy.models.Gun;

import rx.Observable;

public interface ChargeStationDetailFragmentViewModelOutputs {
    Observable<String> errors();

    Observable<Gun> gunSuccess();

}
