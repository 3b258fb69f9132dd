/*
 * Fetches an agreement when agreementClick() is called and emits the first entry of the reply to
 * the activity. agreementClick() pushes a trigger, and the constructor maps each trigger to an
 * agreement request. agreementSuccess(Infos) either emits the list's first element or turns the
 * reply's msg into an error.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.InvoiceActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface InvoiceViewModel {
    interface Inputs {
        void agreementClick();
    }

    interface Outputs {
        Observable<Infos.Agreement> agreementSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<InvoiceActivity> implements Inputs, Outputs, Errors {
        public final InvoiceViewModel.Inputs inputs = this;
        /**
         * Typed as View, but agreementClick() only ever feeds it null; only the event itself
         * matters.
         */
        private final PublishSubject<View> agreementClick = PublishSubject.create();

        public final InvoiceViewModel.Outputs outputs = this;
        private final PublishSubject<Infos.Agreement> agreementSuccess = PublishSubject.create();

        public final InvoiceViewModel.Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            // switchMap drops an agreement request still in flight when another click arrives, so
            // only the latest click's reply is handled.
            agreementClick
                    .switchMap(__ -> type.agreement("0407")
                            .share()
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::agreementSuccess);
        }

        private void agreementSuccess(final Infos data) {
            // Success needs both ret 200 and a non-empty list. A 200 reply with an empty list is
            // reported as an error using msg, which keeps get(0) from running on an empty list.
            if (data.ret() == 200 && !ListUtils.isEmpty(data.infoList())) {
                agreementSuccess.onNext(data.infoList().get(0));
            } else {
                error.onNext(ErrorEnvelope.errorMessage(data.msg()));
            }
        }


        @Override
        public void agreementClick() {
            agreementClick.onNext(null);
        }

        @Override
        public Observable<Infos.Agreement> agreementSuccess() {
            return agreementSuccess.asObservable();
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
