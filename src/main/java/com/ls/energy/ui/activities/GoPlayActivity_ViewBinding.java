/*
 * Looks up GoPlayActivity's list, top bar, scroll bar and back button under a source view and
 * assigns them to its fields. The back button is wired to onBackClick through a debouncing
 * listener. unbind clears the fields and the listener, and it may run only once. The one-argument
 * constructor uses the decor view as the source.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GoPlayActivity_ViewBinding implements Unbinder {
  private GoPlayActivity target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View view2131296359;

  @UiThread
  public GoPlayActivity_ViewBinding(GoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoPlayActivity_ViewBinding(final GoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mScrollBar = Utils.findRequiredViewAsType(source, R.id.scroll_bar, "field 'mScrollBar'", FrameLayout.class);
    // A single lookup serves both the mBackBtn field and the click binding, so the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBackClick'");
    // castView fails if the view found under R.id.back is not an ImageView.
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", ImageView.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoPlayActivity target = this.target;
    // A repeated unbind throws here rather than failing on the cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTopBar = null;
    target.mScrollBar = null;
    target.mBackBtn = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
