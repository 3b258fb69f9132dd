/*
 * Pages through an essay's comment list and posts new comments. The essay id comes from an intent
 * extra and is stored in a field that each page request reads. onRefresh and onLoadMore push a
 * page number into a BehaviorSubject that is switch-mapped onto client.myCommentList. success()
 * records the loaded page, then sends page 1 as a full refresh and later pages as a list to
 * append. addComment runs its own request and reports through addCommentSuccess. Every non-200
 * reply and each piped API error ends up as a message on error().
 */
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

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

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
        Observable<EssayCommentVo> refreshSuccess();

        Observable<List<EssayCommentVo.Comment>> loadMoreSuccess();

        Observable<CommonResult> addCommentSuccess();

    }

    public interface Errors {

        Observable<String> error();
    }


    final class ViewModel extends ActivityViewModel<ArticleMessageActivity> implements Errors, Inputs, Outputs {

        public final Inputs inputs = this;
        private String essayId;
        /**
         * A BehaviorSubject, so success() can read back through getValue which page the reply
         * belongs to.
         */
        private BehaviorSubject<Integer> page = BehaviorSubject.create();
        /**
         * The last page that loaded with ret 200. Because it starts at 0, a load-more before any
         * refresh asks for page 1 and is handled as a refresh.
         */
        private int loadedPage = 0;
        private final PublishSubject<EssayCommentParams> addComment = PublishSubject.create();

        public final Outputs outputs = this;
        private PublishSubject<EssayCommentVo> refreshSuccess = PublishSubject.create();
        private PublishSubject<List<EssayCommentVo.Comment>> loadMoreSuccess = PublishSubject.create();
        private PublishSubject<CommonResult> addCommentSuccess = PublishSubject.create();

        public Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            // ofType drops a missing extra, since null is not a String instance, and essayId then
            // keeps its old value. Page requests read essayId at the moment they are made.
            intent()
                    .map(intent -> intent.getStringExtra("com.longshine.essay_id"))
                    .ofType(String.class)
                    .compose(bindToLifecycle())
                    .subscribe(essayId -> this.essayId = essayId);
            final ApiClientType client = environment.apiClient();
            // switchMap unsubscribes from an older page request when a new page number arrives, so
            // any reply that reaches success() belongs to the current page value.
            page.switchMap(pageNumber -> client.myCommentList(essayId, String.valueOf(pageNumber))
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError())
            ).compose(bindToLifecycle()).subscribe(this::success);
            addComment.switchMap(params -> client
                    .addComment(params)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
            ).compose(bindToLifecycle()).subscribe(
                    this::addCommentSuccess
            );
        }

        private void success(EssayCommentVo essayCommentVo) {
            if (essayCommentVo.getRet() == 200) {
                // Example: with loadedPage 2, onLoadMore sends 3, and a ret 200 reply sets
                // loadedPage to 3 and emits its comments on loadMoreSuccess. A failed reply leaves
                // loadedPage unchanged, so the next load-more asks for the same page again.
                loadedPage = page.getValue();
                if (page.getValue() == 1) {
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
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void onRefresh() {
            page.onNext(1);
        }

        @Override
        public void onLoadMore() {
            page.onNext(loadedPage + 1);
        }

        @Override
        public Observable<EssayCommentVo> refreshSuccess() {
            return this.refreshSuccess.asObservable();
        }

        @Override
        public void addComment(EssayCommentParams params) {
            addComment.onNext(params);
        }

        @Override
        public Observable<List<EssayCommentVo.Comment>> loadMoreSuccess() {
            return this.loadMoreSuccess.asObservable();
        }

        @Override
        public Observable<CommonResult> addCommentSuccess() {
            return this.addCommentSuccess.asObservable();
        }


    }
}
