/*
 * Drives the article detail screen. Each input method pushes its argument into a subject, and the
 * constructor wires each subject to one API call. The response is checked for a 200 return code
 * and then goes either to a matching success stream or, with its message, to the shared error
 * stream. API errors are piped into that error stream, and other failures end only the inner
 * request, so one failed call does not stop later inputs. The article-like and read-count inputs
 * pair their id with the latest id sent to detail, so detail must have been called first.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.ArticleResult;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.EssayCommentVo;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.EssayCommentParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ArticleActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 文章详情页面
 */
public interface ArticleViewModel {
  interface Inputs {
    /**
     * 获取文章详情
     */
    void detail(String id);

    /**
     * 获取评论列表
     *
     * @param essayId essayId
     */
    void comment(String essayId);

    /**
     * 评论点赞
     *
     * @param commentId commentId
     */
    void like(int commentId);
    /**
     * 文章点赞
     */
    void likeClick(String essayId);

    /**
     * 增加阅读数
     */
    void doReadRecommend(String essayId);

    /**
     * 添加评论
     */
    void addComment(EssayCommentParams params);

    /**
     * 删除评论
     *
     * @param commentId commentId
     */
    void deleteComment(int commentId);
  }

  interface Outputs {
    /**
     * 文章详情
     */
    Observable<ArticleResult> essaySuccess();

    /**
     * 获取评论列表
     */
    Observable<EssayCommentVo> commentSuccess();

    /**
     * 评论点赞
     */
    Observable<CommonResult> commentLikeSuccess();

    /**
     * 文章点赞
     */
    Observable<CommonResult> articleLikeSuccess();

    /**
     * 添加评论
     */
    Observable<CommonResult> addCommentSuccess();

    /**
     * 删除评论
     */
    Observable<CommonResult> deleteCommentSuccess();
  }

