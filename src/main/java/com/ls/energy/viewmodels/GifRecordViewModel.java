/*
 * Loads the list of activated gift-card records one page at a time. A page-number subject drives
 * the request. Each reply is routed by the page number held when it arrives: page 1 goes to the
 * refresh output and higher pages to the load-more output. Non-200 replies become error messages.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.GifRecordActivity;
import com.ls.energy.ui.data.GifRecords;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface GifRecordViewModel {
    interface Inputs {
        // 下拉刷新
        void onRefresh();

        // 加载更多
        void onLoadMore();
    }

    interface Outputs {

        Observable<List<GifRecords.Record>> refreshSuccess();

        Observable<List<GifRecords.Record>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<GifRecordActivity> implements Inputs, Outputs, Errors {

        /**
         * Holds the current page and is read back by both onLoadMore and success, so it serves as
         * the shared paging state.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();
        public final Inputs inputs = this;
        private String status = "";

        private PublishSubject<List<GifRecords.Record>> refreshSuccess = PublishSubject.create();
        private PublishSubject<List<GifRecords.Record>> loadMoreSuccess = PublishSubject.create();

        public final Outputs outputs = this;

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            // switchMap drops a pending reply when a new page number arrives, so a quick second
            // load-more replaces the first request.
            page
                    .switchMap(it -> client.activatedRecords(it)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);


        }

        private void success(@NonNull final GifRecords records) {
            if (records.ret() == 200) {
                // The branch uses the subject's value at reply time; after onRefresh and then one
                // onLoadMore, the reply for page 2 goes to loadMoreSuccess.
                if (page.getValue() == 1) {
                    refreshSuccess.onNext(records.activatedRecords());
                } else {
                    loadMoreSuccess.onNext(records.activatedRecords());
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(records.msg()));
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
            // Increments the last page held, so 3 becomes 4; it relies on onRefresh having set a
            // first page.
            page.onNext(page.getValue() + 1);
        }

        @Override
        public Observable<List<GifRecords.Record>> refreshSuccess() {
            return refreshSuccess.asObservable();
        }

        @Override
        public Observable<List<GifRecords.Record>> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }
    }
}
