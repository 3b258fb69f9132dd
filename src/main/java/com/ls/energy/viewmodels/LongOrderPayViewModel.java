package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.google.gson.e_2;
import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.LongPayResult;
import com.ls.energy.models.WebChatInfo;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongRentalPayActivity;

import rx.i.b_2;
import rx.i.c_2;

public interface LongOrderPayViewModel {
  interface Outputs {
    rx.e_2<String> ali();

    rx.e_2<WebChatInfo> wechat();

    rx.e_2<LongDepositResult> zhimaSuccess();
  }

  interface Inputs {
    void payEntry(PayEntry payEntry);
  }

  interface Errors {
    rx.e_2<String> error();
  }

  final class ViewModel extends ActivityViewModel<LongRentalPayActivity> implements LongOrderPayViewModel.Errors, LongOrderPayViewModel.Inputs, LongOrderPayViewModel.Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    private c_2<PayEntry> payEntry = c_2.K();
    private b_2<String> aliPay = b_2.K();
    private b_2<WebChatInfo> weChatPay = b_2.K();
    private b_2<LongDepositResult> zhimaSuccess = b_2.K();
    private c_2<ErrorEnvelope> error = c_2.K();


    ApiClientType client;

    public ViewModel(@NonNull final Environment environment) {
      super(environment);
      client = environment.apiClient();
    }

    private void paySuccess(final LongPayResult result) {
      if (result.ret() == 200) {
        if ("2".equals(result.data().payType())) {
          e_2 gson = new e_2();
          WebChatInfo info = gson.a(result.data().payResult(), WebChatInfo.class);

          weChatPay.onNext(info);
        } else {
          aliPay.onNext(result.data().payResult());
        }
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    @Override
    public rx.e_2<String> error() {
      return this.error.t(ErrorEnvelope::errorMessage);
    }

    @Override
    public void payEntry(PayEntry entry) {
      payEntry.onNext(entry);
    }

    @Override
    public rx.e_2<WebChatInfo> wechat() {
      return weChatPay.f();
    }

    @Override
    public rx.e_2<LongDepositResult> zhimaSuccess() {
      return zhimaSuccess.f();
    }

    @Override
    public rx.e_2<String> ali() {
      return aliPay.f();
    }

    public void payDeposit(final String orderNo, final String source, final String amt){
      client.longOrderPayDeposit(orderNo, source, amt)
              .a(Transformers.pipeApiErrorsTo(error))
              .a(Transformers.neverError())
              .a(bindToLifecycle())
              .g(longDepositResult -> zhimaSuccess.onNext(longDepositResult));
    }

  }
}
