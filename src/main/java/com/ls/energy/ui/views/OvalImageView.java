/*
 * Draws the image clipped to a rectangle with 5dp rounded corners that covers the whole view. The
 * clip path is rebuilt on every draw from the current size, so it follows any resize.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose picture is clipped to rounded corners.
 */
public class OvalImageView extends AppCompatImageView {

  private final Path clipPath = new Path();
  private final RectF rect = new RectF();
  private float radius;

  public OvalImageView(Context context) {
    super(context);
    init();
  }

  public OvalImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Converts 5dp to pixels; at density 3 the corner radius is 15px.
    radius = 5 * getResources().getDisplayMetrics().density;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    clipPath.reset();
    rect.set(0, 0, getWidth(), getHeight());
    clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    // Saving before clipping and restoring after the image is drawn keeps the clip from applying
    // to anything drawn later on the same canvas.
    canvas.save();
    canvas.clipPath(clipPath);
    super.onDraw(canvas);
    canvas.restore();
  }
}
