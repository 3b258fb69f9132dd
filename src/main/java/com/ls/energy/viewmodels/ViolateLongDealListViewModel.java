/*
 * Drives a paged list: onRefresh and onLoadMore push a page number into page, and the
 * constructor's chain turns each page into a client.violCheckAndDamageOrderNew request. success
 * then sends each ViolateResult to refreshSuccess for page 1 or to loadMoreSuccess for later
 * pages. A reply whose ret is not 200 goes to error, which error() exposes as message strings.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ViolateLongDealListActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ViolateLongDealListViewModel {
    interface Inputs {

        // 刷新
         void onRefresh();

        // 加载更多
         void onLoadMore();
    }

    interface Outputs {

        Observable<ViolateResult> refreshSuccess();

        Observable<ViolateResult> loadMoreSuccess();
    }

    interface Errors {

        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<ViolateLongDealListActivity> implements Inputs, Outputs, Errors {

        /**
         * Holds the last requested page and keeps it for getValue() reads in onLoadMore and
         * success; after onRefresh and two onLoadMore calls it holds 3.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();

            // switchMap drops an in-flight request when a new page arrives, so only the newest
            // page's reply reaches success and page.getValue() there matches it. The page goes out
            // as a string next to the fixed arguments "2" and "20".
            this.page
                    .switchMap(page ->
                            client.violCheckAndDamageOrderNew (String.valueOf(page),"2","20")
                                    .compose(Transformers.pipeApiErrorsTo(this.error))
                                    .compose(Transformers.neverError())
                    )
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        //成功
        private void success(final ViolateResult data) {
            if (data.ret() == 200) {
                // The page is read when the reply is delivered, not taken from the reply itself.
                if (this.page.getValue() == 1) {
                    this.refreshSuccess.onNext(data);
                } else {
                    this.loadMoreSuccess.onNext(data);
                }
            } else { //请求失败
                this.error.onNext(ErrorEnvelope.errorMessage(data.msg()));
            }

        }

        private PublishSubject<ViolateResult> refreshSuccess = PublishSubject.create();  //刷新成功
        private PublishSubject<ViolateResult> loadMoreSuccess = PublishSubject.create(); //加载更多成功

        public final Inputs inputs = this;
        public final Outputs outputs = this;


        @Override
        public void onRefresh() {
            page.onNext(1);
        }

        @Override
        public void onLoadMore() {
            // Precondition: onRefresh has run at least once, so page holds a value to increment;
            // from page 2 this requests page 3.
            page.onNext(this.page.getValue() + 1);
        }

        @Override
        public Observable<ViolateResult> refreshSuccess() {
            return this.refreshSuccess.asObservable();
        }

        @Override
        public Observable<ViolateResult> loadMoreSuccess() {
            return this.loadMoreSuccess.asObservable();
        }

        public Errors errors = this;

        /**
         * Declared below the constructor but ready when its chain uses it, since Java runs field
         * initializers before the constructor body.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

    }
}
