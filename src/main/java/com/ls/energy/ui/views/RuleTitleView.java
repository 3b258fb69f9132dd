package com.ls.energy.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.energy.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Title row of a group of price rules in a {@link RuleFlexLayout}; it takes a whole row. Every title
 * but the first is set apart from the group above it by a divider line.
 */
public class RuleTitleView extends LinearLayout {

  private View mDivider;
  private TextView mTitleTv;

  public RuleTitleView(Context context) {
    super(context);
    init();
  }

  public RuleTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    mDivider = new View(getContext());
    mDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_divider));
    LayoutParams dividerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
    dividerParams.bottomMargin = QMUIDisplayHelper.dp2px(getContext(), 10);
    addView(mDivider, dividerParams);

    mTitleTv = new TextView(getContext());
    mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    mTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.order_black_text));
    mTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
    addView(mTitleTv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * @param title       the group's title
   * @param showDivider whether a divider separates this title from the group above (all but the first)
   */
  public void setData(String title, boolean showDivider) {
    mTitleTv.setText(title);
    mDivider.setVisibility(showDivider ? VISIBLE : GONE);
  }
}
