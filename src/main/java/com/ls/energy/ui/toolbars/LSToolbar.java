/*
 * Toolbar that binds its child views with ButterKnife once inflated and handles the back button
 * click. The click climbs the context chain to the hosting Activity. A BaseActivity then runs its
 * own back handling; any other Activity is finished.
 */
package com.ls.energy.ui.toolbars;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;

/**
 * Base toolbar of the app: an optional title text view and an optional back button that leaves
 * the screen it sits in.
 */
public class LSToolbar extends Toolbar {

  @Nullable @BindView(R.id.title_text_view) TextView titleTextView;

  public LSToolbar(@NonNull Context context) {
    super(context);
  }

  public LSToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public LSToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // In the layout editor preview, binding is skipped, so the views stay unbound there.
    if (isInEditMode()) {
      return;
    }
    ButterKnife.bind(this);
  }

  @Nullable
  @OnClick(R.id.back_button)
  protected void backButtonClick() {
    Activity activity = activity();
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).back();
    } else if (activity != null) {
      activity.finish();
    }
  }

  private @Nullable Activity activity() {
    Context context = getContext();
    // A view's context may be a wrapper around the Activity, so base contexts are unwrapped until
    // an Activity appears. A chain without one yields null, and the click then does nothing.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
