package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.InvoiceOrders;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.InvoiceOrdersActivity;

import java.util.List;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface InvoiceOrdersViewModel {

    interface Inputs {
        void onRefresh();

        void type(String type);

        void onLoadMore();
    }

    interface Outputs {
        e_2<List<InvoiceOrders.Order>> refreshSuccess();

        e_2<List<InvoiceOrders.Order>> loadMoreSuccess();
    }

    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<InvoiceOrdersActivity>
            implements InvoiceOrdersViewModel.Inputs, InvoiceOrdersViewModel.Outputs, InvoiceOrdersViewModel.Errors {
        public final InvoiceOrdersViewModel.Inputs inputs = this;
        private b_2<Integer> page = b_2.K();
        private b_2<String> type = b_2.K();

        public final InvoiceOrdersViewModel.Outputs outputs = this;
        private c_2<List<InvoiceOrders.Order>> refreshSuccess = c_2.K();
        private c_2<List<InvoiceOrders.Order>> loadMoreSuccess = c_2.K();

        public final InvoiceOrdersViewModel.Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            page
                    .a(Transformers.combineLatestPair(this.type))
                    .C(n -> type
                            .invoiceOrders(n.first, n.second)
                            .a(Transformers.pipeApiErrorsTo(error))
                            .a(Transformers.neverError()))
                    .a(bindToLifecycle())
                    .g(this::success);
        }

        private void success(final InvoiceOrders data) {
            if (data.ret() == 200) {
                if (page.Q() == 1) {
                    refreshSuccess.onNext(data.queryList());
                } else {
                    loadMoreSuccess.onNext(data.queryList());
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
        public void type(final String t) {
            type.onNext(t);
        }

        @Override
        public void onLoadMore() {
            page.onNext(page.Q() + 1);
        }

        @Override
        public e_2<List<InvoiceOrders.Order>> refreshSuccess() {
            return refreshSuccess.f();
        }

        @Override
        public e_2<List<InvoiceOrders.Order>> loadMoreSuccess() {
            return loadMoreSuccess.f();
        }
    }

}
