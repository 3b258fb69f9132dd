/*
 * Loads a long-rental order's detail whenever start() supplies an order number, and lets the
 * activity cancel an order by calling cancel directly. Detail replies are split by ret: 200 goes
 * to detailSuccess and anything else to error. Cancel replies are forwarded unchecked. API errors
 * from either call land on the shared error subject, exposed as message strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongOrderInfoDTO;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongOrderDetailActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface LongOrderDetailViewModel {

  interface Inputs {
    void start(String orderNo);
  }

  interface Outputs {
    Observable<LongOrderInfoDTO> detailSuccess();

    Observable<CommonResult> cancelSuccess();
  }


  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<LongOrderDetailActivity> implements
          LongOrderDetailViewModel.Inputs, LongOrderDetailViewModel.Outputs, LongOrderDetailViewModel.Errors {

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    /**
     * A behavior subject that feeds the detail chain built in the constructor. Each value passed
     * to start() triggers one fetch.
     */
    private final BehaviorSubject<String> orderNo = BehaviorSubject.create();
    private PublishSubject<LongOrderInfoDTO> detailSuccess = PublishSubject.create();
    private PublishSubject<CommonResult> cancelSuccess = PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    private ApiClientType client;

    public ViewModel(@NonNull final Environment environment) {
      super(environment);
      client = environment.apiClient();

      // switchMap keeps only the most recent order. Calling start again before a reply arrives
      // drops the earlier reply.
      orderNo
              .switchMap(this::detail)
              .compose(bindToLifecycle())
              .subscribe(this::success);
    }

    private void success(final LongOrderInfoDTO result) {
      if (result.ret() == 200) {
        detailSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    /**
     * Returns the request with its API errors diverted to error. The ret check happens afterwards
     * in success().
     */
    private Observable<LongOrderInfoDTO> detail(final String orderNo) {
      return client.longRentOderDetailNew(orderNo)
              .compose(Transformers.pipeApiErrorsTo(error));
    }

    /**
     * Every reply that reaches the subscriber goes to cancelSuccess as-is, with no ret check here,
     * so the activity must judge the result itself.
     */
    public void cancel(String orderNo) {
      client.cancelOrder(orderNo)
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError())
              .compose(bindToLifecycle())
              .subscribe(result -> cancelSuccess.onNext(result));
    }

    @Override
    public void start(String orderNo) {
      this.orderNo.onNext(orderNo);
    }

    @Override
    public Observable<LongOrderInfoDTO> detailSuccess() {
      return detailSuccess.asObservable();
    }

    @Override
    public Observable<CommonResult> cancelSuccess() {
      return cancelSuccess.asObservable();
    }

    @Override
    public Observable<String> error() {
      // Each subscriber receives error messages rather than envelopes.
      return error.map(ErrorEnvelope::errorMessage);
    }
  }
}
