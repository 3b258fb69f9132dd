/*
 * Binds an AuthIdCardView to its inflated layout. It finds the back and front photo views and the
 * next button, stores them in the target's fields, and sends their clicks through debouncing
 * listeners to the target's click handlers. Both radio buttons, normal and foreigner, forward
 * every checked change to the same onRadioCheck, which receives the button that changed. Each view
 * that gets a listener is also kept in a field here so that unbind can detach it; unbind may be
 * called once only.
 */
package com.ls.energy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class AuthIdCardView_ViewBinding implements Unbinder {
  private AuthIdCardView target;

  /**
   * These views are kept only so that unbind can detach the listeners it set on them.
   */
  private View certBackClickable;
  private View certFrontClickable;
  private View nextClickable;
  private View normalRadioView;
  private View foreignerRadioView;
  @UiThread
  public AuthIdCardView_ViewBinding(AuthIdCardView target) {
    // The target is also the source, so ids are searched among the view's own children. The layout
    // must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public AuthIdCardView_ViewBinding(final AuthIdCardView target, View source) {
    this.target = target;

    View view;
      // findRequiredView fails if the id is absent. The description string only labels the view in
      // that error message.
      view = Utils.findRequiredView(source, R.id.auth_cert_back, "field 'mCertBackView' and method 'onCertBackClick'");
      target.mCertBackView = Utils.castView(view, R.id.auth_cert_back, "field 'mCertBackView'", AuthenticationPhotoView.class);
      certBackClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.onCertBackClick();
          }
      });
    View view1;
      view1 = Utils.findRequiredView(source, R.id.auth_cert_front, "field 'mCertFrontView' and method 'onCertFrontClick'");
      target.mCertFrontView = Utils.castView(view1, R.id.auth_cert_front, "field 'mCertFrontView'", AuthenticationPhotoView.class);
      certFrontClickable = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.onCertFrontClick();
          }
      });
    View view2;
      view2 = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onNextClick'");
      target.mNext = Utils.castView(view2, R.id.next, "field 'mNext'", Button.class);
      nextClickable = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.onNextClick();
          }
      });
      // The radio buttons are not stored on the target, so only their listeners are attached.
      // Casting to CompoundButton requires that the layout element at this id is a checkable
      // button.
      view2 = Utils.findRequiredView(source, R.id.auth_cert_normal, "method 'onRadioCheck'");
      normalRadioView = view2;
      ((CompoundButton)view2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
              target.onRadioCheck(compoundButton, b);
          }
      });
      view2 = Utils.findRequiredView(source, R.id.auth_cert_foreigner, "method 'onRadioCheck'");
      foreignerRadioView = view2;
      ((CompoundButton)view2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
              target.onRadioCheck(compoundButton, b);
          }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthIdCardView target = this.target;
    // A second unbind is rejected, because target was cleared to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCertBackView = null;
    target.mCertFrontView = null;
    target.mNext = null;

      // Removing the listeners drops the anonymous listeners that hold the target, so the detached
      // views no longer reach it.
      certBackClickable.setOnClickListener(null);
      certBackClickable = null;
      certFrontClickable.setOnClickListener(null);
      certFrontClickable = null;
      nextClickable.setOnClickListener(null);
      nextClickable = null;
    ((CompoundButton) normalRadioView).setOnCheckedChangeListener(null);
    normalRadioView = null;
    ((CompoundButton) foreignerRadioView).setOnCheckedChangeListener(null);
    foreignerRadioView = null;
  }
}
