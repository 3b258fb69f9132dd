package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.models.Wallet;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.WalletActivity;

import rx.e_2;
import rx.i.c_2;

public interface WalletViewModel {
  interface Inputs {
    void agreementClick();
  }

  interface Outputs {
    e_2<Wallet> balance();
    e_2<Infos.Agreement> agreementSuccess();
  }

  interface Errors {
    e_2<String> error();
  }

  final class ViewModel extends ActivityViewModel<WalletActivity> implements Inputs, Outputs, Errors {
    public ViewModel(@NonNull Environment environment) {
      super(environment);
      this.client = environment.apiClient();
      this.mUserType = environment.currentUser();
      this.agreementClick
          .C(__ -> this.client.agreement("0408")
                  .A()
                  .a(Transformers.neverError()))
          .a(bindToLifecycle())
          .g(this::agreementSuccess);
    }

    @Override
    protected void onResume(@NonNull WalletActivity activity) {
      super.onResume(activity);
      this.client.wallet()
          .a(Transformers.pipeApiErrorsTo(this.error))
          .a(Transformers.neverError())
          .A()
          .a(bindToLifecycle())
          .g(this::success);
    }
    private void success(Wallet wallet) {
      if (wallet.ret() == 200) {
        balance.onNext(wallet);
        if ("1".equals(wallet.depositCode())) {
          mUserType.setDeposit(false);
        } else {
          mUserType.setDeposit(true);
        }
      } else {
        balance.onNext(null);
      }
    }

    private void agreementSuccess(Infos infos) {
      if (infos.ret() == 200 && !ListUtils.isEmpty(infos.infoList())) {
        agreementSuccess.onNext(infos.infoList().get(0));
      } else {
        this.error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
      }
    }

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

    private final c_2<View> agreementClick = c_2.K();
    private final c_2<Infos.Agreement> agreementSuccess = c_2.K();

    private c_2<Wallet> balance = c_2.K();
    private c_2<ErrorEnvelope> error = c_2.K();
    private CurrentUserType mUserType;
    private final ApiClientType client;

    @Override
    public e_2<String> error() {
      return this.error.t(ErrorEnvelope::errorMessage);
    }

    @Override
    public e_2<Wallet> balance() {
      return balance.f();
    }

    @Override
    public void agreementClick() {
      agreementClick.onNext(null);
    }

    @Override
    public e_2<Infos.Agreement> agreementSuccess() {
      return agreementSuccess.f();
    }
  }
}
