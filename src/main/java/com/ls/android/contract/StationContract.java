/*
 * Loads the cars of a station the user picked on the map. Each station() call goes through
 * stationSubject to a stationCars request. That request is built from the last location fix, the
 * station's id and model, and the rent type fixed by RENT_TYPE. A ret 200 result goes to
 * stationCars(); other rets surface as text on error().
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.ui.home.StationFragment;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarStationsResult;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface StationContract {
    interface StationInput {
        void station(CarStationsResult.Station station);
    }

    interface StationOutput {
        Observable<StationCarsResult> stationCars();
    }

    interface StationErrorOutput {
        Observable<String> error();
    }

    final class StationViewModel extends FragmentViewModel<StationFragment>
            implements StationInput, StationOutput, StationErrorOutput {

        /**
         * The map shows hourly rental stations only.
         */
        private static final String RENT_TYPE = "01";

        public StationViewModel(@NonNull final Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            final AMapManager locationManager = environment.aMapManager();

            // Runs after the field initializers, so stationSubject exists. switchMap drops the
            // request for a previous station when a new one is picked, so only the newest
            // station's cars arrive.
            stationSubject
                    .switchMap(station -> {
                        // Read when the request is made, not at construction. A fix must have been
                        // taken through startLocation first, because getLastLocation returns null
                        // before that.
                        final AMapLocation location = locationManager.getLastLocation();
                        // Latitude goes before longitude here, the opposite of the map's station
                        // request.
                        return client.stationCars(RENT_TYPE, String.valueOf(location.getLatitude()),
                                String.valueOf(location.getLongitude()), station.getStationId(), station.getModelId())
                                .compose(Transformers.pipeApiErrorsTo(errorSubject))
                                .compose(Transformers.neverError());
                    })
                    .compose(bindToLifecycle())
                    .subscribe(this::onStationCars);
        }

        private final PublishSubject<CarStationsResult.Station> stationSubject = PublishSubject.create();
        private final PublishSubject<StationCarsResult> stationCarsSubject = PublishSubject.create();
        private final PublishSubject<ErrorEnvelope> errorSubject = PublishSubject.create();

        public final StationInput stationInput = this;
        public final StationOutput stationOutput = this;
        public final StationErrorOutput errorOutput = this;

        /**
         * Example: ret 200 emits the result, while ret 404 sends its msg into errorSubject
         * instead.
         */
        private void onStationCars(StationCarsResult result) {
            if (result.getRet() == 200) {
                stationCarsSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        @Override
        public void station(CarStationsResult.Station station) {
            stationSubject.onNext(station);
        }

        @Override
        public Observable<StationCarsResult> stationCars() {
            return stationCarsSubject.asObservable();
        }

        @Override
        public Observable<String> error() {
            return errorSubject.map(ErrorEnvelope::errorMessage);
        }
    }
}
