/*
 * Activity view model for the message screen, whose only input is the pager adapter's delegate
 * callback. Each primary-page change reported by MessagesPagerAdapter is pushed as its position
 * into pagerSetPrimaryPage. error() maps envelopes in the error subject to their message strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.MessagesActivity;
import com.ls.energy.ui.adapters.MessagesPagerAdapter;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 消息界面，包含消息列表
 */
public interface MessagesViewModel {

    /**
     * Inputs reuse the adapter's Delegate interface, so this view model can be handed to
     * MessagesPagerAdapter as its delegate.
     */
    interface Inputs extends MessagesPagerAdapter.Delegate {
    }

    interface Outputs {
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<MessagesActivity> implements MessagesViewModel.Inputs, MessagesViewModel.Outputs, MessagesViewModel.Errors {

        public ViewModel(@NonNull Environment environment) {
            super(environment);
        }

        private final PublishSubject<Integer> pagerSetPrimaryPage = PublishSubject.create();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void messagePagerAdapterSetPrimaryPage(@NonNull MessagesPagerAdapter adapter, int position) {
            // Only the position is kept; the adapter argument is not used.
            pagerSetPrimaryPage.onNext(position);
        }
    }
}
