/*
 * Pages through violation records using the same refresh and load-more scheme as the deal list,
 * with "0" as the second argument. getData chooses the request: type 0 uses
 * violCheckAndDamageOrder, and any other type uses violCheckAndDamageOrderNew with an extra "20".
 * getData drops the previous getData chain, installs a fresh page subject and pushes page 1, and
 * onRefresh and onLoadMore then act on that subject. pageSuccess sends page 1 to refreshSuccess,
 * other pages to loadMoreSuccess, and non-200 replies to error.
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
import com.ls.energy.ui.activities.ViolateListActivity;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ViolateListViewModel {

    interface Inputs {

        void onRefresh();

        void getData(int type);

        void onLoadMore();
    }

    interface Outputs {

        Observable<ViolateResult> refreshSuccess();

        Observable<ViolateResult> loadMoreSuccess();
    }

    interface Errors {
        Observable<String>error();
    }

    final class ViewModel extends ActivityViewModel<ViolateListActivity> implements Inputs,
            Outputs, Errors {

        public final Inputs inputs = this;

        /**
         * Not final because getData replaces it. Every later onRefresh or onLoadMore reads this
         * field, so they drive the most recent chain.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();

        public final Outputs outputs = this;

        private PublishSubject<ViolateResult> refreshSuccess = PublishSubject.create();

        private PublishSubject<ViolateResult> loadMoreSuccess = PublishSubject.create();

        public Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        ApiClientType client;

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            client = environment.apiClient();
            // This chain subscribes to the subject that exists at construction. Once getData swaps
            // in a new subject, this chain receives no further pages.
            page.flatMap(run->client.violCheckAndDamageOrder(String.valueOf(run),"0")
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        /**
         * Used only by the constructor's chain. It takes the page from the subject's current value
         * rather than from the request that produced the result.
         */
        private void success(ViolateResult result) {
            pageSuccess(result, page.getValue());
        }

        /**
         * Example: run 1 with ret 200 emits on refreshSuccess, and run 2 emits on loadMoreSuccess.
         * A reply with any other ret sends its msg to error.
         */
        private void pageSuccess(ViolateResult result, int run) {
            if (result.ret()==200){
                if (run==1){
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

        /**
         * Holds only the chain created by the last getData call. The constructor's chain is not
         * stored here.
         */
        private Subscription pageSubscription;

        @Override
        public void getData(int type) {
            // Unsubscribing first stops replies from the previous type from reaching the outputs
            // after the switch.
            if (pageSubscription != null) {
                pageSubscription.unsubscribe();
            }
            // The fresh subject has no last page, so the page 1 pushed below starts the new list
            // from the beginning.
            page = BehaviorSubject.create();
            if (type==0){
                pageSubscription = page.flatMap(run->client.violCheckAndDamageOrder(String.valueOf(run),"0")
                        .compose(Transformers.pipeApiErrorsTo(error))
                        .compose(Transformers.neverError())
                        .map(result -> Pair.create(run, result)))
                        .compose(bindToLifecycle())
                        .subscribe(p -> pageSuccess(p.second, p.first));
            }else{
                pageSubscription = page.flatMap(run->client.violCheckAndDamageOrderNew(String.valueOf(run),"0","20")
                        .compose(Transformers.pipeApiErrorsTo(error))
                        .compose(Transformers.neverError())
                        .map(result -> Pair.create(run, result)))
                        .compose(bindToLifecycle())
                        .subscribe(p -> pageSuccess(p.second, p.first));
            }
            // Pushed after the subscription exists, so the first request of the chosen type fires
            // immediately.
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
