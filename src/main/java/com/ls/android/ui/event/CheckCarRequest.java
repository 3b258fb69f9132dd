package com.ls.android.ui.event;

import com.ls.energy.ui.data.LongCheckCarParams;

import rx.e_2;

public class CheckCarRequest {
    e_2<LongCheckCarParams> observable;
    String label;

    public CheckCarRequest(e_2<LongCheckCarParams> observable) {
        this.observable = observable;
    }

    public CheckCarRequest(e_2<LongCheckCarParams> observable, String label) {
        this.observable = observable;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public e_2<LongCheckCarParams> getObservable() {
        return observable;
    }

    public CheckCarRequest() {}
}
