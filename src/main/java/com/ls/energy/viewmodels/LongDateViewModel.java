package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongDatePriceInfo;
import com.ls.energy.models.LongOrderInfoDTO;
import com.ls.energy.models.LongRentalResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.LongOrderParams;
import com.ls.energy.services.LongRentalParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongDetailActivity;

import rx.e_2;
import rx.i.c_2;

public interface LongDateViewModel {
  interface Outputs {
    e_2<LongRentalResult> rentalSuccess();

    e_2<LongDatePriceInfo> onOrderInfoSuccess();

    e_2<LongOrderInfoDTO> detailSuccess();
  }

  interface Errors {

    e_2<String> error();
  }

  interface Inputs {
    void onPayClick(LongOrderParams params);

    void onPayClick(LongRentalParams params);
  }

  final class ViewModel extends ActivityViewModel<LongDetailActivity> implements LongDateViewModel.Errors, LongDateViewModel.Inputs, LongDateViewModel.Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    private c_2<LongOrderParams> pay = c_2.K();
    private c_2<LongRentalResult> rentalSuccess = c_2.K();
    private c_2<LongDatePriceInfo> onOrderInfoSuccess = c_2.K();
    private c_2<LongOrderInfoDTO> detailSuccess = c_2.K();
    private c_2<ErrorEnvelope> error = c_2.K();

    ApiClientType client;

    public ViewModel(@NonNull final Environment environment) {
      super(environment);
      client = environment.apiClient();

      pay
              .C(params -> client.verificationLongRentOder(params).a(Transformers.pipeApiErrorsTo(error)))
              .a(bindToLifecycle())
              .g(this::onSuccess);
    }

    public void getCarInfo(String orderNo) {
      client.longRentOderDetailNew(orderNo)
              .a(Transformers.pipeApiErrorsTo(error))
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

    private void onSuccess(final LongRentalResult result) {
      if (200 == result.ret()) {
        rentalSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private void onOrderInfoSuccess(final LongDatePriceInfo priceModel) {
      if (200 == priceModel.getRet()) {
        onOrderInfoSuccess.onNext(priceModel);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(priceModel.getMsg()));
      }
    }

    @Override
    public void onPayClick(LongOrderParams params) {
      pay.onNext(params);
    }

    @Override
    public void onPayClick(LongRentalParams params) {

    }

    public void getOrderInfo(final String orderId, final String startDate){
      client.longPriceModelInfo(orderId, startDate)
              .a(Transformers.pipeApiErrorsTo(error))
              .a(bindToLifecycle())
              .g(this::onOrderInfoSuccess);
    }

    public void getOrderInfo(final String orderId){
      client.longPriceModelInfo(orderId)
              .a(Transformers.pipeApiErrorsTo(error))
              .a(bindToLifecycle())
              .g(this::onOrderInfoSuccess);
    }

    @Override
    public e_2<LongRentalResult> rentalSuccess() {
      return rentalSuccess.f();
    }

    @Override
    public e_2<LongDatePriceInfo> onOrderInfoSuccess() {
      return onOrderInfoSuccess.f();
    }

    @Override
    public e_2<LongOrderInfoDTO> detailSuccess() {
      return detailSuccess.f();
    }
    @Override
    public e_2<String> error() {
      return this.error.t(ErrorEnvelope::errorMessage);
    }
  }
}
