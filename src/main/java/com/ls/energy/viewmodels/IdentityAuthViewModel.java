package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.IdentityAuthActivity;

import rx.e_2;
import rx.i.c_2;

public interface IdentityAuthViewModel {

    interface Inputs{
        void getStatus();
    }

    interface Outputs {
        e_2<AuthStatus> statusSuccess();
    }


    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<IdentityAuthActivity> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        private ApiClientType mClient;

        private final c_2<AuthStatus> statusSuccess = c_2.K();
        private c_2<ErrorEnvelope> error = c_2.K();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            mClient = environment.apiClient();
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void getStatus() {
            mClient.certStatus()
                    .a(bindToLifecycle())
                    .a(Transformers.pipeApiErrorsTo(error))
                    .a(Transformers.neverError())
                    .g(this::success);
        }

        private void success(final AuthStatus status) {
            if (status.ret() == 200) {
                statusSuccess.onNext(status);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(status.msg()));
            }
        }

        @Override
        public e_2<AuthStatus> statusSuccess() {
            return statusSuccess.f();
        }
    }


}
