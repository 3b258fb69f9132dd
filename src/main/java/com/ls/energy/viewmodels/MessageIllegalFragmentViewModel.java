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

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface MessageIllegalFragmentViewModel {

    interface Inputs {

        void refresh();

        void loadMore();

        void read(String messageId);
    }

    interface Outputs {
        e_2<List<Infos.Message>> success();

        e_2<String> readSuccess();

        e_2<List<Infos.Message>> loadMoreSuccess();
    }

    interface Errors {
        e_2<String> error();
    }

    final class ViewModel extends FragmentViewModel<MessageIllegalFragment> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            e_2<Integer> initialPage = e_2.a(1);

            e_2.d(initialPage, initialPage.a(Transformers.takeWhen(refresh)))
                    .C(p -> client.messages("0205", 1)
                            .a(Transformers.neverError()))
                    .a(bindToLifecycle())
                    .g(this::success);

            page
                    .a(Transformers.takeWhen(loadMore))
                    .C(p -> client.messages("0205", p)
                            .a(Transformers.neverError()))
                    .a(bindToLifecycle())
                    .g(this::loadSuccess);

            read
                    .C(id -> client.read(id)
                            .a(Transformers.neverError()))
                    .a(bindToLifecycle())
                    .g(this::readSuccess);
        }

        private final b_2<Integer> page = b_2.h(1);
        private final c_2<Void> refresh = c_2.K();
        private final c_2<Void> loadMore = c_2.K();
        private final c_2<String> read = c_2.K();

        private void readSuccess(final CommonResult result) {
            if (result.isSuccess()) {
                readSuccess.onNext(result.msg());
            }
        }

        private final c_2<List<Infos.Message>> success = c_2.K();
        private final c_2<List<Infos.Message>> loadMoreSuccess = c_2.K();

        private void loadSuccess(final Infos infos) {
            if (infos.ret() == 200) {
                loadMoreSuccess.onNext(infos.msgList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        private void success(final Infos infos) {
            if (infos.ret() == 200) {
                success.onNext(infos.msgList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
            }
        }

        private c_2<ErrorEnvelope> error = c_2.K();

        private final c_2<String> readSuccess = c_2.K();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public e_2<String> readSuccess() {
            return readSuccess.f();
        }

        @Override
        public void refresh() {
            refresh.onNext(null);
        }

        @Override
        public void loadMore() {
            page.onNext(page.Q() + 1);
            loadMore.onNext(null);
        }

        @Override
        public void read(final String noticeId) {
            this.read.onNext(noticeId);
        }

        @Override
        public e_2<List<Infos.Message>> success() {
            return success.f();
        }

        @Override
        public e_2<List<Infos.Message>> loadMoreSuccess() {
            return loadMoreSuccess.f();
        }
    }
}
