/*
 * Pages through invoice history, one request per page number. A page-number subject drives the
 * request chain: onRefresh resets it to 1, and onLoadMore increments it. Each new number fires an
 * invoiceHistory request. success(data) sends page-1 replies to refreshSuccess, later pages to
 * loadMoreSuccess, and non-200 replies to error as messages.
 */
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

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface InvoiceHistoryViewModel {

    interface Inputs {
        void onRefresh();
        void onLoadMore();
    }

    interface Outputs {
        Observable<List<InvoiceHistory.Invoice>> refreshSuccess();
        Observable<List<InvoiceHistory.Invoice>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<InvoiceHistoryActivity> implements Inputs,Outputs,Errors {
        public final InvoiceHistoryViewModel.Inputs inputs = this;
        /**
         * The BehaviorSubject keeps the last page number so that onLoadMore and success can read
         * it with getValue(). It starts empty until onRefresh sets it to 1.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();

        public final InvoiceHistoryViewModel.Outputs outputs = this;
        private PublishSubject<List<InvoiceHistory.Invoice>> refreshSuccess = PublishSubject.create();
        private PublishSubject<List<InvoiceHistory.Invoice>> loadMoreSuccess = PublishSubject.create();

        public final InvoiceHistoryViewModel.Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();

            // switchMap drops a page request still in flight when a newer page number arrives. A
            // refresh issued during a load-more therefore delivers only the refresh result.
            page
                    .switchMap(p -> type
                            .invoiceHistory(p)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        private void success(final InvoiceHistory data) {
            if (data.ret() == 200) {
                // The branch reads the page subject's value when the reply lands. For example,
                // after onRefresh and then onLoadMore, page holds 2, and the list is emitted
                // through loadMoreSuccess as an append.
                if (page.getValue() == 1) {
                    refreshSuccess.onNext(data.myInvoiceList());
                } else {
                    loadMoreSuccess.onNext(data.myInvoiceList());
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
        public void onLoadMore() {
            // Relies on an earlier onRefresh. page has no initial value, so getValue() is null
            // until it is set, and unboxing null for the addition would throw.
            page.onNext(page.getValue() + 1);
        }

        @Override
        public Observable<List<InvoiceHistory.Invoice>> refreshSuccess() {
            return refreshSuccess.asObservable();
        }

        @Override
        public Observable<List<InvoiceHistory.Invoice>> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }
    }


}
