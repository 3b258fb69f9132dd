/*
 * Turns screen inputs into API calls for paying an overdue order and exposes the results as
 * observable outputs. Input methods push values into subjects, the constructor wires pipelines
 * from those subjects to the API client, and each response goes through a private handler. Each
 * handler checks the result code and routes the response either to an output subject or to the
 * shared error subject. A payment can start from submit after a payEntry has been given, or
 * directly through pay. All subscriptions are bound to the activity lifecycle, and API errors land
 * in the same error subject the handlers use.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.LongOrderCost;
import com.ls.energy.models.OrderCoupons;
import com.ls.energy.models.WebChatInfo;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;

import java.net.HttpURLConnection;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface OutOfPayViewModel {

    interface Inputs {
        void start();

        void orderNo(String orderNo);

        void type(String type);

        void couponId(String couponId);

        void price(String price);

        void submit();

        void cancel();

        void payEntry(PayEntry payEntry);

    }

    interface Outputs {
        Observable<LongOrderCost> costSuccess();

        Observable<OrderCoupons> couponsNumSuccess();

        Observable<String> walletPaySuccess();

        Observable<String> ali();

        Observable<WebChatInfo> wechat();

        Observable<String> cancelSuccess();
    }


    interface Errors {
        Observable<String> error();
    }

    /**
     * Implements all three interfaces itself, so inputs, outputs and errors below are only typed
     * views of this one object.
     */
    final class ViewModel extends ActivityViewModel<OutOfPayLongOrderActivity> implements Errors, OutOfPayViewModel.Inputs,
            OutOfPayViewModel.Outputs {

        public final OutOfPayViewModel.Inputs inputs = this;
        public final OutOfPayViewModel.Outputs outputs = this;
        public final OutOfPayViewModel.Errors errors = this;

        /**
         * Behavior subjects replay their latest value, so a later submit or cancel can still pair
         * with a payEntry or order number given earlier.
         */
        private BehaviorSubject<Void> start = BehaviorSubject.create();
        private BehaviorSubject<String> orderNo = BehaviorSubject.create();
        private BehaviorSubject<String> type = BehaviorSubject.create();
        private BehaviorSubject<String> price = BehaviorSubject.create();
        private BehaviorSubject<String> couponId = BehaviorSubject.create();
        private BehaviorSubject<Void> submit = BehaviorSubject.create();
        private BehaviorSubject<Void> cancel = BehaviorSubject.create();
        private BehaviorSubject<PayEntry> payEntry = BehaviorSubject.create();


        ApiClientType client;

        /**
         * Wires four chains. Every order number refetches the account fee info into costSuccess.
         * The order number is paired with the type, and coupons are fetched only while the type is
         * "05". Each submit takes the latest payEntry and calls payOverdueBal with its number.
         * Each cancel takes the latest order number and cancels that order.
         */
        public ViewModel(@NonNull Environment environment) {
            super(environment);
            client = environment.apiClient();
            //拉取账户费用信息
            orderNo.flatMap(orderNo -> client.accInfoPayList()
                    .compose(Transformers.pipeApiErrorsTo(error)))
                    .compose(bindToLifecycle())
                    .subscribe(this::costSuccess);

            //获取优惠券信息
            orderNo.compose(Transformers.combineLatestPair(this.type))
                    .filter(pair -> TextUtils.equals(pair.second, "05"))
                    .flatMap(pair -> client.orderCarCoupons(pair.first).compose(Transformers.pipeApiErrorsTo(error)))
                    .compose(bindToLifecycle())
                    .subscribe(this::couponsSuccess);

            //调用缴费接口（逾期）
            payEntry.compose(Transformers.takeWhen(submit))
                    .flatMap(payString -> client.payOverdueBal(payString.getNo(), payString).compose(Transformers.pipeApiErrorsTo(error)))
                    .compose(bindToLifecycle())
                    .subscribe(this::paySuccess);
            //取消订单
            orderNo.compose(Transformers.takeWhen(cancel))
                    .flatMap(orderNo -> client.orderCarCancel(orderNo).compose(Transformers.pipeApiErrorsTo(error)))
                    .compose(bindToLifecycle())
                    .subscribe(this::cancelSuccess);
        }

        /**
         * A successful result forwards the server message to cancelSuccess; otherwise the same
         * message is wrapped as an error.
         */
        private void cancelSuccess(CommonResult commonResult) {
            if (commonResult.isSuccess()) {
                cancelSuccess.onNext(commonResult.msg());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(commonResult.msg()));
            }
        }

        /**
         * Sends the same request as the submit chain, but at once with the given entry and without
         * the submit or payEntry inputs; the result still goes through paySuccess.
         */
        public void pay(PayEntry entry) {
            client.payOverdueBal(entry.getNo(), entry).compose(Transformers.pipeApiErrorsTo(error)).compose(bindToLifecycle()).subscribe(this::paySuccess);
        }

        /**
         * Routes a pay response by the pay type the server returns. Ret 200 with no data is
         * reported as wallet success. Types "0201", "0212", "0107" and any unknown type also emit
         * null on walletPaySuccess. "0101" passes the pay string to the Alipay output, and "0103"
         * parses it into WebChatInfo. Any other ret sends the server message to error.
         */
        private void paySuccess(LongDepositResult longDepositResult) {
            if (longDepositResult.getRet() == 200) {
                if (longDepositResult.getData() == null) {
                    walletPaySuccess.onNext(null);
                    return;
                }
                switch (longDepositResult.getData().getPayType()) {
                    case "0201": //余额支付成功
                    case "0212":
                    case "0107":
                        walletPaySuccess.onNext(null);
                        break;
                    case "0101": //支付宝支付
                        aliPay.onNext(longDepositResult.getData().getPayStr());
                        break;
                    case "0103": //微信支付
                        String payInfo = longDepositResult.getData().getPayStr();
                        // A pay string that is not valid JSON for WebChatInfo makes Gson throw
                        // here.
                        WebChatInfo weChatInfo = new Gson().fromJson(payInfo, WebChatInfo.class);
                        weChatPay.onNext(weChatInfo);
                        break;
                    default: {
                        walletPaySuccess.onNext(null);
                        break;
                    }
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(longDepositResult.getMsg()));
            }
        }

        /**
         * Only HTTP 200 reaches the coupons output; any other code is reported with a fixed local
         * message instead of the server's.
         */
        private void couponsSuccess(OrderCoupons orderCoupons) {
            if (orderCoupons.ret() == HttpURLConnection.HTTP_OK) {
                coupons.onNext(orderCoupons);
            } else {
                error.onNext(ErrorEnvelope.errorMessage("\u83b7\u53d6\u4f18\u60e0\u5238\u4fe1\u606f\u5931\u8d25"));
            }
        }

        /**
         * Forwards the cost on ret 200; otherwise the server message becomes an error.
         */
        private void costSuccess(LongOrderCost longOrderCost) {
            if (longOrderCost.getRet() == HttpURLConnection.HTTP_OK) {
                costSuccess.onNext(longOrderCost);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(longOrderCost.getMsg()));
            }
        }

        //输出
        private BehaviorSubject<LongOrderCost> costSuccess = BehaviorSubject.create();
        /**
         * These fields are declared after the constructor, yet their initializers run before the
         * constructor body that uses them. The Alipay, WeChat and cancel outputs are publish
         * subjects, so a subscriber that attaches later never receives an earlier event. The
         * behavior subjects replay their last value.
         */
        private PublishSubject<String> aliPay = PublishSubject.create();
        private PublishSubject<String>cancelSuccess=PublishSubject.create();
        private PublishSubject<WebChatInfo> weChatPay = PublishSubject.create();
        private BehaviorSubject<String> walletPaySuccess = BehaviorSubject.create();
        private BehaviorSubject<OrderCoupons> coupons = BehaviorSubject.create();
        private BehaviorSubject<ErrorEnvelope> error = BehaviorSubject.create();

        /**
         * Maps each envelope back to its message text; because it is backed by a behavior subject,
         * a new subscriber first receives the most recent error.
         */
        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void start() {
            this.start.onNext(null);
        }

        @Override
        public void orderNo(String orderNo) {
            this.orderNo.onNext(orderNo);
        }

        @Override
        public void type(String type) {
            this.type.onNext(type);
        }

        @Override
        public void couponId(String couponId) {
            this.couponId.onNext(couponId);
        }

        @Override
        public void price(String price) {
            this.price.onNext(price);
        }

        /**
         * Void subjects carry only the event itself, so null is the value emitted.
         */
        @Override
        public void submit() {
            this.submit.onNext(null);
        }

        @Override
        public void cancel() {
            this.cancel.onNext(null);
        }

        @Override
        public void payEntry(PayEntry payEntry) {
            this.payEntry.onNext(payEntry);
        }

        @Override
        public Observable<LongOrderCost> costSuccess() {
            return this.costSuccess;
        }

        @Override
        public Observable<OrderCoupons> couponsNumSuccess() {
            return this.coupons;
        }

        @Override
        public Observable<String> walletPaySuccess() {
            return this.walletPaySuccess;
        }

        @Override
        public Observable<String> ali() {
            return this.aliPay;
        }

        @Override
        public Observable<WebChatInfo> wechat() {
            return this.weChatPay;
        }

        @Override
        public Observable<String> cancelSuccess() {
            return this.cancelSuccess;
        }
    }

}
