/*
 * Loads model data through queryLongDisModels when start() fires and reports it to the activity.
 * start pushes a Void trigger, and each trigger becomes one request. success(model) passes ret-200
 * replies to getSuccess and converts other replies into error messages.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongCarModel;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongCarTypeActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface LongCarTypeViewModel {

    interface Inputs{
        void start();
    }

    interface Outputs {
        Observable<LongCarModel> getSuccess();
    }


    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<LongCarTypeActivity> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        /**
         * A Void subject used only as a trigger; start() emits null.
         */
        private final PublishSubject<Void> start = PublishSubject.create();

        public final Outputs outputs = this;
        private PublishSubject<LongCarModel> getSuccess = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            // Because of switchMap, a second start() before the first reply cancels the earlier
            // request, so getSuccess sees only the reply to the latest trigger.
            start.switchMap(__ -> type.queryLongDisModels()
                                .compose(Transformers.pipeApiErrorsTo(error))
                                .compose(Transformers.neverError()))
                                .compose(bindToLifecycle())
                                .subscribe(this::success);

        }

        private void success(final LongCarModel model){
            // The whole LongCarModel is emitted, not a list taken from it. Non-200 replies wrap
            // msg in an ErrorEnvelope for error().
            if (model.ret() == 200) {
                getSuccess.onNext(model);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(model.msg()));
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void start() {
            start.onNext(null);
        }

        @Override
        public Observable<LongCarModel> getSuccess() {
            return getSuccess.asObservable();
        }
    }

}
