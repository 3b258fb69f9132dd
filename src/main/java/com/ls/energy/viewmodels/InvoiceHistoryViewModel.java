package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.InvoiceHistory;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.InvoiceHistoryActivity;

import java.util.List;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface InvoiceHistoryViewModel {

    interface Inputs {
        void onRefresh();
        void onLoadMore();
    }

    interface Outputs {
        e_2<List<InvoiceHistory.Invoice>> refreshSuccess();
        e_2<List<InvoiceHistory.Invoice>> loadMoreSuccess();
    }

    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<InvoiceHistoryActivity> implements Inputs,Outputs,Errors {
        public final InvoiceHistoryViewModel.Inputs inputs = this;
        private b_2<Integer> page = b_2.K();

        public final InvoiceHistoryViewModel.Outputs outputs = this;
        private c_2<List<InvoiceHistory.Invoice>> refreshSuccess = c_2.K();
        private c_2<List<InvoiceHistory.Invoice>> loadMoreSuccess = c_2.K();

        public final InvoiceHistoryViewModel.Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            page
                    .C(p -> type
                            .invoiceHistory(p)
                            .a(Transformers.pipeApiErrorsTo(error))
                            .a(Transformers.neverError()))
                    .a(bindToLifecycle())
                    .g(this::success);
        }

        private void success(final InvoiceHistory data) {
            if (data.ret() == 200) {
                if (page.Q() == 1) {
                    refreshSuccess.onNext(data.myInvoiceList());
                } else {
                    loadMoreSuccess.onNext(data.myInvoiceList());
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(data.msg()));
            }
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void onRefresh() {
            page.onNext(1);
        }

        @Override
        public void onLoadMore() {
            page.onNext(page.Q() + 1);
        }

        @Override
        public e_2<List<InvoiceHistory.Invoice>> refreshSuccess() {
            return refreshSuccess.f();
        }

        @Override
        public e_2<List<InvoiceHistory.Invoice>> loadMoreSuccess() {
            return loadMoreSuccess.f();
        }
    }


}
