package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.RentOffAreaResult;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ReturnCarActivity;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface ReturnCarViewModel {


    final class ViewModel extends ActivityViewModel<ReturnCarActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();

            intent().t(__ -> __.getStringExtra("com.longshine.order_no"))
                    .b(String.class)
                    .j(1)
                    .a(bindToLifecycle())
                    .A()
                    .g(this.orderNo::onNext);

            this.orderNo
                    .a(Transformers.takeWhen(this.returnClick))
                    .C(key -> returnCar(key))
                    .a(bindToLifecycle())
                    .g(this::success);

            e_2.a(check1, check2, check3, check4,
                    ViewModel::isValid)
                    .a(bindToLifecycle())
                    .b(setSubmitButtonIsEnabled);

            this.orderNo
                    .a(Transformers.combineLatestPair(this.latLng))
                    .C(ac -> client.rentOffArea(ac.first, ac.second.latitude + "",
                            ac.second.longitude + "")
                            .a(Transformers.pipeApiErrorsTo(this.error))
                    )
                    .a(bindToLifecycle())
                    .g(this::addressSuccess);
        }

        @Override
        protected void onResume(@NonNull ReturnCarActivity activity) {
            super.onResume(activity);

        }

        final public Inputs inputs = this;

        private c_2<View> returnClick = c_2.K();

        private c_2<LatLng> latLng = c_2.K();

        private c_2<String> orderNo = c_2.K();

        private c_2<Boolean> check1 = c_2.K();
        private c_2<Boolean> check2 = c_2.K();
        private c_2<Boolean> check3 = c_2.K();
        private c_2<Boolean> check4 = c_2.K();


        final public Outputs outputs = this;
        private final b_2<Boolean> setSubmitButtonIsEnabled = b_2.K();


        private c_2<RentOffAreaResult> areaSuccess = c_2.K();

        private void addressSuccess(RentOffAreaResult rentArea) {
            if (rentArea.ret() == 200) {
                areaSuccess.onNext(rentArea);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(rentArea.msg()));
            }
        }


        private static boolean isValid(@NonNull Boolean... checks) {
            return checks[0] && checks[1] && checks[2] && checks[3];
        }

        private final c_2<ErrorEnvelope> error = c_2.K();
        private c_2<ReturnCar> success = c_2.K();

        private e_2<ReturnCar> returnCar(String key) {
            return client
                    .returnCar(key)
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(Transformers.neverError());
        }

        private void success(final ReturnCar returnCar) {
            if (returnCar.ret() == 200) {
                success.onNext(returnCar);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(returnCar.msg()));
            }
        }

        @Override
        public e_2<String> error() {
            return this.error.t(ErrorEnvelope::errorMessage);
        }


        @Override
        public void returnClick() {
            this.returnClick.onNext(null);
        }


        @Override
        public void check1(Boolean isCheck) {
            this.check1.onNext(isCheck);
        }

        @Override
        public void check2(Boolean isCheck) {
            this.check2.onNext(isCheck);
        }

        @Override
        public void check3(Boolean isCheck) {
            this.check3.onNext(isCheck);
        }

        @Override
        public void check4(Boolean isCheck) {
            this.check4.onNext(isCheck);
        }

        @Override
        public void latLng(LatLng latLng) {
            this.latLng.onNext(latLng);
        }

        @Override
        public e_2<RentOffAreaResult> areaSuccess() {
            return areaSuccess.f();
        }

        @Override
        public e_2<ReturnCar> success() {
            return success.f();
        }


        @Override
        public e_2<Boolean> setSubmitButtonIsEnabled() {
            return setSubmitButtonIsEnabled;
        }

        final public Errors errors = this;

    }


    interface Inputs {

        void returnClick();

        void check1(Boolean isCheck);

        void check2(Boolean isCheck);

        void check3(Boolean isCheck);

        void check4(Boolean isCheck);

        void latLng(LatLng latLng);


    }

    interface Outputs {

        e_2<Boolean> setSubmitButtonIsEnabled();

        e_2<RentOffAreaResult> areaSuccess();

        e_2<ReturnCar> success();

    }

    interface Errors {
        e_2<String> error();
    }
}
