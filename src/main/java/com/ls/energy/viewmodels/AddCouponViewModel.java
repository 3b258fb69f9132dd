/*
 * Loads the user's coupon list and applies a coupon to an order, exposing each result as a stream.
 * start() pushes into a subject that the constructor switch-maps onto client.getCoupons, so a new
 * start drops a load that is still pending. The list is passed on only when ret is 200. id()
 * instead subscribes a fresh request on every call, bound to the activity lifecycle. success()
 * emits the coupon amount on ret 200 and otherwise sends the server message to error. Subscribe to
 * the outputs before calling start or id, since the subjects do not replay.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Coupons;
import com.ls.energy.models.CpnResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.AddCouponActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface AddCouponViewModel {
    public interface Inputs{
        void id(String orderId, boolean isAuto, String couponId);
        void start();
    }
    public interface Outputs{
        Observable<String> success();
        Observable<List<Coupons.CpnListBean>> detailSuccess();
    }

    public interface Errors{


        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<AddCouponActivity> implements Errors, Inputs, Outputs {


        private PublishSubject<String> id = PublishSubject.create();


        private PublishSubject<Void> start = PublishSubject.create();

        public final Inputs inputs = this;
        public final Outputs outputs =this;
        private PublishSubject<List<Coupons.CpnListBean>> detailSuccess = PublishSubject.create();
        private PublishSubject<String> success = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        final ApiClientType client;
        public ViewModel(@NonNull Environment environment) {
            super(environment);
            this.client = environment.apiClient();
            // This coupon-list pipeline has no pipeApiErrorsTo step, so its failures are not piped
            // into error(). A non-200 reply is dropped in detailSuccess without any message.
            start.switchMap(s -> client.getCoupons("")
                    .compose(Transformers.neverError())
                    .share()
            )
                    .compose(bindToLifecycle())
                    .subscribe(
                       this::detailSuccess
                    );
        }
        private void success(CpnResult cpnResult) {
            // ret 200 marks success. For example, ret 200 with cpnAmt "10" emits "10" on
            // success(), while any other ret wraps msg in an ErrorEnvelope for error().
            if (cpnResult.ret() == 200) {
                this.success.onNext(cpnResult.cpnAmt());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(cpnResult.msg()));
            }
        }
        private void detailSuccess(Coupons cpnResult) {
            if (cpnResult.ret() == 200) {
                this.detailSuccess.onNext(cpnResult.cpnList());
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<List<Coupons.CpnListBean>> detailSuccess() {
            return detailSuccess.asObservable();
        }

        @Override
        public Observable<String> success() {
            return success.asObservable();
        }

        @Override
        public void id(String orderId, boolean isAuto, String couponId) {
            client
                    .coupons(orderId,isAuto,couponId)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(
                    this::success
                    );
        }

        @Override
        public void start() {
            // The null item only acts as a trigger; the switchMap ignores its value.
            start.onNext(null);
        }
    }
}
