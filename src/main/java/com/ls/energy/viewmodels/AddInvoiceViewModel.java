/*
 * Collects invoice form fields, keeps the submit button's enabled state in step with them, and
 * sends the invoice when submit is clicked. Each input setter pushes its value into its own
 * PublishSubject. One combineLatest over seven of them runs isValid into a BehaviorSubject that
 * the activity reads as setSubmitButtonIsEnabled. A second combineLatest over nine of them builds
 * InvoiceParams, which are sent only on submitClick. The reply goes to success(), which emits the
 * message on ret 200 and otherwise routes it to error, alongside API errors. combineLatest waits
 * until every source has emitted once, so every field used, including type, money and orders, must
 * be fed before either stream produces anything.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.energy.R;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.StringUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.InvoiceParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.AddInvoiceActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface AddInvoiceViewModel {

    public interface Inputs{
        void title(final String title);
        void name(final String name);
        void mobile(final String mobile);
        void address(final String address);
        void submitClick();
        void checkedId(final int id);
        void taxNumber(final String taxNumber);
        void addressCode(final String addressCode);
        void money(final String money);
        void orders(final String orders);
        void type(final String type);
    }

    public interface Outputs{
        Observable<String> success();

        Observable<Boolean> setSubmitButtonIsEnabled();
    }

    public interface Errors{

        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<AddInvoiceActivity> implements Errors, Inputs, Outputs {

        private PublishSubject<String> title = PublishSubject.create();
        private PublishSubject<String> type = PublishSubject.create();
        private PublishSubject<String> name = PublishSubject.create();
        private PublishSubject<String> mobile = PublishSubject.create();
        private PublishSubject<String> address = PublishSubject.create();
        private PublishSubject<String> taxNumber = PublishSubject.create();
        private PublishSubject<String> addressCode = PublishSubject.create();
        private PublishSubject<String> money = PublishSubject.create();
        private PublishSubject<String> applist = PublishSubject.create();
        private PublishSubject<View> submitClick = PublishSubject.create();
        private PublishSubject<Integer> checkedId = PublishSubject.create();

        /**
         * A BehaviorSubject, so a view that subscribes later still gets the most recent enabled
         * state.
         */
        private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();

        public final Inputs inputs = this;
        private PublishSubject<String> success = PublishSubject.create();
        public final Outputs outputs =this;
        public final Errors errors =this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            // type, money and orders are not part of validation; they only enter the submitted
            // params.
            Observable.combineLatest(
                    this.title,
                    this.name,
                    this.mobile,
                    this.address,
                    this.addressCode,
                    this.taxNumber,
                    this.checkedId,
                    ViewModel::isValid)
                    .compose(bindToLifecycle())
                    .subscribe(this.setSubmitButtonIsEnabled);
            // Params pass through Transformers.takeWhen with submitClick as the trigger. switchMap
            // then calls client.invoice, and if newer params arrive before the reply, the earlier
            // reply is dropped.
            Observable.combineLatest(
                    this.title,
                    this.type,
                    this.name,
                    this.mobile,
                    this.address,
                    this.addressCode,
                    this.taxNumber,
                    this.money,
                    this.applist,
                    InvoiceParams::create)
                    .compose(Transformers.takeWhen(this.submitClick))
                    .switchMap(
                    it -> client
                            .invoice(it)
                            .compose(Transformers.pipeApiErrorsTo(this.error))
                            .compose(Transformers.neverError())
                    )
                    .compose(bindToLifecycle())
                    .subscribe(
                            this::success
                    );
        }
        /**
         * ret 200 sends the server message to success(). Any other code wraps the message in an
         * ErrorEnvelope so that error() shows it.
         */
        private void success(CommonResult commonResult) {
            if (commonResult.ret() == 200) {
                this.success.onNext(commonResult.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(commonResult.msg()));
            }
        }
        /**
         * Returns true only when mobile passes StringUtils.isPhone and title, name, address and
         * addressCode are all non-empty. taxNumber may be empty only when the checked option is
         * R.id.content_self. Example: a valid phone, non-empty text fields, an empty taxNumber and
         * checkedId equal to content_self gives true; the same values with any other checkedId
         * give false.
         */
        private static boolean isValid(final @NonNull String title,
                                       final @NonNull String name,
                                       final @NonNull String mobile,
                                       final @NonNull String address,
                                       final @NonNull String addressCode,
                                       final @NonNull String taxNumber,
                                       final @NonNull Integer checkedId) {

            return StringUtils.isPhone(mobile) && title.length() > 0 && name.length() > 0 &&
                    (checkedId == R.id.content_self || taxNumber.length() > 0) && addressCode.length() > 0 && address.length() > 0;
        }
        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void title(final String title) {
            this.title.onNext(title);
        }

        @Override
        public void name(final String name) {
            this.name.onNext(name);
        }

        @Override
        public void mobile(final String mobile) {
            this.mobile.onNext(mobile);
        }

        @Override
        public void address(final String address) {
            this.address.onNext(address);
        }

        @Override
        public void submitClick() {
            // The subject's View item is sent as null; only the fact of the click is used.
            this.submitClick.onNext(null);
        }

        @Override
        public void checkedId(final int checkedId) {
            this.checkedId.onNext(checkedId);
        }

        @Override
        public void taxNumber(String taxNumber) {
            this.taxNumber.onNext(taxNumber);
        }

        @Override
        public void addressCode(String addressCode) {
            this.addressCode.onNext(addressCode);
        }

        @Override
        public void money(String money) {
            this.money.onNext(money);
        }

        @Override
        public void orders(String orders) {
            // The orders value feeds the applist subject, which becomes the ninth argument of
            // InvoiceParams.create.
            this.applist.onNext(orders);

        }

        @Override
        public void type(String type) {
            this.type.onNext(type);
        }

        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            // Returned without asObservable, so the view receives the BehaviorSubject itself,
            // along with its replayed last value.
            return this.setSubmitButtonIsEnabled;
        }

        @Override
        public Observable<String> success() {
            return this.success.asObservable();
        }
    }
}
