/*
 * Fetches one paged message list for a fragment and marks single messages as read, exposing the
 * results as Rx streams. The constructor wires two chains. In the first, page numbers drive
 * client.messages with the fixed code "0201": the current page is fetched at start, and the latest
 * page is sent again on each refresh(). In the second, ids from read() drive client.read. Each
 * reply passes through a private handler that checks it before pushing to an output subject.
 * Non-200 list replies, and anything pipeApiErrorsTo forwards, end up in the error subject, which
 * error() exposes as strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.Infos;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.MessageActivityFragment;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface MessageActivityFragmentViewModel {

    interface Inputs {
        void refresh();

        void read(String noticeId);

        void page(Integer page);

        Observable<String> readSuccess();
    }

    interface Outputs {
        /** Emits when fetch request succeeds **/
        Observable<List<Infos.Message>> success();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends FragmentViewModel<MessageActivityFragment> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            // The subjects are declared below, but field initializers run before this body, so
            // they are ready here. Merging page with its takeWhen(refresh) copy means page(n)
            // fetches n at once, and refresh() ties a new fetch to the latest page. Because page
            // is a BehaviorSubject seeded with 1, page 1 is requested as soon as this chain
            // subscribes. switchMap drops a pending reply when a newer page arrives.
            Observable.merge(page, page.compose(Transformers.takeWhen(refresh)))
                    .switchMap(p -> client.messages("0201", p)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Each id given to read() starts client.read, and switchMap drops a pending call when
            // a newer id comes. This chain has no pipeApiErrorsTo, so it never feeds the error
            // subject.
            read
                    .switchMap(id -> client.read(id)
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::readSuccess);
        }

        /**
         * Seeded with 1, so the first request asks for page 1 without any page() call.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create(1);
        private PublishSubject<Void> refresh = PublishSubject.create();
        private final PublishSubject<String> read = PublishSubject.create();

        /**
         * Only successful read results are forwarded, carrying the result's msg text; failed
         * results emit nothing.
         */
        private void readSuccess(final CommonResult result) {
            if (result.isSuccess()) {
                readSuccess.onNext(result.msg());
            }
        }

        /**
         * A PublishSubject, so a subscriber only sees lists fetched after it subscribed.
         */
        final PublishSubject<List<Infos.Message>> success = PublishSubject.create();

        /**
         * A reply counts as a success only when ret() is 200. Any other code wraps its msg in an
         * ErrorEnvelope on error, so each reply lands in exactly one of the two streams.
         */
        private void success(final Infos infos) {
            if (infos.ret() == 200) {
                success.onNext(infos.msgList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        private final PublishSubject<String> readSuccess = PublishSubject.create();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        @Override
        public Observable<String> error() {
            // Converts each envelope to its message string for the view.
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<List<Infos.Message>> success() {
            return success.asObservable();
        }

        @Override
        public void refresh() {
            // Emits null because only the event matters; the merge in the constructor uses it to
            // fetch the current page again.
            this.refresh.onNext(null);
        }

        @Override
        public void page(Integer page) {
            // Records the new current page and, through the merge, triggers a fetch for it
            // immediately.
            this.page.onNext(page);
        }

        @Override
        public void read(final String noticeId) {
            this.read.onNext(noticeId);
        }

        @Override
        public Observable<String> readSuccess() {
            return readSuccess.asObservable();
        }
    }
}
