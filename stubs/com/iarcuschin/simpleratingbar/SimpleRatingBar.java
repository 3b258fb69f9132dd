// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar, not served by any registry here):
// a row of five stars filled up to the rating. A touch sets a whole number of stars unless the
// bar is an indicator. Every change, by setRating or by touch, goes to the listener, whose last
// argument tells whether the user made it.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    private static final int STARS = 5;
    private static final int FILL_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;
    private boolean mIndicator;
    private OnRatingBarChangeListener mListener;

    /**
     * The XML attributes are ignored in this stub, so the bar always has five fixed-colour stars
     * of fixed size, unlike SimpleRatingBar, which reads its star count, size, colours, step size
     * and starting rating from its srb_ attributes.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        mRating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
        if (mListener != null) {
            mListener.onRatingChanged(this, mRating, false);
        }
    }

    /** An indicator only shows its rating; touches do not change it. */
    public void setIndicator(boolean indicator) {
        mIndicator = indicator;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int star = (int) (24 * density);
        int gap = (int) (6 * density);
        int width = getPaddingLeft() + getPaddingRight() + STARS * star + (STARS - 1) * gap;
        int height = getPaddingTop() + getPaddingBottom() + star;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
        float size = Math.min(cellWidth * 0.8f, getHeight() - getPaddingTop() - getPaddingBottom());
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STARS; i++) {
            float centerX = getPaddingLeft() + cellWidth * (i + 0.5f);
            buildStar(centerX, centerY, size / 2f);
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(centerX - size / 2f, centerY - size / 2f, centerX - size / 2f + size * fill, centerY + size / 2f);
                mPaint.setColor(FILL_COLOR);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.45f;
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndicator || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
            // A touch always rounds up to a whole star in this stub, unlike SimpleRatingBar, which
            // rounds to its step size; for example, on 100-pixel cells, x = 130 gives 2 stars.
            float rating = (float) Math.ceil((event.getX() - getPaddingLeft()) / cellWidth);
            rating = Math.max(1f, Math.min(STARS, rating));
            if (rating != mRating) {
                mRating = rating;
                invalidate();
                if (mListener != null) {
                    mListener.onRatingChanged(this, mRating, true);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return action == MotionEvent.ACTION_CANCEL;
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }
}
