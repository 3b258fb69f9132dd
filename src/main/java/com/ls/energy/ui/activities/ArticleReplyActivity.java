/*
 * Shows an essay's comments with each comment's replies listed directly after it, and supports
 * posting, liking and deleting. onCreate subscribes to the view model's result streams, each bound
 * to the lifecycle and delivered on the UI thread. It then wires the adapter and refresh callbacks
 * and posts an initial refresh. User actions go to the view model as inputs, by adapter position
 * for like and delete, and results return through the subscriptions to update the list. One shared
 * reply popup serves both top-level comments and replies to a specific comment.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.EssayCommentVo;
import com.ls.energy.services.EssayCommentParams;
import com.ls.energy.ui.adapters.ArticleCommentAdapter;
import com.ls.energy.ui.views.ArticleReplyPopup;
import com.ls.energy.viewmodels.ArticleReplyViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

@RequiresActivityViewModel(ArticleReplyViewModel.ViewModel.class)
public class ArticleReplyActivity extends BaseActivity<ArticleReplyViewModel.ViewModel> implements ArticleCommentAdapter.OnCommentListener,
    HTLoadMoreListener, HTRefreshListener {

  /**
   * Given the cust id from the intent; its listener callbacks come back into this activity.
   */
  ArticleCommentAdapter mAdapter;
  @BindView(R.id.top_bar) QMUITopBarLayout mTopBar;
  @BindView(R.id.recycler) HTRefreshRecyclerView mRecyclerView;
  @BindView(R.id.root_view) View mRootView;

  /**
   * One params object per screen, keyed by essay id. Each send overwrites the parent id and text.
   */
  private EssayCommentParams mCommentParams;
  private ArticleReplyPopup mReplyPopup;
  /**
   * Set whenever the popup opens; an empty string makes the post a top-level comment.
   */
  private String mModifyCommentId;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // Same layout as the message screen. Here the article_comment view stays visible and opens the
    // popup through onCommentClick.
    setContentView(R.layout.activity_play_comment);
    ButterKnife.bind(this);

    mTopBar.setTitle("回复");
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> back());
    mRecyclerView.setPadding(QMUIDisplayHelper.dp2px(this, 16), QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 16), 0);

    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onError);

    viewModel.outputs.refreshSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onRefreshSuccess);

    viewModel.outputs.loadMoreSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onLoadMoreSuccess);

    viewModel.outputs.commentLikeSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::commentLikeSuccess);

    viewModel.outputs.addCommentSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::addCommentSuccess);

    viewModel.outputs.deleteCommentSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::deleteCommentSuccess);

    mAdapter = new ArticleCommentAdapter(this);
    mAdapter.setListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setOnRefreshListener(this);
    mRecyclerView.setOnLoadMoreListener(this);

    String essayId = getIntent().getStringExtra("com.longshine.essay_id");
    String custId = getIntent().getStringExtra("com.longshine.cust_id");
    mAdapter.setCustId(custId);
    mCommentParams = new EssayCommentParams(essayId);

    getWindow().getDecorView().post(() -> mRecyclerView.startAutoRefresh());
  }

  private void commentLikeSuccess(CommonResult result) {
    // The adapter updates the like display itself, and no reload is requested.
    mAdapter.changeLikeStatus();
  }

  private void addCommentSuccess(CommonResult result) {
    // A new post restarts the list from the first page so the comment appears in place. The popup
    // is then closed and cleared for its next use.
    mRecyclerView.startAutoRefresh();
    mReplyPopup.dismiss();
    mReplyPopup.clearEdit();
    Toast.makeText(this, "发表成功!", Toast.LENGTH_SHORT).show();
  }

  private void deleteCommentSuccess(CommonResult result) {
    // After a deletion the view model is asked to refresh directly, without the auto-refresh start
    // used after a post.
    viewModel.inputs.onRefresh();
    Toast.makeText(this, "删除成功!", Toast.LENGTH_SHORT).show();
  }

  private void onError(String error) {
    Toasty.error(this, error).show();
    mRecyclerView.setRefreshCompleted(true);
  }

  private void onRefreshSuccess(EssayCommentVo vo) {
    // flatten each comment followed by its replies
    List<EssayCommentVo.Comment> commentList = new ArrayList<>();
    // For example, comment A with replies a1 and a2, followed by B with none, becomes [A, a1, a2,
    // B]. Adapter positions refer to this flattened order.
    for (EssayCommentVo.Comment comment : vo.getComment()) {
      commentList.add(comment);
      commentList.addAll(comment.getChildrenComments());
    }
    mAdapter.setData(commentList, vo.getAuthName());
    mRecyclerView.setRefreshCompleted(true);
  }

  private void onLoadMoreSuccess(List<EssayCommentVo.Comment> commentList) {
    List<EssayCommentVo.Comment> tempList = new ArrayList<>();
    for (EssayCommentVo.Comment comment : commentList) {
      tempList.add(comment);
      tempList.addAll(comment.getChildrenComments());
    }
    mAdapter.addData(tempList);
    // The page-size check counts top-level comments before flattening. So 20 comments carrying 5
    // replies add 25 rows and still pass true; fewer than 20 comments passes false.
    if (commentList.size() == 20) {
      mRecyclerView.setRefreshCompleted(true);
    } else {
      mRecyclerView.setRefreshCompleted(false);
    }
  }

  /**
   * Bound by ButterKnife to article_comment. It opens the popup for a top-level comment by passing
   * an empty parent id and author.
   */
  @OnClick(R.id.article_comment) public void onCommentClick() {
    showReplyPopup("", "");
  }

  @Override public void onLoadMore() {
    viewModel.inputs.onLoadMore();
  }

  @Override public void onRefresh() {
    viewModel.inputs.onRefresh();
  }

  @Override public void onLikeClick(int position) {
    // The adapter position is forwarded unchanged to the view model.
    viewModel.inputs.like(position);
  }

  @Override public void onCommentDeleteClick(int position) {
    // Asks for confirmation first. Deletion is requested only on the positive button; cancel just
    // closes the dialog.
    new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
        .content("是否删除我的评论")
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .onPositive((dialog, which) -> {
          viewModel.inputs.deleteComment(position);
          dialog.dismiss();
        })
        .show();
  }

  @Override public void onCommentClick(String parentCommentId, String authName) {
    showReplyPopup(parentCommentId, authName);
  }

  private void showReplyPopup(String parentCommentId, String authName) {
    mModifyCommentId = parentCommentId;

    // The popup is created once and reused. The send click reads mModifyCommentId at click time,
    // so it replies to whichever comment opened the popup last.
    if (mReplyPopup == null) {
      mReplyPopup = new ArticleReplyPopup(this, mRootView);
      mReplyPopup.setOnSendClick(v -> {
        // Empty text shows a toast and sends nothing.
        if (TextUtils.isEmpty(mReplyPopup.getComment())) {
          Toast.makeText(this, R.string.play_reply_empty, Toast.LENGTH_SHORT).show();
          return;
        }

        mCommentParams.setParentCommentId(mModifyCommentId);
        mCommentParams.setCommentText(mReplyPopup.getComment());
        viewModel.inputs.addComment(mCommentParams);
      });
    }

    // The hint names the author when replying to a specific comment; otherwise it shows the
    // generic prompt.
    if (!TextUtils.isEmpty(parentCommentId)) {
      mReplyPopup.setEditHint("回复 " + authName);
    } else {
      mReplyPopup.setEditHint("写个回复");
    }
    mReplyPopup.show();
  }
}
