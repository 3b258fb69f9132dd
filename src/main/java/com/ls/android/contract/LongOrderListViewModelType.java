package com.ls.android.contract;

import android.support.annotation.NonNull;

import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongShortOrderResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.LongOrderFragment;

import java.util.List;

public interface LongOrderListViewModelType {
    interface LongOrderInput {
        void loadFirstPage();

        void loadNextPage();
    }

    interface LongOrderOutput {
        rx.e_2<List<LongShortOrderResult.Record>> firstPageRecords();

        rx.e_2<CommonResult> cancelResult();

        rx.e_2<List<LongShortOrderResult.Record>> nextPageRecords();
    }

    interface LongOrderErrorOutput {
        rx.e_2<String> errorMessages();
    }

    final class LongOrderListViewModel extends FragmentViewModel<LongOrderFragment> implements LongOrderInput,
            LongOrderOutput, LongOrderErrorOutput {
        public LongOrderListViewModel(@NonNull final Environment environment) {
            super(environment);
            apiClient = environment.apiClient();

            pageSubject
                    .C(page -> {
                        return apiClient.longRentOderList(page, 20)
                                .a(Transformers.pipeApiErrorsTo(errorSubject))
                                .a(Transformers.neverError());
                    })
                    .a(bindToLifecycle())
                    .g(this::onOrderList);
        }

        public final LongOrderInput input = this;
        public final LongOrderOutput output = this;
        public final LongOrderErrorOutput errorOutput = this;
        ApiClientType apiClient;
        private rx.i.c_2<CommonResult> cancelSubject = rx.i.c_2.K();
        private rx.i.b_2<Integer> pageSubject = rx.i.b_2.K();
        private rx.i.c_2<List<LongShortOrderResult.Record>> firstPageSubject = rx.i.c_2.K();
        private rx.i.c_2<List<LongShortOrderResult.Record>> nextPageSubject = rx.i.c_2.K();
        private rx.i.c_2<ErrorEnvelope> errorSubject = rx.i.c_2.K();

        /**
         * 处理接口调用结果
         */
        private void onOrderList(LongShortOrderResult result) {
            if (result.ret() == 200) {
                if (pageSubject.Q() == 1) {
                    firstPageSubject.onNext(result.data().record());
                } else {
                    nextPageSubject.onNext(result.data().record());
                }
            } else {
                errorSubject.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        public void cancelOrder(String id) {
            apiClient.cancelOrder(id)
                    .a(Transformers.pipeApiErrorsTo(errorSubject))
                    .a(Transformers.neverError())
                    .a(bindToLifecycle())
                    .g(cancelSubject::onNext);
        }

        @Override
        public rx.e_2<String> errorMessages() {
            return errorSubject.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void loadFirstPage() {
            pageSubject.onNext(1);
        }

        @Override
        public void loadNextPage() {
            pageSubject.onNext(pageSubject.Q() + 1);
        }

        @Override
        public rx.e_2<List<LongShortOrderResult.Record>> firstPageRecords() {
            return firstPageSubject.f();
        }

        @Override
        public rx.e_2<List<LongShortOrderResult.Record>> nextPageRecords() {
            return nextPageSubject.f();
        }

        @Override
        public rx.e_2<CommonResult> cancelResult() {
            return cancelSubject.f();
        }
    }
}
