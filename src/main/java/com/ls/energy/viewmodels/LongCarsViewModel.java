package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongCarModel;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongCarsActivity;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface LongCarsViewModel {

    interface Inputs{
        void onRefresh();
        void onLoadMore();
    }

    interface Outputs {
        e_2<StationCarsResult> refreshSuccess();
        e_2<StationCarsResult> loadMoreSuccess();
    }


    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<LongCarsActivity> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        private b_2<Integer> page = b_2.K();

        public final Outputs outputs = this;
        private c_2<StationCarsResult> refreshSuccess = c_2.K();
        private c_2<StationCarsResult> loadMoreSuccess = c_2.K();

        public final Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();

        private String mModelId;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType type = environment.apiClient();
            final AMapLocation aMapLocation = environment.aMapManager().getLastLocation();

            intent()
            .t(i -> i.getParcelableExtra("com.longshine.car_model"))
            .b(LongCarModel.Model.class)
            .a(bindToLifecycle())
            .g(m ->{
                mModelId = m.modelId();
            });

            page
                    .C(p -> type.queryLongDisCars(String.valueOf(aMapLocation.getLongitude()),
                                     String.valueOf(aMapLocation.getLatitude()), mModelId, p)
                                .a(Transformers.pipeApiErrorsTo(error))
                                .a(Transformers.neverError()))
                    .a(bindToLifecycle())
                    .g(this::success);

        }

        private void success(final StationCarsResult result){
            if (result.getRet() == 200) {
                if (page.Q() == 1) {
                    refreshSuccess.onNext(result);
                } else {
                    loadMoreSuccess.onNext(result);
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void onRefresh() {
           page.onNext(1);
        }

        @Override
        public void onLoadMore() {
            page.onNext(page.Q() + 1);
        }

        @Override
        public e_2<StationCarsResult> refreshSuccess() {
            return refreshSuccess.f();
        }

        @Override
        public e_2<StationCarsResult> loadMoreSuccess() {
            return loadMoreSuccess.f();
        }
    }

}
