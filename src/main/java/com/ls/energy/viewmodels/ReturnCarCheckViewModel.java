package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.RentOffAreaResult;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.models.ReturnCarCheckResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ReturnCarCheckActivity;
import com.ls.energy.ui.data.CarFileParams1;
import com.ls.energy.ui.data.LongCheckCarParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ad;
import okhttp3.ae;
import okhttp3.ai;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface ReturnCarCheckViewModel {


    final class ViewModel extends ActivityViewModel<ReturnCarCheckActivity> implements Inputs, Outputs, Errors {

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

            e_2.a(check1, check2, check3, check4,
                    ViewModel::isValid)
                    .a(bindToLifecycle())
                    .b(setSubmitButtonIsEnabled);
        }

        @Override
        protected void onResume(@NonNull ReturnCarCheckActivity activity) {
            super.onResume(activity);

        }

        final public Inputs inputs = this;

        private c_2<Integer> returnClick = c_2.K();

        private c_2<LatLng> latLng = c_2.K();

        private c_2<String> orderNo = c_2.K();

        private c_2<Boolean> check1 = c_2.K();
        private c_2<Boolean> check2 = c_2.K();
        private c_2<Boolean> check3 = c_2.K();
        private c_2<Boolean> check4 = c_2.K();

        private final c_2<View> submitClick = c_2.K();
        private final c_2<List<File>> pics = c_2.K();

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

        private c_2<ReturnCarCheckResult> returnCarCheckResultPublishSubject = c_2.K();

        private c_2<LongCheckCarParams> observable = c_2.K();

        private void success(final ReturnCar returnCar) {
            if (returnCar.ret() == 200) {
                success.onNext(returnCar);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(returnCar.msg()));
            }
        }

        private void returnCarCheckResultPublishSubject(final ReturnCarCheckResult returnCarCheckResult) {
            if (returnCarCheckResult.ret() == 200) {
                returnCarCheckResultPublishSubject.onNext(returnCarCheckResult);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(returnCarCheckResult.msg()));
            }
        }

        private final c_2<ErrorEnvelope> error = c_2.K();
        private c_2<ReturnCar> success = c_2.K();

        private e_2<ReturnCar> returnCar(String key) {
            return client
                    .returnCar(key)
                    .a(Transformers.pipeApiErrorsTo(this.error))
                    .a(Transformers.neverError());
        }


        e_2<LongCheckCarParams> longObservable;//设置check检测的参数

        public void setObservable(e_2<LongCheckCarParams> checkCarParams) {
            this.longObservable = checkCarParams;
        }

        public void returnCar(String orderNo, double lat, double lon, List<File> scanFiles, e_2<LongCheckCarParams> carParams) {
            e_2<LongCheckCarParams> longObservable = this.longObservable;
            List<ae.b_2> parts = new ArrayList<>();

            e_2.a(pics, longObservable, (pics, pic) -> CarFileParams1.create(pic.pic1, pic.pic2, pic.pic3, pic.pic4, pic.pic5, pic.pic6, pics))
                    .a(Transformers.takeWhen(returnClick))
                    .C(longCheckCarParams -> {
                        ai requestBody1 = ai.create(ad.b("image/*"), longCheckCarParams.file1());
                        ai requestBody2 = ai.create(ad.b("image/*"), longCheckCarParams.file2());
                        ai requestBody3 = ai.create(ad.b("image/*"), longCheckCarParams.file3());
                        ai requestBody4 = ai.create(ad.b("image/*"), longCheckCarParams.file4());
                        ai requestBody5 = ai.create(ad.b("image/*"), longCheckCarParams.file5());
                        ai requestBody6 = ai.create(ad.b("image/*"), longCheckCarParams.file6());

                        ae.b_2 formData2 = ae.b_2.a("fileData01", longCheckCarParams.file1().getName(), requestBody1);
                        parts.add(formData2);
                        ae.b_2 formData3 = ae.b_2.a("fileData02", longCheckCarParams.file2().getName(), requestBody2);
                        parts.add(formData3);
                        ae.b_2 formData4 = ae.b_2.a("fileData03", longCheckCarParams.file3().getName(), requestBody3);
                        parts.add(formData4);
                        ae.b_2 formData5 = ae.b_2.a("fileData04", longCheckCarParams.file4().getName(), requestBody4);
                        parts.add(formData5);
                        ae.b_2 formData6 = ae.b_2.a("fileData05", longCheckCarParams.file5().getName(), requestBody5);
                        parts.add(formData6);
                        ae.b_2 formData7 = ae.b_2.a("fileData06", longCheckCarParams.file6().getName(), requestBody6);
                        parts.add(formData7);

                        if (!ListUtils.isEmpty(longCheckCarParams.files())) {
                            for (int i = 0; i < longCheckCarParams.files().size(); i++) {
                                ai requestBody = ai.create(ad.b("image/*"), longCheckCarParams.files().get(i));
                                ae.b_2 formData = ae.b_2.a("fileData" + (i + 7), longCheckCarParams.files().get(i).getName(), requestBody);
                                parts.add(formData);
                            }
                        }
                        ae.b_2 orderNoPart = ae.b_2.a("orderNo", orderNo);
                        ae.b_2 latPart = ae.b_2.a("lat", lat + "");
                        ae.b_2 lonPart = ae.b_2.a("lon", lon + "");

                        return client
                                .longOrderReturnCar(orderNoPart, latPart, lonPart, parts)
                                .a(Transformers.pipeApiErrorsTo(error));
                    })
                    .a(Transformers.pipeApiErrorsTo(error))
                    .g(t -> returnCarCheckResultPublishSubject(t));
            this.pics.onNext(scanFiles);

        }

        //上传图片
        public void uploadImageReturn(String orderNo, double lat, double lon, List<File> rentFailImageLists, List<File> returnFileList) {
            ae.b_2 orderNoPart = ae.b_2.a("orderNo", orderNo);
            ae.b_2 latPart = ae.b_2.a("lat", lat + "");
            ae.b_2 lonPart = ae.b_2.a("lon", lon + "");
            List<ae.b_2> parts = new ArrayList<>();

            if (!ListUtils.isEmpty(returnFileList)) {
                for (int i = 0; i < returnFileList.size(); i++) {
                    ai requestBody = ai.create(ad.b("image/*"), returnFileList.get(i));
                    ae.b_2 formData = ae.b_2.a("fileData0" + i, returnFileList.get(i).getName(), requestBody);
                    parts.add(formData);
                }
            }

            if (!ListUtils.isEmpty(rentFailImageLists)) {
                for (int i = 0; i < rentFailImageLists.size(); i++) {
                    ai requestBody = ai.create(ad.b("image/*"), rentFailImageLists.get(i));
                    ae.b_2 formData = ae.b_2.a("fileData0" + (i + 7), rentFailImageLists.get(i).getName(), requestBody);
                    parts.add(formData);
                }
            }

            client
                    .longOrderReturnCar(orderNoPart, latPart, lonPart, parts)
                    .a(Transformers.pipeApiErrorsTo(error))
                    .a(Transformers.pipeApiErrorsTo(error))
                    .g(t -> returnCarCheckResultPublishSubject(t));
        }

        public void confirm() {
            this.submitClick.onNext(null);
        }

        @Override
        public void submit() {
            this.submitClick.onNext(null);
        }

        @Override
        public e_2<String> error() {
            return this.error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void returnClick() {
            this.returnClick.onNext(1);
        }


        @Override
        public void check1(Boolean isCheck) {
            this.check1.onNext(isCheck);
        }

        public void observable(LongCheckCarParams function) {
            this.observable.onNext(function);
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
        public e_2<ReturnCarCheckResult> returnCarCheckResultPublishSubject() {
            return returnCarCheckResultPublishSubject.f();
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

        void submit();

    }

    interface Outputs {

        e_2<Boolean> setSubmitButtonIsEnabled();

        e_2<RentOffAreaResult> areaSuccess();

        e_2<ReturnCar> success();

        e_2<ReturnCarCheckResult> returnCarCheckResultPublishSubject();

    }

    interface Errors {
        e_2<String> error();
    }
}
