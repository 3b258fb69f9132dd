/*
 * Binds an ArticleReplyActivity to its views: the constructor finds the top bar, recycler and root
 * view in the source view and stores them in the activity's fields, then puts a debounced click
 * listener on the comment view that calls onCommentClick. unbind reverses this by nulling those
 * fields and detaching the listener.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleReplyActivity_ViewBinding implements Unbinder {
  private ArticleReplyActivity target;

  private View articleCommentView;

  @UiThread
  public ArticleReplyActivity_ViewBinding(ArticleReplyActivity target) {
    // With only an activity, views are searched under its window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleReplyActivity_ViewBinding(final ArticleReplyActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", HTRefreshRecyclerView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    View view;
    view = Utils.findRequiredView(source, R.id.article_comment, "method 'onCommentClick'");
    articleCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleReplyActivity target = this.target;
    // Clearing target on the first unbind makes any second call throw instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mRootView = null;

    // The comment view is held in its own field so its listener can still be removed after the
    // activity fields are nulled.
    articleCommentView.setOnClickListener(null);
    articleCommentView = null;
  }
}
