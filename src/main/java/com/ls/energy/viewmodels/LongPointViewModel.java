/*
 * Loads long-term rental stations near the device for the map screen. start asks the location
 * manager for a position, and after a successful fix it requests all stations of the given type
 * around that longitude and latitude. The isLoad flag is shared by the location callback, the
 * request and success, so repeated location callbacks do not start a second request while one is
 * running. Replies with ret 200 go to stationSuccess, while other codes and location failures
 * become messages on error.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongPoint;
import com.ls.energy.models.LongStationParames;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongPointActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface LongPointViewModel {

    interface Inputs {
        void start(String type);
    }

    interface Outputs {
        Observable<LongStationParames> stationSuccess();

        Observable<List<LongPoint.Station>> pointSuccess();

    }

    interface Errors {
        Observable<String> error();
    }

    public final class ViewModel extends ActivityViewModel<LongPointActivity> implements Inputs, Outputs, Errors {

        private ApiClientType mClient;
        private AMapManager mMapManager;
        /**
         * True while a station request is running; set in the location callback and cleared in
         * success or when the request errors, so later location fixes are ignored until then.
         */
        private boolean isLoad;

        public final Inputs inputs = this;
        private final PublishSubject<String> start = PublishSubject.create();

        public final Outputs outputs = this;

        private PublishSubject<LongStationParames> stationSuccess = PublishSubject.create();

        private PublishSubject<List<LongPoint.Station>> pointSuccess = PublishSubject.create();

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);

            this.mClient = environment.apiClient();
            mMapManager = environment.aMapManager();
        }

        @Override
        public void start(String type) {
            mMapManager.startLocation(aMapLocation -> {
                // An error code of 0 marks a successful AMap location fix; any other code is
                // reported as a location failure instead of querying stations.
                if (aMapLocation.getErrorCode() == 0){
                    if (!isLoad){
                        isLoad = true;
                        // Coordinates are sent as decimal strings, longitude first; e.g. 120.1 and
                        // 30.2 go out as "120.1" and "30.2". Resetting isLoad on error lets the
                        // next location fix retry, otherwise one failed call would block every
                        // later load.
                        mClient.longStationAll(type, String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()))
                                .doOnError(e -> isLoad = false)
                                .compose(Transformers.pipeApiErrorsTo(error))
                                .compose(Transformers.neverError())
                                .compose(bindToLifecycle())
                                .subscribe(s -> success(s));
                    }
                }else {
                    error.onNext(ErrorEnvelope.errorMessage("定位失败"));
                }
            });
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }


        @Override
        public Observable<List<LongPoint.Station>> pointSuccess() {
            return pointSuccess.asObservable();
        }

        @Override
        public Observable<LongStationParames> stationSuccess() {
            return stationSuccess.asObservable();
        }

        /**
         * Clears isLoad before checking the code, so a non-200 reply also lets the next location
         * fix reload.
         */
        private void success(LongStationParames parames) {
            isLoad = false;
            if (200==parames.getRet()){
                stationSuccess.onNext(parames);
            }else
                error.onNext(ErrorEnvelope.errorMessage(parames.getMsg()));
        }

        private void success(LongPoint point) {
            if (200==point.ret()){
                pointSuccess.onNext(point.stationList());
            }else
                error.onNext(ErrorEnvelope.errorMessage(point.msg()));
        }
    }
}
