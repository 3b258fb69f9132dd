/*
 * A text view that draws glyphs from one of several icon or number typefaces, chosen by an XML
 * attribute. Each constructor reads that attribute into iconType through initialize. After
 * inflation, the view injects the Font holder and applies the matching typeface.
 */
package com.ls.energy.ui.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.Font;

import javax.inject.Inject;

@SuppressLint("AppCompatCustomView")
public class IconTextView extends TextView  {
  /**
   * Injected in onFinishInflate, not in a constructor, so it is null until inflation finishes.
   */
  @Inject Font font;

  private static final int MATERIAL = 0;
  private static final int SS_LS = 1;
  private static final int NUMBER = 2;
  /**
   * Equals MATERIAL, so a view without the attribute gets the material icons typeface.
   */
  private static final int DEFAULT_ICON_TYPE = 0;

  private int iconType;

  public IconTextView(@NonNull final Context context) {
    super(context);
    initialize(context, null, 0, 0);
  }

  public IconTextView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    initialize(context, attrs, 0, 0);
  }

  public IconTextView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context, attrs, defStyleAttr, 0);
  }

  @TargetApi(21)
  public IconTextView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize(context, attrs, defStyleAttr, defStyleRes);
  }

  protected void initialize(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
    final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyleAttr, defStyleRes);
    // Reads the first attribute of the IconTextView styleable; the TypedArray is recycled straight
    // after, as the framework requires.
    this.iconType = ta.getInt(0, DEFAULT_ICON_TYPE);
    ta.recycle();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Skipped in the layout editor, which has no LSApplication component. onFinishInflate runs
    // only for views inflated from XML, so a view built in code keeps its default typeface.
    if (!isInEditMode()) {
      ((LSApplication) getContext().getApplicationContext()).component().inject(this);

      switch (this.iconType) {
        case MATERIAL:
          this.setTypeface(this.font.materialIconsTypeface());
          break;
        case SS_LS:
          this.setTypeface(this.font.ssLsTypeface());
          break;
        case NUMBER:
          this.setTypeface(this.font.numberTypeface());
          break;
        // Any other value leaves the typeface as TextView set it.
        default:
          break;
      }
    }
  }
}
