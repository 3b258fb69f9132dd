/*
 * Output streams of the charge station detail screen: the loaded detail result, the subscribe and
 * collection result messages, and an Integer for the bottom view.
 */
package com.ls.energy.viewmodels.outputs;

import com.ls.energy.models.ChargeStationDetailResult;

import rx.Observable;

public interface ChargeStationDetailViewModelOutputs {

    Observable<ChargeStationDetailResult> querySuccess();

    Observable<String> subscribeSuccess();

    Observable<String> collectionSuccess();

    Observable<String> collectionByIdSuccess();

    Observable<Integer> bottomViewShow();
}
