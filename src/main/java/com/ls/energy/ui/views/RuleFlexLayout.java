/*
 * Lays out children left to right and starts a new row when the next child, plus the horizontal
 * gap, would pass the available width. onMeasure and onLayout apply the same wrap test to the same
 * margin-inclusive child widths, so the rows laid out match the measured size as long as the final
 * width equals the measured one. Gone children are skipped in both passes and take up neither
 * space nor a gap. When the width is bounded, a match_parent child is measured to the full row
 * width, so it cannot fit beside anything and ends up alone on its row. The layout-params
 * overrides make every child carry MarginLayoutParams, which both passes cast to.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wrapping flow layout: children are placed left to right and wrap onto a new row when the row is
 * full; a match_parent child takes a row of its own.
 */
public class RuleFlexLayout extends ViewGroup {

  private int horizontalSpace;
  private int verticalSpace;

  public RuleFlexLayout(Context context) {
    super(context);
  }

  public RuleFlexLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RuleFlexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * @param horizontalSpace gap between two children of a row, in pixels
   */
  public void setHorizontalSpace(int horizontalSpace) {
    this.horizontalSpace = horizontalSpace;
    requestLayout();
  }

  /**
   * @param verticalSpace gap between two rows, in pixels
   */
  public void setVerticalSpace(int verticalSpace) {
    this.verticalSpace = verticalSpace;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // An unbounded width never wraps, so all children end up on a single row.
    int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
        ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

    int lineWidth = 0;
    int lineHeight = 0;
    int usedWidth = 0;
    int totalHeight = 0;
    boolean firstLine = true;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // Requiring lineWidth > 0 means a child wider than the row is still placed, alone, instead
      // of leaving an empty row before it. For example, with 100px available and a 10px gap,
      // children of 40, 40 and 30 give rows of 90 and 30, since 90 + 10 + 30 = 130 exceeds 100.
      if (lineWidth > 0 && lineWidth + horizontalSpace + childWidth > maxLineWidth) {
        usedWidth = Math.max(usedWidth, lineWidth);
        // verticalSpace is added only between rows, never above the first one.
        totalHeight += (firstLine ? 0 : verticalSpace) + lineHeight;
        firstLine = false;
        lineWidth = childWidth;
        lineHeight = childHeight;
      } else {
        lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + childWidth;
        lineHeight = Math.max(lineHeight, childHeight);
      }
    }
    // Closes the last open row. With no visible children nothing is added, and the size is just
    // the padding raised to the suggested minimum.
    if (lineWidth > 0) {
      usedWidth = Math.max(usedWidth, lineWidth);
      totalHeight += (firstLine ? 0 : verticalSpace) + lineHeight;
    }

    int width = usedWidth + getPaddingLeft() + getPaddingRight();
    int height = totalHeight + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
        resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int maxRight = r - l - getPaddingRight();
    int left = getPaddingLeft();
    int top = getPaddingTop();
    int lineHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // left already includes the gap after the previous child, so this is the same test as in
      // onMeasure, counted from the padding edge.
      if (left > getPaddingLeft() && left + childWidth > maxRight) {
        left = getPaddingLeft();
        top += lineHeight + verticalSpace;
        lineHeight = 0;
      }
      int childLeft = left + lp.leftMargin;
      int childTop = top + lp.topMargin;
      child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
      // The gap is added after every child, including the last in a row, but a new row resets
      // left, so that trailing gap never shows.
      left += childWidth + horizontalSpace;
      lineHeight = Math.max(lineHeight, childHeight);
    }
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams p) {
    return new MarginLayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(LayoutParams p) {
    return p instanceof MarginLayoutParams;
  }
}
