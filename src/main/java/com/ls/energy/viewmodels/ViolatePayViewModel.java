/*
 * Starts a payment through client.cdwPays for a PayEntry and routes the returned Recharge by the
 * channel code paired with it. "01" emits orderResultAlipay() on ali(), "03" emits
 * orderResultWeixin() on wechat(), and any other code emits an empty string on defaultPay(). A ret
 * other than 200 sends the Recharge's msg to error() instead, which maps each ErrorEnvelope back
 * to a string.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Recharge;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ViolatePayActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ViolatePayViewModel {
    interface Inputs {

        void payEntry(final PayEntry entry);

    }

    interface Outputs {
        Observable<String> ali();  //获取支付结果

        Observable<Recharge.WebChat> wechat();

        Observable<String> defaultPay();
    }

    interface Errors {

        Observable<String> error();    //获取失败
    }

    final class ViewModel extends ActivityViewModel<ViolatePayActivity> implements Inputs, Outputs, Errors {

        private PublishSubject<PayEntry> payEntry = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            // switchMap keeps only the latest payment request.
            // onErrorResumeNext(Observable.empty()) turns a failed request into an empty
            // completion, so the payEntry chain stays subscribed for the next attempt.
            this.payEntry
                    .switchMap(entry ->
                            client.cdwPays(entry)
                                    .compose(Transformers.pipeApiErrorsTo(this.error))
                                    .onErrorResumeNext(Observable.empty())
                    )
                    .compose(bindToLifecycle())
                    .subscribe(this::paySuccess);

        }

        //支付成功
        private void paySuccess(Pair<Recharge, String> payResult) {
            // Checks the body's ret code, not the transport: a delivered reply with ret 500 still
            // lands in the error branch.
            if (payResult.first.ret() == 200) {
                //做支付
                switch (payResult.second) {
                    case "01":

                        this.aliPay.onNext(payResult.first.orderResultAlipay());
                        break;
                    case "03":

                        this.weChatPay.onNext(payResult.first.orderResultWeixin());
                        break;

                    default:
                        this.defaultPay.onNext("");
                }

            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(payResult.first.msg()));
            }
        }

        /**
         * Behavior subjects hold the last emitted value, so the activity gets the latest payment
         * payload even if it subscribes after paySuccess ran.
         */
        private BehaviorSubject<String> aliPay = BehaviorSubject.create(); //获取支付宝支付结果
        private BehaviorSubject<Recharge.WebChat> weChatPay = BehaviorSubject.create();  //获取微信支付结果
        private BehaviorSubject<String> defaultPay = BehaviorSubject.create();

        /**
         * Declared after the constructor yet initialized before its body runs, so the chain there
         * can pass it to pipeApiErrorsTo.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void payEntry(PayEntry entry) {
            this.payEntry.onNext(entry);
        }

        @Override
        public Observable<Recharge.WebChat> wechat() {
            return weChatPay.asObservable();
        }

        @Override
        public Observable<String> defaultPay() {
            return this.defaultPay.asObservable();
        }

        @Override
        public Observable<String> ali() {
            return aliPay.asObservable();
        }
    }
}
