package com.ls.energy.viewmodels.outputs;

import com.ls.energy.models.Gun;

import rx.e_2;

public interface ChargeStationDetailFragmentViewModelOutputs {
    e_2<String> errors();

    e_2<Gun> gunSuccess();

}
