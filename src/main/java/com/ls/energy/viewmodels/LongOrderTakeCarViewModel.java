/*
 * Drives the long-term rental pick-up screen by paying for the order, paying the deposit and
 * checking a Zhima credit authorization. It turns each API reply into an output stream or an error
 * message. takeCar and payDeposit start one request per call. zhimaStatus feeds a token into a
 * stream built once in the constructor, which checks the authorization against the most recently
 * supplied pay order number. Failures from the API and non-200 replies all end up in the single
 * error subject, which error() maps to plain message strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.LongTakeCarResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongOrderTakeCarActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface LongOrderTakeCarViewModel {

    interface Inputs {
        /**
         * 支付宝回调成功
         * */
        void zhimaStatus(String authorize_auth_token, String payOrderNo);
    }

    interface Outputs {
        /**
         * 租车成功
         * */
        Observable<LongTakeCarResult> rentalSuccess();

        /**
         * 芝麻信用支付成功
         * */
        Observable<LongDepositResult> zhimaSuccess();

        /**
         * 芝麻信用支付请求结果
         * */
        Observable<CommonResult> zhimaResult();

    }

    interface Errors {
        Observable<String> error();
    }

    public final class ViewModel extends ActivityViewModel<LongOrderTakeCarActivity> implements Inputs, Outputs, Errors {

        ApiClientType client;

        private BehaviorSubject<Integer> page = BehaviorSubject.create();
        /**
         * Holds the latest pay order number so the Zhima check can read it synchronously with
         * getValue when a token arrives; before any zhimaStatus call it is null and an empty
         * string is sent instead.
         */
        private BehaviorSubject<String> payOrderNo = BehaviorSubject.create();
        private PublishSubject<String> zhima = PublishSubject.create();

        public final Inputs inputs = this;

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<LongTakeCarResult> rentalSuccess() {
            return rentalSuccess.asObservable();
        }

        private PublishSubject<LongTakeCarResult> rentalSuccess = PublishSubject.create();

        @Override
        public Observable<LongDepositResult> zhimaSuccess() {
            return zhimaSuccess.asObservable();
        }

        /**
         * A BehaviorSubject, so a view that subscribes after the deposit payment has finished
         * still receives the last result.
         */
        private BehaviorSubject<LongDepositResult> zhimaSuccess = BehaviorSubject.create();


        @Override
        public Observable<CommonResult> zhimaResult() {
            return zhimaResult.asObservable();
        }

        private BehaviorSubject<CommonResult> zhimaResult = BehaviorSubject.create();

        public final Outputs outputs = this;

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            this.client = environment.apiClient();
            // switchMap drops a pending check when a newer token arrives, so only the reply to the
            // latest zhimaStatus call reaches zhimaResult.
            zhima.switchMap(s -> environment.apiClient().longOrderCheckZhimaAuthByOrder(s, payOrderNo.getValue() == null ? "" : payOrderNo.getValue())
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(r -> zhimaResult.onNext(r));
        }

        @Override
        public void zhimaStatus(String authorize_auth_token, String payOrderNo) {
            // The order number must be pushed before the token: the token triggers the switchMap,
            // which reads payOrderNo at that moment, so swapping these two lines would send the
            // previous order number.
            this.payOrderNo.onNext(payOrderNo);
            this.zhima.onNext(authorize_auth_token);
        }

        /**
         * Each call starts an independent request and does not cancel an earlier one, so two quick
         * calls can yield two rentalSuccess emissions.
         */
        public void takeCar(String orderNo) {
            client.longPayOrder(orderNo)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(s -> onSuccess(s));
        }

        public void payDeposit(String orderNo, String paySource) {
            client.longOrderPayDeposit(orderNo, paySource, "0101")
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(s -> zhimaSuccess.onNext(s));
        }

        /**
         * Only ret 200 counts as success; any other code is turned into an error carrying the
         * server's msg.
         */
        private void onSuccess(LongTakeCarResult result) {
            if (200 == result.getRet()) {
                rentalSuccess.onNext(result);
            } else
                error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
        }
    }
}
