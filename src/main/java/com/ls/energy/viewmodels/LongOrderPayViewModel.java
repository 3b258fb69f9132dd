/*
 * Turns a chosen PayEntry into a long-rental payment request and hands the server's payment
 * payload to the activity for the matching channel. A reply with ret 200 is routed by payType: "2"
 * is parsed into WebChatInfo for wechat(), and any other value goes to ali() as a raw string.
 * payDeposit sends a separate deposit request whose reply goes straight to zhimaSuccess. Failures
 * and non-200 replies arrive on error as message strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.LongPayResult;
import com.ls.energy.models.WebChatInfo;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongOrderPayActivity;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface LongOrderPayViewModel {
  interface Outputs {
    rx.Observable<String> ali();

    rx.Observable<WebChatInfo> wechat();

    rx.Observable<LongDepositResult> zhimaSuccess();
  }

  interface Inputs {
    void payEntry(PayEntry payEntry);
  }

  interface Errors {
    rx.Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<LongOrderPayActivity> implements LongOrderPayViewModel.Errors, LongOrderPayViewModel.Inputs, LongOrderPayViewModel.Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    private PublishSubject<PayEntry> payEntry = PublishSubject.create();
    /**
     * These outputs are behavior subjects, so a subscriber that attaches after a payment reply
     * still receives the last payload.
     */
    private BehaviorSubject<String> aliPay = BehaviorSubject.create();
    private BehaviorSubject<WebChatInfo> weChatPay = BehaviorSubject.create();
    private BehaviorSubject<LongDepositResult> zhimaSuccess = BehaviorSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


    ApiClientType client;

    public ViewModel(@NonNull final Environment environment) {
      super(environment);
      client = environment.apiClient();
      // Each PayEntry starts one request, and switchMap drops the reply of an earlier entry that
      // is still pending.
      payEntry.switchMap(entry -> client.longRentOderPay(entry)
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError()))
              .compose(bindToLifecycle())
              .subscribe(this::paySuccess);
    }

    /**
     * Only ret 200 leads to a payment payload; any other ret sends msg to error.
     */
    private void paySuccess(final LongPayResult result) {
      if (result.ret() == 200) {
        // payType "2" sends payResult through Gson into a WebChatInfo. Any other payType, null
        // included since the equals call is on the literal, passes payResult unchanged to ali.
        if ("2".equals(result.data().payType())) {
          Gson gson = new Gson();
          WebChatInfo info = gson.fromJson(result.data().payResult(), WebChatInfo.class);

          weChatPay.onNext(info);
        } else {
          aliPay.onNext(result.data().payResult());
        }
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    @Override
    public rx.Observable<String> error() {
      return this.error.map(ErrorEnvelope::errorMessage);
    }

    @Override
    public void payEntry(PayEntry entry) {
      payEntry.onNext(entry);
    }

    @Override
    public rx.Observable<WebChatInfo> wechat() {
      return weChatPay.asObservable();
    }

    @Override
    public rx.Observable<LongDepositResult> zhimaSuccess() {
      return zhimaSuccess.asObservable();
    }

    @Override
    public rx.Observable<String> ali() {
      return aliPay.asObservable();
    }

    /**
     * Each call runs its own request. Every reply that reaches the subscriber is pushed to
     * zhimaSuccess without a ret check, so the activity must inspect the result.
     */
    public void payDeposit(final String orderNo, final String source, final String amt){
      client.longOrderPayDeposit(orderNo, source, amt)
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError())
              .compose(bindToLifecycle())
              .subscribe(longDepositResult -> zhimaSuccess.onNext(longDepositResult));
    }

  }
}
