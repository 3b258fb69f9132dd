/*
 * Loads the notice list through client.getNoticeList as a first-page stream plus an append stream,
 * forwarding whole NoticeResult objects rather than extracted lists. refresh() resets and
 * loadMore() advances a shared page counter, each before firing its trigger subject, which the
 * append chain samples. Replies whose ret() is 200 go to success (first page) or loadMoreSuccess
 * (later pages); any other code becomes an error message.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.NoticeResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.MessageNoticeFragment;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface NoticeFragmentViewModel {

    interface Inputs {

        void refresh();

        void loadMore();

    }

    interface Outputs {
        Observable<NoticeResult> success();

        Observable<NoticeResult> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends FragmentViewModel<MessageNoticeFragment> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            Observable<Integer> initialPage = Observable.just(1);


            // Fetches page 1 once on subscription and again on each refresh(); p is ignored, so
            // this chain always asks for page 1.
            Observable.merge(initialPage, initialPage.compose(Transformers.takeWhen(refresh)))
                    .switchMap(p -> client.getNoticeList(1)
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Each loadMore() samples the counter it has just advanced, e.g. refresh then loadMore
            // twice requests pages 2 and 3. switchMap drops a pending page if loadMore fires again
            // first.
            page
                    .compose(Transformers.takeWhen(loadMore))
                    .switchMap(p -> client.getNoticeList(p)
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loadSuccess);
        }

        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);
        private final PublishSubject<Void> refresh = PublishSubject.create();
        private final PublishSubject<Void> loadMore = PublishSubject.create();

        /**
         * A BehaviorSubject, so a view subscribing after the first reply still gets it;
         * loadMoreSuccess delivers only to current subscribers.
         */
        private final BehaviorSubject<NoticeResult> success = BehaviorSubject.create();
        private final PublishSubject<NoticeResult> loadMoreSuccess = PublishSubject.create();

        /**
         * The whole result is forwarded on success; only its msg is used on failure.
         */
        private void loadSuccess(final NoticeResult result) {
            if (result.ret() == 200) {
                loadMoreSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private void success(final NoticeResult result) {
            if (result.ret() == 200) {
                success.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void refresh() {
            // Resets the counter before the trigger so the next loadMore() requests page 2.
            page.onNext(1);
            refresh.onNext(null);
        }

        @Override
        public void loadMore() {
            // The increment comes first so the loadMore chain reads the new page number.
            page.onNext(page.getValue() + 1);
            loadMore.onNext(null);
        }

        @Override
        public Observable<NoticeResult> success() {
            return success.asObservable();
        }

        @Override
        public Observable<NoticeResult> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }
    }
}
