/*
 * Pages through orders filtered by a type string, pairing the current page number with the current
 * filter for each request. The inputs feed two BehaviorSubjects: onRefresh sets page 1, onLoadMore
 * advances it, and type(t) sets the filter. The constructor combines them and calls invoiceOrders.
 * success(data) sends page-1 results to refreshSuccess, later pages to loadMoreSuccess, and
 * non-200 replies to error as messages.
 */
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

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface InvoiceOrdersViewModel {

    interface Inputs {
        void onRefresh();

        void type(String type);

        void onLoadMore();
    }

    interface Outputs {
        Observable<List<InvoiceOrders.Order>> refreshSuccess();

        Observable<List<InvoiceOrders.Order>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<InvoiceOrdersActivity>
            implements InvoiceOrdersViewModel.Inputs, InvoiceOrdersViewModel.Outputs, InvoiceOrdersViewModel.Errors {
        public final InvoiceOrdersViewModel.Inputs inputs = this;
        private BehaviorSubject<Integer> page = BehaviorSubject.create();
        /**
         * Holds the filter passed to type(String). The field shares its name with the local API
         * client in the constructor, which is why the chain uses this.type.
         */
        private BehaviorSubject<String> type = BehaviorSubject.create();

        public final InvoiceOrdersViewModel.Outputs outputs = this;
        private PublishSubject<List<InvoiceOrders.Order>> refreshSuccess = PublishSubject.create();
        private PublishSubject<List<InvoiceOrders.Order>> loadMoreSuccess = PublishSubject.create();

        public final InvoiceOrdersViewModel.Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            // Inside the switchMap lambda this local ApiClientType shadows the type field, so type
            // there means the client, not the filter subject.
            final ApiClientType type = environment.apiClient();

            // The combined pair carries the page as first and the filter as second, which is the
            // order invoiceOrders receives them in. switchMap discards a request still in flight
            // when a new pair arrives, so only the newest pair's reply reaches success.
            page
                    .compose(Transformers.combineLatestPair(this.type))
                    .switchMap(n -> type
                            .invoiceOrders(n.first, n.second)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        private void success(final InvoiceOrders data) {
            if (data.ret() == 200) {
                // Page 1 replaces the list through refreshSuccess. For example, a reply while page
                // holds 3 goes out through loadMoreSuccess as an append.
                if (page.getValue() == 1) {
                    refreshSuccess.onNext(data.queryList());
                } else {
                    loadMoreSuccess.onNext(data.queryList());
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(data.msg()));
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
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
            page.onNext(page.getValue() + 1);
        }

        @Override
        public Observable<List<InvoiceOrders.Order>> refreshSuccess() {
            return refreshSuccess.asObservable();
        }

        @Override
        public Observable<List<InvoiceOrders.Order>> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }
    }

}
