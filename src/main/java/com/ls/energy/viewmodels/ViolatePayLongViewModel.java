/*
 * Starts a payment for an order. payEntry packs the PayEntry, order number and rentCdwId into a
 * map, the constructor's chain unpacks it for client.cdwPaysLong, and paySuccess routes the
 * LongDepositResult by the channel code in the pair's second element. Code "0101" passes the pay
 * string to ali(), "0103" parses it with Gson into a WebChatInfo for wechat(), and any other code
 * emits an empty string on defaultPay(). A ret other than 200 becomes a message on error()
 * instead.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.google.gson.Gson;
import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.WebChatInfo;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ViolatePayForLongActivity;

import java.util.HashMap;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ViolatePayLongViewModel {
    interface Inputs {

        void payEntry(final PayEntry entry,String oderNo,String rentCdwId);

    }

    interface Outputs {
        rx.Observable<String> ali();  //获取支付结果

        rx.Observable<WebChatInfo> wechat();

        rx.Observable<String> defaultPay();
    }

    interface Errors {

        rx.Observable<String> error();    //获取失败
    }

    final class ViewModel extends ActivityViewModel<ViolatePayForLongActivity> implements Inputs, Outputs, Errors {

        private PublishSubject<HashMap<String, Object>> payEntry = PublishSubject.create();

        /**
         * Carries payEntry's three arguments; its keys "PayEntry", "orderNo" and "rentCdwId" must
         * match the lookups and casts in the constructor's switchMap.
         */
        HashMap<String, Object> hashMap = new HashMap<> ();

        public ViewModel(@NonNull Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            // switchMap discards a pending payment reply when payEntry fires again.
            // onErrorResumeNext(empty) turns a failed request into a plain completion, so
            // payEntry's stream stays subscribed for the next payment.
            this.payEntry
                    .switchMap(entry ->
                            client.cdwPaysLong((PayEntry) entry.get("PayEntry"),(String) entry.get("orderNo"),(String) entry.get("rentCdwId"))
                                    .compose(Transformers.pipeApiErrorsTo(this.error))
                                    .onErrorResumeNext(rx.Observable.empty())
                                               )
                    .compose(bindToLifecycle())
                    .subscribe(this::paySuccess);
        }

        //支付成功
        private void paySuccess(Pair<LongDepositResult, String> payResult) {
            // Only the body's ret code decides; a delivered reply with any other ret goes to the
            // error branch with its msg.
            if (payResult.first.getRet() == 200) {
                //做支付
                switch (payResult.second) {
                    case "0101":
                        this.aliPay.onNext(payResult.first.getData().getPayStr());

                        break;
                    case "0103":

                        // For this channel the pay string is treated as JSON and mapped onto
                        // WebChatInfo before it is emitted.
                        WebChatInfo wc = new Gson().fromJson(payResult.first.getData().getPayStr(), WebChatInfo.class);

                        this.weChatPay.onNext(wc);

                        break;

                    default:

                        this.defaultPay.onNext("");
                }

            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(payResult.first.getMsg()));
            }
        }

        /**
         * BehaviorSubjects replay their last value, so a view that subscribes after the reply
         * still receives the pay string or WebChatInfo.
         */
        private BehaviorSubject<String> aliPay = BehaviorSubject.create(); //获取支付宝支付结果
        private BehaviorSubject<WebChatInfo> weChatPay = BehaviorSubject.create();  //获取微信支付结果
        private BehaviorSubject<String> defaultPay = BehaviorSubject.create();



        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        @Override
        public rx.Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public rx.Observable<WebChatInfo> wechat() {
            return weChatPay.asObservable();
        }

        @Override
        public rx.Observable<String> defaultPay() {
            return this.defaultPay.asObservable();
        }

        @Override
        public rx.Observable<String> ali() {
            return aliPay.asObservable();
        }

        @Override
        public void payEntry(PayEntry entry,String oderNo1,String rentCdwId) {
            hashMap.put("PayEntry",entry);
            hashMap.put("orderNo",oderNo1);
            hashMap.put("rentCdwId",rentCdwId);
           this.payEntry.onNext(hashMap);
        }
    }
}