  // 接口错误提示
  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<ArticleActivity>
      implements ArticleViewModel.Inputs, ArticleViewModel.Outputs,
      ArticleViewModel.Errors {

    public ViewModel(@NonNull Environment environment) {
      super(environment);
      final ApiClientType client = environment.apiClient();
      // Field initializers run before this body, so every subject already exists when the chains
      // below subscribe. isFirst starts true, so the first detail request passes true to
      // essayContent; success() clears it, and every later request passes false.
      isFirst = true;

      // Inputs
      detail
          .flatMap(id -> client.essayContent(id, isFirst).compose(Transformers.pipeApiErrorsTo(error))
              .onErrorResumeNext(Observable.empty()))
          .compose(bindToLifecycle())
          .subscribe(result -> {
            success(result);
          });

      // Comment lists are always requested with the fixed second argument "1"; the reply is passed
      // to commentSuccess for the 200 check.
      comment
          .flatMap(id -> client.commentList(id, "1").compose(Transformers.pipeApiErrorsTo(error))
              .onErrorResumeNext(Observable.empty()))
          .compose(bindToLifecycle())
          .subscribe(essays -> {
            commentSuccess(essays);
          });

      // like and deleteComment carry a comment id, and each emission issues one request of its
      // own.
      like
          .flatMap(id -> client.commentDoLike(id).compose(Transformers.pipeApiErrorsTo(error))
              .onErrorResumeNext(Observable.empty()))
          .compose(bindToLifecycle())
          .subscribe(result -> {
            likeSuccess(result);
          });

      deleteComment
          .flatMap(id -> client.commentDelete(id).compose(Transformers.pipeApiErrorsTo(error))
              .onErrorResumeNext(Observable.empty()))
          .compose(bindToLifecycle())
          .subscribe(result -> {
            deleteCommentSuccess(result);
          });

      addComment
          .flatMap(p -> client.addComment(p).compose(Transformers.pipeApiErrorsTo(error))
              .onErrorResumeNext(Observable.empty()))
          .compose(bindToLifecycle())
          .subscribe(result -> {
            addCommentSuccess(result);
          });

      // withLatestFrom pairs each click (first) with the last detail id (second), so articleDoLike
      // receives the detail id and then the clicked id. A click made before any detail call is
      // dropped, because there is no latest detail value yet.
      likeClick
          .withLatestFrom(detail, Pair::new)
          .flatMap(p -> client.articleDoLike(p.second, p.first).compose(Transformers.pipeApiErrorsTo(error))
              .onErrorResumeNext(Observable.empty()))
          .compose(bindToLifecycle())
          .subscribe(result -> {
            articleLikeSuccess(result);
          });

      // Uses the same pairing as the like chain: doReadRecommend gets the latest detail id first
      // and the given essay id second.
      doReadRecommend
          .withLatestFrom(detail, Pair::new)
          .flatMap(p -> client.doReadRecommend(p.second, p.first).compose(Transformers.pipeApiErrorsTo(error))
              .onErrorResumeNext(Observable.empty()))
          .compose(bindToLifecycle())
          .subscribe(result -> {
            redsuccess(result);
          });
    }

    /**
     * Clears isFirst on every response, whether or not ret is 200, before the result is routed.
     */
    private void success(ArticleResult result) {
      isFirst = false;
      if (result.getRet() == 200) {
        essaySuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
      }
    }

    private void commentSuccess(EssayCommentVo result) {
      if (result.getRet() == 200) {
        commentSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
      }
    }

    private void likeSuccess(CommonResult result) {
      if (result.ret() == 200) {
        commentLikeSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private void articleLikeSuccess(CommonResult result) {
      if (result.ret() == 200) {
        articleLikeSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private void addCommentSuccess(CommonResult result) {
      if (result.ret() == 200) {
        addCommentSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private void deleteCommentSuccess(CommonResult result) {
      if (result.ret() == 200) {
        deleteCommentSuccess.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    /**
     * Only a non-200 reply is surfaced; a 200 reply ends here, because the read count has no
     * success output.
     */
    private void redsuccess(CommonResult result) {
      if (result.ret() != 200) {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    // errors
    @Override
    public Observable<String> error() {
      // Errors travel internally as ErrorEnvelope; the view receives only their message strings.
      return error.map(ErrorEnvelope::errorMessage);
    }

    /**
     * Each input method forwards to one of these subjects. They hold no value, so only emissions
     * after construction are seen.
     */
    private final PublishSubject<String> detail = PublishSubject.create();
    private final PublishSubject<String> comment = PublishSubject.create();
    private final PublishSubject<Integer> like = PublishSubject.create();
    private final PublishSubject<EssayCommentParams> addComment = PublishSubject.create();
    private final PublishSubject<Integer> deleteComment = PublishSubject.create();
    private final PublishSubject<String> likeClick = PublishSubject.create();
    private final PublishSubject<String> doReadRecommend = PublishSubject.create();
    private boolean isFirst;

    @Override
    public void detail(String id) {
      detail.onNext(id);
    }

    @Override
    public void comment(String essayId) {
      comment.onNext(essayId);
    }

    @Override
    public void like(int commentId) {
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
    public void likeClick(String essayId) {
      likeClick.onNext(essayId);
    }

    @Override
    public void doReadRecommend(String essayId) {
      doReadRecommend.onNext(essayId);
    }

    /**
     * Success subjects are handed out through asObservable, so callers can subscribe but cannot
     * push values into them.
     */
    private PublishSubject<ArticleResult> essaySuccess = PublishSubject.create();
    private PublishSubject<EssayCommentVo> commentSuccess = PublishSubject.create();
    private PublishSubject<CommonResult> commentLikeSuccess = PublishSubject.create();
    private PublishSubject<CommonResult> articleLikeSuccess = PublishSubject.create();
    private PublishSubject<CommonResult> addCommentSuccess = PublishSubject.create();
    private PublishSubject<CommonResult> deleteCommentSuccess = PublishSubject.create();

    @Override
    public Observable<ArticleResult> essaySuccess() {
      return essaySuccess.asObservable();
    }

    @Override
    public Observable<EssayCommentVo> commentSuccess() {
      return commentSuccess.asObservable();
    }

    @Override
    public Observable<CommonResult> commentLikeSuccess() {
      return commentLikeSuccess.asObservable();
    }

    @Override
    public Observable<CommonResult> articleLikeSuccess() {
      return articleLikeSuccess.asObservable();
    }

    @Override
    public Observable<CommonResult> addCommentSuccess() {
      return addCommentSuccess.asObservable();
    }

    @Override
    public Observable<CommonResult> deleteCommentSuccess() {
      return deleteCommentSuccess.asObservable();
    }

    /**
     * The same instance, exposed through each interface, so a view writes inputs.detail(id) and
     * subscribes through outputs and errors.
     */
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    /**
     * Shared by every request chain: both pipeApiErrorsTo and the non-200 branches push envelopes
     * here.
     */
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
  }
}
