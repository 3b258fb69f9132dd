/*
 * Connects PersonalActivity's view fields and click handlers to its layout, and undoes that
 * connection. The constructor looks up each view by id and assigns it to the activity's field. For
 * each of the four clickable rows, it installs a listener that calls the matching activity method,
 * and it keeps the row view so unbind can detach that listener. unbind clears the activity's
 * fields and listeners, and may be called only once per binding.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PersonalActivity target;

  private View headLayView;
  private View nicknameLLayView;
  private View sexLLayView;
  private View authenticationLLayView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type; the description
    // string names the affected field and method in that error.
    target.headSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.people_image, "field 'headSimpleDraweeView'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.headLay, "field 'headLinearLayout' and method 'headImageClick'");
    target.headLinearLayout = Utils.castView(view, R.id.headLay, "field 'headLinearLayout'", LinearLayout.class);
    headLayView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not run headImageClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headImageClick();
      }
    });
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nicknameTv, "field 'nicknameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nicknameLLayout, "field 'nicknameLinearLayout' and method 'nickClick'");
    target.nicknameLinearLayout = Utils.castView(view, R.id.nicknameLLayout, "field 'nicknameLinearLayout'", LinearLayout.class);
    nicknameLLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickClick();
      }
    });
    target.sexTextView = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sexLLayout, "field 'sexLinearLayout' and method 'sexClick'");
    target.sexLinearLayout = Utils.castView(view, R.id.sexLLayout, "field 'sexLinearLayout'", LinearLayout.class);
    sexLLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexClick();
      }
    });
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.authenticationTextView = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authenticationTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authenticationLinearLayout, "field 'authenticationLinearLayout' and method 'authenticationClick'");
    target.authenticationLinearLayout = Utils.castView(view, R.id.authenticationLinearLayout, "field 'authenticationLinearLayout'", LinearLayout.class);
    authenticationLLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authenticationClick();
      }
    });
    target.depositTextView = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'depositTextView'", TextView.class);
    target.depositLinearLayout = Utils.findRequiredViewAsType(source, R.id.depositLinearLayout, "field 'depositLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSimpleDraweeView = null;
    target.headLinearLayout = null;
    target.nicknameTextView = null;
    target.nicknameLinearLayout = null;
    target.sexTextView = null;
    target.sexLinearLayout = null;
    target.topBarLayout = null;
    target.authenticationTextView = null;
    target.authenticationLinearLayout = null;
    target.depositTextView = null;
    target.depositLinearLayout = null;

    // Listeners are removed from the stored row views so that the views stop holding a reference
    // to the activity.
    headLayView.setOnClickListener(null);
    headLayView = null;
    nicknameLLayView.setOnClickListener(null);
    nicknameLLayView = null;
    sexLLayView.setOnClickListener(null);
    sexLLayView = null;
    authenticationLLayView.setOnClickListener(null);
    authenticationLLayView = null;
  }
}
