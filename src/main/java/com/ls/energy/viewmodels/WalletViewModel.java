/*
 * Feeds the wallet screen. Each onResume requests client.wallet(), and success publishes the
 * Wallet on balance while setting the current user's deposit flag from depositCode. agreementClick
 * loads the agreement for "0408" through a switchMap and publishes its first entry. A wallet reply
 * with a ret other than 200 emits null on balance rather than an error, so balance subscribers
 * must handle null; agreement failures go to error.
 */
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

import rx.Observable;
import rx.subjects.PublishSubject;

public interface WalletViewModel {
  interface Inputs {
    void agreementClick();
  }

  interface Outputs {
    Observable<Wallet> balance();
    Observable<Infos.Agreement> agreementSuccess();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<WalletActivity> implements Inputs, Outputs, Errors {
    public ViewModel(@NonNull Environment environment) {
      super(environment);
      this.client = environment.apiClient();
      this.mUserType = environment.currentUser();
      this.agreementClick
          .switchMap(__ -> this.client.agreement("0408")
                  .share()
                  .compose(Transformers.pipeApiErrorsTo(this.error))
                  .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::agreementSuccess);
    }

    @Override
    protected void onResume(@NonNull WalletActivity activity) {
      super.onResume(activity);
      // Runs on every resume, so returning to the screen reloads the balance and the deposit flag.
      this.client.wallet()
          .compose(Transformers.pipeApiErrorsTo(this.error))
          .compose(Transformers.neverError())
          .share()
          .compose(bindToLifecycle())
          .subscribe(this::success);
    }
    private void success(Wallet wallet) {
      if (wallet.ret() == 200) {
        balance.onNext(wallet);
        // depositCode "1" sets the deposit flag to false; any other code, null included, sets it
        // to true.
        if ("1".equals(wallet.depositCode())) {
          mUserType.setDeposit(false);
        } else {
          mUserType.setDeposit(true);
        }
      } else {
        // A failed reply is signalled as null on balance, not through error.
        balance.onNext(null);
      }
    }

    private void agreementSuccess(Infos infos) {
      // Requires ret 200 and a non-empty infoList; only the first Agreement is emitted.
      if (infos.ret() == 200 && !ListUtils.isEmpty(infos.infoList())) {
        agreementSuccess.onNext(infos.infoList().get(0));
      } else {
        this.error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
      }
    }

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

    /**
     * Click signals carry no payload: agreementClick() emits null and the switchMap ignores the
     * value.
     */
    private final PublishSubject<View> agreementClick = PublishSubject.create();
    private final PublishSubject<Infos.Agreement> agreementSuccess = PublishSubject.create();

    private PublishSubject<Wallet> balance = PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    private CurrentUserType mUserType;
    private final ApiClientType client;

    @Override
    public Observable<String> error() {
      return this.error.map(ErrorEnvelope::errorMessage);
    }

    @Override
    public Observable<Wallet> balance() {
      return balance.asObservable();
    }

    @Override
    public void agreementClick() {
      agreementClick.onNext(null);
    }

    @Override
    public Observable<Infos.Agreement> agreementSuccess() {
      return agreementSuccess.asObservable();
    }
  }
}
