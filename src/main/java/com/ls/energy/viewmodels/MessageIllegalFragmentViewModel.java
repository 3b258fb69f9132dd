/*
 * Loads a paged message list for the fixed code "0205", with a first-page stream and a separate
 * append stream, and marks messages as read. refresh() and loadMore() both move the shared page
 * counter before firing their trigger subject, so the chains see an up-to-date page. First-page
 * replies go to success and later pages go to loadMoreSuccess. A failed later page rolls the
 * counter back, so the next loadMore() asks for the same page again. read() ids go to client.read,
 * and successful results surface through readSuccess().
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
import com.ls.energy.ui.fragments.MessageIllegalFragment;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface MessageIllegalFragmentViewModel {

    interface Inputs {

        void refresh();

        void loadMore();

        void read(String messageId);
    }

    interface Outputs {
        Observable<List<Infos.Message>> success();

        Observable<String> readSuccess();

        Observable<List<Infos.Message>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends FragmentViewModel<MessageIllegalFragment> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            Observable<Integer> initialPage = Observable.just(1);

            // initialPage is a one-item Observable.just(1), so this chain fetches page 1 once on
            // subscription. The takeWhen(refresh) branch is what ties later refresh() calls to a
            // new fetch. The request always uses page 1 whatever p holds.
            Observable.merge(initialPage, initialPage.compose(Transformers.takeWhen(refresh)))
                    .switchMap(p -> client.messages("0205", 1)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Each loadMore() samples the page value it has just incremented. Example: after
            // refresh page is 1, loadMore sets 2 and requests page 2. If that request errors,
            // doOnError, placed before neverError so it still sees the error, sets page back to 1,
            // and the next loadMore requests 2 again.
            page
                    .compose(Transformers.takeWhen(loadMore))
                    .switchMap(p -> client.messages("0205", p)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .doOnError(__ -> page.onNext(p - 1))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loadSuccess);

            // Same read flow as the list chains use: switchMap keeps only the newest id's call,
            // and this chain does not feed the error subject.
            read
                    .switchMap(id -> client.read(id)
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::readSuccess);
        }

        /**
         * Current page counter, shared by refresh(), loadMore() and both failure rollbacks; it
         * starts at 1.
         */
        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);
        private final PublishSubject<Void> refresh = PublishSubject.create();
        private final PublishSubject<Void> loadMore = PublishSubject.create();
        private final PublishSubject<String> read = PublishSubject.create();

        private void readSuccess(final CommonResult result) {
            if (result.isSuccess()) {
                readSuccess.onNext(result.msg());
            }
        }

        /**
         * A BehaviorSubject, unlike loadMoreSuccess, so a view that subscribes late still gets the
         * last first-page list.
         */
        private final BehaviorSubject<List<Infos.Message>> success = BehaviorSubject.create();
        private final PublishSubject<List<Infos.Message>> loadMoreSuccess = PublishSubject.create();

        /**
         * A non-200 reply also undoes the loadMore increment, for example page 3 goes back to 2,
         * and then reports msg through error.
         */
        private void loadSuccess(final Infos infos) {
            if (infos.ret() == 200) {
                loadMoreSuccess.onNext(infos.msgList());
            } else {
                page.onNext(page.getValue() - 1);
                error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        /**
         * A non-200 reply here leaves the page counter alone, since refresh() has already set it
         * to 1.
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
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<String> readSuccess() {
            return readSuccess.asObservable();
        }

        @Override
        public void refresh() {
            // Resets page before firing the trigger so that the next loadMore() requests page 2.
            page.onNext(1);
            refresh.onNext(null);
        }

        @Override
        public void loadMore() {
            // The increment must come before the trigger, because the loadMore chain reads page
            // when loadMore fires.
            page.onNext(page.getValue() + 1);
            loadMore.onNext(null);
        }

        @Override
        public void read(final String noticeId) {
            this.read.onNext(noticeId);
        }

        @Override
        public Observable<List<Infos.Message>> success() {
            return success.asObservable();
        }

        @Override
        public Observable<List<Infos.Message>> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }
    }
}
