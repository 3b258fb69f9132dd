package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarController;
import com.ls.energy.models.ComputeResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.CarControllerParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.OrderUsingFragment;

public interface OrderUsingViewModelType {
    interface OrderUsingInput {
        void setLocation(AMapLocation location);

        void setStatus(String status);

        /**
         * 记录order id
         */
        void setOrder(String id, String model);
    }

    interface OrderUsingOutput {
        rx.e_2<ComputeResult> computeResults();

        rx.e_2<CarController> controllers();
    }

    interface OrderUsingErrorOutput {
        rx.e_2<String> errorMessages();
    }

    final class OrderUsingViewModel extends FragmentViewModel<OrderUsingFragment>
            implements OrderUsingInput, OrderUsingOutput, OrderUsingErrorOutput {

        public OrderUsingViewModel(@NonNull Environment environment) {
            super(environment);
            apiClient = environment.apiClient();

            rx.e_2.a(statusSubject, locationSubject, (status, location) -> buildParams(status, location))
                    .C(params -> fetchController(params))
                    .a(bindToLifecycle())
                    .g(this::onController);
        }

        private CarControllerParams buildParams(String status, AMapLocation it) {
            return CarControllerParams.builder()
                    .order(orderId)
                    .status(status)
                    .location(it)
                    .build();
        }

        private rx.e_2<CarController> fetchController(@NonNull CarControllerParams params) {
            return apiClient.carLongController(params.order(), params.status(),
                    String.valueOf(params.location().getLongitude()),
                    String.valueOf(params.location().getLatitude()))
                    .a(Transformers.pipeApiErrorsTo(errorSubject))
                    .a(Transformers.neverError());
        }

        public final OrderUsingInput input = this;
        public final OrderUsingOutput output = this;
        public final OrderUsingErrorOutput errorOutput = this;

        private rx.i.c_2<AMapLocation> locationSubject = rx.i.c_2.K();
        private rx.i.c_2<ComputeResult> computeResultSubject = rx.i.c_2.K();
        private rx.i.c_2<String> statusSubject = rx.i.c_2.K();
        private rx.i.c_2<CarController> controllerSubject = rx.i.c_2.K();
        private rx.i.c_2<ErrorEnvelope> errorSubject = rx.i.c_2.K();

        private String orderId;
        private ApiClientType apiClient;
        private rx.m subscription;

        @Override
        public void setOrder(String orderId, String model) {
            this.orderId = orderId;
        }

        @Override
        public void setStatus(String status) {
            statusSubject.onNext(status);
        }

        @Override
        public void setLocation(AMapLocation location) {
            locationSubject.onNext(location);
        }

        @Override
        public rx.e_2<ComputeResult> computeResults() {
            return computeResultSubject.f();
        }

        @Override
        public rx.e_2<CarController> controllers() {
            return controllerSubject.f();
        }

        @Override
        public rx.e_2<String> errorMessages() {
            return errorSubject.t(ErrorEnvelope::errorMessage);
        }

        @Override
        protected void onPause() {
            super.onPause();
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }

        private void onController(CarController result) {
            if (result.ret() == 200) {
                controllerSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }
    }
}
