package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.MessagesActivity;
import com.ls.energy.ui.adapters.MessagesPagerAdapter;

import rx.e_2;
import rx.i.c_2;

/**
 * 消息界面，包含消息列表
 */
public interface MessagesViewModel {

    interface Inputs extends MessagesPagerAdapter.Delegate {
    }

    interface Outputs {
    }

    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends ActivityViewModel<MessagesActivity> implements MessagesViewModel.Inputs, MessagesViewModel.Outputs, MessagesViewModel.Errors {

        public ViewModel(@NonNull Environment environment) {
            super(environment);
        }

        private final c_2<Integer> pagerSetPrimaryPage = c_2.K();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void messagePagerAdapterSetPrimaryPage(@NonNull MessagesPagerAdapter adapter, int position) {
            pagerSetPrimaryPage.onNext(position);
        }
    }
}
