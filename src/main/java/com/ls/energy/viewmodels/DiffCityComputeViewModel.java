/*
 * Computes the fee for a trip picked up in one city and returned in another. The pickup and return
 * inputs feed two subjects whose latest values are paired, and each new pairing starts a
 * cross-city query. The reply is split by its ret code into the fee output or the shared error
 * subject, and that subject is mapped back to text for the view.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.DiffCityCost;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.DiffCityComputeActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface DiffCityComputeViewModel {
    interface Inputs {
        // 取车城市
        void getCity(String city);

        // 归还城市
        void returnCity(String city);
    }

    interface Outputs {
        Observable<String> computeSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<DiffCityComputeActivity> implements Inputs, Outputs, Errors {

        public final Inputs inputs = this;
        private final PublishSubject<String> getCity = PublishSubject.create();
        private final PublishSubject<String> returnCity = PublishSubject.create();

        public final Outputs outputs = this;
        private final PublishSubject<String> computeSuccess = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            // Pairs each city with the latest value of the other, using first as pickup and second
            // as return; switchMap drops a reply still pending for an earlier pair when a city
            // changes.
            getCity
                    .compose(Transformers.combineLatestPair(returnCity))
                    .switchMap(city -> client.queryAcrossCity(city.first, city.second).compose(Transformers.pipeApiErrorsTo(error)).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::computeSuccess);

        }

        /**
         * A ret of 200 sends the cross-city fee string to the output; any other code sends the
         * server's msg to the error subject instead.
         */
        private void computeSuccess(@NonNull final DiffCityCost cost) {
            if (cost.ret() == 200) {
                computeSuccess.onNext(cost.acrossCityFee());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(cost.msg()));
            }
        }

        @Override
        public Observable<String> computeSuccess() {
            return computeSuccess.asObservable();
        }

        /**
         * Each envelope, whether from a failed request or a non-200 reply, is turned back into its
         * message text.
         */
        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void getCity(String city) {
            getCity.onNext(city);
        }

        @Override
        public void returnCity(String city) {
            returnCity.onNext(city);
        }
    }
}
