// Stand-in for QMUI 1.x QMUITabSegment (not served by any registry here): a row of equal-width
// tabs with an optional indicator line under (or over) the selected tab. It reports selection
// changes to its listeners and, once set up with a ViewPager, follows and drives the pager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {

    private static final int NORMAL_COLOR = 0xFF666666;
    private static final int SELECTED_COLOR = 0xFF3F8CF4;

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<TextView> mTabViews = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedIndex = -1;
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop = false;
    private boolean mIndicatorWidthAdjustContent = true;
    private long mLastClickTime;
    private int mLastClickIndex = -1;
    private ViewPager mViewPager;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        setMinimumHeight(dp(44));
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    /** true draws the indicator along the top edge, false along the bottom edge. */
    public void setIndicatorPosition(boolean isIndicatorTop) {
        mIndicatorTop = isIndicatorTop;
        invalidate();
    }

    /** true makes the indicator as wide as the tab's text, false as wide as the whole tab. */
    public void setIndicatorWidthAdjustContent(boolean indicatorWidthAdjustContent) {
        mIndicatorWidthAdjustContent = indicatorWidthAdjustContent;
        invalidate();
    }

    public QMUITabSegment addTab(Tab tab) {
        final int index = mTabs.size();
        mTabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setOnClickListener(v -> onTabClick(index));
        mTabViews.add(view);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        bindTab(index);
        return this;
    }

    public Tab getTab(int index) {
        return mTabs.get(index);
    }

    /**
     * Selects the tab at {@code index}: the tab selected before gets onTabUnselected, the new one
     * onTabSelected, or onTabReselected when it was already selected. A bound ViewPager moves to
     * the same page. An index with no tab is ignored.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        if (index == mSelectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(index);
            }
        } else {
            int previous = mSelectedIndex;
            mSelectedIndex = index;
            if (previous >= 0 && previous < mTabs.size()) {
                bindTab(previous);
                for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                    listener.onTabUnselected(previous);
                }
            }
            bindTab(index);
            invalidate();
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabSelected(index);
            }
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Replaces the tabs with one per page of the pager's adapter (titled by getPageTitle, so the
     * adapter must be set first), selects the pager's current page and keeps tabs and pages in step.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mTabs.clear();
        mTabViews.clear();
        removeAllViews();
        mSelectedIndex = -1;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(new Tab(title == null ? "" : title));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mViewPager == viewPager && position != mSelectedIndex) {
                    selectTab(position);
                }
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    private void onTabClick(int index) {
        if (!isEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        boolean doubleTap = index == mLastClickIndex && now - mLastClickTime < ViewConfiguration.getDoubleTapTimeout();
        mLastClickTime = now;
        mLastClickIndex = index;
        if (doubleTap && index == mSelectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onDoubleTap(index);
            }
            return;
        }
        selectTab(index);
    }

    private void bindTab(int index) {
        Tab tab = mTabs.get(index);
        TextView view = mTabViews.get(index);
        CharSequence text = tab.getText();
        if (tab.mSignCount > 0) {
            text = text + " (" + tab.mSignCount + ")";
        }
        view.setText(text);
        view.setTextColor(index == mSelectedIndex ? SELECTED_COLOR : NORMAL_COLOR);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mHasIndicator || mSelectedIndex < 0 || mSelectedIndex >= mTabViews.size()) {
            return;
        }
        TextView view = mTabViews.get(mSelectedIndex);
        float left = view.getLeft();
        float right = view.getRight();
        if (mIndicatorWidthAdjustContent) {
            float textWidth = view.getPaint().measureText(view.getText().toString());
            float center = (left + right) / 2f;
            left = Math.max(left, center - textWidth / 2f);
            right = Math.min(right, center + textWidth / 2f);
        }
        int height = dp(2);
        float top = mIndicatorTop ? 0 : getHeight() - height;
        canvas.drawRect(left, top, right, top + height, mIndicatorPaint);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One tab: its text and an optional count shown beside it. */
    public static class Tab {
        private final CharSequence mText;
        private int mSignCount;

        public Tab(CharSequence text) {
            mText = text;
        }

        public CharSequence getText() {
            return mText;
        }

        /**
         * Offsets of a count badge from the text. This plain tab writes the count in brackets after
         * the text, so there is no badge to move and the offsets are not used.
         */
        public void setSignCountMargin(int marginLeft, int marginTop) {
        }

        /** Shows {@code count} after the text (from the tab's next redraw) when above zero; 0 hides it. */
        public void showSignCountView(Context context, int count) {
            mSignCount = count;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
