/*
 * Checks an order by its number. start(orderNo) pushes the number into a switchMap that calls
 * client.checkZhimaAuthByOrder. onSuccess then sends a CommonResult whose isSuccess() holds to
 * success(), and otherwise wraps its msg for error().
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ZhimaActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface ZhimaViewModel {
  interface Inputs {
    void start(final String orderNo);
  }

  interface Outputs {
    Observable<CommonResult> success();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<ZhimaActivity> implements Inputs, Outputs, Errors {
    public ViewModel(@NonNull Environment environment) {
      super(environment);
      final ApiClientType client = environment.apiClient();
      // switchMap keeps only the newest order's check. onErrorResumeNext(Observable.empty()) ends
      // a failed call quietly, so later start calls still go through.
      this.start
          .switchMap(orderNo ->
                client.checkZhimaAuthByOrder(orderNo)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .onErrorResumeNext(Observable.empty())
          )
          .compose(bindToLifecycle())
          .subscribe(this::onSuccess);
    }

    private void onSuccess(final CommonResult result){
      // Decides by result.isSuccess(); a reply that arrives but fails goes to error with its msg.
      if (result.isSuccess()) {
        this.success.onNext(result);
      } else {
        this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    /**
     * Carries each order number from start() into the check chain.
     */
    private final PublishSubject<String> start = PublishSubject.create();
    private PublishSubject<CommonResult> success = PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;


    @Override public void start(final String orderNo) { start.onNext(orderNo); }
    @Override public Observable<CommonResult> success() {
      return this.success.asObservable();
    }
    @Override public Observable<String> error() {
      return this.error.map(ErrorEnvelope::errorMessage);
    }
  }
}
