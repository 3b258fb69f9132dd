/*
 * Fetches coupon pages for a status filter. Page and status live in behavior subjects, and once
 * both have a value, any change to either one issues a coupons request. Each reply is paired with
 * the page that asked for it: page 0 results go to refreshSuccess and higher pages to
 * loadMoreSuccess. API errors and non-200 replies both reach the error stream, and neverError
 * keeps the request chain alive.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Coupons;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.CouponActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 优惠券
 */
public interface CouponViewModel {

    interface Inputs {
        /**
         * coupons
         */
        void refresh();
        void loadMore();
        /**
         * coupons 状态
         */
        void status(String status);
        /**
         * coupons 页面
         */
        void page(int page);
    }

    interface Outputs {
        /**
         * coupons
         */
        Observable<List<Coupons.Coupon>> refreshSuccess();
        Observable<List<Coupons.Coupon>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<CouponActivity> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            // Inputs
            page.compose(Transformers.combineLatestPair(status))
                    .flatMap(__ ->
                            client.coupons(__.second, __.first)
                                    .compose(Transformers.pipeApiErrorsTo(error))
                                    .compose(Transformers.neverError()),
                            (request, coupons) -> Pair.create(coupons, request.first))
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        // result.first is the reply and result.second is the page taken from the
                        // request pair, so each reply is routed by its own page, not by the
                        // current one.
                        success(result.first, result.second);
                    });

        }

        /**
         * Example: refresh() sends page 0, so the list arrives on refreshSuccess; two loadMore()
         * calls then send pages 1 and 2, and both go to loadMoreSuccess.
         */
        private void success(Coupons coupons, int requestedPage) {
            if (coupons.ret() == 200) {
                if (requestedPage == 0) {
                    refreshSuccess.onNext(coupons.coupons());
                } else {
                    loadMoreSuccess.onNext(coupons.coupons());
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(coupons.msg()));

            }
        }

        // errors
        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        /**
         * These are BehaviorSubjects so that loadMore can read the current page and
         * combineLatestPair can reuse the last status.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();
        private BehaviorSubject<String> status = BehaviorSubject.create();

        private PublishSubject<View> refresh = PublishSubject.create();
        @Override
        public void refresh() {
            // Emits 0 even when the page is already 0, so each refresh refetches the first page.
            page.onNext(0);
        }

        @Override
        public void loadMore() {
            // Example: current page 3 becomes 4. A page must have been set before this is called.
            page.onNext(page.getValue()+1);
        }

        @Override
        public void status(String status) {
            // A status change keeps the current page and refetches that page with the new filter.
            this.status.onNext(status);
        }

        @Override
        public void page(int page) {
            this.page.onNext(page);
        }

        private PublishSubject<List<Coupons.Coupon>> refreshSuccess = PublishSubject.create();
        @Override
        public Observable<List<Coupons.Coupon>> refreshSuccess() {
            return refreshSuccess.asObservable();
        }

        private PublishSubject<List<Coupons.Coupon>> loadMoreSuccess = PublishSubject.create();
        @Override
        public Observable<List<Coupons.Coupon>> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    }


}
