/*
 * Connects EvaluateActivity's annotated fields and handlers to the views in its layout, and later
 * clears those links. The constructor looks up each required view by id and casts it, sets a
 * debounced click listener on the submit button, and adds a text watcher to the content field. It
 * keeps references to the views that carry listeners so that unbind can detach exactly those
 * listeners and then null every field it set.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also marks the binding as used up.
   */
  private EvaluateActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View submitClickView;
  private View contentTextView;
  /**
   * Kept with contentTextView because removing a watcher needs the same instance that was added.
   */
  private TextWatcher contentTextWatcher;

  /**
   * Binds against the window's decor view, so setContentView has to run first, as onCreate does
   * before calling ButterKnife.bind.
   */
  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow()
      .getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.topLinearLayout, "field 'topLinearLayout'", LinearLayout.class);
    target.startTitle = Utils.findRequiredViewAsType(source, R.id.startTitle, "field 'startTitle'", TextView.class);
    target.startTimeTitle = Utils.findRequiredViewAsType(source, R.id.startTimeTitle, "field 'startTimeTitle'", TextView.class);
    target.startTimeContent = Utils.findRequiredViewAsType(source, R.id.startTimeContent, "field 'startTimeContent'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", LinearLayout.class);
    target.timeContent1 = Utils.findRequiredViewAsType(source, R.id.time_content1, "field 'timeContent1'", TextView.class);
    target.timeContent2 = Utils.findRequiredViewAsType(source, R.id.time_content2, "field 'timeContent2'", TextView.class);
    target.endTitle = Utils.findRequiredViewAsType(source, R.id.endTitle, "field 'endTitle'", TextView.class);
    target.endTimeTitle = Utils.findRequiredViewAsType(source, R.id.endTimeTitle, "field 'endTimeTitle'", TextView.class);
    target.endTimeContent = Utils.findRequiredViewAsType(source, R.id.endTimeContent, "field 'endTimeContent'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", LinearLayout.class);
    target.timeLinearLayout = Utils.findRequiredViewAsType(source, R.id.timeLinearLayout, "field 'timeLinearLayout'", LinearLayout.class);
    target.timeFrameLayout = Utils.findRequiredViewAsType(source, R.id.timeFrameLayout, "field 'timeFrameLayout'", FrameLayout.class);
    target.evaluateLinearLayout = Utils.findRequiredViewAsType(source, R.id.evaluateLinearLayout, "field 'evaluateLinearLayout'", LinearLayout.class);
    target.bottomFrameLayout = Utils.findRequiredViewAsType(source, R.id.bottomFrameLayout, "field 'bottomFrameLayout'", FrameLayout.class);
    target.submitFrameLayout = Utils.findRequiredViewAsType(source, R.id.submitFrameLayout, "field 'submitFrameLayout'", FrameLayout.class);
    // The submit view is looked up once and used both as the button field and as the click target,
    // with the failure message naming both.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.submit, "field 'submitButton'", Button.class);
    submitClickView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, which keeps a double tap from sending submitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClick();
      }
    });
    target.averageRating = Utils.findRequiredViewAsType(source, R.id.average, "field 'averageRating'", SimpleRatingBar.class);
    target.rating1 = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'rating1'", SimpleRatingBar.class);
    target.rating2 = Utils.findRequiredViewAsType(source, R.id.rating2, "field 'rating2'", SimpleRatingBar.class);
    target.rating3 = Utils.findRequiredViewAsType(source, R.id.rating3, "field 'rating3'", SimpleRatingBar.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'contentEditText' and method 'onContentTextChange'");
    target.contentEditText = Utils.castView(view, R.id.content, "field 'contentEditText'", EditText.class);
    contentTextView = view;
    // Only onTextChanged forwards text, passing the full current text of the field, so the
    // activity gets every change, including setText calls made in onDetailSuccess.
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onContentTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.rating1TextView = Utils.findRequiredViewAsType(source, R.id.rating1TextView, "field 'rating1TextView'", TextView.class);
    target.rating2TextView = Utils.findRequiredViewAsType(source, R.id.rating2TextView, "field 'rating2TextView'", TextView.class);
    target.rating3TextView = Utils.findRequiredViewAsType(source, R.id.rating3TextView, "field 'rating3TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are reset, so the used-up state is recorded first.
    this.target = null;

    target.topBarLayout = null;
    target.image = null;
    target.no = null;
    target.tip1 = null;
    target.tip2 = null;
    target.status = null;
    target.topLinearLayout = null;
    target.startTitle = null;
    target.startTimeTitle = null;
    target.startTimeContent = null;
    target.startTime = null;
    target.timeContent1 = null;
    target.timeContent2 = null;
    target.endTitle = null;
    target.endTimeTitle = null;
    target.endTimeContent = null;
    target.endTime = null;
    target.timeLinearLayout = null;
    target.timeFrameLayout = null;
    target.evaluateLinearLayout = null;
    target.bottomFrameLayout = null;
    target.submitFrameLayout = null;
    target.submitButton = null;
    target.averageRating = null;
    target.rating1 = null;
    target.rating2 = null;
    target.rating3 = null;
    target.contentEditText = null;
    target.rating1TextView = null;
    target.rating2TextView = null;
    target.rating3TextView = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbinding.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    ((TextView) contentTextView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentTextView = null;
  }
}
