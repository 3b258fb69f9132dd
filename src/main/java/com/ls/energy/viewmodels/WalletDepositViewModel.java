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

import rx.e_2;
import rx.i.c_2;

public interface WalletDepositViewModel {
    interface Inputs {

        void depositBack();

        void getBarnestStatus();

        void depositCancel();

        void agreementClick();
    }

    interface Outputs {
        e_2<Deposit> depositSuccess();

        e_2<Double> depositBackSuccess();

        e_2<Infos.Agreement> agreementSuccess();

        e_2<String> depositCancelSuccess();
    }

    interface Errors {
        e_2<String> error();

        e_2<String> depositError();
    }


    final class ViewModel extends ActivityViewModel<WalletDepositActivity> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            this.client = environment.apiClient();
            this.mUserType = environment.currentUser();

            this.agreementClick
                    .C(__ -> this.client.agreement("0409")
                            .A()
                            .a(Transformers.neverError()))
                    .a(bindToLifecycle())
                    .g(this::agreementSuccess);
        }


        private void success(Deposit deposit) {
            if (deposit.ret() == 200) {
                depositSuccess.onNext(deposit);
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
                depositBackSuccess.onNext(depositExit.outEarnestBal());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(depositExit.msg()));
            }
        }

        private void depositCancelSuccess(CommonResult result) {
            if (result.ret() == 200) {
                depositCancelSuccess.onNext(result.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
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

        private c_2<Deposit> depositSuccess = c_2.K();
        private c_2<Double> depositBackSuccess = c_2.K();
        private c_2<String> depositCancelSuccess = c_2.K();
        private c_2<ErrorEnvelope> depositError = c_2.K();
        private c_2<ErrorEnvelope> error = c_2.K();
        private final ApiClientType client;
        private CurrentUserType mUserType;

        @Override
        public e_2<Deposit> depositSuccess() {
            return depositSuccess.f();
        }

        @Override
        public e_2<String> error() {
            return this.error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public e_2<String> depositError() {
            return this.depositError.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public e_2<Double> depositBackSuccess() {
            return depositBackSuccess.f();
        }

        @Override
        public e_2<Infos.Agreement> agreementSuccess() {
            return agreementSuccess.f();
        }

        @Override
        public e_2<String> depositCancelSuccess() {
            return depositCancelSuccess.f();
        }


        @Override
        public void depositBack() {
            this.client.deposit()
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(Transformers.neverError())
                    .A()
                    .a(bindToLifecycle())
                    .g(this::depositBackSuccess);
        }

        @Override
        public void agreementClick() {
            agreementClick.onNext(null);
        }

        @Override
        public void getBarnestStatus() {
            this.client.barnestStatus()   //查询
                    .a(Transformers.pipeApiErrorsTo(this.depositError))
                    .a(bindToLifecycle())
                    .g(this::success);
        }

        @Override
        public void depositCancel() {
            this.client.cancelExemDeposit()
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(bindToLifecycle())
                    .g(this::depositCancelSuccess);
        }

    }
}
