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
    rx.e_2<Home> home();
  }

  interface TipErrorOutput {
    rx.e_2<String> errorMessages();
  }

  final class TipViewModel extends FragmentViewModel<TipFragment> implements TipErrorOutput, TipRefreshInput, TipHomeOutput {
    public TipViewModel(@NonNull final Environment environment) {
      super(environment);
      ApiClientType client = environment.apiClient();
      refreshSubject.a(rx.g.c_2.c())
              .C(__ -> client.home(0.0D, 0.0D, "").a(Transformers.pipeApiErrorsTo(errorSubject))
                      .a((Transformers.neverError()))
                      .A()

              ).a(bindToLifecycle())
              .g(this::onHomeLoaded);
    }

    private rx.i.c_2<Void> refreshSubject = rx.i.c_2.K();
    private rx.i.c_2<Home> homeSubject = rx.i.c_2.K();
    private rx.i.c_2<ErrorEnvelope> errorSubject = rx.i.c_2.K();

    public final TipRefreshInput refreshInput = this;
    public final TipHomeOutput homeOutput = this;
    public final TipErrorOutput errorOutput=this;

    private void onHomeLoaded(Home home) {
      homeSubject.onNext(home);
    }

    @Override
    public rx.e_2<Home> home() {
      return homeSubject.f();
    }

    @Override
    public rx.e_2<String> errorMessages() {
      return errorSubject.t(ErrorEnvelope::errorMessage);
    }

    @Override
    public void refresh() {
      refreshSubject.onNext(null);
    }

  }
}
