/*
 * Wires an ArticleActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the activity's fields, and attaches debounced click listeners that forward
 * taps to the activity's handlers. unbind reverses all of this. The six clickable views are also
 * kept in this object's own fields, because unbind needs them to detach listeners after the
 * activity's fields are nulled. Binding must happen after the activity's content view is set,
 * since any missing id throws, and unbind may run only once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.ui.views.ArticleViewPager;

public class ArticleActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private ArticleActivity target;

  /**
   * These views received click listeners and are held here so unbind can remove those listeners.
   * articleCommentView and topBarBackView have no matching field in the activity at all.
   */
  private View commentCountView;
  private View replyCountView;
  private View lookAllView;
  private View backView;
  private View articleCommentView;
  private View topBarBackView;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // Searches the whole window's decor view as the root, so any id in the activity's content is
    // reachable; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, with the quoted text naming the field,
    // when the id is absent or, for the AsType variants, when the view has another class. A layout
    // change therefore fails at bind time rather than as a later null dereference.
    target.mReferRecycler = Utils.findRequiredViewAsType(source, R.id.refer_recycler, "field 'mReferRecycler'", RecyclerView.class);
    target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mCommentRecycler'", RecyclerView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ArticleViewPager.class);
    target.mBannerCount = Utils.findRequiredViewAsType(source, R.id.banner_count, "field 'mBannerCount'", TextView.class);
    // comment_count is both a field and a click target. It is looked up once as a plain View, cast
    // for the field, and the same View is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.comment_count, "field 'mCommentCount' and method 'onCommentClick'");
    target.mCommentCount = Utils.castView(view, R.id.comment_count, "field 'mCommentCount'", TextView.class);
    commentCountView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick();
      }
    });
    target.mLoveCountTv = Utils.findRequiredViewAsType(source, R.id.love_count, "field 'mLoveCountTv'", TextView.class);
    target.mLookCount = Utils.findRequiredViewAsType(source, R.id.look_count, "field 'mLookCount'", TextView.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
    target.mArticleContent = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'mArticleContent'", WebView.class);
    target.mArticleAddress = Utils.findRequiredViewAsType(source, R.id.article_address, "field 'mArticleAddress'", TextView.class);
    target.mReferLayout = Utils.findRequiredViewAsType(source, R.id.refer_layout, "field 'mReferLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reply_count, "field 'mReplyCount' and method 'onMessageClick'");
    target.mReplyCount = Utils.castView(view, R.id.reply_count, "field 'mReplyCount'", TextView.class);
    replyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_all, "field 'mLookAllBtn' and method 'onLookAllClick'");
    target.mLookAllBtn = Utils.castView(view, R.id.look_all, "field 'mLookAllBtn'", FrameLayout.class);
    lookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookAllClick();
      }
    });
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", FrameLayout.class);
    target.mTemImg = Utils.findRequiredViewAsType(source, R.id.temp_img, "field 'mTemImg'", SimpleDraweeView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mScrollBar = Utils.findRequiredViewAsType(source, R.id.scroll_bar, "field 'mScrollBar'", FrameLayout.class);
    target.mScrollTitle = Utils.findRequiredViewAsType(source, R.id.scroll_title, "field 'mScrollTitle'", TextView.class);
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBackClick'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // article_comment has no field and only routes to onCommentClick, the same handler as
    // comment_count, so either view opens the comments.
    view = Utils.findRequiredView(source, R.id.article_comment, "method 'onCommentClick'");
    articleCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick();
      }
    });
    // top_bar_back, like back, routes to onBackClick, so both controls trigger the same handler.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onBackClick'");
    topBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies to a local and clears this.target before touching any fields, so a repeated call hits
    // the null check and throws instead of running again.
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout.
    target.mReferRecycler = null;
    target.mCommentRecycler = null;
    target.mRootView = null;
    target.mViewPager = null;
    target.mBannerCount = null;
    target.mCommentCount = null;
    target.mLoveCountTv = null;
    target.mLookCount = null;
    target.mArticleTitle = null;
    target.mArticleContent = null;
    target.mArticleAddress = null;
    target.mReferLayout = null;
    target.mReplyCount = null;
    target.mLookAllBtn = null;
    target.mUserIcon = null;
    target.mTopBar = null;
    target.mTemImg = null;
    target.mBannerLayout = null;
    target.mScrollView = null;
    target.mScrollBar = null;
    target.mScrollTitle = null;
    target.mTopBarTitle = null;
    target.mBackBtn = null;

    // Each anonymous listener captures target. Clearing the listeners stops the views from keeping
    // the activity reachable.
    commentCountView.setOnClickListener(null);
    commentCountView = null;
    replyCountView.setOnClickListener(null);
    replyCountView = null;
    lookAllView.setOnClickListener(null);
    lookAllView = null;
    backView.setOnClickListener(null);
    backView = null;
    articleCommentView.setOnClickListener(null);
    articleCommentView = null;
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
  }
}
