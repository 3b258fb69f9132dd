/*
 * Drives the return-car check screen. It reads the order number from the launching intent and
 * emits whether submit should be enabled, which is true only while all four checks are true. It
 * also uploads return photos, with the order number and coordinates, to the long-order return
 * endpoint. returnCar builds a stream gated on returnClick, while uploadImageReturn sends at once.
 * Both send their replies through returnCarCheckResultPublishSubject(ReturnCarCheckResult), which
 * uses ret() to pass each reply to the result output or to the shared error subject. Inputs are
 * calls that push into private subjects, and outputs expose those subjects.
 */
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
import com.ls.energy.ui.data.LongCarFileParams;
import com.ls.energy.ui.data.LongCheckCarParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ReturnCarCheckViewModel {


    /**
     * Implements all three interfaces itself, so the public inputs, outputs and errors fields
     * below are this same object seen through each interface.
     */
    final class ViewModel extends ActivityViewModel<ReturnCarCheckActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();

            // ofType drops a null extra, since getStringExtra returns null when the key is absent
            // and ofType keeps only String instances; take(1) keeps just the first order number.
            intent().map(__ -> __.getStringExtra("com.longshine.order_no"))
                    .ofType(String.class)
                    .take(1)
                    .compose(bindToLifecycle())
                    .share()
                    .subscribe(this.orderNo::onNext);

            // combineLatest emits nothing until each of the four check subjects has emitted at
            // least once, so setSubmitButtonIsEnabled holds no value until then; after that any
            // single change re-evaluates all four, e.g. true, true, false, true gives false.
            Observable.combineLatest(check1, check2, check3, check4,
                    ViewModel::isValid)
                    .compose(bindToLifecycle())
                    .subscribe(setSubmitButtonIsEnabled);
        }

        @Override
        protected void onResume(@NonNull ReturnCarCheckActivity activity) {
            super.onResume(activity);

        }

        /**
         * The view model itself, handed to the activity as its Inputs.
         */
        final public Inputs inputs = this;

        /**
         * Emitted by returnClick(); the upload stream built in returnCar waits on it before
         * sending.
         */
        private PublishSubject<Integer> returnClick = PublishSubject.create();

        private PublishSubject<LatLng> latLng = PublishSubject.create();

        /**
         * Fed the first order number from the launching intent by the constructor.
         */
        private PublishSubject<String> orderNo = PublishSubject.create();

        /**
         * One subject per check box; all four feed the combineLatest in the constructor.
         */
        private PublishSubject<Boolean> check1 = PublishSubject.create();
        private PublishSubject<Boolean> check2 = PublishSubject.create();
        private PublishSubject<Boolean> check3 = PublishSubject.create();
        private PublishSubject<Boolean> check4 = PublishSubject.create();

        private final PublishSubject<View> submitClick = PublishSubject.create();
        private final PublishSubject<List<File>> pics = PublishSubject.create();

        final public Outputs outputs = this;
        /**
         * A BehaviorSubject, so a subscriber that attaches after the last check change still gets
         * the current enabled state at once.
         */
        private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();


        private PublishSubject<RentOffAreaResult> areaSuccess = PublishSubject.create();

        /**
         * Forwards the result only when ret() is 200; any other code turns msg() into an error
         * envelope on the shared error subject. success and returnCarCheckResultPublishSubject
         * below follow the same rule.
         */
        private void addressSuccess(RentOffAreaResult rentArea) {
            if (rentArea.ret() == 200) {
                areaSuccess.onNext(rentArea);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(rentArea.msg()));
            }
        }


        /**
         * Each Boolean is unboxed and all four must be true; the array always has four entries
         * because the constructor's combineLatest passes exactly check1 to check4.
         */
        private static boolean isValid(@NonNull Boolean... checks) {
            return checks[0] && checks[1] && checks[2] && checks[3];
        }

        private PublishSubject<ReturnCarCheckResult> returnCarCheckResultPublishSubject = PublishSubject.create();

        private PublishSubject<LongCheckCarParams> observable = PublishSubject.create();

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

        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        private PublishSubject<ReturnCar> success = PublishSubject.create();

        /**
         * Composes pipeApiErrorsTo(error) before neverError, the same order used on every client
         * call in this class.
         */
        private Observable<ReturnCar> returnCar(String key) {
            return client
                    .returnCar(key)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }


        /**
         * Set by setObservable and read by returnCar, which takes pic1 to pic6 from each emitted
         * value as the six fixed photos.
         */
        Observable<LongCheckCarParams> longObservable;//设置check检测的参数

        /**
         * Holds the stream from the latest returnCar call so the next call can unsubscribe it
         * first, leaving at most one pending upload stream.
         */
        private Subscription returnCarSubscription;

        /**
         * Must be called before returnCar, which combines the observable stored here with the
         * photo list.
         */
        public void setObservable(Observable<LongCheckCarParams> checkCarParams) {
            this.longObservable = checkCarParams;
        }

        /**
         * Sends nothing until returnClick fires. combineLatest pairs the latest scan file list
         * with the latest LongCheckCarParams, and takeWhen releases the current pair on each
         * click. orderNo, lat and lon are captured from this call, so later clicks reuse them
         * until returnCar is called again.
         */
        public void returnCar(String orderNo, double lat, double lon, List<File> scanFiles, Observable<LongCheckCarParams> carParams) {
            // Copies the field into a local, so this stream keeps the observable that was current
            // when returnCar was called.
            Observable<LongCheckCarParams> longObservable = this.longObservable;
            // One list is shared by every emission of the switchMap below, which is why it is
            // cleared at the start of each build.
            List<MultipartBody.Part> parts = new ArrayList<>();
            // Drops the stream from a previous call, so a single click cannot trigger uploads from
            // two subscriptions.
            if (returnCarSubscription != null) {
                returnCarSubscription.unsubscribe();
            }

            returnCarSubscription = Observable.combineLatest(pics, longObservable, (pics, pic) -> LongCarFileParams.create(pic.pic1, pic.pic2, pic.pic3, pic.pic4, pic.pic5, pic.pic6, pics))
                    .compose(Transformers.takeWhen(returnClick))
                    .switchMap(longCheckCarParams -> {
                        // Without this clear, a second click would send the previous click's parts
                        // again alongside the new ones.
                        parts.clear();
                        RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/*"), longCheckCarParams.file1());
                        RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), longCheckCarParams.file2());
                        RequestBody requestBody3 = RequestBody.create(MediaType.parse("image/*"), longCheckCarParams.file3());
                        RequestBody requestBody4 = RequestBody.create(MediaType.parse("image/*"), longCheckCarParams.file4());
                        RequestBody requestBody5 = RequestBody.create(MediaType.parse("image/*"), longCheckCarParams.file5());
                        RequestBody requestBody6 = RequestBody.create(MediaType.parse("image/*"), longCheckCarParams.file6());

                        // The six fixed photos go out as fileData01 to fileData06 in order, each
                        // under its own file name.
                        MultipartBody.Part formData2 = MultipartBody.Part.createFormData("fileData01", longCheckCarParams.file1().getName(), requestBody1);
                        parts.add(formData2);
                        MultipartBody.Part formData3 = MultipartBody.Part.createFormData("fileData02", longCheckCarParams.file2().getName(), requestBody2);
                        parts.add(formData3);
                        MultipartBody.Part formData4 = MultipartBody.Part.createFormData("fileData03", longCheckCarParams.file3().getName(), requestBody3);
                        parts.add(formData4);
                        MultipartBody.Part formData5 = MultipartBody.Part.createFormData("fileData04", longCheckCarParams.file4().getName(), requestBody4);
                        parts.add(formData5);
                        MultipartBody.Part formData6 = MultipartBody.Part.createFormData("fileData05", longCheckCarParams.file5().getName(), requestBody5);
                        parts.add(formData6);
                        MultipartBody.Part formData7 = MultipartBody.Part.createFormData("fileData06", longCheckCarParams.file6().getName(), requestBody6);
                        parts.add(formData7);

                        // Extra scanned files are numbered from 7 with no zero padding, so two
                        // files become fileData7 and fileData8; an empty list adds nothing.
                        if (!ListUtils.isEmpty(longCheckCarParams.files())) {
                            for (int i = 0; i < longCheckCarParams.files().size(); i++) {
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), longCheckCarParams.files().get(i));
                                MultipartBody.Part formData = MultipartBody.Part.createFormData("fileData" + (i + 7), longCheckCarParams.files().get(i).getName(), requestBody);
                                parts.add(formData);
                            }
                        }
                        // The coordinates become text through string concatenation of the doubles,
                        // e.g. 31.2 is sent as "31.2".
                        MultipartBody.Part orderNoPart = MultipartBody.Part.createFormData("orderNo", orderNo);
                        MultipartBody.Part latPart = MultipartBody.Part.createFormData("lat", lat + "");
                        MultipartBody.Part lonPart = MultipartBody.Part.createFormData("lon", lon + "");

                        // Because of switchMap, a click that arrives while a request is still
                        // running drops that request, so only the newest upload's reply reaches
                        // the handler.
                        return client
                                .longOrderReturnCar(orderNoPart, latPart, lonPart, parts)
                                .compose(Transformers.pipeApiErrorsTo(error))
                                .compose(Transformers.neverError());
                    })
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(bindToLifecycle())
                    .subscribe(t -> returnCarCheckResultPublishSubject(t));
            // pics is a PublishSubject with no replay, so this must come after the subscription
            // above; emitting earlier would lose the list and combineLatest would never emit.
            this.pics.onNext(scanFiles);

        }

        //上传图片
        public void uploadImageReturn(String orderNo, double lat, double lon, List<File> rentFailImageLists, List<File> returnFileList) {
            // Sends as soon as it is called: unlike returnCar, it is neither gated on returnClick
            // nor bound to the lifecycle.
            MultipartBody.Part orderNoPart = MultipartBody.Part.createFormData("orderNo", orderNo);
            MultipartBody.Part latPart = MultipartBody.Part.createFormData("lat", lat + "");
            MultipartBody.Part lonPart = MultipartBody.Part.createFormData("lon", lon + "");
            List<MultipartBody.Part> parts = new ArrayList<>();

            // Return photos are named "fileData0" plus i+1, so the first two are fileData01 and
            // fileData02; an empty list adds no parts.
            if (!ListUtils.isEmpty(returnFileList)) {
                for (int i = 0; i < returnFileList.size(); i++) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), returnFileList.get(i));
                    MultipartBody.Part formData = MultipartBody.Part.createFormData("fileData0" + (i + 1), returnFileList.get(i).getName(), requestBody);
                    parts.add(formData);
                }
            }

            // These photos start at "fileData0" plus 7, so the first is fileData07 and the second
            // fileData08, whatever the size of returnFileList.
            if (!ListUtils.isEmpty(rentFailImageLists)) {
                for (int i = 0; i < rentFailImageLists.size(); i++) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), rentFailImageLists.get(i));
                    MultipartBody.Part formData = MultipartBody.Part.createFormData("fileData0" + (i + 7), rentFailImageLists.get(i).getName(), requestBody);
                    parts.add(formData);
                }
            }

            // The reply goes through the same ret() check as the uploads in returnCar.
            client
                    .longOrderReturnCar(orderNoPart, latPart, lonPart, parts)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .subscribe(t -> returnCarCheckResultPublishSubject(t));
        }

        /**
         * confirm and submit both push the same null event into submitClick.
         */
        public void confirm() {
            this.submitClick.onNext(null);
        }

        @Override
        public void submit() {
            this.submitClick.onNext(null);
        }

        @Override
        public Observable<String> error() {
            // Subscribers receive only the message text of each envelope.
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void returnClick() {
            // The value 1 carries no meaning; takeWhen in returnCar only needs the emission.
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
        public Observable<RentOffAreaResult> areaSuccess() {
            // asObservable hides the subject, so callers can subscribe to it but cannot push into
            // it.
            return areaSuccess.asObservable();
        }

        @Override
        public Observable<ReturnCar> success() {
            return success.asObservable();
        }

        @Override
        public Observable<ReturnCarCheckResult> returnCarCheckResultPublishSubject() {
            return returnCarCheckResultPublishSubject.asObservable();
        }


        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return setSubmitButtonIsEnabled;
        }

        final public Errors errors = this;

    }


    /**
     * Calls the activity makes to pass in user actions and the location.
     */
    interface Inputs {

        void returnClick();

        void check1(Boolean isCheck);

        void check2(Boolean isCheck);

        void check3(Boolean isCheck);

        void check4(Boolean isCheck);

        void latLng(LatLng latLng);

        void submit();

    }

    /**
     * Streams the activity subscribes to for the button state and the server results.
     */
    interface Outputs {

        Observable<Boolean> setSubmitButtonIsEnabled();

        Observable<RentOffAreaResult> areaSuccess();

        Observable<ReturnCar> success();

        Observable<ReturnCarCheckResult> returnCarCheckResultPublishSubject();

    }

    interface Errors {
        Observable<String> error();
    }
}
