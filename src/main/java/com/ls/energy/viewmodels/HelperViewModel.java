/*
 * Fetches one agreement list as soon as the view model is built and gives it, or an error message,
 * to the hosting activity. The constructor starts the request without waiting for any input.
 * agreementSuccess(Infos) sorts each reply by its ret code into the list subject or the error
 * subject, and the two public observables read from those subjects.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Infos;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.HelperActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface HelperViewModel {

    interface Inputs{}

    interface Outputs {
        Observable<List<Infos.Agreement>> agreementSuccess();
    }


    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<HelperActivity> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;


        /**
         * A BehaviorSubject replays its latest value, so the activity still gets the list if it
         * subscribes after the constructor's request has already answered.
         */
        private final BehaviorSubject<List<Infos.Agreement>> userAgreementSuccess = BehaviorSubject.create();
        private BehaviorSubject<ErrorEnvelope> error = BehaviorSubject.create();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            environment.apiClient()
                    .agreement("0201")
                    .share()
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .share()
                    .compose(bindToLifecycle())
                    .subscribe(this::agreementSuccess);


        }

        private void agreementSuccess(final Infos infos) {
            // Only ret 200 counts as success. Any other code becomes an ErrorEnvelope built from
            // the server's msg, so rejected replies land on the same error subject that the
            // request chain hands to pipeApiErrorsTo.
            if (infos.ret() == 200) {
                userAgreementSuccess.onNext(infos.infoList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<List<Infos.Agreement>> agreementSuccess() {
            return userAgreementSuccess.asObservable();
        }
    }


}
