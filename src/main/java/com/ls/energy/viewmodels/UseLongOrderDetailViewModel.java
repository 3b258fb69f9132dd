/*
 * Fetches the detail of a long-rental order whose number is passed to start. Each number goes
 * through a BehaviorSubject into a useLongDetail request. Replies with ret 200 are emitted on
 * detailSuccess, and other replies send their msg to error. The constructor subscribes at once, so
 * start may be called any time after construction.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.UseLongOrderDetailActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface UseLongOrderDetailViewModel {

    interface Inputs {
        void start(String orderNo);
    }

    interface Outputs {
        Observable<CarLongOrderDetail> detailSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<UseLongOrderDetailActivity> implements Inputs,
            Outputs, Errors {

        public final Inputs inputs = this;

        /**
         * start pushes here, and the constructor's flatMap turns each value into one detail
         * request.
         */
        private final BehaviorSubject<String> orderNo = BehaviorSubject.create();

        public final Outputs outputs = this;

        /**
         * A PublishSubject, so a reply delivered before any subscriber exists is not replayed.
         */
        private PublishSubject<CarLongOrderDetail> detailSuccess = PublishSubject.create();

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        private final ApiClientType client;


        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            client = environment.apiClient();

            this.orderNo.flatMap(this::detail)
                    .compose(bindToLifecycle()).subscribe(this::success);
        }

        private void success(CarLongOrderDetail detail) {
            // This model uses getRet and getMsg rather than ret and msg, and 200 is again the
            // success code.
            if (detail.getRet() == 200) {
                detailSuccess.onNext(detail);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(detail.getMsg()));
            }
        }

        /**
         * onErrorResumeNext turns any remaining failure into an empty result. A failed request
         * then ends quietly, and later start calls still fetch.
         */
        private Observable<CarLongOrderDetail> detail(String orderNo) {
            return client.useLongDetail(orderNo)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .onErrorResumeNext(e -> Observable.empty());
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<CarLongOrderDetail> detailSuccess() {
            return this.detailSuccess.asObservable();
        }

        @Override
        public void start(String orderNo) {
            this.orderNo.onNext(orderNo);
        }
    }
}
