/*
 * Drives the payment screen for a rental order through Rx subjects. Callers push values into the
 * Inputs methods, which feed private subjects, and the constructor wires those subjects to API
 * calls on the environment's client. Helper methods check each response's ret code, then forward
 * it to an Outputs subject or wrap its message in an ErrorEnvelope on the shared error subject. An
 * order number fetches the cost, plus coupons when it is paired with the latest type equal to
 * "05". Submit and cancel act on the payment entry and order number streams.
 */
package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.OrderCost;
import com.ls.energy.models.OrderCoupons;
import com.ls.energy.models.Pay;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import static com.ls.energy.libs.rx.transformers.Transformers.combineLatestPair;
import static com.ls.energy.libs.rx.transformers.Transformers.neverError;
import static com.ls.energy.libs.rx.transformers.Transformers.pipeApiErrorsTo;
import static com.ls.energy.libs.rx.transformers.Transformers.takeWhen;

/**
 * 租赁订单支付 ViewModel
 */
public interface PayRentalViewModel {
    interface Inputs {
        void start();

        void orderNo(String no);

        void type(String type);

        /**
         * 优惠券ID
         */
        void couponId(String id);

        /**
         * 价格
         */
        void price(String price);

        void submit();

        void cancel();

        void payEntry(PayEntry payEntry);
    }

    interface Outputs {
        // 支付宝支付信息
        Observable<String> ali();

        Observable<Pay.WebChat> wechat();

        // 订单取消成功
        Observable<String> cancelSuccess();

        // 订单价格获取成功
        Observable<OrderCost> costSuccess();

        // 获取优惠券成功
        Observable<OrderCoupons> couponsNumSuccess();

        // 钱包支付成功
        Observable<String> walletPaySuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    /**
     * Implements all three interfaces on one object; the inputs, outputs and errors fields below
     * expose that same instance under each view.
     */
    final class ViewModel extends ActivityViewModel<PayOrderActivity> implements Inputs, Outputs, Errors {
        public ViewModel(@NonNull Environment environment) {
            super(environment);
            // Field initializers run after super(environment) and before this statement, so every
            // subject used below already exists here.
            ApiClientType type = environment.apiClient();
            // Each order number pushed in triggers an enablePayList call with the fixed argument
            // "01"; flatMap merges the responses, so several numbers in a row each produce their
            // own cost result.
            orderNo
                    .flatMap(no -> type.enablePayList(no, "01").compose(pipeApiErrorsTo(error)).compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::costSuccess);

            // 仅类型为 05 的订单获取优惠券信息
            orderNo.compose(combineLatestPair(this.type))
                    .filter(pair -> TextUtils.equals(pair.second, "05"))
                    .flatMap(pair -> type.orderCarCoupons(pair.first).compose(pipeApiErrorsTo(error)).compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::couponsSuccess);

            // Payment runs on payEntry composed with takeWhen(submit); rentalPay yields a Pair of
            // the Pay response and a string code, which paySuccess uses to pick the output.
            payEntry
                    .compose(takeWhen(submit))
                    .flatMap(entry -> type.rentalPay(entry).compose(pipeApiErrorsTo(error)).compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::paySuccess);

            // Cancel carries no data of its own; the order number comes from the orderNo stream
            // through takeWhen(cancel).
            orderNo
                    .compose(takeWhen(cancel))
                    .flatMap(no -> type.orderCarCancel(no).compose(pipeApiErrorsTo(error)).compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::cancelSuccess);
        }

