/*
 * Backs the deposit screen with four independent requests. getBarnestStatus fetches the deposit
 * state, publishes it on depositSuccess and updates the current user's deposit flag. depositBack
 * and depositCancel each issue their request once per call and report ret-200 replies on
 * depositBackSuccess and depositCancelSuccess. agreementClick goes through a switchMap to
 * client.agreement("0409") and publishes the first agreement. Status failures use depositError,
 * while the other requests share error, so the view can tell a failed status query apart.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.Deposit;
import com.ls.energy.models.DepositExit;
import com.ls.energy.models.Infos;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.WalletDepositActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface WalletDepositViewModel {
    interface Inputs {

        void depositBack();

        void getBarnestStatus();

        void depositCancel();

        void agreementClick();
    }

    interface Outputs {
        Observable<Deposit> depositSuccess();

        Observable<Double> depositBackSuccess();

        Observable<Infos.Agreement> agreementSuccess();

        Observable<String> depositCancelSuccess();
    }

    interface Errors {
        Observable<String> error();

        Observable<String> depositError();
    }


    final class ViewModel extends ActivityViewModel<WalletDepositActivity> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            this.client = environment.apiClient();
            this.mUserType = environment.currentUser();

            // The click value is ignored; switchMap means a second click before the reply arrives
            // drops the first request's result.
            this.agreementClick
                    .switchMap(__ -> this.client.agreement("0409")
                            .share()
                            .compose(Transformers.pipeApiErrorsTo(this.error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::agreementSuccess);
        }


        private void success(Deposit deposit) {
            if (deposit.ret() == 200) {
                depositSuccess.onNext(deposit);
                // depositStatus "1" sets the user's deposit flag to false; any other value, null
                // included, sets it to true.
                if ("1".equals(deposit.depositStatus())) {
                    mUserType.setDeposit(false);
                } else {
                    mUserType.setDeposit(true);
                }
            } else {
                depositError.onNext(ErrorEnvelope.errorMessage(deposit.msg()));
            }
        }


        private void depositBackSuccess(DepositExit depositExit) {
            if (depositExit.ret() == 200) {
                // Only the outEarnestBal amount from the reply is forwarded, as a Double.
                depositBackSuccess.onNext(depositExit.outEarnestBal());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(depositExit.msg()));
            }
        }

        private void depositCancelSuccess(CommonResult result) {
            if (result.ret() == 200) {
                // On ret 200 the server's msg itself is the success text passed to the view.
                depositCancelSuccess.onNext(result.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private void agreementSuccess(Infos infos) {
            // Both a non-200 ret and an empty infoList count as failure; on success only the first
            // Agreement is emitted.
            if (infos.ret() == 200 && !ListUtils.isEmpty(infos.infoList())) {
                agreementSuccess.onNext(infos.infoList().get(0));
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        private final PublishSubject<View> agreementClick = PublishSubject.create();
        private final PublishSubject<Infos.Agreement> agreementSuccess = PublishSubject.create();

        private PublishSubject<Deposit> depositSuccess = PublishSubject.create();
        private PublishSubject<Double> depositBackSuccess = PublishSubject.create();
        private PublishSubject<String> depositCancelSuccess = PublishSubject.create();
        /**
         * Carries failures of the status query only, kept apart from error so the view can react
         * to them separately.
         */
        private PublishSubject<ErrorEnvelope> depositError = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        private final ApiClientType client;
        private CurrentUserType mUserType;

        @Override
        public Observable<Deposit> depositSuccess() {
            return depositSuccess.asObservable();
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<String> depositError() {
            return this.depositError.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<Double> depositBackSuccess() {
            return depositBackSuccess.asObservable();
        }

        @Override
        public Observable<Infos.Agreement> agreementSuccess() {
            return agreementSuccess.asObservable();
        }

        @Override
        public Observable<String> depositCancelSuccess() {
            return depositCancelSuccess.asObservable();
        }


        @Override
        public void depositBack() {
            // Unlike agreementClick, this subscribes directly on each call, so two quick calls run
            // two requests and both replies reach depositBackSuccess.
            this.client.deposit()
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
                    .share()
                    .compose(bindToLifecycle())
                    .subscribe(this::depositBackSuccess);
        }

        @Override
        public void agreementClick() {
            agreementClick.onNext(null);
        }

        @Override
        public void getBarnestStatus() {
            // Errors here are piped to depositError rather than error, matching the non-200 branch
            // of success.
            this.client.barnestStatus()   //查询
                    .compose(Transformers.pipeApiErrorsTo(this.depositError))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        @Override
        public void depositCancel() {
            // Like depositBack, each call starts its own request, and the reply is checked in
            // depositCancelSuccess.
            this.client.cancelExemDeposit()
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::depositCancelSuccess);
        }

    }
}
