/*
 * Draws a horizontal battery: a grey outlined body, a small grey cap on the right, and an inner
 * bar whose length is the clamped charge level out of 10. setPower stores the level and triggers a
 * redraw. The bar turns red at level 2 or below and uses the accent colour above that. When the
 * parent imposes no size, the view measures 24dp by 12dp.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ls.energy.R;

/**
 * Battery gauge of a car: an outlined battery filled to the charge level, in tenths (0 to 10).
 */
public class PowerView extends View {

  private static final int MAX_POWER = 10;

  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private int power;

  public PowerView(Context context) {
    super(context);
    init();
  }

  public PowerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PowerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    strokePaint.setColor(Color.GRAY);
    fillPaint.setStyle(Paint.Style.FILL);
  }

  /**
   * @param power charge level in tenths: 0 is empty, 10 is full
   */
  public void setPower(int power) {
    // Out-of-range levels are clamped, so 15 draws as 10 and -3 draws as 0.
    this.power = Math.max(0, Math.min(MAX_POWER, power));
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
        resolveSize((int) (12 * density), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float stroke = strokePaint.getStrokeWidth();
    // The cap takes the rightmost twelfth of the width, and the body outline ends where the cap
    // starts.
    float capWidth = getWidth() / 12f;
    float bodyRight = getWidth() - capWidth;
    // body
    rect.set(stroke / 2, stroke / 2, bodyRight - stroke / 2, getHeight() - stroke / 2);
    canvas.drawRect(rect, strokePaint);
    // positive cap
    fillPaint.setColor(Color.GRAY);
    canvas.drawRect(bodyRight, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, fillPaint);
    // charge
    float inset = stroke * 2;
    float fullWidth = bodyRight - inset * 2;
    fillPaint.setColor(power <= 2 ? ContextCompat.getColor(getContext(), R.color.red)
        : ContextCompat.getColor(getContext(), R.color.colorAccent));
    canvas.drawRect(inset, inset, inset + fullWidth * power / MAX_POWER, getHeight() - inset, fillPaint);
  }
}
