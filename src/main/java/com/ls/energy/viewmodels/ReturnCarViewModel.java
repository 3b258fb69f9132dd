/*
 * Drives the return-car screen. It reads the order number from the intent, requests rentOffArea
 * for that order at each reported location, and emits whether submit should be enabled, which is
 * true only while all four checks are true. It sends the return request on each returnClick. Calls
 * to latLng, check1 to check4 and returnClick push into private subjects, and the constructor
 * combines them with the order number. Server replies go through ret()-checking handlers into
 * areaSuccess, success or the shared error subject.
 */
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

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ReturnCarViewModel {


    final class ViewModel extends ActivityViewModel<ReturnCarActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();

            // The subjects declared below are initialised right after super(environment), so they
            // exist when this body subscribes to them; ofType drops a missing extra because
            // getStringExtra returns null.
            intent().map(__ -> __.getStringExtra("com.longshine.order_no"))
                    .ofType(String.class)
                    .take(1)
                    .compose(bindToLifecycle())
                    .share()
                    .subscribe(this.orderNo::onNext);

            // takeWhen sends the latest order number on each returnClick, so a click before the
            // order number arrives sends nothing; switchMap drops an unfinished return request
            // when another click comes.
            this.orderNo
                    .compose(Transformers.takeWhen(this.returnClick))
                    .switchMap(key -> returnCar(key))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Nothing is emitted until each of the four check subjects has emitted once; after
            // that, for example, true, true, true, false gives false.
            Observable.combineLatest(check1, check2, check3, check4,
                    ViewModel::isValid)
                    .compose(bindToLifecycle())
                    .subscribe(setSubmitButtonIsEnabled);

            // Pairs the order number with each new location, so every latLng call sends a new
            // rentOffArea request with latitude and longitude as strings; switchMap discards the
            // reply of any earlier request still running.
            this.orderNo
                    .compose(Transformers.combineLatestPair(this.latLng))
                    .switchMap(ac -> client.rentOffArea(ac.first, ac.second.latitude + "",
                            ac.second.longitude + "")
                            .compose(Transformers.pipeApiErrorsTo(this.error))
                            .compose(Transformers.neverError())
                    )
                    .compose(bindToLifecycle())
                    .subscribe(this::addressSuccess);
        }

        @Override
        protected void onResume(@NonNull ReturnCarActivity activity) {
            super.onResume(activity);

        }

        final public Inputs inputs = this;

        /**
         * returnClick() pushes null; only the emission matters.
         */
        private PublishSubject<View> returnClick = PublishSubject.create();

        private PublishSubject<LatLng> latLng = PublishSubject.create();

        private PublishSubject<String> orderNo = PublishSubject.create();

        private PublishSubject<Boolean> check1 = PublishSubject.create();
        private PublishSubject<Boolean> check2 = PublishSubject.create();
        private PublishSubject<Boolean> check3 = PublishSubject.create();
        private PublishSubject<Boolean> check4 = PublishSubject.create();


        final public Outputs outputs = this;
        /**
         * A BehaviorSubject, so a late subscriber gets the current enabled state at once.
         */
        private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();


        private PublishSubject<RentOffAreaResult> areaSuccess = PublishSubject.create();

        /**
         * Forwards the area result only when ret() is 200; otherwise msg() goes to the error
         * subject. success below follows the same rule for return replies.
         */
        private void addressSuccess(RentOffAreaResult rentArea) {
            if (rentArea.ret() == 200) {
                areaSuccess.onNext(rentArea);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(rentArea.msg()));
            }
        }


        /**
         * All four must be true; exactly four values arrive because the constructor's
         * combineLatest passes check1 to check4.
         */
        private static boolean isValid(@NonNull Boolean... checks) {
            return checks[0] && checks[1] && checks[2] && checks[3];
        }

        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        private PublishSubject<ReturnCar> success = PublishSubject.create();

        /**
         * Composes pipeApiErrorsTo(error) before neverError, the same order as the rentOffArea
         * request in the constructor.
         */
        private Observable<ReturnCar> returnCar(String key) {
            return client
                    .returnCar(key)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        private void success(final ReturnCar returnCar) {
            if (returnCar.ret() == 200) {
                success.onNext(returnCar);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(returnCar.msg()));
            }
        }

        @Override
        public Observable<String> error() {
            // Subscribers receive only the message text.
            return this.error.map(ErrorEnvelope::errorMessage);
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
        public Observable<RentOffAreaResult> areaSuccess() {
            return areaSuccess.asObservable();
        }

        @Override
        public Observable<ReturnCar> success() {
            return success.asObservable();
        }


        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return setSubmitButtonIsEnabled;
        }

        final public Errors errors = this;

    }


    /**
     * Calls the activity makes for the return click, the four checks and the location.
     */
    interface Inputs {

        void returnClick();

        void check1(Boolean isCheck);

        void check2(Boolean isCheck);

        void check3(Boolean isCheck);

        void check4(Boolean isCheck);

        void latLng(LatLng latLng);


    }

    /**
     * Streams the activity subscribes to for the button state, the area result and the return
     * result.
     */
    interface Outputs {

        Observable<Boolean> setSubmitButtonIsEnabled();

        Observable<RentOffAreaResult> areaSuccess();

        Observable<ReturnCar> success();

    }

    interface Errors {
        Observable<String> error();
    }
}
