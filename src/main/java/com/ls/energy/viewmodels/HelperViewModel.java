package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Infos;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.HelperActivity;

import java.util.List;

import rx.e_2;
import rx.i.c_2;

public interface HelperViewModel {

    interface Inputs{}

    interface Outputs {
        e_2<List<Infos.Agreement>> agreementSuccess();
    }


    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<HelperActivity> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;


        private final c_2<List<Infos.Agreement>> userAgreementSuccess = c_2.K();
        private c_2<ErrorEnvelope> error = c_2.K();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            environment.apiClient()
                    .agreement("0201")
                    .A()
                    .a(Transformers.neverError())
                    .A()
                    .a(bindToLifecycle())
                    .g(this::agreementSuccess);


        }

        private void agreementSuccess(final Infos infos) {
            if (infos.ret() == 200) {
                userAgreementSuccess.onNext(infos.infoList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public e_2<List<Infos.Agreement>> agreementSuccess() {
            return userAgreementSuccess.f();
        }
    }


}
