package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.ShareResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.InvitationActivity;

import rx.e_2;
import rx.i.c_2;

public interface InvitationViewModel {

    interface Inputs{
        void start();
    }

    interface Outputs {
        e_2<ShareResult> shareSuccess();
    }


    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<InvitationActivity> implements Inputs,Outputs,Errors{
        public final InvitationViewModel.Inputs inputs = this;
        private c_2<Void> start = c_2.K();

        public final InvitationViewModel.Outputs outputs = this;
        private c_2<ShareResult> shareSuccess = c_2.K();

        public final InvitationViewModel.Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            // materialized share requests, split into values and errors below
            final e_2 shareResultE = start
                    .a(rx.g.c_2.c())
                    .C(__ -> type.share("android", "2.4.3.1"))
                    .q()
                    .A();

            shareResultE
                    .a(Transformers.values())
                    .a(bindToLifecycle())
                    .g(result -> shareSuccess((ShareResult) result));

            shareResultE
                    .a(Transformers.errors())
                    .t(throwable -> ErrorEnvelope.fromThrowable((Throwable) throwable))
                    .a(bindToLifecycle())
                    .g(err -> error.onNext((ErrorEnvelope) err));

        }

        private void shareSuccess(final ShareResult data){
            if (data.getRet() == 200) {
                shareSuccess.onNext(data);
            }
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public e_2<ShareResult> shareSuccess() {
            return shareSuccess;
        }

        @Override
        public void start() {
            start.onNext(null);
        }
    }


}
