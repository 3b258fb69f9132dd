package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.google.gson.e_2;
import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.WebChatInfo;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ViolatePayActivity;

import java.util.HashMap;

import rx.i.b_2;
import rx.i.c_2;

public interface ViolatePayLongViewModel {
    interface Inputs {

        void payEntry(final PayEntry entry,String oderNo,String rentCdwId);

    }

    interface Outputs {
        rx.e_2<String> ali();  //获取支付结果

        rx.e_2<WebChatInfo> wechat();

        rx.e_2<String> defaultPay();
    }

    interface Errors {

        rx.e_2<String> error();    //获取失败
    }

    final class ViewModel extends ActivityViewModel<ViolatePayActivity> implements Inputs, Outputs, Errors {

        private c_2<HashMap<String, Object>> payEntry = c_2.K();

        HashMap<String, Object> hashMap = new HashMap<> ();

        public ViewModel(@NonNull Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            this.payEntry
                    .C(entry ->
                            client.cdwPaysLong(entry.get("PayEntry"),entry.get("orderNo"),entry.get("rentCdwId"))
                                    .a(Transformers.pipeApiErrorsTo(this.error))
                                               )
                    .a(bindToLifecycle())
                    .g(this::paySuccess);
        }

        //支付成功
        private void paySuccess(Pair<LongDepositResult, String> payResult) {
            if (payResult.first.getRet() == 200) {
                //做支付
                switch (payResult.second) {
                    case "0101":
                        this.aliPay.onNext(payResult.first.getData().getPayStr());

                        break;
                    case "0103":

                        WebChatInfo wc = new e_2().a(payResult.first.getData().getPayStr(), WebChatInfo.class);

                        this.weChatPay.onNext(wc);

                        break;

                    default:

                        this.defaultPay.onNext("");
                }

            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(payResult.first.getMsg()));
            }
        }

        private b_2<String> aliPay = b_2.K(); //获取支付宝支付结果
        private b_2<WebChatInfo> weChatPay = b_2.K();  //获取微信支付结果
        private b_2<String> defaultPay = b_2.K();



        private c_2<ErrorEnvelope> error = c_2.K();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        @Override
        public rx.e_2<String> error() {
            return this.error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public rx.e_2<WebChatInfo> wechat() {
            return weChatPay.f();
        }

        @Override
        public rx.e_2<String> defaultPay() {
            return this.defaultPay.f();
        }

        @Override
        public rx.e_2<String> ali() {
            return aliPay.f();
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
