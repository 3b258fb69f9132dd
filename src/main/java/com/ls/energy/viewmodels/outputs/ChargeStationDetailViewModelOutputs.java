package com.ls.energy.viewmodels.outputs;

import com.ls.energy.models.ChargeStationDetailResult;

import rx.e_2;

public interface ChargeStationDetailViewModelOutputs {

    e_2<ChargeStationDetailResult> querySuccess();

    e_2<String> subscribeSuccess();

    e_2<String> collectionSuccess();

    e_2<String> collectionByIdSuccess();

    e_2<Integer> bottomViewShow();
}
