package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongOrderParames;
import com.ls.energy.models.LongStationModels;
import com.ls.energy.models.LongStationParames;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.LongGoFragment;

public interface LongGoViewModelType {
    interface LongGoInput {
        void requestStation(String code);
    }

    interface LongGoStationOutput {
        rx.e_2<LongStationParames> stationParams();

        rx.e_2<LongOrderParames> orderParams();

        rx.e_2<LongStationModels> stationModels();
    }

    interface LongGoErrorOutput {
        rx.e_2<String> errorMessages();
    }

    final class LongGoViewModel extends FragmentViewModel<LongGoFragment>
            implements LongGoStationOutput, LongGoInput, LongGoErrorOutput {

        private ApiClientType apiClient;
        private AMapManager locationManager;

        public LongGoViewModel(@NonNull Environment environment) {
            super(environment);
            apiClient = environment.apiClient();
            locationManager = environment.aMapManager();

            stationCodeSubject.C(stationCode -> apiClient.longStationAll(stationCode,
                    String.valueOf(lastLocation.getLongitude()),
                    String.valueOf(lastLocation.getLatitude())))
                    .a(Transformers.pipeApiErrorsTo(errorSubject))
                    .a(bindToLifecycle())
                    .g(this::onStation);
        }

        private rx.i.c_2<String> stationCodeSubject = rx.i.c_2.K();
        private rx.i.c_2<LongStationParames> stationSubject = rx.i.c_2.K();
        private rx.i.c_2<LongOrderParames> orderSubject = rx.i.c_2.K();
        private rx.i.c_2<LongStationModels> modelsSubject = rx.i.c_2.K();
        private rx.i.c_2<ErrorEnvelope> errorSubject = rx.i.c_2.K();

        public final LongGoInput stationInput = this;
        public final LongGoStationOutput stationOutput = this;
        public final LongGoErrorOutput errorOutput = this;

        private AMapLocation lastLocation;

        private void onStation(LongStationParames result) {
            loading = false;
            if (result.getRet() == 200) {
                stationSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        private void onOrder(LongOrderParames result) {
            loading = false;
            if (result.getRet() == 200) {
                orderSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        private void onModels(LongStationModels result) {
            if (result.getRet() == 200) {
                modelsSubject.onNext(result);
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        @Override
        public rx.e_2<String> errorMessages() {
            loading = false;
            return errorSubject.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void requestStation(String stationCode) {
            if (lastLocation == null) {
                locationManager.startLocation(aMapLocation -> {
                    if (aMapLocation.getErrorCode() == 0) {
                        lastLocation = aMapLocation;
                        if (!loading) {
                            loading = true;
                            stationCodeSubject.onNext(stationCode);
                        }
                    } else {
                        errorSubject.onNext(ErrorEnvelope.errorMessage("定位失败"));
                    }
                });
            } else {
                stationCodeSubject.onNext(stationCode);
            }
        }

        public void fetchOrderModel() {
            apiClient.longOrderModel()
                    .a(Transformers.pipeApiErrorsTo(errorSubject))
                    .a(bindToLifecycle())
                    .g(this::onOrder);
        }

        public void fetchPriceModel(String what, String ownerId, String price, String priceDetail) {
            apiClient.longPriceModel(what, ownerId, price, priceDetail)
                    .a(Transformers.pipeApiErrorsTo(errorSubject))
                    .a(bindToLifecycle())
                    .g(this::onModels);
        }

        @Override
        public rx.e_2<LongStationParames> stationParams() {
            return stationSubject.f();
        }

        @Override
        public rx.e_2<LongOrderParames> orderParams() {
            return orderSubject.f();
        }

        @Override
        public rx.e_2<LongStationModels> stationModels() {
            return modelsSubject.f();
        }

        private boolean loading;
    }
}
