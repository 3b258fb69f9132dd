/*
 * Handles the red packet request of the finished-order screen. initReceive(orderNo) is the only
 * input and is called on the view model directly, because no inputs interface declares it. Each
 * call starts a new request. A successful CommonResult is emitted whole on initReceiveSuccess(),
 * and a failed one has its msg turned into text on error().
 */
package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.OrderCompleteFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface OrderViewModels {
    interface OrderCompleteOutputs {
        /**
         * The red packet of the finished order was handed out; data holds its title.
         */
        Observable<CommonResult> initReceiveSuccess();
    }

    interface OrderCompleteErrors {
        Observable<String> error();
    }

    final class OrderCompleteViewModel extends FragmentViewModel<OrderCompleteFragment>
            implements OrderCompleteOutputs, OrderCompleteErrors {

        private final ApiClientType client;

        public OrderCompleteViewModel(@NonNull final Environment environment) {
            super(environment);
            client = environment.apiClient();
        }

        /**
         * A PublishSubject, so the fragment must subscribe before calling initReceive or the
         * result is lost.
         */
        private final PublishSubject<CommonResult> initReceiveSuccess = PublishSubject.create();
        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public final OrderCompleteOutputs outputs = this;
        public final OrderCompleteErrors errors = this;

        /**
         * Not cancelled by a later call: two quick calls run two requests, and each result is
         * emitted.
         */
        public void initReceive(String orderNo) {
            client.getInitReceive(orderNo)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::onInitReceive);
        }

        /**
         * Success is judged by isSuccess() alone. A failing result is not emitted itself; only its
         * msg goes out, wrapped in an ErrorEnvelope.
         */
        private void onInitReceive(CommonResult result) {
            if (result.isSuccess()) {
                initReceiveSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        @Override
        public Observable<CommonResult> initReceiveSuccess() {
            return initReceiveSuccess.asObservable();
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
