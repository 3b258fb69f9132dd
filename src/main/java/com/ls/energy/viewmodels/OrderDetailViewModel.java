package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.OrderDetailActivity;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface OrderDetailViewModel {
    interface Inputs {

        void start(String orderNo);
    }

    interface Outputs {

        e_2<CarOrderDetail> detailSuccess();

    }

    interface Errors {
        e_2<String> error();

    }

    final class ViewModel extends ActivityViewModel<OrderDetailActivity> implements OrderDetailViewModel.Inputs, OrderDetailViewModel.Outputs, OrderDetailViewModel.Errors {

        private final ApiClientType client;
        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            this.client = environment.apiClient();

            this.orderNo
                    .C(this::detail)
                    .a(bindToLifecycle())
                    .g(this::success);
        }

        private void success(CarOrderDetail detail) {
            if (detail.getRet() == 200) {
                this.detailSuccess.onNext(detail);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(detail.getMsg()));
            }
        }

        private e_2<CarOrderDetail> detail(String s) {
           return client.carOrderDetail(s)
                    .a(Transformers.pipeApiErrorsTo(error));
        }

        private final b_2<String> orderNo = b_2.K();

        private c_2<CarOrderDetail> detailSuccess = c_2.K();
        private c_2<ErrorEnvelope> error = c_2.K();

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }


        @Override
        public e_2<CarOrderDetail> detailSuccess() {
            return detailSuccess.f();
        }

        @Override
        public void start(String orderNo) {
            this.orderNo.onNext(orderNo);
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

    }
}
