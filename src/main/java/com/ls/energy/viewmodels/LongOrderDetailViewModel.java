package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongOrderInfoDTO;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongDetailActivity;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface LongOrderDetailViewModel {

  interface Inputs {
    void start(String orderNo);
  }

  interface Outputs {
    e_2<LongOrderInfoDTO> detailSuccess();

    e_2<CommonResult> cancelSuccess();
  }


  interface Errors {
    e_2<String> error();
  }

  final class ViewModel extends ActivityViewModel<LongDetailActivity> implements
          LongOrderDetailViewModel.Inputs, LongOrderDetailViewModel.Outputs, LongOrderDetailViewModel.Errors {

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    private final b_2<String> orderNo = b_2.K();
    private c_2<LongOrderInfoDTO> detailSuccess = c_2.K();
    private c_2<CommonResult> cancelSuccess = c_2.K();
    private c_2<ErrorEnvelope> error = c_2.K();

    private ApiClientType client;

    public ViewModel(@NonNull final Environment environment) {
      super(environment);
      client = environment.apiClient();

      orderNo
              .C(this::detail)
              .a(bindToLifecycle())
              .g(this::success);
    }

    private void success(final LongOrderInfoDTO result) {
      if (result.ret() == 200) {
        detailSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private e_2<LongOrderInfoDTO> detail(final String orderNo) {
      return client.longRentOderDetailNew(orderNo)
              .a(Transformers.pipeApiErrorsTo(error));
    }

    public void cancel(String orderNo) {
      client.cancelOrder(orderNo)
              .a(Transformers.pipeApiErrorsTo(error))
              .a(Transformers.neverError())
              .a(bindToLifecycle())
              .g(result -> cancelSuccess.onNext(result));
    }

    @Override
    public void start(String orderNo) {
      this.orderNo.onNext(orderNo);
    }

    @Override
    public e_2<LongOrderInfoDTO> detailSuccess() {
      return detailSuccess.f();
    }

    @Override
    public e_2<CommonResult> cancelSuccess() {
      return cancelSuccess.f();
    }

    @Override
    public e_2<String> error() {
      return error.t(ErrorEnvelope::errorMessage);
    }
  }
}
