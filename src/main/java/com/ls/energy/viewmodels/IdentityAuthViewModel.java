/*
 * Queries the certification status on demand and hands the result, or an error message, to the
 * activity. Each getStatus call starts a certStatus request, and success splits the replies by ret
 * code. error() turns each ErrorEnvelope into its message string.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.IdentityAuthActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface IdentityAuthViewModel {

    interface Inputs{
        void getStatus();
    }

    interface Outputs {
        Observable<AuthStatus> statusSuccess();
    }


    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<IdentityAuthActivity> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        private ApiClientType mClient;

        /**
         * PublishSubject does not replay, so the activity should subscribe to statusSuccess before
         * calling getStatus.
         */
        private final PublishSubject<AuthStatus> statusSuccess = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            mClient = environment.apiClient();
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void getStatus() {
            // Each call subscribes its own request. Overlapping getStatus calls run side by side,
            // and their answers are emitted in the order they arrive.
            mClient.certStatus()
                    .compose(bindToLifecycle())
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .subscribe(this::success);
        }

        private void success(final AuthStatus status) {
            // Non-200 replies become an ErrorEnvelope from msg, so the activity handles them
            // through the same error() stream as failures piped in by the request chain.
            if (status.ret() == 200) {
                statusSuccess.onNext(status);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(status.msg()));
            }
        }

        @Override
        public Observable<AuthStatus> statusSuccess() {
            return statusSuccess.asObservable();
        }
    }


}
