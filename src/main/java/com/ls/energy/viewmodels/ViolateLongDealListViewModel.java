package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ViolateListActivity;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface ViolateLongDealListViewModel {
    interface Inputs {

        // 刷新
         void onRefresh();

        // 加载更多
         void onLoadMore();
    }

    interface Outputs {

        e_2<ViolateResult> refreshSuccess();

        e_2<ViolateResult> loadMoreSuccess();
    }

    interface Errors {

        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<ViolateListActivity> implements Inputs, Outputs, Errors {

        private b_2<Integer> page = b_2.K();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            this.page
                    .C(page ->
                            client.violCheckAndDamageOrderNew (String.valueOf(page),"2","20")
                                    .a(Transformers.pipeApiErrorsTo(this.error))
                                    .a(Transformers.neverError())
                    )
                    .a(bindToLifecycle())
                    .g(this::success);
        }

        //成功
        private void success(final ViolateResult data) {
            if (data.ret() == 200) {
                if (this.page.Q() == 1) {
                    this.refreshSuccess.onNext(data);
                } else {
                    this.loadMoreSuccess.onNext(data);
                }
            } else { //请求失败
                this.error.onNext(ErrorEnvelope.errorMessage(data.msg()));
            }

        }

        private c_2<ViolateResult> refreshSuccess = c_2.K();  //刷新成功
        private c_2<ViolateResult> loadMoreSuccess = c_2.K(); //加载更多成功

        public final Inputs inputs = this;
        public final Outputs outputs = this;


        @Override
        public void onRefresh() {
            page.onNext(1);
        }

        @Override
        public void onLoadMore() {
            page.onNext(this.page.Q() + 1);
        }

        @Override
        public e_2<ViolateResult> refreshSuccess() {
            return this.refreshSuccess.f();
        }

        @Override
        public e_2<ViolateResult> loadMoreSuccess() {
            return this.loadMoreSuccess.f();
        }

        public Errors errors = this;

        private c_2<ErrorEnvelope> error = c_2.K();

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

    }
}
