// Stand-in for QMUI 1.x QMUIPopup (not served by any registry here): a PopupWindow on a white
// rounded box holding the caller's content view, shown above (or below) an anchor view.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class QMUIPopup {

    /** Direction values: 0 shows the popup above the anchor, 1 below it, 2 centred on screen. */
    private static final int DIRECTION_TOP = 0;
    private static final int DIRECTION_NONE = 2;

    private final Context mContext;
    private final PopupWindow mWindow;
    private final FrameLayout mRoot;
    private int mDirection;
    private int mAnimStyle;

    public QMUIPopup(Context context, int preferredDirection) {
        mContext = context;
        mDirection = preferredDirection;
        mRoot = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        background.setStroke(1, 0xFFDDDDDD);
        mRoot.setBackground(background);
        mWindow = new PopupWindow(context);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setContentView(mRoot);
    }

    /** Any non-zero style (grow from left, right, centre, auto) shows and hides with a fade and scale. */
    public void setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    /** Layout params for a content view of the given size inside the popup. */
    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View view) {
        mRoot.removeAllViews();
        mRoot.addView(view, view.getLayoutParams() != null ? view.getLayoutParams()
                : generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the popup centred on the anchor horizontally, above it when there is room for the top direction. */
    public void show(View anchor) {
        mWindow.setAnimationStyle(mAnimStyle == 0 ? 0 : android.R.style.Animation_Dialog);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mRoot.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mRoot.getMeasuredWidth();
        int height = mRoot.getMeasuredHeight();
        if (mDirection == DIRECTION_NONE) {
            mWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + anchor.getWidth() / 2 - width / 2;
        x = Math.max(0, Math.min(x, screenWidth - width));
        int y;
        if (mDirection == DIRECTION_TOP && location[1] - height >= 0) {
            y = location[1] - height;
        } else {
            y = location[1] + anchor.getHeight();
        }
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
