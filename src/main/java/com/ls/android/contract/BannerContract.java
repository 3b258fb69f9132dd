/*
 * Drives the home banner: each refresh asks the API client for the home data, and the latest
 * result is kept for the fragment. Callers push refresh() through inputs and read home() through
 * outputs, and both fields are this same object.
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.ls.android.ui.home.BannerFragment;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Home;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface BannerContract {
    interface BannerInputs {
        void refresh();
    }

    interface BannerOutputs {
        Observable<Home> home();
    }

    final class BannerViewModel extends FragmentViewModel<BannerFragment> implements BannerInputs, BannerOutputs {

        public BannerViewModel(@NonNull final Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            // Field initializers run right after super() and before this line, so the subjects
            // declared below already exist here. switchMap drops a request that is still running
            // when a new refresh arrives, so only the newest response reaches homeSubject.
            refreshSubject
                    .switchMap(__ -> client.home(0.0D, 0.0D, "")
                            .compose(Transformers.pipeApiErrorsTo(errorSubject))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(homeSubject::onNext);
        }

        private final PublishSubject<Void> refreshSubject = PublishSubject.create();
        /**
         * A BehaviorSubject, so a view that subscribes after a load has finished still gets the
         * last Home.
         */
        private final BehaviorSubject<Home> homeSubject = BehaviorSubject.create();
        private final PublishSubject<ErrorEnvelope> errorSubject = PublishSubject.create();

        public final BannerInputs inputs = this;
        public final BannerOutputs outputs = this;

        @Override
        public void refresh() {
            refreshSubject.onNext(null);
        }

        @Override
        public Observable<Home> home() {
            return homeSubject.asObservable();
        }
    }
}
