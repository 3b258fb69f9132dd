/*
 * Loads the return stations for an order on the return-car map screen and handles setHc requests
 * and station-info lookups. The intent's order number starts a returnCarMap request on a new
 * thread, and its reply reaches markersSuccess only after location() has fired. markers also
 * stores that number in a field, which later setHc requests read. Each reply that passes its check
 * goes to an output, and every other reply goes to the shared error subject.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.models.ReturnStationResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ReturnCarMapActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface ReturnCarMapViewModel {

    final class ViewModel extends ActivityViewModel<ReturnCarMapActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();

            // combineLatest holds the station reply until location() has fired at least once, and
            // each later location() hands the latest reply to markersSuccess again without making
            // a new request.
            Observable.combineLatest(
                    intent().map(__ -> __.getStringExtra("com.longshine.order_no"))
                            .ofType(String.class)
                            .observeOn(rx.schedulers.Schedulers.newThread())
                            .switchMap(this::markers),
                    location, (returnCar, aVoid) -> returnCar
            )
                    .compose(bindToLifecycle()).subscribe(this::markersSuccess);

            // stream of setHc notifications, split below into errors and values
            final Observable setHcRequest =
                    setHcClick
                            .observeOn(rx.schedulers.Schedulers.newThread())
                            .switchMap(ac -> client.setHc(orderNo, ac.first,
                                    ac.second).materialize())
                            .share();

            // Because setHcRequest is shared, this branch and the values branch below see one
            // request per click. materialize turns a failure into a notification, so an error does
            // not end the setHcClick stream; this branch turns each one into an ErrorEnvelope.
            setHcRequest.compose(Transformers.errors())
                    .compose(bindToLifecycle())
                    .map(throwable -> ErrorEnvelope.fromThrowable((Throwable) throwable))
                    .subscribe(envelope -> this.error.onNext((ErrorEnvelope) envelope));

            // Only value notifications reach setHcSuccess, which decides by isSuccess() rather
            // than ret().
            setHcRequest.compose(Transformers.neverError())
                    .compose(Transformers.values())
                    .compose(bindToLifecycle())
                    .subscribe(result -> setHcSuccess((CommonResult) result));
        }


        final public Inputs inputs = this;
        /**
         * Signal from location(); its null value is ignored and only the emission counts.
         */
        private final PublishSubject<Void> location = PublishSubject.create();
        /**
         * Holds code and version in that order, as pushed by setHcClick.
         */
        private final PublishSubject<Pair<String, String>> setHcClick = PublishSubject.create();
        /**
         * Written by markers and read each time a setHc request starts, so it is null until an
         * order number has come from the intent.
         */
        private String orderNo;

        final public Outputs outputs = this;
        private PublishSubject<List<ReturnCar.Station>> stations = PublishSubject.create();
        private PublishSubject<ReturnStationResult> carStationsServiceInfo = PublishSubject.create();
        private PublishSubject<CommonResult> setHcSuccess = PublishSubject.create();

        final public Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        /**
         * Forwards the station list when ret() is 200 and otherwise sends msg() as an error;
         * success below applies the same rule to station service info.
         */
        private void markersSuccess(final ReturnCar returnCar) {
            if (returnCar.ret() == 200) {
                stations.onNext(returnCar.stations());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(returnCar.msg()));
            }
        }

        private void success(final ReturnStationResult cityServiceInfo) {
            if (cityServiceInfo.ret() == 200) {
                carStationsServiceInfo.onNext(cityServiceInfo);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(cityServiceInfo.msg()));
            }
        }

        private void setHcSuccess(final CommonResult commonResult) {
            if (commonResult.isSuccess()) {
                setHcSuccess.onNext(commonResult);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(commonResult.msg()));
            }
        }

        /**
         * Stores orderNo for later setHc calls before it issues the request.
         */
        private Observable<ReturnCar> markers(String orderNo) {
            this.orderNo = orderNo;
            return client
                    .returnCarMap(orderNo)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
                    .share();
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }


        @Override
        public Observable<List<ReturnCar.Station>> stations() {
            return stations.asObservable();
        }


        @Override
        public Observable<CommonResult> setHcSuccess() {
            return setHcSuccess.asObservable();
        }

        @Override
        public Observable<ReturnStationResult> carStationsServiceInfo() {
            return carStationsServiceInfo.asObservable();
        }

        @Override
        public void location() {
            this.location.onNext(null);
        }

        @Override
        public void id(String id) {
            // Each call starts its own lookup and its own lifecycle-bound subscription; a later
            // call does not cancel an earlier one.
            client.carStationsServiceInfo(id)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        @Override
        public void setHcClick(String code, String version) {
            // The Pair's first and second become the two arguments that follow orderNo in
            // client.setHc.
            this.setHcClick.onNext(new Pair<>(code, version));
        }


    }


    /**
     * Calls from the map activity: location signals, station ids and setHc taps.
     */
    interface Inputs {
        void location();

        void id(String id);

        void setHcClick(String code, String versionName);
    }

    /**
     * Streams the map activity subscribes to for stations, station info and setHc results.
     */
    interface Outputs {
        Observable<List<ReturnCar.Station>> stations();

        Observable<ReturnStationResult> carStationsServiceInfo();

        Observable<CommonResult> setHcSuccess();
    }

    interface Errors {
        Observable<String> error();
    }
}
