/*
 * Connects InvitationActivity's top bar and poster view, and routes clicks on the four share
 * buttons to friendsClick, circleClick, microblogClick and qqClick. The clicked views are kept in
 * the view2131297234-style fields so unbind can detach their listeners. Every lookup is required,
 * so a missing view or a wrong type stops binding with an exception.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View view2131297234;

  private View view2131297231;

  private View view2131297236;

  private View view2131297237;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Binding from the decor view searches the whole window layout for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.share_friends, "method 'friendsClick'");
    view2131297234 = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one is handled, so a
    // quick double tap does not start two share flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle, "method 'circleClick'");
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_microblog, "method 'microblogClick'");
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.microblogClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'qqClick'");
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.image = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes after unbind.
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
  }
}
