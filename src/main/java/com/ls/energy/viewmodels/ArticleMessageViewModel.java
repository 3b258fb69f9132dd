package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.EssayCommentVo;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.EssayCommentParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ArticleMessageActivity;

import java.util.List;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

/**
 * 文章评论
 */
public interface ArticleMessageViewModel {

    public interface Inputs {
        void onRefresh();

        void onLoadMore();

        void addComment(final EssayCommentParams params);
    }

    public interface Outputs {
        e_2<EssayCommentVo> refreshSuccess();

        e_2<List<EssayCommentVo.Comment>> loadMoreSuccess();

        e_2<CommonResult> addCommentSuccess();

    }

    public interface Errors {

        e_2<String> error();
    }


    final class ViewModel extends ActivityViewModel<ArticleMessageActivity> implements Errors, Inputs, Outputs {

        public final Inputs inputs = this;
        private String essayId;
        private b_2<Integer> page = b_2.K();
        private final c_2<EssayCommentParams> addComment = c_2.K();

        public final Outputs outputs = this;
        private c_2<EssayCommentVo> refreshSuccess = c_2.K();
        private c_2<List<EssayCommentVo.Comment>> loadMoreSuccess = c_2.K();
        private c_2<CommonResult> addCommentSuccess = c_2.K();

        public Errors errors = this;
        private c_2<ErrorEnvelope> error = c_2.K();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            intent()
                    .t(intent -> intent.getStringExtra("com.longshine.essay_id"))
                    .b(String.class)
                    .a(bindToLifecycle())
                    .g(essayId -> this.essayId = essayId);
            final ApiClientType client = environment.apiClient();
            page.C(pageNumber -> client.myCommentList(essayId, String.valueOf(pageNumber))
                            .a(Transformers.pipeApiErrorsTo(error))
                            .a(Transformers.neverError())
            ).a(bindToLifecycle()).g(this::success);
            addComment.C(params -> client
                    .addComment(params)
                    .a(Transformers.pipeApiErrorsTo(this.error))
            ).a(bindToLifecycle()).g(
                    this::addCommentSuccess
            );
        }

        private void success(EssayCommentVo essayCommentVo) {
            if (essayCommentVo.getRet() == 200) {
                if (page.Q() == 1) {
                    this.refreshSuccess.onNext(essayCommentVo);
                } else {
                    loadMoreSuccess.onNext(essayCommentVo.getComment());
                }
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(essayCommentVo.getMsg()));
            }
        }

        private void addCommentSuccess(CommonResult commonResult) {
            if (commonResult.ret() == 200) {
                this.addCommentSuccess.onNext(commonResult);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(commonResult.msg()));
            }
        }

        @Override
        public e_2<String> error() {
            return error.t(ErrorEnvelope::errorMessage);
        }

        @Override
        public void onRefresh() {
            page.onNext(1);
        }

        @Override
        public void onLoadMore() {
            page.onNext(page.Q() + 1);
        }

        @Override
        public e_2<EssayCommentVo> refreshSuccess() {
            return this.refreshSuccess.f();
        }

        @Override
        public void addComment(EssayCommentParams params) {
            addComment.onNext(params);
        }

        @Override
        public e_2<List<EssayCommentVo.Comment>> loadMoreSuccess() {
            return this.loadMoreSuccess.f();
        }

        @Override
        public e_2<CommonResult> addCommentSuccess() {
            return this.addCommentSuccess.f();
        }


    }
}
