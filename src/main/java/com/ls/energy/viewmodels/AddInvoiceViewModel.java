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

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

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
        e_2<String> success();

        e_2<Boolean> setSubmitButtonIsEnabled();
    }

    public interface Errors{

        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<AddInvoiceActivity> implements Errors, Inputs, Outputs {

        private c_2<String> title = c_2.K();
        private c_2<String> type = c_2.K();
        private c_2<String> name = c_2.K();
        private c_2<String> mobile = c_2.K();
        private c_2<String> address = c_2.K();
        private c_2<String> taxNumber = c_2.K();
        private c_2<String> addressCode = c_2.K();
        private c_2<String> money = c_2.K();
        private c_2<String> applist = c_2.K();
        private c_2<View> submitClick = c_2.K();
        private c_2<Integer> checkedId = c_2.K();

        private final b_2<Boolean> setSubmitButtonIsEnabled = b_2.K();

        public final Inputs inputs = this;
        private c_2<String> success = c_2.K();
        public final Outputs outputs =this;
        public final Errors errors =this;
        private c_2<ErrorEnvelope> error = c_2.K();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            e_2.a(
                    this.title,
                    this.name,
                    this.mobile,
                    this.address,
                    this.addressCode,
                    this.taxNumber,
                    this.checkedId,
                    ViewModel::isValid)
                    .a(bindToLifecycle())
                    .b(this.setSubmitButtonIsEnabled);
            e_2.a(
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
                    .a(Transformers.takeWhen(this.submitClick))
                    .C(
                    it -> client
                            .invoice(it)
                            .a(Transformers.pipeApiErrorsTo(this.error))
                            .a(Transformers.neverError())
                    )
                    .a(bindToLifecycle())
                    .g(
                            this::success
                    );
        }
        private void success(CommonResult commonResult) {
            if (commonResult.ret() == 200) {
                this.success.onNext(commonResult.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(commonResult.msg()));
            }
        }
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
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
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
            this.applist.onNext(orders);

        }

        @Override
        public void type(String type) {
            this.type.onNext(type);
        }

        @Override
        public e_2<Boolean> setSubmitButtonIsEnabled() {
            return this.setSubmitButtonIsEnabled;
        }

        @Override
        public e_2<String> success() {
            return this.success.f();
        }
    }
}
