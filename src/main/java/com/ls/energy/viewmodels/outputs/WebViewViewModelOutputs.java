/*
 * Output streams that give a web view screen its URL and toolbar title.
 */
package com.ls.energy.viewmodels.outputs;

import android.support.annotation.NonNull;

import rx.Observable;

public interface WebViewViewModelOutputs {
    @NonNull
    Observable<String> url();

    @NonNull Observable<String> toolbarTitle();
}
