/*
 * Shows the replies under an essay comment with paging, and lets the user like, add and delete
 * comments. The essay id is read from an intent extra into a field used by each client.commentList
 * request. onRefresh and onLoadMore push page numbers into a BehaviorSubject that is switch-mapped
 * onto that request. like, addComment and deleteComment each feed their own subject and switchMap
 * into the matching client call, with a handler that emits the result on ret 200. All non-200
 * replies and piped API errors share one error subject, which error() reads as message text.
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
import com.ls.energy.ui.activities.ArticleReplyActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 回复评论
 */
public interface ArticleReplyViewModel {

    public interface Inputs {
        void onRefresh();

        void onLoadMore();

        void like(final int commentId);

        void addComment(final EssayCommentParams params);

        void deleteComment(final int commentId);
    }

    public interface Outputs {
        Observable<EssayCommentVo> refreshSuccess();

        Observable<List<EssayCommentVo.Comment>> loadMoreSuccess();

        Observable<CommonResult> commentLikeSuccess();

        Observable<CommonResult> addCommentSuccess();

        Observable<CommonResult> deleteCommentSuccess();
    }

    public interface Errors {

        Observable<String> error();
    }


    final class ViewModel extends ActivityViewModel<ArticleReplyActivity> implements Errors, Inputs, Outputs {

        public final Inputs inputs = this;
        private String essayId;
        private BehaviorSubject<Integer> page = BehaviorSubject.create();
        /**
         * Starts at 1, so a load-more before any reply has loaded asks for page 2, not page 1.
         */
        private int loadedPage = 1;
        private final PublishSubject<Integer> like = PublishSubject.create();
        private final PublishSubject<EssayCommentParams> addComment = PublishSubject.create();
        private final PublishSubject<Integer> deleteComment = PublishSubject.create();

        public final Outputs outputs = this;
        private PublishSubject<EssayCommentVo> refreshSuccess = PublishSubject.create();
        private PublishSubject<List<EssayCommentVo.Comment>> loadMoreSuccess = PublishSubject.create();
        private PublishSubject<CommonResult> commentLikeSuccess = PublishSubject.create();
        private PublishSubject<CommonResult> addCommentSuccess = PublishSubject.create();
        private PublishSubject<CommonResult> deleteCommentSuccess = PublishSubject.create();

        public Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            // The extra is filtered with ofType, so a missing value leaves essayId as it was for
            // any page request made afterwards.
            intent()
                    .map(intent -> intent.getStringExtra("com.longshine.essay_id"))
                    .ofType(String.class)
                    .compose(bindToLifecycle())
                    .subscribe(essayId -> this.essayId = essayId);
            final ApiClientType client = environment.apiClient();
            // switchMap keeps only the newest page request, so the page.getValue() that success()
            // reads matches the reply it receives.
            page.switchMap(pageNumber -> client.commentList(essayId, String.valueOf(pageNumber))
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError())
            ).compose(bindToLifecycle()).subscribe(this::success);
            // Each action stream uses switchMap. A second like made before the first reply arrives
            // unsubscribes from the first request, and only the second result is reported.
            like.switchMap(
                    commentId -> client
                            .commentDoLike(commentId)
                            .compose(Transformers.pipeApiErrorsTo(this.error))
                            .compose(Transformers.neverError())
            ).compose(bindToLifecycle()).subscribe(this::likeSuccess);
            // Deletion is reported only through deleteCommentSuccess; this view model does not
            // reload the page after a delete or an add.
            deleteComment.switchMap(commentId -> client.commentDelete(commentId)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(
                            this::deleteCommentSuccess
                    );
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
                // Example: page 1 with ret 200 sets loadedPage to 1 and emits the whole
                // EssayCommentVo on refreshSuccess, while page 4 emits only getComment() on
                // loadMoreSuccess. On failure loadedPage keeps its value, so the next load-more
                // repeats the same page.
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

        /**
         * A like reply with ret 200 is passed on whole; any other code sends its msg to error().
         */
        private void likeSuccess(CommonResult commonResult) {
            if (commonResult.ret() == 200) {
                this.commentLikeSuccess.onNext(commonResult);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(commonResult.msg()));
            }
        }

        private void addCommentSuccess(CommonResult commonResult) {
            if (commonResult.ret() == 200) {
                this.addCommentSuccess.onNext(commonResult);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(commonResult.msg()));
            }
        }

        private void deleteCommentSuccess(CommonResult commonResult) {
            if (commonResult.ret() == 200) {
                this.deleteCommentSuccess.onNext(commonResult);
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
            // Uses loadedPage rather than the current page value. Repeated load-more calls made
            // while a request is pending therefore keep asking for the same next page.
            page.onNext(loadedPage + 1);
        }

        @Override
        public Observable<EssayCommentVo> refreshSuccess() {
            return this.refreshSuccess.asObservable();
        }

        @Override
        public Observable<List<EssayCommentVo.Comment>> loadMoreSuccess() {
            return this.loadMoreSuccess.asObservable();
        }

        @Override
        public void like(int commentId) {
            // The comment id is boxed into the subject as an Integer and handed unchanged to
            // client.commentDoLike.
            like.onNext(commentId);
        }

        @Override
        public void addComment(EssayCommentParams params) {
            addComment.onNext(params);
        }

        @Override
        public void deleteComment(int commentId) {
            deleteComment.onNext(commentId);
        }

        @Override
        public Observable<CommonResult> commentLikeSuccess() {
            return this.commentLikeSuccess.asObservable();
        }

        @Override
        public Observable<CommonResult> addCommentSuccess() {
            return this.addCommentSuccess.asObservable();
        }

        @Override
        public Observable<CommonResult> deleteCommentSuccess() {
            return this.deleteCommentSuccess.asObservable();
        }

    }
}
