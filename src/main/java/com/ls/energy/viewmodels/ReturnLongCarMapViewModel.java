/*
 * Drives a map screen for returning a long-rental car. The order number from the launching intent
 * loads the return stations. Each location click re-publishes the loaded stations. A station id
 * loads that station's service info, and a cost and power pair submits the return. Every reply
 * whose ret is not 200, or whose isSuccess is false, becomes a message on the error stream.
 * markers stores the order number in a field that the setLongHc request later reads, so the
 * station load must run before a return is submitted.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.ReturnLongCar;
import com.ls.energy.models.ReturnLongCar.Station;
import com.ls.energy.models.ReturnStationResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ReturnLongCarMapActivity;

import java.util.List;

import rx.Notification;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public interface ReturnLongCarMapViewModel{

    interface Inputs {
        /**
         * 返回当前位置的点击
         */
        void location();

        /**
         * 设置长租还车
         */
        void setHcClick(String cost, String power);

        /**
         * 获取站点
         */
        void id(String id);
    }

    interface Outputs {
        /**
         * 站点信息
         */
        Observable<List<ReturnLongCar.Station>> stations();

        /**
         * 设置长租还车
         */
        Observable<CommonResult> setHcSuccess();

        /**
         * 获取站点服务
         */
        Observable<ReturnStationResult> carStationsServiceInfo();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<ReturnLongCarMapActivity> implements Inputs,
            Outputs, Errors {

        public final Inputs inputs = this;

        /**
         * Carries only null. Each call to location() is a tick that re-emits the most recently
         * loaded station data.
         */
        private final PublishSubject<Void> location = PublishSubject.create();

        /**
         * Holds cost as first and power as second, in the order setHcClick receives them.
         */
        private final PublishSubject<Pair<String,String>> setHcClick = PublishSubject.create();


        public final Outputs outputs = this;

        private PublishSubject<List<Station>> stations = PublishSubject.create();

        private PublishSubject<ReturnStationResult> carStationsServiceInfo =
                PublishSubject.create();

        /**
         * Written by markers when the intent's order number arrives and read by each setLongHc
         * request. It stays null until the station load has started.
         */
        private String orderNo;

        private PublishSubject<CommonResult> setHcSuccess = PublishSubject.create();

        public final Errors errors = this;


        /**
         * Shared sink for failed requests and non-success replies from all three requests. error()
         * maps each envelope to its message text.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        private final ApiClientType client;


        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            client = environment.apiClient();
            // Each intent emitted by the lifecycle yields one order number, and each number starts
            // one station load through markers.
            final Observable<String> orderNo =
                    intent()
                            .map(i -> i.getStringExtra("com.longshine.order_no"))
                            .cast(String.class)
                            ;

            //返回地图站点数据
            final Observable<ReturnLongCar> returnLongCarObservable = orderNo
                    .observeOn(Schedulers.newThread())
                    .flatMap(this::markers);
            // combineLatest emits nothing until both a station reply and at least one location
            // click have arrived. After that, every click pairs with the latest ReturnLongCar and
            // only the car is passed on, so two clicks publish the same stations twice.
            final Observable<ReturnLongCar> location = Observable.combineLatest(
                    returnLongCarObservable,
                    this.location, (car, v) -> car);
            //设置长租还车
            final Observable<Notification<CommonResult>> setHc = this.setHcClick
                    .observeOn(Schedulers.newThread())
                    .flatMap(run -> client.setLongHc(this.orderNo, run.first, run.second).materialize()).publish()
                    .refCount();

            // Error branch: each failed request is turned into an ErrorEnvelope and pushed to
            // error.
            setHc.compose(Transformers.errors())
                    .compose(bindToLifecycle())
                    .map(ErrorEnvelope::fromThrowable)
                    .subscribe(error::onNext);
            // Value branch: replies that arrived go through setHcSuccess, which still checks
            // isSuccess before reporting success.
            setHc.compose(Transformers.neverError())
                    .compose(Transformers.values())
                    .compose(bindToLifecycle())
                    .subscribe(this::setHcSuccess);

            location.compose(bindToLifecycle()).subscribe(this::markersSuccess);
        }

        /**
         * Only ret 200 counts as success. For example, a reply with ret 500 sends its msg to error
         * and no station list is emitted.
         */
        private void markersSuccess(ReturnLongCar returnLongCar) {
            if (returnLongCar.ret() == 200) {
                stations.onNext(returnLongCar.data());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(returnLongCar.msg()));
            }
        }

        /**
         * Receives replies from requests started by id(), using the same ret 200 rule as
         * markersSuccess.
         */
        private void success(ReturnStationResult result) {
            if (result.ret() == 200) {
                carStationsServiceInfo.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private void setHcSuccess(CommonResult result) {
            if (result.isSuccess()) {
                setHcSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * Called once per order number. Besides starting the request, it records the number for
         * later setLongHc calls, and publish().refCount() lets simultaneous subscribers share the
         * in-flight request.
         */
        private Observable<ReturnLongCar> markers(String orderNo) {
            this.orderNo = orderNo;
            return client.returnLongMap(orderNo)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .publish().refCount();
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<List<Station>> stations() {
            return this.stations.asObservable();
        }

        @Override
        public Observable<CommonResult> setHcSuccess() {
            return this.setHcSuccess.asObservable();
        }

        @Override
        public Observable<ReturnStationResult> carStationsServiceInfo() {
            return this.carStationsServiceInfo.asObservable();
        }

        @Override
        public void location() {
            this.location.onNext(null);
        }

        @Override
        public void setHcClick(String cost, String power) {
            this.setHcClick.onNext(new Pair<>(cost, power));
        }

        /**
         * Each call starts a separate request that lives until the lifecycle binding ends it.
         * Calls are not deduplicated, so calling twice with the same id fetches twice.
         */
        @Override
        public void id(String id) {
            client.carStationsServiceInfo(id)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }
    }
}
