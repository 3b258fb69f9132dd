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

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface ViolatePayViewModel {
    interface Inputs {

        void payEntry(final PayEntry entry);

    }

    interface Outputs {
        e_2<String> ali();  //获取支付结果

        e_2<Recharge.WebChat> wechat();

        e_2<String> defaultPay();
    }

    interface Errors {

        e_2<String> error();    //获取失败
    }

    final class ViewModel extends ActivityViewModel<ViolatePayActivity> implements Inputs, Outputs, Errors {

        private c_2<PayEntry> payEntry = c_2.K();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            this.payEntry
                    .C(entry ->
                            client.cdwPays(entry)
                                    .a(Transformers.pipeApiErrorsTo(this.error))
                    )
                    .a(bindToLifecycle())
                    .g(this::paySuccess);

        }

        //支付成功
        private void paySuccess(Pair<Recharge, String> payResult) {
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

        private b_2<String> aliPay = b_2.K(); //获取支付宝支付结果
        private b_2<Recharge.WebChat> weChatPay = b_2.K();  //获取微信支付结果
        private b_2<String> defaultPay = b_2.K();

        private c_2<ErrorEnvelope> error = c_2.K();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        @Override
        public e_2<String> error() {
            return this.error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void payEntry(PayEntry entry) {
            this.payEntry.onNext(entry);
        }

        @Override
        public e_2<Recharge.WebChat> wechat() {
            return weChatPay.f();
        }

        @Override
        public e_2<String> defaultPay() {
            return this.defaultPay.f();
        }

        @Override
        public e_2<String> ali() {
            return aliPay.f();
        }
    }
}
