/*
 * Backs the long-rental date screen with three kinds of server call. A verification request is
 * driven by onPayClick, while detail and price lookups start when the activity calls getCarInfo or
 * getOrderInfo directly. Each reply passes a status check: ret 200 goes to the matching output
 * subject, and any other value ends up on the shared error subject with the reply's msg. API
 * errors piped in by pipeApiErrorsTo land there too, and error() exposes them as plain message
 * strings.
 */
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
import com.ls.energy.ui.activities.LongDateActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface LongDateViewModel {
  interface Outputs {
    Observable<LongRentalResult> rentalSuccess();

    Observable<LongDatePriceInfo> onOrderInfoSuccess();

    Observable<LongOrderInfoDTO> detailSuccess();
  }

  interface Errors {

    Observable<String> error();
  }

  interface Inputs {
    void onPayClick(LongOrderParams params);

    void onPayClick(LongRentalParams params);
  }

  final class ViewModel extends ActivityViewModel<LongDateActivity> implements LongDateViewModel.Errors, LongDateViewModel.Inputs, LongDateViewModel.Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    /**
     * The only input stream. Each LongOrderParams pushed by onPayClick starts one verification
     * request.
     */
    private PublishSubject<LongOrderParams> pay = PublishSubject.create();
    private PublishSubject<LongRentalResult> rentalSuccess = PublishSubject.create();
    private PublishSubject<LongDatePriceInfo> onOrderInfoSuccess = PublishSubject.create();
    private PublishSubject<LongOrderInfoDTO> detailSuccess = PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    ApiClientType client;

    public ViewModel(@NonNull final Environment environment) {
      super(environment);
      client = environment.apiClient();

      // Error handling is applied inside switchMap, to each request separately. switchMap also
      // discards the reply of an earlier click that is still in flight.
      pay
              .switchMap(params -> client.verificationLongRentOder(params).compose(Transformers.pipeApiErrorsTo(error)).compose(Transformers.neverError()))
              .compose(bindToLifecycle())
              .subscribe(this::onSuccess);
    }

    /**
     * Unlike pay, each call opens its own lifecycle-bound subscription. Two calls therefore run
     * two requests, and both replies are delivered.
     */
    public void getCarInfo(String orderNo) {
      client.longRentOderDetailNew(orderNo)
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError())
              .compose(bindToLifecycle())
              .subscribe(this::success);
    }

    /**
     * ret 200 sends the detail to detailSuccess. Any other ret, for example 500, turns the reply's
     * msg into an error.
     */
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

    /**
     * Both getOrderInfo overloads feed onOrderInfoSuccess and the same output. They differ only in
     * whether a start date is sent to longPriceModelInfo.
     */
    public void getOrderInfo(final String orderId, final String startDate){
      client.longPriceModelInfo(orderId, startDate)
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError())
              .compose(bindToLifecycle())
              .subscribe(this::onOrderInfoSuccess);
    }

    public void getOrderInfo(final String orderId){
      client.longPriceModelInfo(orderId)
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
    public Observable<LongDatePriceInfo> onOrderInfoSuccess() {
      return onOrderInfoSuccess.asObservable();
    }

    @Override
    public Observable<LongOrderInfoDTO> detailSuccess() {
      return detailSuccess.asObservable();
    }
    @Override
    public Observable<String> error() {
      // Maps each envelope to its message for every subscriber, so the view receives strings and
      // never the subject itself.
      return this.error.map(ErrorEnvelope::errorMessage);
    }
  }
}
