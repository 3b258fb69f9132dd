/*
 * Handles the long-rental detail screen. Pay clicks become verification requests through a
 * switchMap chain, and price lookups start when the activity calls getOrderInfo. Each reply is
 * checked for an accepted ret value and routed either to its output subject or to the shared error
 * subject. Error subscribers receive plain message strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongOrderPriceInfo;
import com.ls.energy.models.LongRentalResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.LongOrderParams;
import com.ls.energy.services.LongRentalParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongDetailActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface LongDetailViewModel {
  interface Outputs {
    Observable<LongRentalResult> rentalSuccess();

    Observable<LongOrderPriceInfo> onOrderInfoSuccess();
  }

  interface Errors {

    Observable<String> error();
  }

  interface Inputs {
    void onPayClick(LongOrderParams params);

    void onPayClick(LongRentalParams params);
  }

  final class ViewModel extends ActivityViewModel<LongDetailActivity> implements LongDetailViewModel.Errors, LongDetailViewModel.Inputs, LongDetailViewModel.Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    /**
     * Fed only by onPayClick(LongOrderParams). Each value starts one verification request.
     */
    private PublishSubject<LongOrderParams> pay = PublishSubject.create();
    private PublishSubject<LongRentalResult> rentalSuccess = PublishSubject.create();
    private PublishSubject<LongOrderPriceInfo> onOrderInfoSuccess = PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    ApiClientType client;

    public ViewModel(@NonNull final Environment environment) {
      super(environment);
      client = environment.apiClient();

      // Errors are piped per request inside switchMap. A newer click replaces any request that is
      // still pending, so its earlier reply is dropped.
      pay.switchMap(params -> client.verificationLongRentOder(params).compose(Transformers.pipeApiErrorsTo(error)).compose(Transformers.neverError()))
              .compose(bindToLifecycle())
              .subscribe(this::onSuccess);
    }

    /**
     * 406 is accepted just like 200 and reaches rentalSuccess, so a subscriber must read ret from
     * the result to tell them apart. A ret of 500 instead becomes an error carrying msg.
     */
    private void onSuccess(final LongRentalResult result) {
      if (200 == result.ret()
              || 406 == result.ret()) {
        rentalSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    /**
     * Only ret 200 counts as a usable price. Every other value forwards the reply's msg to error.
     */
    private void onOrderInfoSuccess(final LongOrderPriceInfo priceModel) {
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

    /**
     * Each call subscribes separately, bound to the lifecycle. Its reply goes through
     * onOrderInfoSuccess.
     */
    public void getOrderInfo(final String cityId, final String regionId,
                                  final String orderId, final String source,
                                  final String endDate){
      client.longPriceModelInfo(cityId, regionId, orderId, source, endDate)
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError())
              .compose(bindToLifecycle())
              .subscribe(this::onOrderInfoSuccess);
    }

    @Override
    public Observable<LongRentalResult> rentalSuccess() {
      return rentalSuccess.asObservable();
    }

    @Override
    public Observable<LongOrderPriceInfo> onOrderInfoSuccess() {
      return onOrderInfoSuccess.asObservable();
    }

    @Override
    public Observable<String> error() {
      // Converts envelopes to their messages, so the view deals only in strings.
      return this.error.map(ErrorEnvelope::errorMessage);
    }
  }
}
