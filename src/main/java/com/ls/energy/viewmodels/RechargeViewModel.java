/*
 * Backs the recharge screen: it validates the entered amount, submits a recharge with the chosen
 * payment channel, and loads the recharge agreement and the available amounts. The amount and
 * channel are pushed into subjects. The amount alone drives the button state, and on each recharge
 * click the amount and channel are merged into the parameters the view passes in. A response with
 * ret 200 is routed by the latest channel to the ali, union or wechat output. Non-200 codes and
 * piped API failures go to the shared error subject.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TypeConversionUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.models.Recharge;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.RechargeParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.RechargeActivity;
import com.ls.energy.ui.data.RechargeItems;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import static com.ls.energy.libs.rx.transformers.Transformers.combineLatestPair;
import static com.ls.energy.libs.rx.transformers.Transformers.neverError;
import static com.ls.energy.libs.rx.transformers.Transformers.pipeApiErrorsTo;

public interface RechargeViewModel {

    interface Inputs {

        /**
         * 充值金额
         * @param money 充值金额
         */
        void money(String money);

        /**
         * 充值渠道
         * @param payment
         */
        void payment(String payment);

        /**
         * 点击充值 准备充值
         * @param params
         */
        void rechargeClick(RechargeParams params);

        /**
         * 充值协议
         */
        void agreementClick();

        /**
         * 查询可用于充值的金额
         */
        void charge4free();

    }

    interface Outputs {

        /**
         * 充值按钮是否可用
         * @return
         */
        Observable<Boolean> setRechargeButtonIsEnabled();

        /**
         * ALI充值成功
         * @return
         */
        Observable<String> ali();

        /**
         * 银联充值成功
         * @return
         */
        Observable<String> union();

        /**
         * 微信充值成功
         * @return
         */
        Observable<Recharge.WebChat> wechat();

        /**
         * 充值协议返回
         * @return
         */
        Observable<Infos.Agreement> userAgreementSuccess();

        /**
         * 可用于充值的金额结果
         * @return
         */
        Observable<RechargeItems> moneys();
    }

    interface Errors {

        /**
         * 充值错误显示error
         * @return
         */
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<RechargeActivity> implements Inputs, Outputs,
            Errors {

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            client = environment.apiClient();

            // Pairs the latest amount and channel for the recharge click. Clicks arriving before
            // this pair has emitted are dropped by withLatestFrom.
            Observable<Pair<String, String>> moneyAndPayment =
                    money.compose(combineLatestPair(payment));

            //充值按钮是否可用
            this.money.map(ViewModel::isValid)
                    .compose(bindToLifecycle())
                    .subscribe(setRechargeButtonIsEnabled);

            //点击充值
            rechargeClick
                    .withLatestFrom(moneyAndPayment, (rechargeParams, pair) ->
                            getParams(pair.first, pair.second, rechargeParams))
                    .flatMap(this::submit)
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            //点击协议
            agreementClick
                    .flatMap(view -> client.agreement("0404")
                            .single()
                            .compose(pipeApiErrorsTo(error))
                            .compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::userAgreementSuccess);

        }

        /**
         * 查看协议成功
         * @param infos
         */
        private void userAgreementSuccess(Infos infos) {
            // Requires ret 200 and a non-empty info list, then publishes only the first agreement.
            // A ret of 200 with an empty list is reported as an error using the response's msg.
            if (infos.ret() == 200 && !ListUtils.isEmpty(infos.infoList())) {
                userAgreementSuccess.onNext(infos.infoList().get(0));
            } else {
                error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        /**
         * 充值成功
         * @param recharge
         */
        private void success(Recharge recharge) {
            // Routes by the channel last given to payment(): "01" goes to ali, "02" to the union
            // tn and "03" to wechat, and a 200 response with any other channel emits nothing.
            // payment is a BehaviorSubject, so getValue returns that latest channel, or null if
            // none was given.
            if (recharge.ret() == 200) {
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
         * 充值金额是否大于0
         * @param value
         * @return
         */
        private static boolean isValid(@NonNull String value) {
            return value.length() > 0 && TypeConversionUtils.toDouble(value) > 0;
        }

        /**
         * 提交充值
         * @param params
         * @return
         */
        private Observable<Recharge> submit(RechargeParams params) {
            return client.recharge(params)
                    .compose(pipeApiErrorsTo(error))
                    .compose(neverError());
        }

        /**
         * 获取充值参数
         * @param money
         * @param payment
         * @param params
         * @return
         */
        private RechargeParams getParams(String money, String payment, RechargeParams params) {
            // Fills the view's params in place and returns that same object. appType is fixed to
            // "01", and the amount and channel come from the latest pair.
            params.appType = "01";
            params.payAmount = money;
            params.transactionChannel = payment;
            return params;
        }

        /**
         * Input subjects; the amount feeds both the button-state chain and the amount-and-channel
         * pair.
         */
        private PublishSubject<String> money = PublishSubject.create();
        private final PublishSubject<View> agreementClick = PublishSubject.create();
        private PublishSubject<RechargeParams> rechargeClick = PublishSubject.create();
        public final Inputs inputs = this;

        @Override
        public void money(String money) {
            this.money.onNext(money);
        }

        /**
         * Despite the parameter's name, the value is pushed into payment and is later compared
         * against the channel codes in success.
         */
        @Override
        public void payment(String money) {
            this.payment.onNext(money);
        }

        @Override
        public void rechargeClick(RechargeParams params) {
            this.rechargeClick.onNext(params);
        }

        @Override
        public void agreementClick() {
            agreementClick.onNext(null);
        }

        @Override
        public void charge4free() {
            // Each call issues one request for the available amounts and forwards the result to
            // moneys without checking its ret.
            client.charge4free()
                    .compose(pipeApiErrorsTo(error))
                    .compose(neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this.moneys::onNext);
        }

        /**
         * A BehaviorSubject, so a view that subscribes late still receives the latest validity.
         */
        private final BehaviorSubject<Boolean> setRechargeButtonIsEnabled = BehaviorSubject.create();
        private PublishSubject<String> ali = PublishSubject.create();
        private PublishSubject<String> union = PublishSubject.create();
        private PublishSubject<RechargeItems> moneys = PublishSubject.create();
        private PublishSubject<Recharge.WebChat> wechat = PublishSubject.create();
        /**
         * Kept as a BehaviorSubject so that success can read the current channel synchronously
         * through getValue.
         */
        private BehaviorSubject<String> payment = BehaviorSubject.create();
        private final PublishSubject<Infos.Agreement> userAgreementSuccess =
                PublishSubject.create();
        public final Outputs outputs = this;

        @Override
        public Observable<Boolean> setRechargeButtonIsEnabled() {
            return this.setRechargeButtonIsEnabled;
        }

        @Override
        public Observable<String> ali() {
            return ali.asObservable();
        }

        @Override
        public Observable<String> union() {
            return union.asObservable();
        }

        @Override
        public Observable<Recharge.WebChat> wechat() {
            return wechat.asObservable();
        }

        @Override
        public Observable<Infos.Agreement> userAgreementSuccess() {
            return userAgreementSuccess.asObservable();
        }

        @Override
        public Observable<RechargeItems> moneys() {
            return this.moneys.asObservable();
        }

        /**
         * Shared by the submit and agreement chains and by charge4free.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        public final Errors errors = this;

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
