/*
 * Pages through transaction records filtered by a status string. Every page number pushed onto
 * page starts one transaction request using the current status. Results for page 1 go to
 * refreshSuccess and results for later pages go to loadMoreSuccess. onRefresh and screen restart
 * at page 1, and onLoadMore asks for one more than the last page pushed. Replies whose ret is not
 * 200 become messages on error.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Transaction;
import com.ls.energy.models.Transaction.Logger;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.TransactionsActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface TransactionsViewModel {

    interface Inputs {

        void onRefresh();

        void onLoadMore();

        void screen(String status);
    }

    interface Outputs {

        Observable<List<Logger>> refreshSuccess();

        Observable<List<Logger>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<TransactionsActivity> implements Inputs,
            Outputs, Errors {

        /**
         * Holds the last requested page. Because it is a BehaviorSubject, onLoadMore can read that
         * page with getValue.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();

        public final Inputs inputs = this;

        /**
         * Read inside the flatMap when each request is built, so screen sets it before pushing
         * page 1.
         */
        private String status = "";

        private PublishSubject<List<Logger>> refreshSuccess = PublishSubject.create();

        private PublishSubject<List<Logger>> loadMoreSuccess = PublishSubject.create();

        public final Outputs outputs = this;

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            ApiClientType client = environment.apiClient();
            // The page number travels with each request into success, so a reply is sorted by the
            // page it answers, not by whatever page is current when it arrives.
            page.flatMap(run->client.transaction(status,run)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .doOnNext(transaction -> success(transaction, run)))
                    .compose(bindToLifecycle())
                    .subscribe();

        }

        private void success(Transaction transaction, int requestedPage) {
            if (transaction.ret()==200){
                // Example: onRefresh pushes 1 and that list goes to refreshSuccess. Two onLoadMore
                // calls then push 2 and 3, and both lists go to loadMoreSuccess.
                if (requestedPage==1){
                    refreshSuccess.onNext(transaction.queryList());
                }else{
                    loadMoreSuccess.onNext(transaction.queryList());
                }
            }else{
                error.onNext(ErrorEnvelope.errorMessage(transaction.msg()));
            }
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void onRefresh() {
            page.onNext(1);
        }

        /**
         * Requires a page already pushed by onRefresh or screen. With nothing pushed, getValue
         * returns null and the addition cannot unbox it.
         */
        @Override
        public void onLoadMore() {
            page.onNext(page.getValue()+1);
        }

        @Override
        public void screen(String status) {
            this.status = status;
            page.onNext(1);
        }

        @Override
        public Observable<List<Logger>> refreshSuccess() {
            return this.refreshSuccess.asObservable();
        }

        @Override
        public Observable<List<Logger>> loadMoreSuccess() {
            return this.loadMoreSuccess.asObservable();
        }
    }
}
