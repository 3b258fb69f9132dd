/*
 * Collects what is needed to return a long-term rental car and uploads it as one multipart check
 * request: six required inspection photo files, optional extra photos, a remark and the order id
 * from the launching intent. Each input method pushes into its own subject. The six files are
 * combined into testParams, which drives the next-button state through isValid and, joined with
 * the extras list, forms fileParams. A submit signal takes the latest fileParams, builds the parts
 * and calls custOrderCheck, reading the order id and remark from their BehaviorSubjects at that
 * moment. Results go to success, or to error as an ErrorEnvelope when they are not successful.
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
import com.ls.energy.ui.activities.LongReturnCarActivity;
import com.ls.energy.ui.data.LongCarFileParams;
import com.ls.energy.ui.data.LongCarPicParams;
import com.ls.energy.ui.data.LongCheckCarParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface LongReturnCarViewModel {

    interface Inputs {
        //拍照
        void pic1(String url);

        void pic2(String url);

        void pic3(String url);

        void pic4(String url);

        void pic5(String url);

        void pic6(String url);

        //选择图片
        void file1(File file);
        void file2(File file);
        void file3(File file);
        void file4(File file);
        void file5(File file);
        void file6(File file);

        void submit();

        void remark(String remark);

        void latLng(LatLng latLng);

        void pics(List<File> files);

    }

    interface Outputs {
        /**
         * 判断下一步是否可点
         * */
        Observable<List<File>> setNextButtonIsEnabled();

        Observable<CommonResult> success();
    }

    interface Errors {
        Observable<ErrorEnvelope> error();
    }

    public final class ViewModel extends ActivityViewModel<LongReturnCarActivity> implements Inputs, Outputs, Errors {

        /**
         * Latest set of the six required files, kept as a field so getTestParams can hand the same
         * stream to the view.
         */
        Observable<LongCheckCarParams> testParams;

        private List<File> list;

        public final Inputs inputs = this;
        private final PublishSubject<String> pic1 = PublishSubject.create();
        private final PublishSubject<String> pic2 = PublishSubject.create();
        private final PublishSubject<String> pic3 = PublishSubject.create();
        private final PublishSubject<String> pic4 = PublishSubject.create();
        private final PublishSubject<String> pic5 = PublishSubject.create();
        private final PublishSubject<String> pic6 = PublishSubject.create();
        private final PublishSubject<File> file1 = PublishSubject.create();
        private final PublishSubject<File> file2 = PublishSubject.create();
        private final PublishSubject<File> file3 = PublishSubject.create();
        private final PublishSubject<File> file4 = PublishSubject.create();
        private final PublishSubject<File> file5 = PublishSubject.create();
        private final PublishSubject<File> file6 = PublishSubject.create();
        private final BehaviorSubject<String> remarkPS = BehaviorSubject.create();
        private final PublishSubject<List<File>> pics = PublishSubject.create();
        /**
         * Filled from the intent at construction and read with getValue when submitting.
         */
        private final BehaviorSubject<String> orderNo = BehaviorSubject.create();
        private final BehaviorSubject<LatLng> latLng = BehaviorSubject.create();
        private final PublishSubject<View> submitClick = PublishSubject.create();
        private final PublishSubject<View> getFileClick = PublishSubject.create();

        public final Outputs outputs = this;
        private final BehaviorSubject<List<File>> setNextButtonIsEnabled = BehaviorSubject.create();
        private final PublishSubject<CommonResult> success = PublishSubject.create();

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        List<File> files = new ArrayList<>();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            ApiClientType clientType = environment.apiClient();

            // The order id comes from the intent extra "com.longshine.order_id"; if the extra is
            // missing the stream emits null and orderNo holds null.
            final Observable<String> orderId = intent()
                    .map(intent -> intent.getStringExtra("com.longshine.order_id"))
                    .cast(String.class)
                    .compose(bindToLifecycle());
            orderId.subscribe(orderNo::onNext);

            final Observable<LongCarPicParams> carPicParams = Observable.combineLatest(pic1, pic2, pic3, pic4, pic5, pic6, LongCarPicParams::create);
            // combineLatest emits only after each of file1 to file6 has received at least one
            // file, then again on every later replacement; e.g. with five photos set there is no
            // value yet.
            testParams = Observable.combineLatest(file1, file2, file3, file4, file5, file6, (f1, f2, f3, f4, f5, f6) -> new LongCheckCarParams(f1, f2, f3, f4, f5, f6));
            // fileParams also needs a value from pics, so without a pics call nothing can be
            // submitted even when all six photos are set.
            final Observable<LongCarFileParams> fileParams = Observable.combineLatest(pics, testParams, (fs, f) -> LongCarFileParams.create(f.pic1, f.pic2, f.pic3, f.pic4, f.pic5, f.pic6, fs));
            // The view receives a list of the six files when all are non-empty, or an empty list
            // otherwise.
            testParams.map(ViewModel::isValid).compose(bindToLifecycle()).subscribe(setNextButtonIsEnabled);

            // Each submit signal takes the newest combined params; switchMap drops the reply to an
            // earlier upload still in flight when a new submit arrives.
            fileParams.compose(Transformers.takeWhen(submitClick))
                    .switchMap(f -> {
                                // a fresh part list for every submit
                                List<MultipartBody.Part> list = new ArrayList<>();

                                RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/*"), f.file1());
                                RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), f.file2());
                                RequestBody requestBody3 = RequestBody.create(MediaType.parse("image/*"), f.file3());
                                RequestBody requestBody4 = RequestBody.create(MediaType.parse("image/*"), f.file4());
                                RequestBody requestBody5 = RequestBody.create(MediaType.parse("image/*"), f.file5());
                                RequestBody requestBody6 = RequestBody.create(MediaType.parse("image/*"), f.file6());

                                // The six required photos use fixed, zero-padded field names
                                // fileData01 to fileData06, in the order file1 to file6.
                                list.add(MultipartBody.Part.createFormData("fileData01", f.file1().getName(), requestBody1));
                                list.add(MultipartBody.Part.createFormData("fileData02", f.file2().getName(), requestBody2));
                                list.add(MultipartBody.Part.createFormData("fileData03", f.file3().getName(), requestBody3));
                                list.add(MultipartBody.Part.createFormData("fileData04", f.file4().getName(), requestBody4));
                                list.add(MultipartBody.Part.createFormData("fileData05", f.file5().getName(), requestBody5));
                                list.add(MultipartBody.Part.createFormData("fileData06", f.file6().getName(), requestBody6));

                                // Extra photos continue the numbering from 7 without padding: two
                                // extras become fileData7 and fileData8, and an empty extras list
                                // adds nothing.
                                if (!ListUtils.isEmpty(f.files()))
                                    for (int i = 0; i < f.files().size(); i++) {
                                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f.files().get(i));
                                        list.add(MultipartBody.Part.createFormData("fileData" + (i + 7),
                                                f.files().get(i).getName(), requestBody));
                                    }

                                // Order id and remark are read at submit time, so a remark entered
                                // any time before submitting is included.
                                return clientType.custOrderCheck(
                                        MultipartBody.Part.createFormData("orderId", orderNo.getValue()),
                                        MultipartBody.Part.createFormData("remark", remarkPS.getValue()),
                                        list)
                                        .compose(Transformers.pipeApiErrorsTo(error));
                            }
                    )
                    .compose(bindToLifecycle())
                    .subscribe(r -> success(r));
        }

        /**
         * isSuccess decides the branch; a failed result is turned into an ErrorEnvelope carrying
         * the server's msg.
         */
        private void success(CommonResult result) {
            if (result.isSuccess())
                success.onNext(result);
            else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * File.length() returns 0 for a file that is empty or does not exist, so any such photo
         * makes the set invalid and an empty list is returned; with six non-empty files the list
         * holds them in the order pic1 to pic6.
         */
        public static List<File> isValid(LongCheckCarParams params) {
            boolean valid = params.pic1.length() > 0
                    && params.pic2.length() > 0
                    && params.pic3.length() > 0
                    && params.pic4.length() > 0
                    && params.pic5.length() > 0
                    && params.pic6.length() > 0;
            List<File> list = new ArrayList<>();
            if (valid){
                list.add(params.pic1);
                list.add(params.pic2);
                list.add(params.pic3);
                list.add(params.pic4);
                list.add(params.pic5);
                list.add(params.pic6);
            }
            return list;
        }

        @Override
        public Observable<ErrorEnvelope> error() {
            return error.asObservable();
        }

        @Override
        public void pic1(String url) {
            pic1.onNext(url);
        }

        @Override
        public void pic2(String url) {
            pic2.onNext(url);
        }

        @Override
        public void pic3(String url) {
            pic3.onNext(url);
        }

        @Override
        public void pic4(String url) {
            pic4.onNext(url);
        }

        @Override
        public void pic5(String url) {
            pic5.onNext(url);
        }

        @Override
        public void pic6(String url) {
            pic6.onNext(url);
        }

        @Override
        public void submit() {
            // The emitted value is null; only the signal matters to the submit chain.
            submitClick.onNext(null);
        }

        @Override
        public void file1(File file) {
            file1.onNext(file);
        }

        @Override
        public void file2(File file) {
            file2.onNext(file);
        }

        @Override
        public void file3(File file) {
            file3.onNext(file);
        }

        @Override
        public void file4(File file) {
            file4.onNext(file);
        }

        @Override
        public void file5(File file) {
            file5.onNext(file);
        }

        @Override
        public void file6(File file) {
            file6.onNext(file);
        }

        @Override
        public void remark(String remark) {
            remarkPS.onNext(remark);
        }

        public Observable<LongCheckCarParams> getTestParams() {
            return testParams;
        }

        @Override
        public void latLng(LatLng latLng) {
            this.latLng.onNext(latLng);
        }

        @Override
        public void pics(List<File> files) {
            // pics both stores the extras and fires submit; the list is pushed first so fileParams
            // already carries it when submitClick triggers the upload.
            this.pics.onNext(files);
            submitClick.onNext(null);
        }

        @Override
        public Observable<List<File>> setNextButtonIsEnabled() {
            return setNextButtonIsEnabled;
        }

        @Override
        public Observable<CommonResult> success() {
            return success;
        }
    }

}
