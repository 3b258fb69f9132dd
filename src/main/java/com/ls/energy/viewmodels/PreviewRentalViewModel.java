/*
 * Backs the rental preview screen, where a vehicle's rental products are loaded, an order is
 * placed, a zhima check runs by order and orders can be cancelled. The car list and station name
 * come from the launching intent and are held in behavior subjects for the view. The equipment id,
 * options and submit click are combined to place an order, and the other inputs each trigger one
 * API call. Results carrying a ret code are checked for 200: successes go to their output
 * subjects, while other codes and piped API failures go to the shared error subject. That subject
 * feeds all three error outputs.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.PreviewRentParams;
import com.ls.energy.models.RentProdsResult;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.models.TimeRentalOrder;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.PreviewRentalActivity;

import java.util.ArrayList;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import static com.ls.energy.libs.rx.transformers.Transformers.combineLatestPair;
import static com.ls.energy.libs.rx.transformers.Transformers.neverError;
import static com.ls.energy.libs.rx.transformers.Transformers.pipeApiErrorsTo;
import static com.ls.energy.libs.rx.transformers.Transformers.takeWhen;

public interface PreviewRentalViewModel {

    interface Inputs {
        void equipId(String equipId);

        void options(PreviewRentParams options);

        void submitClick();

        void zhimaStatus(String order);

        void cancel(String ordersId);

        void certStatus();
    }

    interface Outputs {
        Observable<RentProdsResult> rentProdsSuccess();

        Observable<TimeRentalOrder> success();

        Observable<ArrayList<StationCarsResult.Car>> carInfo();

        Observable<String> stationName();

        Observable<CommonResult> zhimaSuccess();

        Observable<String> cancelSuccess();

        Observable<AuthStatus> certSuccess();
    }

    interface Errors {

        Observable<String> error();

        Observable<String> authenticationError();

        Observable<String> depositError();
    }

    final class ViewModel extends ActivityViewModel<PreviewRentalActivity>
            implements Inputs, Errors, Outputs {

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        private ApiClientType mClient;
        private PublishSubject<String> equipId = PublishSubject.create();
        private PublishSubject<PreviewRentParams> options = PublishSubject.create();
        private PublishSubject<View> submitClick = PublishSubject.create();
        private PublishSubject<String> certStatus = PublishSubject.create();
        private PublishSubject<String> zhima = PublishSubject.create();

        private PublishSubject<RentProdsResult> rentProdsSuccess = PublishSubject.create();
        private BehaviorSubject<ArrayList<StationCarsResult.Car>> carInfo = BehaviorSubject.create();
        private PublishSubject<TimeRentalOrder> success = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        private BehaviorSubject<String> stationName = BehaviorSubject.create();
        private long time;
        private BehaviorSubject<CommonResult> zhimaSuccess = BehaviorSubject.create();
        private PublishSubject<String> cancelSuccess = PublishSubject.create();
        private PublishSubject<AuthStatus> certSuccess = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            mClient = environment.apiClient();
            // The rent time is read once from shared preferences at construction, and getRentTime
            // returns it as text.
            time = PreferenceUtil.rentTimePreference(environment.sharedPreferences());

            // The parcelable list from the intent is cast to a raw ArrayList to feed carInfo,
            // which replays the list to later subscribers.
            intent()
                    .map(I -> I.getParcelableArrayListExtra("com.longshine.rental"))
                    .cast(ArrayList.class)
                    .compose(bindToLifecycle())
                    .subscribe(cars -> carInfo.onNext(cars));

            intent()
                    .map(I -> I.getStringExtra("com.longshine.station_name"))
                    .cast(String.class)
                    .compose(bindToLifecycle())
                    .subscribe(name -> stationName.onNext(name));

            // Each equipment id loads its rental products with the fixed type "01". Failures of
            // this request are not piped into error, so only a non-200 ret in the result reaches
            // the error output.
            equipId
                    .flatMap(s -> mClient.rentProds(s, "01")
                            .compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::rentProdsSuccess);

            // The emitted string is ignored; each certStatus() call triggers one certification
            // status request.
            certStatus
                    .flatMap(s -> mClient.certStatus()
                            .compose(pipeApiErrorsTo(error))
                            .compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::certSuccess);

            // Places an order from the latest equipment id and options each time submit is
            // clicked. The options supply the order options, rent type, ticket list, package id
            // and deposit type.
            this.equipId
                    .compose(combineLatestPair(options))
                    .compose(takeWhen(this.submitClick))
                    .flatMap(s -> mClient.order(s.first,
                            s.second.getOptions(),
                            s.second.getRentType(),
                            s.second.getTicketList(),
                            s.second.getPackageId(),
                            s.second.getDepositType())
                            .compose(pipeApiErrorsTo(error))
                            .compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::onSuccess);

            // Runs the zhima check for the given order id and forwards the result to zhimaSuccess
            // without checking it. zhimaSuccess replays the result to later subscribers.
            this.zhima
                    .flatMap(s -> environment
                            .apiClient()
                            .checkZhimaAuthByOrder(s)
                            .compose(pipeApiErrorsTo(error))
                            .compose(neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(zhimaSuccess::onNext);
        }

        /**
         * A ret of 200 publishes the order; any other code is wrapped into an ErrorEnvelope built
         * from the order's msg and sent to error.
         */
        private void onSuccess(TimeRentalOrder order) {
            if (order.ret() == 200) {
                success.onNext(order);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(order.msg()));
            }
        }

        private void rentProdsSuccess(RentProdsResult result) {
            if (result.getRet() == 200) {
                rentProdsSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
            }
        }

        /**
         * Splits results into success or error like the other result handlers, but decides by
         * isSuccess instead of by ret.
         */
        private void cancelSuccess(CommonResult result) {
            if (result.isSuccess()) {
                cancelSuccess.onNext(result.msg());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private void certSuccess(AuthStatus status) {
            if (200 == status.ret()) {
                certSuccess.onNext(status);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(status.msg()));
            }
        }

        /**
         * Returns the stored rent time as a decimal string, so 30 becomes "30".
         */
        public String getRentTime() {
            return String.valueOf(time);
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        /**
         * authenticationError and depositError filter the same stream that error() maps, so one
         * envelope can appear in error() and also in one of these.
         */
        @Override
        public Observable<String> authenticationError() {
            return error.filter(ErrorEnvelope::isAuthentication)
                    .map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<String> depositError() {
            // Deposit errors expose the envelope's money value instead of its message.
            return error.filter(ErrorEnvelope::isDeposit)
                    .map(ErrorEnvelope::money);
        }

        @Override
        public Observable<RentProdsResult> rentProdsSuccess() {
            return rentProdsSuccess.asObservable();
        }

        /**
         * success and carInfo return the subjects themselves, while the other outputs use
         * asObservable.
         */
        @Override
        public Observable<TimeRentalOrder> success() {
            return success;
        }

        @Override
        public Observable<ArrayList<StationCarsResult.Car>> carInfo() {
            return carInfo;
        }

        @Override
        public Observable<String> stationName() {
            return stationName.asObservable();
        }

        @Override
        public Observable<CommonResult> zhimaSuccess() {
            return zhimaSuccess.asObservable();
        }

        @Override
        public Observable<String> cancelSuccess() {
            return cancelSuccess.asObservable();
        }

        @Override
        public Observable<AuthStatus> certSuccess() {
            return certSuccess.asObservable();
        }

        @Override
        public void submitClick() {
            submitClick.onNext(null);
        }

        @Override
        public void options(PreviewRentParams options) {
            this.options.onNext(options);
        }

        @Override
        public void equipId(String equipId) {
            this.equipId.onNext(equipId);
        }

        @Override
        public void zhimaStatus(String order) {
            this.zhima.onNext(order);
        }

        /**
         * The cancel request is issued directly rather than through a subject. Its message is
         * published only when isSuccess holds; otherwise it goes to error.
         */
        @Override
        public void cancel(String ordersId) {
            mClient.orderCarCancel(ordersId)
                    .compose(pipeApiErrorsTo(error))
                    .compose(neverError())
                    .subscribe(this::cancelSuccess);
        }

        @Override
        public void certStatus() {
            // Only the emission matters; the empty string is never read downstream.
            this.certStatus.onNext("");
        }
    }
}
