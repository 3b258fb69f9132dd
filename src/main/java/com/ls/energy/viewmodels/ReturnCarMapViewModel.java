package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.models.ReturnStationResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ReturnCarMapActivity;

import java.util.List;

import rx.e_2;
import rx.i.c_2;

public interface ReturnCarMapViewModel {

    final class ViewModel extends ActivityViewModel<ReturnCarMapActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();

            e_2.a(
                    intent().t(__ -> __.getStringExtra("com.longshine.order_no"))
                            .b(String.class)
                            .a(rx.g.c_2.c())
                            .C(this::markers),
                    location, (aVoid, station) -> aVoid
            )
                    .a(bindToLifecycle()).g(this::markersSuccess);

            // stream of setHc notifications, split below into errors and values
            final e_2 setHcRequest =
                    setHcClick
                            .a(rx.g.c_2.c())
                            .C(ac -> client.setHc(orderNo, ac.first,
                                    ac.second))
                            .A()
                            .q();

            setHcRequest.a(Transformers.errors())
                    .a(bindToLifecycle())
                    .t(throwable -> ErrorEnvelope.fromThrowable((Throwable) throwable))
                    .g(envelope -> this.error.onNext((ErrorEnvelope) envelope));

            setHcRequest.a(Transformers.neverError())
                    .a(Transformers.values())
                    .a(bindToLifecycle())
                    .g(result -> setHcSuccess((CommonResult) result));
        }


        final public Inputs inputs = this;
        private final c_2<Void> location = c_2.K();
        private final c_2<Pair<String, String>> setHcClick = c_2.K();
        private String orderNo;

        final public Outputs outputs = this;
        private c_2<List<ReturnCar.Station>> stations = c_2.K();
        private c_2<ReturnStationResult> carStationsServiceInfo = c_2.K();
        private c_2<CommonResult> setHcSuccess = c_2.K();

        final public Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();


        private void markersSuccess(final ReturnCar returnCar) {
            if (returnCar.ret() == 200) {
                stations.onNext(returnCar.stations());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(returnCar.msg()));
            }
        }

        private void success(final ReturnStationResult cityServiceInfo) {
            if (cityServiceInfo.ret() == 200) {
                carStationsServiceInfo.onNext(cityServiceInfo);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(cityServiceInfo.msg()));
            }
        }

        private void setHcSuccess(final CommonResult commonResult) {
            if (commonResult.isSuccess()) {
                setHcSuccess.onNext(commonResult);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(commonResult.msg()));
            }
        }

        private e_2<ReturnCar> markers(String orderNo) {
            this.orderNo = orderNo;
            return client
                    .returnCarMap(orderNo)
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(Transformers.neverError())
                    .A();
        }

        @Override
        public e_2<String> error() {
            return this.error.t(ErrorEnvelope::errorMessage);
        }


        @Override
        public e_2<List<ReturnCar.Station>> stations() {
            return stations.f();
        }


        @Override
        public e_2<CommonResult> setHcSuccess() {
            return setHcSuccess.f();
        }

        @Override
        public e_2<ReturnStationResult> carStationsServiceInfo() {
            return carStationsServiceInfo.f();
        }

        @Override
        public void location() {
            this.location.onNext(null);
        }

        @Override
        public void id(String id) {
            client.carStationsServiceInfo(id)
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(Transformers.neverError())
                    .a(bindToLifecycle())
                    .g(this::success);
        }

        @Override
        public void setHcClick(String code, String version) {
            this.setHcClick.onNext(new Pair<>(code, version));
        }


    }


    interface Inputs {
        void location();

        void id(String id);

        void setHcClick(String code, String versionName);
    }

    interface Outputs {
        e_2<List<ReturnCar.Station>> stations();

        e_2<ReturnStationResult> carStationsServiceInfo();

        e_2<CommonResult> setHcSuccess();
    }

    interface Errors {
        e_2<String> error();
    }
}
