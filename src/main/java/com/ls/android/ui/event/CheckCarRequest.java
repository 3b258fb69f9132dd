/*
 * Bundles an Rx Observable of LongCheckCarParams with an optional label so a request travels as
 * one object. The label stays null unless the two-argument constructor is used; the empty
 * constructor leaves both null.
 */
package com.ls.android.ui.event;

import com.ls.energy.ui.data.LongCheckCarParams;

import rx.Observable;

public class CheckCarRequest {
    Observable<LongCheckCarParams> observable;
    String label;

    public CheckCarRequest(Observable<LongCheckCarParams> observable) {
        this.observable = observable;
    }

    public CheckCarRequest(Observable<LongCheckCarParams> observable, String label) {
        this.observable = observable;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Observable<LongCheckCarParams> getObservable() {
        return observable;
    }

    public CheckCarRequest() {}
}
