package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Orders;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.OrdersParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.OrdersActivity;

import rx.e_2;
import rx.i.c_2;

public interface OrdersViewModel {


    interface Inputs {

        void refresh(int model, int tab);

        void loadMore(int model, int tab);
    }

    interface Outputs {

        e_2<Orders> success();
        e_2<Orders> loadMoreSuccess();

    }


    interface Errors {
        e_2<String> error();

    }

    final class ViewModel extends ActivityViewModel<OrdersActivity> implements OrdersViewModel.Inputs, OrdersViewModel.Outputs, OrdersViewModel.Errors {
        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            this.client = environment.apiClient();

            final e_2<OrdersParams> paramsOnRefresh = this.params
                    .f()
                    .a(rx.g.c_2.c());

            // Shared stream of materialized order responses
            final e_2 ordersResult = paramsOnRefresh
                    .C(this::orders)
                    .q()
                    .A();

            ordersResult
                    .a(Transformers.values())
                    .a(bindToLifecycle())
                    .g(orders -> success((Orders) orders));

            ordersResult
                    .a(Transformers.errors())
                    .t(throwable -> ErrorEnvelope.fromThrowable((Throwable) throwable))
                    .a(bindToLifecycle())
                    .g(envelope -> this.error.onNext((ErrorEnvelope) envelope));
        }

        private OrdersParams params(Integer status, Integer type, Integer page) {
            return OrdersParams.builder()
                    .model(status)
                    .tab(type)
                    .page(page)
                    .build();
        }

        private e_2<Orders> orders(OrdersParams params) {
            return client.orders(params.model(), params.tab(), params.page())
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(Transformers.neverError());
        }

        private void success(@NonNull Orders orders) {
            if (orders.ret() == 200) {
                if (this.index == 1) {
                    this.success.onNext(orders);
                } else {
                    this.loadMoreSuccess.onNext(orders);
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(orders.msg()));
            }
        }

        private final c_2<OrdersParams> params = c_2.K();

        private final c_2<Orders> success = c_2.K();
        private final c_2<Orders> loadMoreSuccess = c_2.K();
        private c_2<ErrorEnvelope> error = c_2.K();

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }


        private String status;
        private int index;

        @Override
        public void refresh(int model, int type) {
            this.index = 1;
            this.params.onNext(OrdersParams.create(this.index, model, type));
        }

        @Override
        public void loadMore(int model, int type) {
            this.index++;
            this.params.onNext(OrdersParams.create(this.index, model, type));
        }

        public e_2<Orders> success() {
            return this.success.f();
        }

        public e_2<Orders> loadMoreSuccess() {
            return this.loadMoreSuccess.f();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

    }
}
