// Stand-in for WheelPicker (com.aigestudio.wheelpicker, not served by any registry here): a
// vertical wheel that shows its data items with the selected one in the middle. Dragging moves
// the selection one row per item height, a tap above or below the middle row moves it by one;
// when the finger lifts on a new item the listener is told. setSelectedItemPosition moves it
// without telling the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /**
     * The wheel always shows five rows in this stub; the library's WheelPicker lets the count be
     * changed with setVisibleItemCount.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFFAAAAAA;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    private final int mTouchSlop;
    private List mData = new ArrayList();
    private int mCurrentPosition;
    private OnItemSelectedListener mListener;
    private float mDownY;
    private int mDownPosition;
    private boolean mDragging;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (36 * density);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows {@code data}; the selected position is kept, or moved to the last item if it no longer exists. */
    public void setData(List data) {
        // Null data becomes an empty list in this stub, whereas the library's WheelPicker throws a
        // NullPointerException when given null.
        mData = data == null ? new ArrayList() : data;
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, mData.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public void setSelectedItemPosition(int position) {
        mCurrentPosition = Math.max(0, Math.min(position, mData.size() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : mData) {
            widest = Math.max(widest, mPaint.measureText(String.valueOf(item)));
        }
        int width = getPaddingLeft() + getPaddingRight() + (int) widest + mItemHeight;
        int height = getPaddingTop() + getPaddingBottom() + VISIBLE_ROWS * mItemHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float baseline = -(mPaint.ascent() + mPaint.descent()) / 2f;
        int half = VISIBLE_ROWS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int position = mCurrentPosition + offset;
            if (position < 0 || position >= mData.size()) {
                continue;
            }
            mPaint.setColor(offset == 0 ? SELECTED_COLOR : NORMAL_COLOR);
            mPaint.setFakeBoldText(offset == 0);
            canvas.drawText(String.valueOf(mData.get(position)), centerX,
                    centerY + offset * mItemHeight + baseline, mPaint);
        }
        mPaint.setColor(NORMAL_COLOR);
        canvas.drawLine(getPaddingLeft(), centerY - mItemHeight / 2f, getWidth() - getPaddingRight(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(getPaddingLeft(), centerY + mItemHeight / 2f, getWidth() - getPaddingRight(), centerY + mItemHeight / 2f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownPosition = mCurrentPosition;
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = mDownY - event.getY();
                if (Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    setSelectedItemPosition(mDownPosition + Math.round(dy / mItemHeight));
                }
                return true;
            }
            // On release the selection stays on the row the finger left it at; this stub has no
            // fling, while the library's wheel keeps scrolling with the finger's speed before it
            // settles.
            case MotionEvent.ACTION_UP: {
                if (!mDragging) {
                    float centerY = getHeight() / 2f;
                    if (event.getY() < centerY - mItemHeight / 2f) {
                        setSelectedItemPosition(mCurrentPosition - 1);
                    } else if (event.getY() > centerY + mItemHeight / 2f) {
                        setSelectedItemPosition(mCurrentPosition + 1);
                    }
                }
                if (mCurrentPosition != mDownPosition && mListener != null) {
                    mListener.onItemSelected(this, mData.get(mCurrentPosition), mCurrentPosition);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return false;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
