// Stand-in for QMUI 1.x QMUITopBarLayout (not served by any registry here): a plain top bar that
// shows a centred title, a back button on the left once asked for, and the text or image buttons
// added on the right.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends RelativeLayout {

    private static final int TEXT_COLOR = 0xFF333333;

    private final LinearLayout mLeftLayout;
    private final LinearLayout mRightLayout;
    private final TextView mTitleView;
    private ImageButton mLeftBackButton;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(48));

        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams left = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        addView(mLeftLayout, left);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams right = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        right.addRule(CENTER_VERTICAL);
        addView(mRightLayout, right);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(TEXT_COLOR);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(dp(56), 0, dp(56), 0);
        LayoutParams title = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        title.addRule(CENTER_IN_PARENT);
        addView(mTitleView, title);
    }

    /** Shows {@code title} in the middle of the bar and returns the view that shows it. */
    public TextView setTitle(String title) {
        mTitleView.setText(title);
        return mTitleView;
    }

    /** Adds the back button at the left (once) and returns it, for the caller's click listener. */
    public ImageButton addLeftBackImageButton() {
        if (mLeftBackButton == null) {
            mLeftBackButton = new ImageButton(getContext());
            mLeftBackButton.setImageDrawable(new BackArrowDrawable(dp(2)));
            mLeftBackButton.setScaleType(ImageView.ScaleType.CENTER);
            mLeftBackButton.setBackgroundColor(Color.TRANSPARENT);
            mLeftLayout.addView(mLeftBackButton, new LinearLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mLeftBackButton;
    }

    /** The back button at the left, added first if the bar does not show it yet. */
    public ImageButton getLeftBackButton() {
        return addLeftBackImageButton();
    }

    /** Adds a text button with the given view id at the right end of the bar. */
    public Button addRightTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(TEXT_COLOR);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(dp(12), 0, dp(12), 0);
        mRightLayout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    /** Adds a text button whose text is the string resource {@code stringResId}. */
    public Button addRightTextButton(int stringResId, int viewId) {
        return addRightTextButton(getContext().getString(stringResId), viewId);
    }

    /** Adds an image button showing {@code drawableResId} with the given view id at the right end. */
    public ImageButton addRightImageButton(int drawableResId, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setImageResource(drawableResId);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setBackgroundColor(Color.TRANSPARENT);
        mRightLayout.addView(button, new LinearLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    public void removeAllRightViews() {
        mRightLayout.removeAllViews();
    }

    /** Sets the opacity of the bar's background, 0 (clear) to 255 (opaque); the title and buttons stay. */
    public void setBackgroundAlpha(int alpha) {
        Drawable background = getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A left-pointing chevron in the title colour. */
    private static class BackArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackArrowDrawable(int stroke) {
            mPaint.setColor(TEXT_COLOR);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mSize = stroke * 10;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float h = b.height() / 2f;
            Path path = new Path();
            path.moveTo(b.left + b.width() * 0.75f, b.top + h * 0.2f);
            path.lineTo(b.left + b.width() * 0.25f, b.top + h);
            path.lineTo(b.left + b.width() * 0.75f, b.bottom - h * 0.2f);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize / 2;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
