/*
 * Binds the four view fields of ArticleMessageActivity to views found by id, and clears them on
 * unbind. Unlike the article binding, it attaches no click listeners, and any missing or mistyped
 * view throws at bind time.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleMessageActivity_ViewBinding implements Unbinder {
  private ArticleMessageActivity target;

  @UiThread
  public ArticleMessageActivity_ViewBinding(ArticleMessageActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleMessageActivity_ViewBinding(ArticleMessageActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", HTRefreshRecyclerView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.article_comment, "field 'mCommentTv'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating.
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mCommentTv = null;
    target.mRootView = null;
  }
}
