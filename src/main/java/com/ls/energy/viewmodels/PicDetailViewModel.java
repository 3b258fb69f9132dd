/*
 * Empty view model for the picture detail screen: it declares no inputs or outputs, only passes
 * the environment to ActivityViewModel, and exposes itself as inputs and outputs.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.ui.activities.PicDetailActivity;

public interface PicDetailViewModel {

    interface Inputs {

    }

    interface Outputs {

    }

    final class ViewModel extends ActivityViewModel<PicDetailActivity> implements Inputs, Outputs {

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;

    }
}
