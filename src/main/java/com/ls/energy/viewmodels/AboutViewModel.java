package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.AboutActivity;

import rx.e_2;
import rx.i.c_2;

public interface AboutViewModel {
    public interface Inputs{
        void personVerifyCount(String phone, String oldPw);
        void cancel(String phone);

    }
    public interface Outputs{
        e_2<String> cancelSuccess();
        e_2<CommonResult> personVerifyCountResult();
    }
    public interface Errors{
        e_2<String> error();/*错误信息*/
    }

    final class ViewModel extends ActivityViewModel<AboutActivity> implements Errors, Inputs, Outputs {

        private ApiClientType mClient;
        public final Inputs inputs = this;
        private c_2<String> cancelSuccess = c_2.K();
        private c_2<CommonResult> personVerifyCountResult = c_2.K();
        public final Outputs outputs =this;
        public final Errors errors =this;
        private c_2<ErrorEnvelope> error = c_2.K();
        public ViewModel(@NonNull Environment environment) {
            super(environment);
            this.mClient = environment.apiClient();
        }
        public e_2<CommonResult> personVerifyCountResult(){return personVerifyCountResult.f();}
        @Override
        public void personVerifyCount(final String phone, final String imgCode) {
            mClient
                    .personVerifyCount(phone,imgCode)
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(Transformers.neverError())
                    .g(
                     CommonResult -> personVerifyCountResult(CommonResult)
                    );
        }

        private void personVerifyCountResult(CommonResult CommonResult){
            personVerifyCountResult.onNext(CommonResult);
        }

        public c_2<CommonResult> getPersonVerifyCountResult() {
            return personVerifyCountResult;
        }

        private void cancelSuccess(CommonResult CommonResult) {
            if (CommonResult.isSuccess()) {
                this.cancelSuccess.onNext(CommonResult.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(CommonResult.msg()));
            }
        }
        public e_2<String> cancelSuccess(){return cancelSuccess.f();}
        @Override
        public void cancel(String orderId) {
            this.mClient
                    .orderCarCancel(orderId)
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(Transformers.neverError())
                    .g(
                            CommonResult -> cancelSuccess(CommonResult)
                    );
        }
        public e_2<String> error(){ return this.error.t(ErrorEnvelope::errorMessage); }

    }
}
