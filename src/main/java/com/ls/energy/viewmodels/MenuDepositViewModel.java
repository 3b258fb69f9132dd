/*
 * Loads the deposit information once, when the view model is created, and exposes it to the
 * deposit menu screen. A reply with ret 200 is pushed to success, and any other code becomes an
 * error carrying the server's message, which error() maps to a plain string.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.DepositInfo;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.MenuDepositActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface MenuDepositViewModel {

    interface Inputs {

    }

    interface Outputs {
        Observable<DepositInfo> success();
    }

    interface Errors {
        Observable<String> error();
    }

    public final class ViewModel extends ActivityViewModel<MenuDepositActivity> implements Inputs, Outputs, Errors {

        public final Inputs inputs = this;

        public final Outputs outputs = this;
        /**
         * A BehaviorSubject, so a view that subscribes after the single request has finished still
         * receives the loaded info.
         */
        private BehaviorSubject<DepositInfo> success = BehaviorSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);

            // The request runs only here, once per view model, and its subscription is bound to
            // the activity lifecycle.
            environment.apiClient().getDepositItemInfo()
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(info -> success(info));
        }

        private void success(DepositInfo info) {
            // Only ret 200 publishes the info; any other code sends the server's msg to error
            // instead.
            if (info.ret() == 200) {
                success.onNext(info);
            } else
                error.onNext(ErrorEnvelope.errorMessage(info.msg()));
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<DepositInfo> success() {
            return success.asObservable();
        }
    }
}
