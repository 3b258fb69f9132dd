/*
 * Defines paging contracts for the long-rental order list, and a view model that loads the list
 * twenty records per page. Page numbers flow through a BehaviorSubject into a switchMap that calls
 * the order list API. On ret 200, the response records go to the first-page output when the
 * current page is 1, and to the next-page output otherwise. Other ret values and API errors become
 * error messages. cancelOrder is an independent request that republishes its result.
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongShortOrderResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.LongOrderFragment;

import java.util.List;

public interface LongOrderListViewModelType {
    interface LongOrderInput {
        void loadFirstPage();

        void loadNextPage();
    }

    interface LongOrderOutput {
        rx.Observable<List<LongShortOrderResult.Record>> firstPageRecords();

        rx.Observable<CommonResult> cancelResult();

        rx.Observable<List<LongShortOrderResult.Record>> nextPageRecords();
    }

    interface LongOrderErrorOutput {
        rx.Observable<String> errorMessages();
    }

    final class LongOrderListViewModel extends FragmentViewModel<LongOrderFragment> implements LongOrderInput,
            LongOrderOutput, LongOrderErrorOutput {
        public LongOrderListViewModel(@NonNull final Environment environment) {
            super(environment);
            apiClient = environment.apiClient();

            // switchMap drops the response of an earlier page request when a new page is emitted,
            // so the page read in onOrderList matches the response being handled.
            pageSubject
                    .switchMap(page -> {
                        return apiClient.longRentOderList(page, 20)
                                .compose(Transformers.pipeApiErrorsTo(errorSubject))
                                .compose(Transformers.neverError());
                    })
                    .compose(bindToLifecycle())
                    .subscribe(this::onOrderList);
        }

        public final LongOrderInput input = this;
        public final LongOrderOutput output = this;
        public final LongOrderErrorOutput errorOutput = this;
        ApiClientType apiClient;
        private rx.subjects.PublishSubject<CommonResult> cancelSubject = rx.subjects.PublishSubject.create();
        /**
         * A BehaviorSubject, so onOrderList can read the most recently requested page with
         * getValue.
         */
        private rx.subjects.BehaviorSubject<Integer> pageSubject = rx.subjects.BehaviorSubject.create();
        private rx.subjects.PublishSubject<List<LongShortOrderResult.Record>> firstPageSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<List<LongShortOrderResult.Record>> nextPageSubject = rx.subjects.PublishSubject.create();
        private rx.subjects.PublishSubject<ErrorEnvelope> errorSubject = rx.subjects.PublishSubject.create();
        /**
         * The last page that loaded successfully. It is 0 before any load, so loadNextPage before
         * loadFirstPage requests page 1 and publishes it as a first page.
         */
        private int loadedPage = 0;

        /**
         * 处理接口调用结果
         */
        private void onOrderList(LongShortOrderResult result) {
            if (result.ret() == 200) {
                // Example: after pages 1 and 2 load, loadedPage is 2 and loadNextPage requests
                // page 3. If page 3 fails, loadedPage stays 2, so the next call retries page 3.
                loadedPage = pageSubject.getValue();
                if (pageSubject.getValue() == 1) {
                    firstPageSubject.onNext(result.data().record());
                } else {
                    nextPageSubject.onNext(result.data().record());
                }
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        public void cancelOrder(String id) {
            apiClient.cancelOrder(id)
                    .compose(Transformers.pipeApiErrorsTo(errorSubject))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(cancelSubject::onNext);
        }

        @Override
        public rx.Observable<String> errorMessages() {
            return errorSubject.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void loadFirstPage() {
            pageSubject.onNext(1);
        }

        @Override
        public void loadNextPage() {
            pageSubject.onNext(loadedPage + 1);
        }

        @Override
        public rx.Observable<List<LongShortOrderResult.Record>> firstPageRecords() {
            return firstPageSubject.asObservable();
        }

        @Override
        public rx.Observable<List<LongShortOrderResult.Record>> nextPageRecords() {
            return nextPageSubject.asObservable();
        }

        @Override
        public rx.Observable<CommonResult> cancelResult() {
            return cancelSubject.asObservable();
        }
    }
}
