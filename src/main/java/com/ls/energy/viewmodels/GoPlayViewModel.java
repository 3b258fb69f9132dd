/*
 * Pages through a list of articles and reports advert clicks to the server. Page numbers pushed by
 * refresh and load-more drive the list request. Each reply goes to the refresh or load-more
 * output, chosen by the page held when it arrives. Advert clicks send their url in a separate
 * request whose reply matters only when it fails. Non-200 replies from either request become
 * messages on the shared error subject.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.GoPlayResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.GoPlayActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface GoPlayViewModel {
    interface Inputs {
        // 下拉刷新
        void onRefresh();

        // 加载更多
        void onLoadMore();

        // 点击广告
        void clickAdvert(String url);
    }

    interface Outputs {

        Observable<GoPlayResult> refreshSuccess();

        Observable<GoPlayResult> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<GoPlayActivity> implements Inputs, Outputs, Errors {

        public final Inputs inputs = this;
        /**
         * Current page, read back by onLoadMore and by success to choose the output.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();
        private PublishSubject<String> clickAdvert = PublishSubject.create();

        public final Outputs outputs = this;
        private PublishSubject<GoPlayResult> refreshSuccess = PublishSubject.create();
        private PublishSubject<GoPlayResult> loadMoreSuccess = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            // The page is sent as a string, so 2 becomes "2"; switchMap drops a reply still
            // pending when another page is requested.
            page
                    .switchMap(it -> client.essayList(String.valueOf(it))
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Each click sends its url, and a newer click replaces a request still pending.
            clickAdvert
                    .switchMap(it -> client.clickAdvert(it)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::clickAdvertSuccess);
        }

        private void success(@NonNull final GoPlayResult goPlayResult) {
            if (goPlayResult.getRet() == 200) {
                // Page 1 goes to refreshSuccess and every other page to loadMoreSuccess, judged by
                // the value held when the reply arrives.
                if (page.getValue() == 1) {
                    refreshSuccess.onNext(goPlayResult);
                } else {
                    loadMoreSuccess.onNext(goPlayResult);
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(goPlayResult.getMsg()));
            }
        }


        /**
         * A ret of 200 emits nothing, so a successful click is silent and only failures reach the
         * view.
         */
        private void clickAdvertSuccess(@NonNull final CommonResult result) {
            if (result.ret() != 200) {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void onRefresh() {
            page.onNext(1);
        }

        @Override
        public void onLoadMore() {
            // Adds one to the held page, so after a refresh it requests page 2; a page must
            // already be held.
            page.onNext(page.getValue() + 1);
        }

        @Override
        public void clickAdvert(String url) {
            clickAdvert.onNext(url);
        }

        @Override
        public Observable<GoPlayResult> refreshSuccess() {
            return refreshSuccess.asObservable();
        }

        @Override
        public Observable<GoPlayResult> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }
    }
}
