/*
 * Defines inputs and outputs for the long-rental go screen, and a view model that fetches station
 * parameters for a station code using the device location. requestStation obtains a location fix
 * once through the map location manager and caches it. It then emits the code into a subject whose
 * switchMap calls the station API with that cached longitude and latitude. Order and price models
 * are fetched by separate one-shot calls. Each response with ret 200 goes to its own subject; any
 * other ret, API error or location failure becomes an error envelope, which errorMessages maps to
 * text.
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongOrderParames;
import com.ls.energy.models.LongStationModels;
import com.ls.energy.models.LongStationParames;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.LongGoFragment;

public interface LongGoViewModelType {
    interface LongGoInput {
        void requestStation(String code);
    }

    interface LongGoStationOutput {
        rx.Observable<LongStationParames> stationParams();

        rx.Observable<LongOrderParames> orderParams();

        rx.Observable<LongStationModels> stationModels();
    }

    interface LongGoErrorOutput {
        rx.Observable<String> errorMessages();
    }

    final class LongGoViewModel extends FragmentViewModel<LongGoFragment>
            implements LongGoStationOutput, LongGoInput, LongGoErrorOutput {

        private ApiClientType apiClient;
        private AMapManager locationManager;

        public LongGoViewModel(@NonNull Environment environment) {
            super(environment);
            apiClient = environment.apiClient();
            locationManager = environment.aMapManager();

            // lastLocation is read when each code arrives, so codes are emitted only after a fix
            // has been cached, which requestStation ensures.
            stationCodeSubject.switchMap(stationCode -> apiClient.longStationAll(stationCode,
                    String.valueOf(lastLocation.getLongitude()),
                    String.valueOf(lastLocation.getLatitude()))
                    .compose(Transformers.pipeApiErrorsTo(errorSubject))
                    .onErrorResumeNext(rx.Observable.empty()))
                    .compose(bindToLifecycle())
                    .subscribe(this::onStation);
        }

        private rx.subjects.PublishSubject<String> stationCodeSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<LongStationParames> stationSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<LongOrderParames> orderSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<LongStationModels> modelsSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<ErrorEnvelope> errorSubject = rx.subjects.PublishSubject.create();

        public final LongGoInput stationInput = this;
        public final LongGoStationOutput stationOutput = this;
        public final LongGoErrorOutput errorOutput = this;

        /**
         * Null until the first successful fix; after that, requestStation skips locating and
         * reuses this value.
         */
        private AMapLocation lastLocation;

        private void onStation(LongStationParames result) {
            loading = false;
            if (result.getRet() == 200) {
                stationSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        private void onOrder(LongOrderParames result) {
            loading = false;
            if (result.getRet() == 200) {
                orderSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        private void onModels(LongStationModels result) {
            if (result.getRet() == 200) {
                modelsSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        @Override
        public rx.Observable<String> errorMessages() {
            loading = false;
            return errorSubject.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void requestStation(String stationCode) {
            // On the first call, this starts locating and emits the code from the callback only
            // when no request is in flight. Later calls emit directly without consulting the
            // loading flag.
            if (lastLocation == null) {
                locationManager.startLocation(aMapLocation -> {
                    // An AMap error code of 0 marks a successful fix. Any other code reports a
                    // location failure and leaves lastLocation null, so the next call locates
                    // again.
                    if (aMapLocation.getErrorCode() == 0) {
                        lastLocation = aMapLocation;
                        if (!loading) {
                            loading = true;
                            stationCodeSubject.onNext(stationCode);
                        }
                    } else {
                        errorSubject.onNext(ErrorEnvelope.errorMessage("定位失败"));
                    }
                });
            } else {
                stationCodeSubject.onNext(stationCode);
            }
        }

        /**
         * The empty error handler stops RxJava from raising an unhandled-error exception when the
         * request fails.
         */
        public void fetchOrderModel() {
            apiClient.longOrderModel()
                    .compose(Transformers.pipeApiErrorsTo(errorSubject))
                    .compose(bindToLifecycle())
                    .subscribe(this::onOrder, throwable -> {});
        }

        public void fetchPriceModel(String what, String ownerId, String price, String priceDetail) {
            apiClient.longPriceModel(what, ownerId, price, priceDetail)
                    .compose(Transformers.pipeApiErrorsTo(errorSubject))
                    .compose(bindToLifecycle())
                    .subscribe(this::onModels, throwable -> {});
        }

        @Override
        public rx.Observable<LongStationParames> stationParams() {
            return stationSubject.asObservable();
        }

        @Override
        public rx.Observable<LongOrderParames> orderParams() {
            return orderSubject.asObservable();
        }

        @Override
        public rx.Observable<LongStationModels> stationModels() {
            return modelsSubject.asObservable();
        }

        /**
         * Set when a station request is emitted from the location callback, and cleared by
         * onStation or onOrder; it guards against duplicate requests during the first locate.
         */
        private boolean loading;
    }
}
