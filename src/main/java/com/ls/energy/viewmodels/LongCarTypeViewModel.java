package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongCarModel;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongCarTypeActivity;

import rx.e_2;
import rx.i.c_2;

public interface LongCarTypeViewModel {

    interface Inputs{
        void start();
    }

    interface Outputs {
        e_2<LongCarModel> getSuccess();
    }


    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<LongCarTypeActivity> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        private final c_2<Void> start = c_2.K();

        public final Outputs outputs = this;
        private c_2<LongCarModel> getSuccess = c_2.K();

        public final Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            start.C(__ -> type.queryLongDisModels()
                                .a(Transformers.pipeApiErrorsTo(error))
                                .a(Transformers.neverError()))
                                .a(bindToLifecycle())
                                .g(this::success);

        }

        private void success(final LongCarModel model){
            if (model.ret() == 200) {
                getSuccess.onNext(model);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(model.msg()));
            }
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void start() {
            start.onNext(null);
        }

        @Override
        public e_2<LongCarModel> getSuccess() {
            return getSuccess.f();
        }
    }

}
