/*
 * Pages through cars near the device's last known location for the car model passed in the
 * launching intent. The constructor reads the location once and records the model id from the
 * intent extra. A page subject drives queryLongDisCars: onRefresh resets it to 1, and onLoadMore
 * advances it. success(result) sends page 1 to refreshSuccess, later pages to loadMoreSuccess, and
 * non-200 replies to error.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongCarModel;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongCarsActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface LongCarsViewModel {

    interface Inputs{
        void onRefresh();
        void onLoadMore();
    }

    interface Outputs {
        Observable<StationCarsResult> refreshSuccess();
        Observable<StationCarsResult> loadMoreSuccess();
    }


    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<LongCarsActivity> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        private BehaviorSubject<Integer> page = BehaviorSubject.create();

        public final Outputs outputs = this;
        private PublishSubject<StationCarsResult> refreshSuccess = PublishSubject.create();
        private PublishSubject<StationCarsResult> loadMoreSuccess = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        /**
         * Set by the intent subscription and read inside each page request. Each request uses
         * whatever model id has been stored by the time its page number arrives.
         */
        private String mModelId;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();
            // The location is sampled once at construction. Every later page, including refreshes,
            // reuses these coordinates rather than a new fix.
            final AMapLocation aMapLocation = environment.aMapManager().getLastLocation();

            // ofType keeps only LongCarModel.Model instances. An intent without that extra, or
            // with another type in it, leaves mModelId unchanged.
            intent()
            .map(i -> i.getParcelableExtra("com.longshine.car_model"))
            .ofType(LongCarModel.Model.class)
            .compose(bindToLifecycle())
            .subscribe(m ->{
                mModelId = m.modelId();
            });

            // Longitude and latitude go to the API as decimal strings built by String.valueOf,
            // longitude first. switchMap drops a page request still in flight when a newer page
            // number arrives.
            page
                    .switchMap(p -> type.queryLongDisCars(String.valueOf(aMapLocation.getLongitude()),
                                     String.valueOf(aMapLocation.getLatitude()), mModelId, p)
                                .compose(Transformers.pipeApiErrorsTo(error))
                                .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

        }

        private void success(final StationCarsResult result){
            if (result.getRet() == 200) {
                // Page 1 means a fresh list for refreshSuccess. For example, two onLoadMore calls
                // after a refresh set page to 3, and that result goes to loadMoreSuccess.
                if (page.getValue() == 1) {
                    refreshSuccess.onNext(result);
                } else {
                    loadMoreSuccess.onNext(result);
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void onRefresh() {
           page.onNext(1);
        }

        @Override
        public void onLoadMore() {
            page.onNext(page.getValue() + 1);
        }

        @Override
        public Observable<StationCarsResult> refreshSuccess() {
            return refreshSuccess.asObservable();
        }

        @Override
        public Observable<StationCarsResult> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }
    }

}
