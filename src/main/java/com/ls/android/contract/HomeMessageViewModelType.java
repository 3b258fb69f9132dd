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
        rx.e_2<MessageTypeResult> messageType();

        rx.e_2<RongSaasTokenResult> saasToken();
    }

    interface HomeMessageErrorOutput {
        rx.e_2<String> errorMessages();
    }

    final class HomeMessageViewModel extends FragmentViewModel<HomeFragment> implements HomeMessageErrorOutput,
            HomeMessageRefreshInput,
            HomeMessageOutput {
        ApiClientType apiClient;

        public HomeMessageViewModel(final @NonNull Environment environment) {
            super(environment);

            apiClient = environment.apiClient();

            final rx.e_2<Boolean> loggedIn = environment.currentUser().isLoggedIn();

            // materialized stream of message type notifications, shared between values and errors
            rx.e_2 messageTypeObservable = refreshSubject
                    .a(Transformers.combineLatestPair(loggedIn))
                    .l(data -> {
                        return extractLoggedIn(data);
                    })
                    .C(__ -> apiClient.messageType())
                    .q()
                    .A();
            messageTypeObservable.a(Transformers.values())
                    .a(bindToLifecycle())
                    .g(result -> onMessageType((MessageTypeResult) result));

            messageTypeObservable.a(Transformers.errors())
                    .t(throwable -> ErrorEnvelope.fromThrowable((Throwable) throwable))
                    .a(bindToLifecycle())
                    .g(ErrorEnvelopeForwarder.create(errorSubject));
        }

        private static Boolean extractLoggedIn(Pair<Void, Boolean> data) {
            if (data.second != null)
                return data.second;
            else
                return false;
        }

        private final rx.i.c_2<Void> refreshSubject = rx.i.c_2.K();
        private final rx.i.c_2<MessageTypeResult> messageTypeSubject = rx.i.c_2.K();
        private rx.i.c_2<RongSaasTokenResult> saasTokenSubject = rx.i.c_2.K();
        private rx.i.c_2<ErrorEnvelope> errorSubject = rx.i.c_2.K();

        public final HomeMessageRefreshInput refreshInput = this;
        public final HomeMessageOutput messageOutput = this;
        public final HomeMessageErrorOutput errorOutput = this;

        public void fetchSaasToken() {
            apiClient.getSaasToken()
                    .a(Transformers.pipeApiErrorsTo(errorSubject))
                    .a(Transformers.neverError())
                    .a(bindToLifecycle())
                    .g(this::onSaasToken);
        }

        private void onSaasToken(RongSaasTokenResult result) {
            if (result.ret() == 200) {
                saasTokenSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private void onMessageType(MessageTypeResult result) {
            if (result.ret() == 200) {
                messageTypeSubject.onNext(result);
            }
        }

        @Override
        public rx.e_2<MessageTypeResult> messageType() {
            return messageTypeSubject;
        }

        @Override
        public rx.e_2<RongSaasTokenResult> saasToken() {
            return saasTokenSubject;
        }

        @Override
        public rx.e_2<String> errorMessages() {
            return errorSubject.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void refresh() {
            refreshSubject.onNext(null);
        }
    }
}
