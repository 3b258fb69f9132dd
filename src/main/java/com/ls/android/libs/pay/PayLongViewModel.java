/*
 * Defines the inputs, outputs and errors of a long-order payment screen, plus a reactive view
 * model behind them. Input methods push values into subjects, and the constructor wires those
 * subjects to API client calls. Result handlers sort each response by its status code into a
 * success subject or the shared error subject. An order number requests cost data, and with type
 * "05" it also requests that order's coupons; submit sends the latest pay entry, and cancel
 * cancels the latest order number. The three public interface fields point to the same object, so
 * callers choose a role rather than a separate instance.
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

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface PayLongViewModel {

    interface Inputs {
        void start();
        void cancel();
        void payEntry(PayEntry obj);
        void couponId(String couponId);
        void price(String price);
        void type(String type);
        void orderNo(String orderNo);
        void submit();
    }

    interface Outputs {
        rx.Observable<LongOrderCost> costSuccess();
        rx.Observable<OrderCoupons> couponsNumSuccess();
        rx.Observable<String> walletPaySuccess();
        rx.Observable<String> ali();
        rx.Observable<WebChatInfo> wechat();
        rx.Observable<String> cancelSuccess();
    }

    interface Errors {
        rx.Observable<String> error();
    }

    /**
     * client is taken from the Environment once, and every pipeline is tied to the lifecycle
     * through bindToLifecycle.
     */
    final class ViewModel extends ActivityViewModel<PayLongOrderActivity> implements Inputs, Outputs,Errors {

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        /**
         * PublishSubjects reach only the subscribers present when a value is pushed, so the
         * constructor wires its pipelines before any input method can be called.
         */
        private final PublishSubject<Void> start = PublishSubject.create();
        private final PublishSubject<PayEntry> payEntry = PublishSubject.create();
        private final PublishSubject<Void> submit = PublishSubject.create();
        private final PublishSubject<Void> cancel = PublishSubject.create();
        private final PublishSubject<String> orderNo = PublishSubject.create();
        private final PublishSubject<OrderCoupons> coupons = PublishSubject.create();
        private final PublishSubject<String> type = PublishSubject.create();
        private final PublishSubject<String> price = PublishSubject.create();
        private final PublishSubject<String> couponId = PublishSubject.create();
        private final PublishSubject<LongOrderCost> costSuccess = PublishSubject.create();
        /**
         * aliPay, cancelSuccess and weChatPay are BehaviorSubjects, so a subscriber that arrives
         * late still gets the last payment string, cancel message or WeChat data; the other
         * outputs replay nothing.
         */
        private final BehaviorSubject<String> aliPay = BehaviorSubject.create();
        private final BehaviorSubject<String> cancelSuccess = BehaviorSubject.create();
        private final BehaviorSubject<WebChatInfo> weChatPay = BehaviorSubject.create();
        private final PublishSubject<String> walletPaySuccess = PublishSubject.create();
        /**
         * Collects ErrorEnvelope values from pipeApiErrorsTo and from the result handlers below;
         * error() turns them into message strings.
         */
        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        final ApiClientType client;

        public ViewModel(final @NonNull Environment environment){
            super(environment);
            this.client = environment.apiClient();

            // Each order number starts an accInfoPayList request; switchMap drops a request that
            // hasn't finished when a newer order number arrives.
            orderNo
                    .switchMap(orderNo -> client.accInfoPayList().compose(Transformers.pipeApiErrorsTo(error)).compose(Transformers.neverError())).compose(bindToLifecycle())
                    .subscribe(this::costSuccess);

            // Pairs the order number with the latest type, and only type "05" fetches coupons; for
            // example type("05") then orderNo("A1") calls orderCarCoupons("A1"), while type "02"
            // never requests coupons.
            orderNo.compose(Transformers.combineLatestPair(type))
                    .filter(pair -> TextUtils.equals(pair.second, "05"))
                    .switchMap(typePair -> client.orderCarCoupons(typePair.first).compose(Transformers.pipeApiErrorsTo(error)).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::couponsSuccess);

            // Each submit sends the latest pushed pay entry to payLongOrderRent under the entry's
            // own number; an entry pushed without a later submit sends nothing.
            payEntry
                    .compose(Transformers.takeWhen(submit))
                    .switchMap(entry -> client.payLongOrderRent(entry.getNo(), entry).compose(Transformers.pipeApiErrorsTo(error)).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::paySuccess);

            // Cancel uses the most recent order number, so an order number must have been pushed
            // before cancel can reach the API.
            orderNo
                    .compose(Transformers.takeWhen(cancel))
                    .switchMap(no -> client.orderCarCancel(no).compose(Transformers.pipeApiErrorsTo(error)).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::cancelSuccess);

        }

        @SuppressWarnings("unused")
        public void pay(PayEntry entry){
            client.payLongOrderRent(entry.getNo(), entry)
                    .compose(Transformers.pipeApiErrorsTo(error)).compose(bindToLifecycle())
                    .subscribe(this::paySuccess);
        }

        /**
         * A successful cancel emits the server message on cancelSuccess; otherwise the same
         * message becomes an error.
         */
        private void cancelSuccess(CommonResult result){
            if(result.isSuccess()){
                cancelSuccess.onNext(result.msg());
            }else{
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * Only ret 200 counts as success; any other ret sends getMsg() to error.
         */
        private void paySuccess(LongDepositResult result){
            if(result.getRet() == 200){
                // These codes match the Payment entries the pay screen builds: 0201, 0212 and 0107
                // are treated as finished and only signal walletPaySuccess with null, 0101 passes
                // the pay string on for Alipay, and 0103 parses it for WeChat; any other code
                // emits nothing.
                switch (result.getData().getPayType()){
                    case "0201":
                    case "0212":
                    case "0107":
                        walletPaySuccess.onNext(null);
                        break;
                    case "0101":
                        String orderInfo = result.getData().getPayStr();
                        aliPay.onNext(orderInfo);
                        break;
                    case "0103":
                        String payStr = result.getData().getPayStr();
                        // The pay string holds JSON and is parsed with a new Gson instance into
                        // the WeChat fields the screen needs to build its request.
                        WebChatInfo info = new Gson().fromJson(payStr, WebChatInfo.class);
                        weChatPay.onNext(info);
                        break;
                }
            }else{
                error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        /**
         * A failed coupon response reports a fixed message ("failed to get coupon info") rather
         * than the server's text.
         */
        private void couponsSuccess(OrderCoupons coupons){
            if (coupons.ret() == 200) {
                this.coupons.onNext(coupons);
            } else {
                error.onNext(ErrorEnvelope.errorMessage("获取优惠券信息失败"));
            }
        }

        private void costSuccess(LongOrderCost cost){
            if(cost.getRet() == 200){
                costSuccess.onNext(cost);
            }else{
                error.onNext(ErrorEnvelope.errorMessage(cost.getMsg()));
            }
        }

        @NonNull
        @Override
        public rx.Observable<String> error(){
            // Maps each envelope to its message, so the view deals only with strings.
            return error.map(ErrorEnvelope::errorMessage);
        }
        @Override
        public void start(){
            this.start.onNext(null);
        }
        @Override
        public void orderNo(String orderNo){
            this.orderNo.onNext(orderNo);
        }
        @Override
        public void type(String type){
            this.type.onNext(type);
        }
        @Override
        public void couponId(String couponId){
            this.couponId.onNext(couponId);
        }
        @Override
        public void price(String price){
            this.price.onNext(price);
        }
        @Override
        public void submit(){
            this.submit.onNext(null);
        }
        @Override
        public void cancel(){
            this.cancel.onNext(null);
        }
        @Override
        public void payEntry(PayEntry obj){
            this.payEntry.onNext(obj);
        }

        @NonNull
        @Override
        public rx.Observable<LongOrderCost> costSuccess(){
            return this.costSuccess;
        }

        @NonNull
        @Override
        public rx.Observable<OrderCoupons> couponsNumSuccess(){
            return this.coupons;
        }

        @NonNull
        @Override
        public rx.Observable<String> walletPaySuccess(){
            return walletPaySuccess;
        }

        @NonNull
        @Override
        public rx.Observable<String> ali(){
            return aliPay;
        }

        @NonNull
        @Override
        public rx.Observable<WebChatInfo> wechat(){
            return weChatPay;
        }

        @NonNull
        @Override
        public rx.Observable<String> cancelSuccess(){
            return cancelSuccess;
        }
    }

}
