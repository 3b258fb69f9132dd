/*
 * Loads the car video list. Each start() call issues one getAllCatTypeDetail request, API errors
 * go to the error stream, and neverError keeps a failed request from ending the start chain. A 200
 * reply publishes its item list, and any other code publishes its message as an error.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarVideo;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.CarVideoActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 爱车小视频
 */
public interface CarVideoViewModel {

    interface Inputs {
        /**
         * 爱车小视频
         */
        void start();
    }

    interface Outputs {
        /**
         * 爱车小视频
         */

        Observable<List<CarVideo.Item>> videoSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<CarVideoActivity> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            // Inputs
            start.flatMap(__ -> client.getAllCatTypeDetail().compose(Transformers.pipeApiErrorsTo(error)).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(video -> {
                        success(video);
                    });

        }

        /**
         * Only dataList is forwarded on success; the rest of the response is not passed on.
         */
        private void success(CarVideo video) {
            if (video.ret() == 200) {
                videoSuccess.onNext(video.dataList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(video.msg()));
            }
        }

        // errors
        @Override
        public Observable<String> error() {
            // The view gets message strings only; envelopes stay internal.
            return error.map(ErrorEnvelope::errorMessage);
        }

        /**
         * Emits null as Void, because only the fact that start() was called matters.
         */
        private final PublishSubject<Void> start = PublishSubject.create();
        @Override
        public void start() {
            start.onNext(null);
        }

        /**
         * Returned through asObservable, so subscribers cannot push lists themselves.
         */
        private PublishSubject<List<CarVideo.Item>> videoSuccess = PublishSubject.create();
        @Override
        public Observable<List<CarVideo.Item>> videoSuccess() {
            return videoSuccess.asObservable();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    }


}
