/*
 * Loads one transaction's detail for the order number carried by the launching intent. The number
 * is copied into a BehaviorSubject, and each value triggers a tradelogDetail request on a new
 * thread. The materialized result splits into an error branch and a value branch. Replies with ret
 * 200 go to detailSuccess, which replays the latest detail to late subscribers. Failures and other
 * ret values become messages on error.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.TransactionsDetail;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.TransactionsDetailActivity;

import rx.Notification;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface TransactionsDetailViewModel {

    interface Inputs {

    }

    interface Outputs {

        Observable<TransactionsDetail> detailSuccess();
    }

    interface Errors {
        Observable<String>error();
    }

    final class ViewModel extends ActivityViewModel<TransactionsDetailActivity> implements Inputs,
            Outputs, Errors {

        public final Inputs inputs = this;

        /**
         * Keeps the last order number, so the request chain subscribed further down still receives
         * a number that arrived before it subscribed.
         */
        private final BehaviorSubject<String> orderNo = BehaviorSubject.create();

        public final Outputs outputs = this;

        /**
         * A BehaviorSubject, unlike error, so an activity that subscribes after the reply arrived
         * still receives the last detail.
         */
        private BehaviorSubject<TransactionsDetail> detailSuccess = BehaviorSubject.create();

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            final Observable<String> orderNo =
                    intent()
                            .map(i -> i.getStringExtra("com.longshine.order_no"))
                            .cast(String.class)
                            .compose(bindToLifecycle())
                            ;

            orderNo.subscribe(this.orderNo::onNext);


            // materialize keeps a failed request from ending the order number stream.
            // publish().refCount() makes both branches below share one request per order number.
            final Observable<Notification<TransactionsDetail>> detail =
                    this.orderNo.observeOn(Schedulers.newThread())
                            .flatMap(run -> client.tradelogDetail(run)
                                    .materialize())
                            .publish()
                            .refCount();

            detail.compose(Transformers.errors())
                    .compose(bindToLifecycle())
                    .map(ErrorEnvelope::fromThrowable)
                    .subscribe(this.error::onNext);

            detail.compose(Transformers.neverError())
                    .compose(Transformers.values())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        /**
         * For example, ret 200 emits the detail. Ret 500 sends detail.msg() to error, and
         * detailSuccess keeps whatever value it held before.
         */
        private void success(TransactionsDetail detail) {
            if (detail.ret() == 200) {
                detailSuccess.onNext(detail);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(detail.msg()));
            }
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<TransactionsDetail> detailSuccess() {
            return this.detailSuccess.asObservable();
        }
    }
}
