/*
 * Requests share content whenever start() fires and emits the successful result to the activity.
 * start() pushes onto a subject, and the constructor turns each trigger into an API share call.
 * The materialized call is split into a value branch, which feeds shareSuccess(data), and an error
 * branch, which feeds the error subject.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.ShareResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.InvitationActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface InvitationViewModel {

    interface Inputs{
        void start();
    }

    interface Outputs {
        Observable<ShareResult> shareSuccess();
    }


    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<InvitationActivity> implements Inputs,Outputs,Errors{
        public final InvitationViewModel.Inputs inputs = this;
        /**
         * A Void subject carries no data; start() emits null purely as a trigger.
         */
        private PublishSubject<Void> start = PublishSubject.create();

        public final InvitationViewModel.Outputs outputs = this;
        private PublishSubject<ShareResult> shareSuccess = PublishSubject.create();

        public final InvitationViewModel.Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            // materialized share requests, split into values and errors below
            final Observable shareResultE = start
                    .observeOn(rx.schedulers.Schedulers.newThread())
                    .switchMap(__ -> type.share("android", "2.4.3.1").materialize())
                    .share();

            // The stream above is observed on a new thread, away from the caller of start().
            // materialize turns a failed share call into an onError notification value, so a
            // network error does not end start's chain and a later start() can try again.
            // switchMap drops a call still in flight when start fires again. share() lets this
            // branch and the one below use one subscription, so each trigger sends one request,
            // not two.
            shareResultE
                    .compose(Transformers.values())
                    .compose(bindToLifecycle())
                    .subscribe(result -> shareSuccess((ShareResult) result));

            // Failure notifications from the shared stream are turned into ErrorEnvelopes from
            // their Throwable and pushed to the subject that error() maps to messages.
            shareResultE
                    .compose(Transformers.errors())
                    .map(throwable -> ErrorEnvelope.fromThrowable((Throwable) throwable))
                    .compose(bindToLifecycle())
                    .subscribe(err -> error.onNext((ErrorEnvelope) err));

        }

        private void shareSuccess(final ShareResult data){
            // A result whose ret is not 200 is dropped without emitting on either output.
            if (data.getRet() == 200) {
                shareSuccess.onNext(data);
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<ShareResult> shareSuccess() {
            return shareSuccess;
        }

        @Override
        public void start() {
            start.onNext(null);
        }
    }


}
