/*
 * Binds an empty view model to the loading activity. Its input, output and error interfaces
 * declare no members, so the constructor only passes the environment to ActivityViewModel and
 * wires nothing else.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.ui.activities.LoadingActivity;

public interface LoadingViewModel {

    interface Inputs {
    }

    interface Outputs {
    }

    interface Errors {
    }

    final class ViewModel extends ActivityViewModel<LoadingActivity> implements LoadingViewModel.Inputs, LoadingViewModel.Outputs, LoadingViewModel.Errors {
        // Inputs
        public final LoadingViewModel.Inputs inputs = this;

        // Outputs
        public final LoadingViewModel.Outputs outputs = this;

        // Errors
        public final LoadingViewModel.Errors errors = this;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
        }
    }
}
