/*
 * Loads the detail of one car order when start() is given its order number. The number goes into a
 * BehaviorSubject whose chain calls client.carOrderDetail. A reply with getRet() 200 is pushed to
 * detailSuccess; any other reply, and whatever pipeApiErrorsTo forwards, goes to the error
 * subject, which error() exposes as strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.OrderDetailActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface OrderDetailViewModel {
    interface Inputs {

        void start(String orderNo);
    }

    interface Outputs {

        Observable<CarOrderDetail> detailSuccess();

    }

    interface Errors {
        Observable<String> error();

    }

    final class ViewModel extends ActivityViewModel<OrderDetailActivity> implements OrderDetailViewModel.Inputs, OrderDetailViewModel.Outputs, OrderDetailViewModel.Errors {

        private final ApiClientType client;
        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            this.client = environment.apiClient();

            // switchMap drops the reply for an earlier order number when start() is called again
            // before it arrives.
            this.orderNo
                    .switchMap(this::detail)
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        /**
         * Only getRet() 200 counts as success; any other code wraps getMsg() in an ErrorEnvelope.
         */
        private void success(CarOrderDetail detail) {
            if (detail.getRet() == 200) {
                this.detailSuccess.onNext(detail);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(detail.getMsg()));
            }
        }

        /**
         * Both transformers are applied per request inside the switchMap, so their handling is
         * scoped to one order number rather than the whole orderNo chain.
         */
        private Observable<CarOrderDetail> detail(String s) {
           return client.carOrderDetail(s)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        /**
         * A BehaviorSubject keeps the last order number, so the chain subscribed in the
         * constructor also receives a number given before any later subscriber.
         */
        private final BehaviorSubject<String> orderNo = BehaviorSubject.create();

        /**
         * A PublishSubject, so only details arriving after a view subscribes are delivered to it.
         */
        private PublishSubject<CarOrderDetail> detailSuccess = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }


        @Override
        public Observable<CarOrderDetail> detailSuccess() {
            return detailSuccess.asObservable();
        }

        @Override
        public void start(String orderNo) {
            this.orderNo.onNext(orderNo);
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

    }
}
