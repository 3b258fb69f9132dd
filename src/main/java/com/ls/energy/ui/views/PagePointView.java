/*
 * Draws one dot per page of a ViewPager in a centred horizontal row. The current page's dot is
 * filled with the accent colour and the rest with light grey. setViewPager reads the page count
 * and the current page, then keeps the current page updated through a page-change listener that
 * redraws. Measuring and drawing use the same width formula, so the measured size and the drawn
 * row agree.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.ls.energy.R;

/**
 * A row of page dots for a ViewPager, the current page's dot highlighted.
 */
public class PagePointView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int radius;
  private int spacing;
  private int count;
  private int current;

  public PagePointView(Context context) {
    super(context);
    init();
  }

  public PagePointView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PagePointView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    float density = getResources().getDisplayMetrics().density;
    radius = (int) (3 * density);
    spacing = (int) (8 * density);
  }

  public void setViewPager(ViewPager viewPager) {
    // A pager without an adapter counts as zero pages; the view then measures only its padding and
    // draws nothing.
    count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    current = viewPager.getCurrentItem();
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        current = position;
        invalidate();
      }
    });
    requestLayout();
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Dots have a diameter of 2·radius, with spacing only between them. At density 2 (radius 6,
    // spacing 16), three pages need 3·12 + 2·16 = 68px.
    int width = count == 0 ? 0 : count * radius * 2 + (count - 1) * spacing;
    width += getPaddingLeft() + getPaddingRight();
    int height = radius * 2 + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (count == 0) {
      return;
    }
    int contentWidth = count * radius * 2 + (count - 1) * spacing;
    // x is the first dot's centre, so the row stays centred even when the view is wider than its
    // content. Each step then moves by one diameter plus the spacing, 28px in the example above.
    float x = (getWidth() - contentWidth) / 2f + radius;
    float y = getHeight() / 2f;
    for (int i = 0; i < count; i++) {
      paint.setColor(i == current ? ContextCompat.getColor(getContext(), R.color.colorAccent) : Color.LTGRAY);
      canvas.drawCircle(x, y, radius, paint);
      x += radius * 2 + spacing;
    }
  }
}
