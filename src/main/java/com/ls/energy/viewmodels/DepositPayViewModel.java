/*
 * Runs the deposit payment screen. The amount and payment type are combined, and each recharge
 * click sends the latest pair to the balance API. The reply is routed by the current payment code
 * to one of three payment outputs. An agreement click fetches agreement data and emits its first
 * entry. Every request pipes API errors to one shared error stream, and neverError stops a failure
 * from ending the input chains.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Infos;
import com.ls.energy.models.Recharge;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.DepositPayActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 保证金
 */
public interface DepositPayViewModel {
    interface Inputs {
        /**
         * 充值
         */
        void rechargeClick();

        /**
         * 金额
         */
        void money(final String money);

        /**
         * 支付方式
         */
        void payment(final String payment);

        /**
         * 用户协议
         */
        void agreementClick();

    }

    interface Outputs {
        /**
         * 支付宝
         */
        Observable<String> ali();

        /**
         * 银联
         */
        Observable<String> union();

        /**
         * 微信
         */
        Observable<Recharge.WebChat> wechat();

        Observable<Infos.Agreement> userAgreementSuccess();
    }

    // 接口错误提示
    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<DepositPayActivity>
            implements Inputs, Outputs,
            Errors {

        /**
         * Kept as a field because submit() uses it outside the constructor.
         */
        private final ApiClientType client;

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            // money and payment must each have been set at least once before combineLatestPair
            // yields a pair, and only then does a recharge click have a pair to submit.
            this.client = environment.apiClient();

            // Inputs
            money
                    .compose(Transformers.combineLatestPair(payment))
                    .compose(Transformers.takeWhen(rechargeClick))
                    .flatMap(__ -> submit(__.first, __.second))
                    .compose(bindToLifecycle())
                    .subscribe(recharge -> success(recharge));

            // Each click issues a new agreement request with the fixed code "0409".
            agreementClick.flatMap(view ->
                    client.agreement("0409")
                            .share().compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(infos -> {
                        userAgreementSuccess(infos);
                    });
        }

        private void userAgreementSuccess(Infos infos) {
            if (infos.ret() == 200) {
                // Only the first entry of infoList is emitted.
                userAgreementSuccess.onNext(infos.infoList().get(0));
            } else {
                error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        private void success(Recharge recharge) {
            if (recharge.ret() == 200) {
                // The payment code is read at reply time, not at click time. "01" sends
                // orderResultAlipay to ali(), "02" sends the tn of orderResultUnion to union(),
                // and "03" sends orderResultWeixin to wechat(); any other code emits nothing.
                if (TextUtils.equals("01", payment.getValue())) {
                    ali.onNext(recharge.orderResultAlipay());
                } else if (TextUtils.equals("02", payment.getValue())) {
                    union.onNext(recharge.orderResultUnion().tn());
                } else if (TextUtils.equals("03", payment.getValue())) {
                    wechat.onNext(recharge.orderResultWeixin());
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(recharge.msg()));
            }
        }

        /**
         * Calls balance with the fixed first argument "0101", followed by the payment code and the
         * amount as given.
         */
        private Observable<Recharge> submit(@NonNull final String money,
                                            @NonNull final String payment) {

            return this.client
                    .balance("0101", payment, money)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        // Errors
        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        private PublishSubject<View> rechargeClick = PublishSubject.create();

        @Override
        public void rechargeClick() {
            this.rechargeClick.onNext(null);
        }

        /**
         * money keeps no value and counts only once it is combined. payment is a BehaviorSubject
         * so that success() can read it with getValue.
         */
        private PublishSubject<String> money = PublishSubject.create();

        @Override
        public void money(String money) {
            this.money.onNext(money);
        }

        private BehaviorSubject<String> payment = BehaviorSubject.create();

        @Override
        public void payment(String payment) {
            this.payment.onNext(payment);
        }

        private final PublishSubject<View> agreementClick = PublishSubject.create();

        @Override
        public void agreementClick() {
            agreementClick.onNext(null);
        }

        /**
         * The three payment outputs are PublishSubjects, so a reply that arrives before the view
         * subscribes is not replayed.
         */
        private PublishSubject<String> ali = PublishSubject.create();

        @Override
        public Observable<String> ali() {
            return ali.asObservable();
        }

        private PublishSubject<String> union = PublishSubject.create();

        @Override
        public Observable<String> union() {
            return union.asObservable();
        }

        private PublishSubject<Recharge.WebChat> wechat = PublishSubject.create();

        @Override
        public Observable<Recharge.WebChat> wechat() {
            return wechat.asObservable();
        }

        private final PublishSubject<Infos.Agreement> userAgreementSuccess = PublishSubject.create();

        @Override
        public Observable<Infos.Agreement> userAgreementSuccess() {
            return userAgreementSuccess.asObservable();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        /**
         * Shared by the recharge and agreement chains; both the piped API errors and the non-200
         * replies land here.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    }
}
