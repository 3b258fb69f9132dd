/*
 * Fragment view model for the long-term rental tab that declares no inputs or outputs and only
 * exposes an error stream, mapped from ErrorEnvelope to message strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.LongRentalFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface LongRentalViewModel {

    interface Inputs {

    }

    interface Outputs {

    }

    interface Errors {
        Observable<String> error();
    }

    public final class ViewModel extends FragmentViewModel<LongRentalFragment> implements Inputs, Outputs, Errors {

        /**
         * inputs, outputs and errors all refer to this same object, giving the fragment typed
         * views of one instance.
         */
        public final Inputs inputs = this;

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        public final Outputs outputs = this;

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
        }

    }
}
