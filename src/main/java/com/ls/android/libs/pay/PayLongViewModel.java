package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.e_2;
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

import rx.i.b_2;
import rx.i.c_2;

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
        rx.e_2<LongOrderCost> costSuccess();
        rx.e_2<OrderCoupons> couponsNumSuccess();
        rx.e_2<String> walletPaySuccess();
        rx.e_2<String> ali();
        rx.e_2<WebChatInfo> wechat();
        rx.e_2<String> cancelSuccess();
    }

    interface Errors {
        rx.e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<PayOrderActivity> implements Inputs, Outputs,Errors {

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        private final c_2<Void> start = c_2.K();
        private final c_2<PayEntry> payEntry = c_2.K();
        private final c_2<Void> submit = c_2.K();
        private final c_2<Void> cancel = c_2.K();
        private final c_2<String> orderNo = c_2.K();
        private final c_2<OrderCoupons> coupons = c_2.K();
        private final c_2<String> type = c_2.K();
        private final c_2<String> price = c_2.K();
        private final c_2<String> couponId = c_2.K();
        private final c_2<LongOrderCost> costSuccess = c_2.K();
        private final b_2<String> aliPay = b_2.K();
        private final b_2<String> cancelSuccess = b_2.K();
        private final b_2<WebChatInfo> weChatPay = b_2.K();
        private final c_2<String> walletPaySuccess = c_2.K();
        private final c_2<ErrorEnvelope> error = c_2.K();

        final ApiClientType client;

        public ViewModel(final @NonNull Environment environment){
            super(environment);
            this.client = environment.apiClient();

            orderNo
                    .C(orderNo -> client.accInfoPayList().a(Transformers.pipeApiErrorsTo(error))).a(bindToLifecycle())
                    .g(this::costSuccess);

            orderNo.a(Transformers.combineLatestPair(type))
                    .l(pair -> TextUtils.equals(pair.second, "05"))
                    .C(typePair -> client.orderCarCoupons(typePair.first).a(Transformers.pipeApiErrorsTo(error)))
                    .a(bindToLifecycle())
                    .g(this::couponsSuccess);

            payEntry
                    .a(Transformers.takeWhen(submit))
                    .C(entry -> client.payLongOrderRent(entry.getNo(), entry).a(Transformers.pipeApiErrorsTo(error)))
                    .a(bindToLifecycle())
                    .g(this::paySuccess);

            orderNo
                    .a(Transformers.takeWhen(cancel))
                    .C(no -> client.orderCarCancel(no).a(Transformers.pipeApiErrorsTo(error)))
                    .a(bindToLifecycle())
                    .g(this::cancelSuccess);

        }

        @SuppressWarnings("unused")
        public void pay(PayEntry entry){
            client.payLongOrderRent(entry.getNo(), entry)
                    .a(Transformers.pipeApiErrorsTo(error)).a(bindToLifecycle())
                    .g(this::paySuccess);
        }

        private void cancelSuccess(CommonResult result){
            if(result.isSuccess()){
                cancelSuccess.onNext(result.msg());
            }else{
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private void paySuccess(LongDepositResult result){
            if(result.getRet() == 200){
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
                        WebChatInfo info = new e_2().a(payStr, WebChatInfo.class);
                        weChatPay.onNext(info);
                        break;
                }
            }else{
                error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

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
        public rx.e_2<String> error(){
            return error.t(ErrorEnvelope::errorMessage);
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
        public rx.e_2<LongOrderCost> costSuccess(){
            return this.costSuccess;
        }

        @NonNull
        @Override
        public rx.e_2<OrderCoupons> couponsNumSuccess(){
            return this.coupons;
        }

        @NonNull
        @Override
        public rx.e_2<String> walletPaySuccess(){
            return walletPaySuccess;
        }

        @NonNull
        @Override
        public rx.e_2<String> ali(){
            return aliPay;
        }

        @NonNull
        @Override
        public rx.e_2<WebChatInfo> wechat(){
            return weChatPay;
        }

        @NonNull
        @Override
        public rx.e_2<String> cancelSuccess(){
            return cancelSuccess;
        }
    }

}
