/*
 * Loads the coupons for an order passed in the launching intent. The constructor reads the
 * parcelable extra, keeps it only if it is an OrderPayData, and queries one of two coupon
 * endpoints depending on its type. Replies whose ret() is 200 put their coupon list into success.
 * No public input exists, since the intent alone starts the request.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.OrderCoupons;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.OrderCouponsActivity;
import com.ls.energy.ui.data.OrderPayData;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface OrderCouponsViewModel {

    interface Inputs {
    }

    interface Outputs {

        /** Emits coupons that should be displayed. **/
        Observable<List<OrderCoupons.Coupon>> success();
    }

    interface Errors {
        Observable<String> error();

    }

    final class ViewModel extends ActivityViewModel<OrderCouponsActivity> implements Errors, Inputs, Outputs {
        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            // ofType drops a missing extra, because null is not an instance, or an extra of
            // another class, so query never receives null. switchMap keeps only the newest
            // intent's request, and share lets several subscribers use one upstream subscription.
            intent()
                    .map(intent -> intent.getParcelableExtra("com.longshine.order"))
                    .ofType(OrderPayData.class)
                    .switchMap(this::query)
                    .share()
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

        }

        private Observable<OrderCoupons> query(final OrderPayData d) {

            // A type() equal to "1" selects orderCarCoupons, and any other value uses
            // orderCoupons. Because equals is called on type(), type must not be null.
            if (d.type().equals("1")) {
                return client.orderCarCoupons(d.no())
                        .compose(Transformers.neverError());
            } else {
                return client.orderCoupons(d.no())
                        .compose(Transformers.neverError());
            }

        }

        /**
         * Only replies with ret() 200 produce output; any other reply emits nothing on either
         * stream.
         */
        private void success(final OrderCoupons result) {
            if (result.ret() == 200) {
                success.onNext(result.list());
            }

        }

        /**
         * A BehaviorSubject, so a view that subscribes after the reply still receives the coupon
         * list.
         */
        private final BehaviorSubject<List<OrderCoupons.Coupon>> success = BehaviorSubject.create();
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }


        @Override
        public Observable<List<OrderCoupons.Coupon>> success() {
            return success.asObservable();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
    }
}
