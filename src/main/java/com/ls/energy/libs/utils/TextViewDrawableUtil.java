package com.ls.energy.libs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Sets a text together with an icon on its left.
 */
public class TextViewDrawableUtil {
  private final String text;

  public TextViewDrawableUtil(final String text) {
    this.text = text;
  }

  /**
   * Shows this text in textView with the drawable drawableRes on its left, at its own size.
   */
  public void setLeftDrawable(final @NonNull Context context, final @DrawableRes int drawableRes, final @NonNull TextView textView) {
    final Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    textView.setCompoundDrawables(drawable, null, null, null);
    textView.setText(this.text);
  }
}
