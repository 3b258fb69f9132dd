package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ZhimaActivity;

import rx.e_2;
import rx.i.c_2;

public interface ZhimaViewModel {
  interface Inputs {
    void start(final String orderNo);
  }

  interface Outputs {
    e_2<CommonResult> success();
  }

  interface Errors {
    e_2<String> error();
  }

  final class ViewModel extends ActivityViewModel<ZhimaActivity> implements Inputs, Outputs, Errors {
    public ViewModel(@NonNull Environment environment) {
      super(environment);
      final ApiClientType client = environment.apiClient();
      this.start
          .C(orderNo ->
                client.checkZhimaAuthByOrder(orderNo)
                    .a(Transformers.pipeApiErrorsTo(this.error))
          )
          .a(bindToLifecycle())
          .g(this::onSuccess);
    }

    private void onSuccess(final CommonResult result){
      if (result.isSuccess()) {
        this.success.onNext(result);
      } else {
        this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private final c_2<String> start = c_2.K();
    private c_2<CommonResult> success = c_2.K();
    private c_2<ErrorEnvelope> error = c_2.K();

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;


    @Override public void start(final String orderNo) { start.onNext(orderNo); }
    @Override public e_2<CommonResult> success() {
      return this.success.f();
    }
    @Override public e_2<String> error() {
      return this.error.t(ErrorEnvelope::errorMessage);
    }
  }
}
