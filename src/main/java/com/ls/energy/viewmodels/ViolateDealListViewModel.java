/*
 * Pages through violation records, passing a fixed second argument of "1" to
 * violCheckAndDamageOrder. Each page number pushed onto page makes one request, and the reply is
 * paired with the page that asked for it. Page 1 goes to refreshSuccess and other pages go to
 * loadMoreSuccess. onRefresh restarts at 1, and onLoadMore adds one to the last page pushed.
 * Replies whose ret is not 200 send their msg to error.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ViolateDealListActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ViolateDealListViewModel {

    interface Inputs {

        void onRefresh();

        void onLoadMore();
    }

    interface Outputs {

        Observable<ViolateResult> refreshSuccess();

        Observable<ViolateResult> loadMoreSuccess();
    }

    interface Errors {
        Observable<String>error();
    }

    final class ViewModel extends ActivityViewModel<ViolateDealListActivity> implements Inputs,
            Outputs, Errors {

        public final Inputs inputs = this;

        /**
         * Starts empty, so onRefresh must push a page before onLoadMore can read it and add one.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();

        public final Outputs outputs = this;

        private PublishSubject<ViolateResult> refreshSuccess = PublishSubject.create();

        private PublishSubject<ViolateResult> loadMoreSuccess = PublishSubject.create();

        public Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            ApiClientType client = environment.apiClient();

            // Pair.create ties each result to its page number, so replies that arrive late or out
            // of order still reach the right output.
            page.flatMap(run->client.violCheckAndDamageOrder(String.valueOf(run),"1")
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .map(result -> Pair.create(run, result)))
                    .compose(bindToLifecycle())
                    .subscribe(p -> success(p.first, p.second));
        }

        /**
         * Example: run 1 with ret 200 emits on refreshSuccess, and run 4 with ret 200 emits on
         * loadMoreSuccess. Any run with another ret goes to error, and neither output fires.
         */
        private void success(final int requestedPage, ViolateResult result) {
            if (result.ret()==200){
                if (requestedPage==1){
                    refreshSuccess.onNext(result);
                }else{
                    loadMoreSuccess.onNext(result);
                }
            }else{
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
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

        @Override
        public void onLoadMore() {
            page.onNext(page.getValue()+1);
        }

        @Override
        public Observable<ViolateResult> refreshSuccess() {
            return this.refreshSuccess.asObservable();
        }

        @Override
        public Observable<ViolateResult> loadMoreSuccess() {
            return this.loadMoreSuccess.asObservable();
        }
    }
}
