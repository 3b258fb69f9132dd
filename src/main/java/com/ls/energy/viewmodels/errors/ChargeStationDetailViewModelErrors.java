/*
 * Declares the error stream of failed subscribe messages for a charge station detail view model.
 */
package com.ls.energy.viewmodels.errors;

import rx.Observable;

public interface ChargeStationDetailViewModelErrors {

    Observable<String> subscribeFail();
}
