package com.ls.energy.viewmodels.outputs;

import android.support.annotation.NonNull;

import rx.e_2;

public interface WebViewViewModelOutputs {
    @NonNull
    e_2<String> url();

    @NonNull e_2<String> toolbarTitle();
}
