/*
 * Starts payment of a long-term rental order and hands the payment parameters to the view in the
 * form its payment channel needs. Each PayEntry given to payEntry is sent to the server through a
 * switchMap, so a newer entry cancels the reply to an older one. paySuccess then routes a ret 200
 * reply by its payType. Type "2" is parsed as WeChat parameters, and every other type is passed on
 * as the Alipay string.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongPayResult;
import com.ls.energy.models.Recharge;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongRentalPayActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface LongRentalPayViewModel {

    interface Inputs {
        void payEntry(PayEntry payEntry);
    }

    interface Outputs {
        /**
         * 微信支付回调
         */
        Observable<Recharge.WebChat> wechat();

        /**
         * 支付宝支付回调
         */
        Observable<String> ali();
    }

    interface Errors {
        Observable<String> error();
    }

    public final class ViewModel extends ActivityViewModel<LongRentalPayActivity> implements Inputs, Outputs, Errors {

        public final Inputs inputs = this;
        private PublishSubject<PayEntry> payEntry = PublishSubject.create();

        public final Outputs outputs = this;
        /**
         * Both payment outputs are BehaviorSubjects, so a view that subscribes later still
         * receives the last payment parameters.
         */
        private BehaviorSubject<String> aliPay = BehaviorSubject.create();
        private BehaviorSubject<Recharge.WebChat> weChatPay = BehaviorSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        public ViewModel(@NonNull Environment environment) {
            super(environment);
            ApiClientType clientType = environment.apiClient();

            payEntry.switchMap(payEntry1 -> clientType.longRentOderPay(payEntry1)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(r -> paySuccess(r));
        }

        private void paySuccess(LongPayResult result) {
            if (result.ret() == 200) {
                // Comparing with the constant first keeps a null payType from throwing; null falls
                // through to the Alipay branch.
                if ("2".equals(result.data().payType())) {//微信支付
                    // For WeChat, payResult holds a JSON object that Gson maps onto
                    // Recharge.WebChat; a new Gson instance is built for each reply.
                    Recharge.WebChat pay = new Gson().fromJson(result.data().payResult(), Recharge.WebChat.class);
                    weChatPay.onNext(pay);
                } else {//支付宝支付
                    // For Alipay the payResult string is forwarded unparsed.
                    aliPay.onNext(result.data().payResult());
                }
            } else
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void payEntry(PayEntry payEntry) {
            this.payEntry.onNext(payEntry);
        }

        @Override
        public Observable<Recharge.WebChat> wechat() {
            return weChatPay.asObservable();
        }

        @Override
        public Observable<String> ali() {
            return aliPay.asObservable();
        }
    }

}
