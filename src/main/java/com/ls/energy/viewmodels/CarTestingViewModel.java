/*
 * Collects photos, files and location for a vehicle check and uploads them as one multipart
 * request. Three photo paths decide whether the next button is enabled. Three files plus an extra
 * file list form the upload, and the order number comes from the launching intent. The upload
 * fires on submit() or on pics(), using the latest combined parameters, with the order number and
 * location read from behavior subjects at that moment. A reply that isSuccess goes to success(),
 * and any other reply goes to the error stream.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.CarTestingActivity;
import com.ls.energy.ui.data.CarFileParams;
import com.ls.energy.ui.data.CarPicParams;
import com.ls.energy.ui.data.TestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 体验
 */
public interface CarTestingViewModel {
    interface Inputs {
        void pic1(String path);
        void pic2(String path);
        void pic3(String path);
        void remark(String text);
        void file1(File file);
        void file2(File file);
        void file3(File file);
        void pics(List<File> files);
        void latLng(LatLng latLng);
        void submit();
    }

    interface Outputs {
        Observable<Boolean> setNextButtonIsEnabled();

        Observable<CommonResult> success();
    }

    interface Errors {
        Observable<ErrorEnvelope> error();
    }

    final class ViewModel extends ActivityViewModel<CarTestingActivity> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            // Inputs
            Observable<String> orderNo = intent().map(intent -> intent.getStringExtra("com.longshine.order_no")).cast(String.class).compose(bindToLifecycle());
            // Copied into a BehaviorSubject so the upload can read the order number synchronously
            // with getValue.
            orderNo.subscribe(__ -> this.orderNo.onNext(__));

            // combineLatest emits only after all three paths have arrived, then again on each
            // change to any one of them.
            Observable<CarPicParams> picParams = Observable.combineLatest(pic1, pic2, pic3, CarPicParams::create);

            Observable<TestParams> fileParams = Observable.combineLatest(file1, file2, file3, TestParams::new);

            // Needs both the extra list and all three files: the three main files come from the
            // TestParams, and the list comes from pics.
            Observable<CarFileParams> carFileParams = Observable.combineLatest(pics, fileParams,
                    (list, params1) -> CarFileParams.create(params1.pic1, params1.pic2, params1.pic3, list));

            // Example: paths "a", "b", "" give false, and the button turns on once the third path
            // is non-empty. The BehaviorSubject replays the last state to a view that subscribes
            // later.
            picParams.map(ViewModel::isValid).compose(bindToLifecycle()).subscribe(setNextButtonIsEnabled);

            // takeWhen releases the latest combined parameters each time submitClick fires, and
            // each release builds and sends one request.
            carFileParams.compose(Transformers.takeWhen(submitClick)).flatMap(p -> {
                // Parts are built fresh for every submission
                final List<MultipartBody.Part> parts = new ArrayList<>();
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/*"), p.file1());
                RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), p.file2());
                RequestBody requestBody3 = RequestBody.create(MediaType.parse("image/*"), p.file3());
                // The three required files go under the fixed part names file01 to file03.
                parts.add(MultipartBody.Part.createFormData("file01", p.file1().getName(), requestBody1));
                parts.add(MultipartBody.Part.createFormData("file02", p.file2().getName(), requestBody2));
                parts.add(MultipartBody.Part.createFormData("file03", p.file3().getName(), requestBody3));

                // When ListUtils reports the extra list as empty, only the three required parts
                // are sent.
                if (!ListUtils.isEmpty(p.files())) {
                    for (int i=0;i<p.files().size();i++){
                        RequestBody requestBody4 = RequestBody.create(MediaType.parse("image/*"), p.files().get(i));
                        // Extra files continue the numbering by string concatenation: index 0
                        // gives file04, index 5 gives file09, and index 6 gives file010.
                        parts.add(MultipartBody.Part.createFormData("file0" + (i + 4), p.files().get(i).getName(), requestBody4));
                    }
                }
                // no fix yet (no last known location): the pick-up is sent without a position
                final LatLng position = latLng.getValue();
                // The order number and coordinates are sent as plain form fields. API errors go to
                // error, and any other failure ends this inner stream empty, so later submits
                // still run.
                return client.carTesting(MultipartBody.Part.createFormData("orderNo", this.orderNo.getValue()),
                        MultipartBody.Part.createFormData("lat", position == null ? "" : "" + position.latitude),
                        MultipartBody.Part.createFormData("lon", position == null ? "" : "" + position.longitude), parts).compose(Transformers.pipeApiErrorsTo(error))
                        .onErrorResumeNext(Observable.empty());
            }).compose(bindToLifecycle()).subscribe(result -> {
                success(result);
            });
        }

        private void success(CommonResult result) {
            if (result.isSuccess()) {
                success.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * Each of the three paths must be non-empty for the button to be enabled.
         */
        private static boolean isValid(final @NonNull CarPicParams params) {
            return params.pic1().length() > 0
                    && params.pic2().length() > 0
                    && params.pic3().length() > 0;
        }

        // errors
        @Override
        public Observable<ErrorEnvelope> error() {
            return error.asObservable();
        }

        private final PublishSubject<String> pic1 = PublishSubject.create();

        @Override
        public void pic1(String path) {
            pic1.onNext(path);
        }

        private final PublishSubject<String> pic2 = PublishSubject.create();

        @Override
        public void pic2(String path) {
            pic2.onNext(path);
        }

        private final PublishSubject<String> pic3 = PublishSubject.create();

        @Override
        public void pic3(String path) {
            pic3.onNext(path);
        }

        private final PublishSubject<File> file1 = PublishSubject.create();

        @Override
        public void file1(File path) {
            file1.onNext(path);
        }

        private final PublishSubject<File> file2 = PublishSubject.create();

        @Override
        public void file2(File path) {
            file2.onNext(path);
        }

        private final PublishSubject<File> file3 = PublishSubject.create();

        @Override
        public void file3(File path) {
            file3.onNext(path);
        }

        private final PublishSubject<List<File>> pics = PublishSubject.create();

        @Override
        public void pics(List<File> files) {
            // Pushes the list and then a submit click, so calling pics both completes the
            // parameters and starts the upload.
            pics.onNext(files);
            submitClick.onNext(null);
        }

        private final BehaviorSubject<String> remarkPS = BehaviorSubject.create();

        @Override
        public void remark(String text) {
            remarkPS.onNext(text);
        }

        private final PublishSubject<View> submitClick = PublishSubject.create();

        @Override
        public void submit() {
            submitClick.onNext(null);
        }

        /**
         * Keeps only the latest location, which is read at submit time rather than combined into
         * the parameters.
         */
        private final BehaviorSubject<LatLng> latLng = BehaviorSubject.create();

        @Override
        public void latLng(LatLng ll) {
            latLng.onNext(ll);
        }

        private final BehaviorSubject<String> orderNo = BehaviorSubject.create();

        /**
         * A BehaviorSubject, returned as is, so a new subscriber immediately gets the current
         * enabled state.
         */
        private final BehaviorSubject<Boolean> setNextButtonIsEnabled = BehaviorSubject.create();
        @Override
        public Observable<Boolean> setNextButtonIsEnabled() {
            return setNextButtonIsEnabled;
        }

        private final PublishSubject<CommonResult> success = PublishSubject.create();
        @Override
        public Observable<CommonResult> success() {
            return success;
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    }


}
