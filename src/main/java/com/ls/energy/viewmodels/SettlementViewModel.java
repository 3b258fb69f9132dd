/*
 * Holds a settlement screen's view model that takes no inputs and publishes no outputs. Its only
 * stream is error, whose envelopes are mapped to message text.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.SettlementActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface SettlementViewModel {

    interface Inputs {

    }

    interface Outputs {

    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<SettlementActivity> implements Inputs,
            Outputs, Errors {

        public final Inputs inputs = this;

        public final Outputs outputs = this;

        public final Errors errors = this;

        /**
         * A PublishSubject does not replay, so a subscriber sees only envelopes pushed after it
         * subscribes to error().
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        public ViewModel(final @NonNull Environment environment) {
            super(environment);
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }
    }
}
