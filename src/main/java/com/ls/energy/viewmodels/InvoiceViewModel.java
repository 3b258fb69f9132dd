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

import rx.e_2;
import rx.i.c_2;

public interface InvoiceViewModel {
    interface Inputs {
        void agreementClick();
    }

    interface Outputs {
        e_2<Infos.Agreement> agreementSuccess();
    }

    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<InvoiceActivity> implements Inputs, Outputs, Errors {
        public final InvoiceViewModel.Inputs inputs = this;
        private final c_2<View> agreementClick = c_2.K();

        public final InvoiceViewModel.Outputs outputs = this;
        private final c_2<Infos.Agreement> agreementSuccess = c_2.K();

        public final InvoiceViewModel.Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            agreementClick
                    .C(__ -> type.agreement("0407")
                            .A()
                            .a(Transformers.neverError()))
                    .a(bindToLifecycle())
                    .g(this::agreementSuccess);
        }

        private void agreementSuccess(final Infos data) {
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
        public e_2<Infos.Agreement> agreementSuccess() {
            return agreementSuccess.f();
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }
    }
}
