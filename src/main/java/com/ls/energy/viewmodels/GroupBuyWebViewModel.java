/*
 * Supplies the title and url streams that a group-buy web screen subscribes to. It uses
 * BehaviorSubjects, so a subscriber gets the latest value as soon as it subscribes. The
 * constructor and onCreate only hand off to the base class.
 */
package com.ls.energy.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.ui.activities.GroupBuyWebActivity;
import com.ls.energy.viewmodels.outputs.WebViewViewModelOutputs;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class GroupBuyWebViewModel extends ActivityViewModel<GroupBuyWebActivity> implements WebViewViewModelOutputs {
    // Output
    private final BehaviorSubject<String> toolbarTitle = BehaviorSubject.create();
    /**
     * Backs url(), and replays its last value to each new subscriber.
     */
    private final BehaviorSubject<String> url = BehaviorSubject.create();
    public final WebViewViewModelOutputs outputs = this;

    // View Model
    public GroupBuyWebViewModel(@NonNull Environment environment) {
        super(environment);
    }

    @Override
    @NonNull
    public Observable<String> toolbarTitle() {
        return toolbarTitle;
    }

    @Override
    @NonNull
    public Observable<String> url() {
        return url;
    }

    @Override
    protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
    }
}
