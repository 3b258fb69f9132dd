/*
 * Defines the tip fragment's refresh and home-data contracts, and a view model that requests home
 * data on each refresh and republishes every received result. API errors are routed to an error
 * subject, which errorMessages maps to strings.
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.ls.android.ui.home.TipFragment;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Home;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;

public interface TipViewModelType {
  interface TipRefreshInput {
    void refresh();
  }


  interface TipHomeOutput {
    rx.Observable<Home> home();
  }

  interface TipErrorOutput {
    rx.Observable<String> errorMessages();
  }

  final class TipViewModel extends FragmentViewModel<TipFragment> implements TipErrorOutput, TipRefreshInput, TipHomeOutput {
    public TipViewModel(@NonNull final Environment environment) {
      super(environment);
      ApiClientType client = environment.apiClient();
      // observeOn moves the switchMap, and each request it starts, onto a thread from
      // Schedulers.newThread. switchMap discards a response still pending when another refresh
      // arrives.
      refreshSubject.observeOn(rx.schedulers.Schedulers.newThread())
              .switchMap(__ -> client.home(0.0D, 0.0D, "").compose(Transformers.pipeApiErrorsTo(errorSubject))
                      .compose((Transformers.neverError()))
                      .share()

              ).compose(bindToLifecycle())
              .subscribe(this::onHomeLoaded);
    }

    private rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();
    private rx.subjects.PublishSubject<Home> homeSubject = rx.subjects.PublishSubject.create();
    private rx.subjects.PublishSubject<ErrorEnvelope> errorSubject = rx.subjects.PublishSubject.create();

    public final TipRefreshInput refreshInput = this;
    public final TipHomeOutput homeOutput = this;
    public final TipErrorOutput errorOutput=this;

    /**
     * Unlike the other view models, this makes no ret check; every Home value is forwarded.
     */
    private void onHomeLoaded(Home home) {
      homeSubject.onNext(home);
    }

    @Override
    public rx.Observable<Home> home() {
      return homeSubject.asObservable();
    }

    @Override
    public rx.Observable<String> errorMessages() {
      return errorSubject.map(ErrorEnvelope::errorMessage);
    }

    @Override
    public void refresh() {
      refreshSubject.onNext(null);
    }

  }
}
