package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Coupons;
import com.ls.energy.models.CpnResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.AddCouponActivity;

import java.util.List;

import rx.e_2;
import rx.i.c_2;

public interface AddCouponViewModel {
    public interface Inputs{
        void id(String orderId, boolean isAuto, String couponId);
        void start();
    }
    public interface Outputs{
        e_2<String> success();
        e_2<List<Coupons.CpnListBean>> detailSuccess();
    }

    public interface Errors{


        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<AddCouponActivity> implements Errors, Inputs, Outputs {


        private c_2<String> id = c_2.K();


        private c_2<Void> start = c_2.K();

        public final Inputs inputs = this;
        public final Outputs outputs =this;
        private c_2<List<Coupons.CpnListBean>> detailSuccess = c_2.K();
        private c_2<String> success = c_2.K();

        public final Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();

        final ApiClientType client;
        public ViewModel(@NonNull Environment environment) {
            super(environment);
            this.client = environment.apiClient();
            start.C(s -> client.getCoupons("")
                    .a(Transformers.neverError())
                    .A()
            )
                    .a(bindToLifecycle())
                    .g(
                       this::detailSuccess
                    );
        }
        private void success(CpnResult cpnResult) {
            if (cpnResult.ret() == 200) {
                this.success.onNext(cpnResult.cpnAmt());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(cpnResult.msg()));
            }
        }
        private void detailSuccess(Coupons cpnResult) {
            if (cpnResult.ret() == 200) {
                this.detailSuccess.onNext(cpnResult.cpnList());
            }
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public e_2<List<Coupons.CpnListBean>> detailSuccess() {
            return detailSuccess.f();
        }

        @Override
        public e_2<String> success() {
            return success.f();
        }

        @Override
        public void id(String orderId, boolean isAuto, String couponId) {
            client
                    .coupons(orderId,isAuto,couponId)
                    .a(Transformers.pipeApiErrorsTo(error))
                    .a(Transformers.neverError())
                    .a(bindToLifecycle())
                    .g(
                    this::success
                    );
        }

        @Override
        public void start() {
            start.onNext(null);
        }
    }
}
