package com.ls.energy.viewmodels.errors;

import rx.e_2;

public interface ChargeStationDetailViewModelErrors {

    e_2<String> subscribeFail();
}
