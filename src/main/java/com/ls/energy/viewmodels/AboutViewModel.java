/*
 * Connects the about screen to two API calls and turns their replies into streams the activity
 * reads. personVerifyCount and cancel each start a request on the environment's API client and
 * subscribe to it at once. The replies go to private handlers that push into PublishSubjects,
 * which the activity reads through the Outputs and Errors views. One error subject receives both
 * what Transformers.pipeApiErrorsTo routes and failed cancel replies, and error() turns each
 * envelope into its message text. Because these are PublishSubjects, the activity must subscribe
 * before calling an input, or it will miss the reply.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.AboutActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface AboutViewModel {
    public interface Inputs{
        void personVerifyCount(String phone, String oldPw);
        void cancel(String phone);

    }
    public interface Outputs{
        Observable<String> cancelSuccess();
        Observable<CommonResult> personVerifyCountResult();
    }
    public interface Errors{
        Observable<String> error();/*错误信息*/
    }

    final class ViewModel extends ActivityViewModel<AboutActivity> implements Errors, Inputs, Outputs {

        private ApiClientType mClient;
        /**
         * inputs, outputs and errors all point to this same object, each typed to one interface so
         * callers see only that part.
         */
        public final Inputs inputs = this;
        private PublishSubject<String> cancelSuccess = PublishSubject.create();
        private PublishSubject<CommonResult> personVerifyCountResult = PublishSubject.create();
        public final Outputs outputs =this;
        public final Errors errors =this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        public ViewModel(@NonNull Environment environment) {
            super(environment);
            this.mClient = environment.apiClient();
        }
        public Observable<CommonResult> personVerifyCountResult(){return personVerifyCountResult.asObservable();}
        @Override
        public void personVerifyCount(final String phone, final String imgCode) {
            // The whole CommonResult is passed on whatever its outcome. Unlike cancel, success is
            // not checked here, so the subscriber must inspect the result itself.
            mClient
                    .personVerifyCount(phone,imgCode)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
                    .subscribe(
                     CommonResult -> personVerifyCountResult(CommonResult)
                    );
        }

        private void personVerifyCountResult(CommonResult CommonResult){
            personVerifyCountResult.onNext(CommonResult);
        }

        /**
         * Returns the subject itself rather than its asObservable view, so a holder can also emit
         * into it.
         */
        public PublishSubject<CommonResult> getPersonVerifyCountResult() {
            return personVerifyCountResult;
        }

        private void cancelSuccess(CommonResult CommonResult) {
            if (CommonResult.isSuccess()) {
                this.cancelSuccess.onNext(CommonResult.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(CommonResult.msg()));
            }
        }
        public Observable<String> cancelSuccess(){return cancelSuccess.asObservable();}
        @Override
        public void cancel(String orderId) {
            this.mClient
                    .orderCarCancel(orderId)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
                    .subscribe(
                            CommonResult -> cancelSuccess(CommonResult)
                    );
        }
        public Observable<String> error(){ return this.error.map(ErrorEnvelope::errorMessage); }

    }
}
