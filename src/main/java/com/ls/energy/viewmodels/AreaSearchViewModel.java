package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.AreaSearchResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.AreaSearchActivity;

import rx.e_2;
import rx.i.c_2;

public interface AreaSearchViewModel {

    //input 输入信息
    public interface Inputs{
        void search(String content);

    }

    //output 输出信息
    public interface Outputs{
        e_2<AreaSearchResult> searchSuccess();

    }

    public interface Errors{

        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<AreaSearchActivity> implements Errors, Inputs, Outputs {

        public final Inputs inputs = this;
        private final c_2<String> search = c_2.K();
        public final Outputs outputs = this;
        private final c_2<AreaSearchResult> searchSuccess = c_2.K();

        public final Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            search
                    .C(client::queryAreaStationEnable)
                    .a(bindToLifecycle())
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .g(
                            this::searchSuccess
                    );
        }
      //搜索结果处理
        private void searchSuccess(AreaSearchResult result) {
            if (result.ret() == 200) {
                this.searchSuccess.onNext(result);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }


        @Override
        public e_2<AreaSearchResult> searchSuccess() {
            return searchSuccess.f();
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void search(String content) {
            search.onNext(content);
        }
    }
}
