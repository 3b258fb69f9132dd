/*
 * Backs the take-car screen of an order. Each of the four order methods starts its own API request
 * when it is called; nothing is queued or cancelled, so calling one twice runs two requests and
 * emits both results. Rent products need ret 200 and a cancel needs isSuccess(); otherwise their
 * message goes to the shared error subject. The person-check count and the identity status are
 * passed through unchecked. No order is enforced between the methods.
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.RentProdsResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.OrderTakeFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface OrderContract {
    interface OrderTakeOrders {
        /**
         * Takes the order to pick up and loads the products of its rent type.
         */
        void setOrder(CarOrderDetail order, String rentType);

        /**
         * Asks whether the user may pick up the car now (the person check of the order).
         */
        void submitOrder(String orderNo, String isCertNull);

        /**
         * The user accepted the commitment; looks up the identity check next.
         */
        void acceptCommitment();

        void cancelOrder(String orderNo);
    }

    interface OrderTakeEvents {
        Observable<String> cancelSuccess();

        Observable<AuthStatus> personStatus();

        Observable<CommonResult> personVerifyCountResult();

        Observable<RentProdsResult> rentProdsSuccess();
    }

    interface OrderTakeErrors {
        Observable<String> errorMessage();
    }

    final class OrderTakeViewModel extends FragmentViewModel<OrderTakeFragment>
            implements OrderTakeOrders, OrderTakeEvents, OrderTakeErrors {

        /**
         * Set in the constructor before any method can run; every request method uses it.
         */
        private final ApiClientType client;

        public OrderTakeViewModel(@NonNull final Environment environment) {
            super(environment);
            client = environment.apiClient();
        }

        /**
         * All outputs are PublishSubjects, so a view must subscribe before calling a method or it
         * misses that method's result.
         */
        private final PublishSubject<String> cancelSuccess = PublishSubject.create();
        private final PublishSubject<AuthStatus> personStatus = PublishSubject.create();
        private final PublishSubject<CommonResult> personVerifyCountResult = PublishSubject.create();
        private final PublishSubject<RentProdsResult> rentProdsSuccess = PublishSubject.create();
        /**
         * Shared by all four requests: failed results land here, each request's transformers are
         * given it too, and errorMessage() maps its envelopes to text.
         */
        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public final OrderTakeOrders orders = this;
        public final OrderTakeEvents events = this;
        public final OrderTakeErrors errors = this;

        @Override
        public void setOrder(CarOrderDetail order, String rentType) {
            // order must not be null, because its getOrderNo() and getEquipId() values are read
            // here before the request starts.
            client.rentProdsByOrder(order.getOrderNo(), order.getEquipId(), rentType)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::onRentProds);
        }

        @Override
        public void submitOrder(String orderNo, String isCertNull) {
            client.personVerifyCount(orderNo, isCertNull)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(personVerifyCountResult::onNext);
        }

        @Override
        public void acceptCommitment() {
            client.certStatus()
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(personStatus::onNext);
        }

        @Override
        public void cancelOrder(String orderNo) {
            client.orderCarCancel(orderNo)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::onCancel);
        }

        /**
         * ret 200 forwards the whole result; any other ret turns its msg into an error, so
         * rentProdsSuccess() carries only ret 200 results.
         */
        private void onRentProds(RentProdsResult result) {
            if (result.getRet() == 200) {
                rentProdsSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        private void onCancel(CommonResult result) {
            if (result.isSuccess()) {
                // On success the server's message itself is the event: a successful cancel with
                // msg "ok" emits "ok" on cancelSuccess().
                cancelSuccess.onNext(result.msg());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        @Override
        public Observable<String> cancelSuccess() {
            return cancelSuccess.asObservable();
        }

        @Override
        public Observable<AuthStatus> personStatus() {
            return personStatus.asObservable();
        }

        @Override
        public Observable<CommonResult> personVerifyCountResult() {
            return personVerifyCountResult.asObservable();
        }

        @Override
        public Observable<RentProdsResult> rentProdsSuccess() {
            return rentProdsSuccess.asObservable();
        }

        @Override
        public Observable<String> errorMessage() {
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
