/*
 * Loads a paged order list filtered by model and tab, routing page 1 to success and later pages to
 * loadMoreSuccess. refresh() and loadMore() keep a page index and push an OrdersParams into the
 * params subject. The constructor moves each params onto a new thread, calls client.orders, pairs
 * the reply with the page it asked for, and splits the shared, materialized stream into a value
 * branch and an error branch. The value branch stores the page in resultPage before success()
 * reads it, so that order must be kept.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Orders;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.OrdersParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.OrdersActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface OrdersViewModel {


    interface Inputs {

        void refresh(int model, int tab);

        void loadMore(int model, int tab);
    }

    interface Outputs {

        Observable<Orders> success();
        Observable<Orders> loadMoreSuccess();

    }


    interface Errors {
        Observable<String> error();

    }

    final class ViewModel extends ActivityViewModel<OrdersActivity> implements OrdersViewModel.Inputs, OrdersViewModel.Outputs, OrdersViewModel.Errors {
        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            this.client = environment.apiClient();

            // Each params emission is handed to a new thread before the request is built.
            final Observable<OrdersParams> paramsOnRefresh = this.params
                    .asObservable()
                    .observeOn(rx.schedulers.Schedulers.newThread());

            // Shared stream of materialized order responses
            final Observable ordersResult = paramsOnRefresh
                    .switchMap(p -> this.orders(p).map(o -> Pair.create(p.page(), o)))
                    .materialize()
                    .share();

            // ordersResult pairs each reply with its requested page; materialize turns items and
            // any terminal error into notification values, and share lets this branch and the
            // error branch use one upstream subscription. This branch takes the values. Example:
            // refresh then loadMore sends page 2, resultPage becomes 2, and the reply goes to
            // loadMoreSuccess.
            ordersResult
                    .compose(Transformers.values())
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        // The cast is needed because ordersResult is declared with the raw
                        // Observable type.
                        final Pair<Integer, Orders> r = (Pair<Integer, Orders>) result;
                        this.resultPage = r.first;
                        success(r.second);
                    });

            // This branch takes the error notifications and wraps each throwable in an
            // ErrorEnvelope on the error subject.
            ordersResult
                    .compose(Transformers.errors())
                    .map(throwable -> ErrorEnvelope.fromThrowable((Throwable) throwable))
                    .compose(bindToLifecycle())
                    .subscribe(envelope -> this.error.onNext((ErrorEnvelope) envelope));
        }

        /**
         * Builds params through the builder, mapping status to model and type to tab.
         */
        private OrdersParams params(Integer status, Integer type, Integer page) {
            return OrdersParams.builder()
                    .model(status)
                    .tab(type)
                    .page(page)
                    .build();
        }

        /**
         * pipeApiErrorsTo sends to error directly, separately from the materialized error branch
         * in the constructor.
         */
        private Observable<Orders> orders(OrdersParams params) {
            return client.orders(params.model(), params.tab(), params.page())
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        /**
         * A 200 reply goes to success when resultPage is 1 and to loadMoreSuccess otherwise; a
         * non-200 reply sends its msg to error instead.
         */
        private void success(@NonNull Orders orders) {
            if (orders.ret() == 200) {
                if (this.resultPage == 1) {
                    this.success.onNext(orders);
                } else {
                    this.loadMoreSuccess.onNext(orders);
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(orders.msg()));
            }
        }

        /**
         * A PublishSubject, so only params sent after the constructor subscribed start requests.
         */
        private final PublishSubject<OrdersParams> params = PublishSubject.create();

        private final PublishSubject<Orders> success = PublishSubject.create();
        private final PublishSubject<Orders> loadMoreSuccess = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }


        private String status;
        /**
         * Page number for the next request; refresh resets it and loadMore advances it.
         */
        private int index;
        /**
         * Page of the reply currently being handled, written just before success() reads it.
         */
        private int resultPage;

        @Override
        public void refresh(int model, int type) {
            // Resetting to 1 makes the reply count as a first page, so it goes to success.
            this.index = 1;
            this.params.onNext(OrdersParams.create(this.index, model, type));
        }

        @Override
        public void loadMore(int model, int type) {
            // Example: refresh then two loadMore calls request pages 2 and 3 with the model and
            // type passed in.
            this.index++;
            this.params.onNext(OrdersParams.create(this.index, model, type));
        }

        public Observable<Orders> success() {
            return this.success.asObservable();
        }

        public Observable<Orders> loadMoreSuccess() {
            return this.loadMoreSuccess.asObservable();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

    }
}
