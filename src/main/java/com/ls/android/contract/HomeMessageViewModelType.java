/*
 * Defines the input and output contracts for the home screen's message view model, and the view
 * model that implements them. A refresh call emits into a subject that is paired with the current
 * login state, and it triggers a message-type request only while the user is logged in. The
 * request's materialized notifications are split into successful results and errors. Results with
 * ret 200 are republished on messageType, and errors become envelopes on the error subject, which
 * errorMessages maps to strings. fetchSaasToken is a separate one-shot request that feeds
 * saasToken or the same error stream.
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.android.ui.home.HomeFragment;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.MessageTypeResult;
import com.ls.energy.models.RongSaasTokenResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;

public interface HomeMessageViewModelType {
    interface HomeMessageRefreshInput {
        void refresh();
    }


    interface HomeMessageOutput {
        rx.Observable<MessageTypeResult> messageType();

        rx.Observable<RongSaasTokenResult> saasToken();
    }

    interface HomeMessageErrorOutput {
        rx.Observable<String> errorMessages();
    }

    final class HomeMessageViewModel extends FragmentViewModel<HomeFragment> implements HomeMessageErrorOutput,
            HomeMessageRefreshInput,
            HomeMessageOutput {
        ApiClientType apiClient;

        public HomeMessageViewModel(final @NonNull Environment environment) {
            super(environment);

            apiClient = environment.apiClient();

            // Login state is combined with each refresh below, so requests are made only for a
            // logged-in user.
            final rx.Observable<Boolean> loggedIn = environment.currentUser().isLoggedIn();

            // materialized stream of message type notifications, shared between values and errors
            rx.Observable messageTypeObservable = refreshSubject
                    .compose(Transformers.combineLatestPair(loggedIn))
                    .filter(data -> {
                        return extractLoggedIn(data);
                    })
                    .switchMap(__ -> apiClient.messageType().materialize())
                    .share();
            messageTypeObservable.compose(Transformers.values())
                    .compose(bindToLifecycle())
                    .subscribe(result -> onMessageType((MessageTypeResult) result));

            messageTypeObservable.compose(Transformers.errors())
                    .map(throwable -> ErrorEnvelope.fromThrowable((Throwable) throwable))
                    .compose(bindToLifecycle())
                    .subscribe(ErrorEnvelopeForwarder.create(errorSubject));
        }

        /**
         * A null login flag in the pair counts as logged out, so the filter never unboxes null.
         */
        private static Boolean extractLoggedIn(Pair<Void, Boolean> data) {
            if (data.second != null)
                return data.second;
            else
                return false;
        }

        /**
         * Field initializers run before the constructor body, so these subjects already exist when
         * the constructor wires them, even though they are declared below it.
         */
        private final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();
        private final rx.subjects.PublishSubject<MessageTypeResult> messageTypeSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<RongSaasTokenResult> saasTokenSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<ErrorEnvelope> errorSubject = rx.subjects.PublishSubject.create();

        public final HomeMessageRefreshInput refreshInput = this;
        public final HomeMessageOutput messageOutput = this;
        public final HomeMessageErrorOutput errorOutput = this;

        public void fetchSaasToken() {
            apiClient.getSaasToken()
                    .compose(Transformers.pipeApiErrorsTo(errorSubject))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::onSaasToken);
        }

        private void onSaasToken(RongSaasTokenResult result) {
            if (result.ret() == 200) {
                saasTokenSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private void onMessageType(MessageTypeResult result) {
            // Responses with any other ret value are not forwarded to either output.
            if (result.ret() == 200) {
                messageTypeSubject.onNext(result);
            }
        }

        @Override
        public rx.Observable<MessageTypeResult> messageType() {
            return messageTypeSubject;
        }

        @Override
        public rx.Observable<RongSaasTokenResult> saasToken() {
            return saasTokenSubject;
        }

        @Override
        public rx.Observable<String> errorMessages() {
            // Each call returns a new mapped view over the error subject; as a PublishSubject, it
            // delivers only errors emitted after subscribing.
            return errorSubject.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void refresh() {
            refreshSubject.onNext(null);
        }
    }
}
