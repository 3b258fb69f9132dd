/*
 * Activates a gift card from a scanned number and reports the result. Each number starts an
 * activation request that is materialized and shared, so its replies and thrown errors travel down
 * two branches of one request. A ret of 200 emits the result. Anything else, like any thrown
 * error, becomes a message on the error subject.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.GifActivateResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.GifScanActivity;

import rx.Notification;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface GifScanViewModel {
    interface Inputs {
        // 激活
        void activate(String cardNum);
    }

    interface Outputs {
        Observable<GifActivateResult> activateSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<GifScanActivity> implements Inputs, Outputs, Errors {

        public final Inputs inputs = this;
        private BehaviorSubject<String> activate = BehaviorSubject.create();

        public final Outputs outputs = this;
        private PublishSubject<GifActivateResult> activateSuccess = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            // 处理激活
            Observable<Notification<GifActivateResult>> result = activate
                    .switchMap(cardNum -> client.giftcardActivate(cardNum).materialize())
                    .share();

            // materialize turns a failed request into an error notification, so the chain survives
            // and later numbers still trigger activations; share keeps the two branches on a
            // single request per number.
            result
                    .compose(Transformers.values())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Thrown failures are wrapped with fromThrowable and land on the same error subject as
            // non-200 replies.
            result
                    .compose(Transformers.errors())
                    .map(ErrorEnvelope::fromThrowable)
                    .compose(bindToLifecycle())
                    .subscribe(error::onNext);

        }

        /**
         * Only ret 200 passes the full result on; otherwise the server's msg is reported.
         */
        private void success(@NonNull final GifActivateResult result) {
            if (result.ret() == 200) {
                activateSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        @Override
        public void activate(String cardNum) {
            activate.onNext(cardNum);
        }

        @Override
        public Observable<GifActivateResult> activateSuccess() {
            return activateSuccess.asObservable();
        }

        /**
         * Mapped back to text so the view receives plain messages.
         */
        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
