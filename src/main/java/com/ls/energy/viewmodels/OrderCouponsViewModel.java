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

import rx.e_2;
import rx.i.c_2;

public interface OrderCouponsViewModel {

    interface Inputs {
    }

    interface Outputs {

        /** Emits coupons that should be displayed. **/
        e_2<List<OrderCoupons.Coupon>> success();
    }

    interface Errors {
        e_2<String> error();

    }

    final class ViewModel extends ActivityViewModel<OrderCouponsActivity> implements Errors, Inputs, Outputs {
        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            intent()
                    .t(intent -> intent.getParcelableExtra("com.longshine.order"))
                    .b(OrderPayData.class)
                    .C(this::query)
                    .A()
                    .a(bindToLifecycle())
                    .g(this::success);

        }

        private e_2<OrderCoupons> query(final OrderPayData d) {

            if (d.type().equals("1")) {
                return client.orderCarCoupons(d.no())
                        .a(Transformers.neverError());
            } else {
                return client.orderCoupons(d.no())
                        .a(Transformers.neverError());
            }

        }

        private void success(final OrderCoupons result) {
            if (result.ret() == 200) {
                success.onNext(result.list());
            }

        }

        private final c_2<List<OrderCoupons.Coupon>> success = c_2.K();
        private c_2<ErrorEnvelope> error = c_2.K();

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }


        @Override
        public e_2<List<OrderCoupons.Coupon>> success() {
            return success.f();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
    }
}
