/*
 * An IconTextView that keeps its typeface handling but reports itself to accessibility services as
 * a Button.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Button;

public class IconButton extends IconTextView {
  public IconButton(@NonNull Context context) {
    super(context);
  }

  public IconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public IconButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Makes screen readers announce this view as a button rather than as plain text.
   */
  @Override
  public CharSequence getAccessibilityClassName() {
    return Button.class.getName();
  }
}
