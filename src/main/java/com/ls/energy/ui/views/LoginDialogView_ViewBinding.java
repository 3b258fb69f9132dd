/*
 * ButterKnife binding for LoginDialogView. The constructor looks up each annotated view in the
 * inflated layout, stores it in the fragment's fields, and wires the text watcher and click
 * listeners to onTextChange and onLoginClick. It keeps its own references to every view that got a
 * listener so that unbind() can detach them later. unbind() may run once; it clears the fragment's
 * fields and removes every listener it added.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class LoginDialogView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null target marks the binding as already released.
   */
  private LoginDialogView target;

  /**
   * These views received listeners and are kept only so unbind() can remove them; the watcher is
   * kept because removeTextChangedListener needs the same instance.
   */
  private View view2131296874;
  private TextWatcher view2131296874TextWatcher;
  private View view2131296868;
  private View view2131296866;
  private View view2131296876;
  private View view2131296867;
  private View view2131296869;
  private View view2131296872;

  @UiThread
  public LoginDialogView_ViewBinding(LoginDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the quoted
    // description names the field in that error.
    target.mCodeGroup = Utils.findRequiredViewAsType(source, R.id.login_code_group, "field 'mCodeGroup'", Group.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'mTitleTv'", TextView.class);
    // login_edit is both a field and a listener source, so it is found once, cast to EditText and
    // then given the watcher.
    view = Utils.findRequiredView(source, R.id.login_edit, "field 'mLoginEt' and method 'onTextChange'");
    target.mLoginEt = Utils.castView(view, R.id.login_edit, "field 'mLoginEt'", EditText.class);
    view2131296874 = view;
    view2131296874TextWatcher = new TextWatcher() {
      // Only onTextChanged forwards anything, passing the full new text; the other two callbacks
      // are empty.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296874TextWatcher);
    view = Utils.findRequiredView(source, R.id.login_check, "field 'mCheckIv' and method 'onLoginClick'");
    target.mCheckIv = Utils.castView(view, R.id.login_check, "field 'mCheckIv'", ImageView.class);
    view2131296868 = view;
    // Every clickable view routes to the same onLoginClick, which switches on the view id; the
    // debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_agreement, "field 'mAgreementTv' and method 'onLoginClick'");
    target.mAgreementTv = Utils.castView(view, R.id.login_agreement, "field 'mAgreementTv'", TextView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_private, "field 'mPrivateTv' and method 'onLoginClick'");
    target.mPrivateTv = Utils.castView(view, R.id.login_private, "field 'mPrivateTv'", TextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.login_count, "field 'mCountTv'", TextView.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.login_next, "field 'mNextBtn'", Button.class);
    target.mCodeTip = Utils.findRequiredViewAsType(source, R.id.login_code_tip, "field 'mCodeTip'", TextView.class);
    // login_back, login_close and login_code_view have no field; they are looked up only to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.login_back, "method 'onLoginClick'");
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_close, "method 'onLoginClick'");
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_view, "method 'onLoginClick'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogView target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the view tree.
    target.mCodeGroup = null;
    target.mTitleTv = null;
    target.mLoginEt = null;
    target.mCheckIv = null;
    target.mAgreementTv = null;
    target.mPrivateTv = null;
    target.mCountTv = null;
    target.mNextBtn = null;
    target.mCodeTip = null;

    ((TextView) view2131296874).removeTextChangedListener(view2131296874TextWatcher);
    view2131296874TextWatcher = null;
    view2131296874 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
