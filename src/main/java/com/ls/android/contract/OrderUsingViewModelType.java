/*
 * Defines two parallel sets of input, output and error contracts for the order-in-use screen, and
 * one view model that implements both, so each pair of outputs is backed by the same subjects.
 * Status and location inputs are combined into car-controller parameters for the current order and
 * sent to the long-rental controller API. carControl instead calls the plain controller API with
 * the stored current location. realTime fetches the live cost and remembers the order number.
 * Responses with ret 200 go to their subjects, while other ret values and API errors become error
 * envelopes.
 */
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
        rx.Observable<ComputeResult> computeResults();

        rx.Observable<CarController> controllers();
    }

    interface OrderUsingErrorOutput {
        rx.Observable<String> errorMessages();
    }

    /**
     * The hourly order in use (OrderUsingFragment).
     */
    interface OrderUsingInputs {
        /**
         * Loads the live cost of the order with the return station chosen.
         */
        void realTime(String orderNo, String hcRtId);

        void carControl(String status);

        void currentLocation(AMapLocation location);
    }

    interface OrderUsingOutputs {
        rx.Observable<ComputeResult> realTimeSuccess();

        rx.Observable<CarController> carControlSuccess();
    }

    interface OrderUsingErrors {
        rx.Observable<String> error();
    }

    final class OrderUsingViewModel extends FragmentViewModel<OrderUsingFragment>
            implements OrderUsingInput, OrderUsingOutput, OrderUsingErrorOutput,
            OrderUsingInputs, OrderUsingOutputs, OrderUsingErrors {

        public OrderUsingViewModel(@NonNull Environment environment) {
            super(environment);
            apiClient = environment.apiClient();
            // Seeded with the manager's last known location, so carControl has coordinates before
            // currentLocation is first called.
            currentLocation = environment.aMapManager().getLastLocation();

            // combineLatest waits until both a status and a location have arrived, then rebuilds
            // the parameters on every later emission of either. switchMap drops any request still
            // in flight.
            rx.Observable.combineLatest(statusSubject, locationSubject, (status, location) -> buildParams(status, location))
                    .switchMap(params -> fetchController(params))
                    .compose(bindToLifecycle())
                    .subscribe(this::onController);
        }

        /**
         * orderId is read at the moment the pair is combined, so an order id set later affects
         * only later combinations.
         */
        private CarControllerParams buildParams(String status, AMapLocation it) {
            return CarControllerParams.builder()
                    .order(orderId)
                    .status(status)
                    .location(it)
                    .build();
        }

        /**
         * Coordinates are sent as decimal strings, longitude before latitude. API errors are
         * routed to the error subject before the request stream is returned.
         */
        private rx.Observable<CarController> fetchController(@NonNull CarControllerParams params) {
            return apiClient.carLongController(params.order(), params.status(),
                    String.valueOf(params.location().getLongitude()),
                    String.valueOf(params.location().getLatitude()))
                    .compose(Transformers.pipeApiErrorsTo(errorSubject))
                    .compose(Transformers.neverError());
        }

        /**
         * Each alias exposes this same instance under one contract, so input/output/errorOutput
         * and inputs/outputs/errors are interchangeable views.
         */
        public final OrderUsingInput input = this;
        public final OrderUsingOutput output = this;
        public final OrderUsingErrorOutput errorOutput = this;
        public final OrderUsingInputs inputs = this;
        public final OrderUsingOutputs outputs = this;
        public final OrderUsingErrors errors = this;

        private rx.subjects.PublishSubject<AMapLocation> locationSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<ComputeResult> computeResultSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<String> statusSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<CarController> controllerSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<ErrorEnvelope> errorSubject = rx.subjects.PublishSubject.create();

        private String orderId;
        private AMapLocation currentLocation;
        private ApiClientType apiClient;
        private rx.Subscription subscription;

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
        public rx.Observable<ComputeResult> computeResults() {
            return computeResultSubject.asObservable();
        }

        @Override
        public rx.Observable<CarController> controllers() {
            return controllerSubject.asObservable();
        }

        @Override
        public rx.Observable<String> errorMessages() {
            return errorSubject.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void realTime(String orderNo, String hcRtId) {
            // Stores the order number, so later status changes and carControl calls target this
            // order.
            this.orderId = orderNo;
            apiClient.getCompute(orderNo, hcRtId)
                    .compose(Transformers.pipeApiErrorsTo(errorSubject))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::onCompute);
        }

        @Override
        public void carControl(String status) {
            // Uses currentLocation rather than the location subject. It therefore reflects the
            // last currentLocation call, or the manager's last location taken at construction.
            apiClient.carController(orderId, status,
                    String.valueOf(currentLocation.getLongitude()),
                    String.valueOf(currentLocation.getLatitude()))
                    .compose(Transformers.pipeApiErrorsTo(errorSubject))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::onController);
        }

        @Override
        public void currentLocation(AMapLocation location) {
            this.currentLocation = location;
        }

        /**
         * Same subject as computeResults, so both output contracts see identical emissions.
         */
        @Override
        public rx.Observable<ComputeResult> realTimeSuccess() {
            return computeResultSubject.asObservable();
        }

        @Override
        public rx.Observable<CarController> carControlSuccess() {
            return controllerSubject.asObservable();
        }

        @Override
        public rx.Observable<String> error() {
            // Delegates to errorMessages, so both error contracts share one stream.
            return errorMessages();
        }

        private void onCompute(ComputeResult result) {
            if (result.ret() == 200) {
                computeResultSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        @Override
        protected void onPause() {
            super.onPause();
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }

        /**
         * Handles responses from both the combined status/location stream and carControl.
         */
        private void onController(CarController result) {
            if (result.ret() == 200) {
                controllerSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }
    }
}
