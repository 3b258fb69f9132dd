/*
 * Loads the car stations shown on the map. The type, zoom, model and center inputs only store
 * their latest values, and nothing is requested until refresh(). refresh() reads those values at
 * that moment and calls the API client. A response with ret 200 goes to stations(); any other ret
 * ends up as text on errorMessage(). The inputs, outputs and errors fields are all this same
 * object.
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.ls.android.ui.map.StationMapFragment;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarStationsResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface MapContract {
    interface MapInputs {
        /**
         * 0 = hourly rental stations
         */
        void type(int type);

        void zoom(String zoom);

        void modelId(String modelId);

        void center(LatLng center);

        /**
         * Loads the stations around the center at the zoom, type and model given last.
         */
        void refresh();
    }

    interface MapOutputs {
        Observable<CarStationsResult> stations();
    }

    interface MapErrors {
        Observable<String> errorMessage();
    }

    final class MapViewModel extends FragmentViewModel<StationMapFragment> implements MapInputs, MapOutputs, MapErrors {

        public MapViewModel(@NonNull final Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            // Runs after the field initializers, so the subjects exist. The filter drops any
            // refresh that comes before center(), because the request needs its coordinates.
            // switchMap abandons a request that is still running when the next refresh comes, so
            // an old response cannot arrive after a newer one.
            refreshSubject
                    .filter(__ -> centerSubject.getValue() != null)
                    .switchMap(__ -> client.carStations(typeSubject.getValue(), modelIdSubject.getValue(),
                            zoomSubject.getValue(),
                            String.valueOf(centerSubject.getValue().longitude),
                            String.valueOf(centerSubject.getValue().latitude))
                            .compose(Transformers.pipeApiErrorsTo(errorSubject))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::onStations);
        }

        /**
         * Type starts at 0 and model id at an empty string, so a refresh that follows only
         * center() still has values for both; zoom has no start value.
         */
        private final BehaviorSubject<Integer> typeSubject = BehaviorSubject.create(0);
        private final BehaviorSubject<String> zoomSubject = BehaviorSubject.create();
        private final BehaviorSubject<String> modelIdSubject = BehaviorSubject.create("");
        private final BehaviorSubject<LatLng> centerSubject = BehaviorSubject.create();
        private final PublishSubject<Void> refreshSubject = PublishSubject.create();
        /**
         * A PublishSubject: a view that subscribes after a result has been emitted misses it and
         * waits for the next refresh.
         */
        private final PublishSubject<CarStationsResult> stationsSubject = PublishSubject.create();
        private final PublishSubject<ErrorEnvelope> errorSubject = PublishSubject.create();

        public final MapInputs inputs = this;
        public final MapOutputs outputs = this;
        public final MapErrors errors = this;

        /**
         * Example: ret 200 forwards the result, while ret 500 sends its msg through errorSubject
         * instead, so stations() carries only ret 200 results.
         */
        private void onStations(CarStationsResult result) {
            if (result.getRet() == 200) {
                stationsSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        @Override
        public void type(int type) {
            typeSubject.onNext(type);
        }

        @Override
        public void zoom(String zoom) {
            zoomSubject.onNext(zoom);
        }

        @Override
        public void modelId(String modelId) {
            modelIdSubject.onNext(modelId);
        }

        @Override
        public void center(LatLng center) {
            centerSubject.onNext(center);
        }

        @Override
        public void refresh() {
            refreshSubject.onNext(null);
        }

        @Override
        public Observable<CarStationsResult> stations() {
            return stationsSubject.asObservable();
        }

        @Override
        public Observable<String> errorMessage() {
            return errorSubject.map(ErrorEnvelope::errorMessage);
        }
    }
}