        /**
         * A failed result is reported through error with the server message, and nothing reaches
         * cancelSuccess.
         */
        private void cancelSuccess(CommonResult result) {
            if (result.isSuccess()) {
                this.cancelSuccess.onNext(result.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * The code is examined only when ret is 200; for example ret 200 with code "0103" sends
         * orderResultWeixin to weChatPay. A code matching no case emits nothing at all, neither an
         * output nor an error.
         */
        private void paySuccess(Pair<Pay, String> pair) {
            if (pair.first.ret() == 200) {
                switch (pair.second) {
                    case "0101":
                        this.aliPay.onNext(pair.first.orderResultAlipay());
                        break;
                    case "0103":
                        this.weChatPay.onNext(pair.first.orderResultWeixin());
                        break;
                    case "0107":
                    case "0201":
                    case "0212":
                        // These three codes share one outcome with no payload, so subscribers
                        // receive a null item.
                        this.walletPaySuccess.onNext(null);
                        break;
                }
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(pair.first.msg()));
            }
        }

        /**
         * On a non-200 ret the fixed message "获取优惠券信息失败" is reported instead of the response's own
         * message.
         */
        private void couponsSuccess(OrderCoupons coupons) {
            if (coupons.ret() == 200) {
                this.coupons.onNext(coupons);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage("获取优惠券信息失败"));
            }
        }

        /**
         * Same ret check as the other handlers: 200 forwards the cost, anything else sends
         * cost.msg() as an error.
         */
        private void costSuccess(OrderCost cost) {
            if (cost.ret() == 200) {
                this.costSuccess.onNext(cost);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(cost.msg()));
            }
        }

        @Override
        public Observable<String> error() {
            // Handlers wrap messages into ErrorEnvelope before pushing to error; here each
            // envelope is mapped back to a plain message string for the view.
            return error.map(ErrorEnvelope::errorMessage);
        }

        // 输入
        private PublishSubject<Void> start = PublishSubject.create();
        /**
         * PublishSubjects keep no value: an item reaches only the chains subscribed when it is
         * pushed, which here are the ones set up in the constructor.
         */
        private PublishSubject<PayEntry> payEntry = PublishSubject.create();
        private PublishSubject<Void> submit = PublishSubject.create();
        private PublishSubject<Void> cancel = PublishSubject.create();
        private PublishSubject<String> orderNo = PublishSubject.create();
        private PublishSubject<OrderCoupons> coupons = PublishSubject.create();
        private PublishSubject<String> type = PublishSubject.create();
        private PublishSubject<String> price = PublishSubject.create();
        private PublishSubject<String> couponId = PublishSubject.create();

        @Override
        public void start() {
            start.onNext(null);
        }

        @Override
        public void orderNo(String no) {
            orderNo.onNext(no);
        }

        @Override
        public void type(String type) {
            this.type.onNext(type);
        }

        @Override
        public void couponId(String id) {
            couponId.onNext(id);
        }

        @Override
        public void price(String price) {
            this.price.onNext(price);
        }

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

        // 输出
        private PublishSubject<OrderCost> costSuccess = PublishSubject.create();
        /**
         * aliPay, cancelSuccess and weChatPay are BehaviorSubjects, so a late subscriber still
         * gets the most recent payload; costSuccess, walletPaySuccess and coupons are
         * PublishSubjects and do not replay.
         */
        private BehaviorSubject<String> aliPay = BehaviorSubject.create();
        // 订单取消成功
        private BehaviorSubject<String> cancelSuccess = BehaviorSubject.create();
        private BehaviorSubject<Pay.WebChat> weChatPay = BehaviorSubject.create();
        private PublishSubject<String> walletPaySuccess = PublishSubject.create();

        @Override
        public Observable<OrderCost> costSuccess() {
            return costSuccess;
        }

        @Override
        public Observable<OrderCoupons> couponsNumSuccess() {
            // The coupons subject declared among the inputs serves as this output; only
            // couponsSuccess pushes into it.
            return coupons;
        }

        @Override
        public Observable<String> walletPaySuccess() {
            return walletPaySuccess;
        }

        @Override
        public Observable<String> ali() {
            return aliPay;
        }

        @Override
        public Observable<Pay.WebChat> wechat() {
            return weChatPay;
        }

        @Override
        public Observable<String> cancelSuccess() {
            return cancelSuccess;
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        // 错误
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    }
}
